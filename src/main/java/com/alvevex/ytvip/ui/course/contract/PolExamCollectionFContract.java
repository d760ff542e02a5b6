/*
 * Declares the roles for a collection screen with three requests. Two of them, the collection list
 * and the upgrade info, are keyed by an int type and a courseId. The third is an export driven by
 * a query map.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PolExamCollectionBean;
import com.alvevex.ytvip.bean.PolUpgradeBean;

import java.util.HashMap;

import rx.Observable;

public interface PolExamCollectionFContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<PolExamCollectionBean> reqPolExamCollections(int type, String courseId);
        //导出我的笔记
        Observable<BaseBean> exportNoteList(HashMap<String, Object> queryMap);

        /**
         * Takes the same int type and courseId as reqPolExamCollections but emits a
         * PolUpgradeBean.
         */
        Observable<PolUpgradeBean> reqUpgradeInfo(int type, String courseId);
    }

    interface View extends BaseView {
        void returnReqPolExamCollections(PolExamCollectionBean examCollections);
        /**
         * Takes no argument, so none of the BaseBean that exportNoteList emits reaches the View
         * through this callback.
         */
        void returnExportResult();

        void returnReqUpgradeInfo(PolUpgradeBean dataBean);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqPolExamCollections(int type, String courseId);

        public abstract void exportNoteList(HashMap<String, Object> queryMap);

        public abstract void reqUpgradeInfo(int type, String courseId);
    }
}
