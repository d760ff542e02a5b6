/*
 * Declares the roles for a note list screen: Model methods return rx Observables, View callbacks
 * take what those Observables emit, and the abstract Presenter is bound to one View and one Model
 * through BasePresenter.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NoteLoadingBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface NoteLoadingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<List<NoteLoadingBean>> getNoteLoadingList();
        Observable<BaseBean> updateState(HashMap<String, Object> noteIds);
    }

    interface View extends BaseView {
        void returnNoteLoadingList(List<NoteLoadingBean> dataList);

        /**
         * Takes no argument, so none of the BaseBean that Model.updateState emits reaches the view
         * through this callback.
         */
        void returnState();
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getNoteLoadingList();

        public abstract void updateState(HashMap<String, Object> noteIds);
    }
}
