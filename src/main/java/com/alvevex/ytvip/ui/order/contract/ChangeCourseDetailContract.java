/*
 * Declares the Model, View and Presenter trio for the change-course detail screen. Each Model call
 * returns an rx Observable. The View declares callbacks for the detail bean and for the two
 * submissions. The Presenter is bound to this View and Model through BasePresenter.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.google.gson.JsonObject;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;

import rx.Observable;

public interface ChangeCourseDetailContract {
    interface Model extends BaseModel {
        /**
         * Keyed by order number, the same string the Presenter's getChangeCourseDetail takes.
         */
        Observable<ChangeCourseDetailBean> getChangeCourseDetail(String orderNum);

        Observable<BaseBean> reqChangeReason(JsonObject body);

        Observable<BaseBean> postConfirmChangeCourse(JsonObject body);

    }

    interface View extends BaseView {
        void onGetChangeCourseDetailSuccess(ChangeCourseDetailBean bean);

        void returnReqChangeReason();

        void onPostConfirmRefundSuccess();
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getChangeCourseDetail(String orderNum);

        public abstract void postChangeReason(JsonObject body);

        public abstract void postConfirmRefund(JsonObject body);
    }
}
