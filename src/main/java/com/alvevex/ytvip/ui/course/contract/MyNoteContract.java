/*
 * Lists a user's notes and exports them: reqNoteList emits one MyNoteBean for a userId, and
 * exportNoteList sends a String-to-Object map whose keys the contract leaves open.
 * returnExportResult takes no argument, so the View learns only that the export finished.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MyNoteBean;

import java.util.HashMap;

import rx.Observable;

public interface MyNoteContract {

    interface View extends BaseView {
        void returnNoteList(MyNoteBean myNoteBean);

        void returnExportResult();
    }

    interface Model extends BaseModel {
        Observable<MyNoteBean> reqNoteList(String userId);

        Observable<BaseBean> exportNoteList(HashMap<String, Object> params);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void reqNoteList(String userId);

        public abstract void exportNoteList(HashMap<String, Object> params);
    }
}
