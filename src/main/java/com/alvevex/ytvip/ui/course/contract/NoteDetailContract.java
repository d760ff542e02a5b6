/*
 * Shows and deletes one note: getNoteDetail emits a NoteDetailBean for onShowDetail, and
 * deleteDetail emits a PolQuestionBean.NoteDataBean that onDeleteSucess receives. Both take only a
 * noteId, and the Presenter methods return void.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.NoteDetailBean;
import com.alvevex.ytvip.bean.PolQuestionBean;

import rx.Observable;

public interface NoteDetailContract {

    interface View extends BaseView {

        void onShowDetail(NoteDetailBean noteDetailBean);
        void onDeleteSucess(PolQuestionBean.NoteDataBean noteDetailBean);
    }

    interface Model extends BaseModel {
        Observable<NoteDetailBean> getNoteDetail(String noteId);
        Observable<PolQuestionBean.NoteDataBean>  deleteDetail(String noteId);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getNoteDetail(String noteId);
        public abstract void deleteDetail(String noteId);
    }
}
