/*
 * Declares the calls for listing, adding, editing and deleting addresses and for reading and
 * changing a course's address, each exposed by the Model as an rx Observable, mostly of BaseBean
 * wrappers. Presenter methods return void, so every outcome reaches the screen through a View
 * callback, one per operation. The callbacks for the list, add and course-address reads take the
 * unwrapped content. The modify and delete callbacks receive the whole BaseBean.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.google.gson.JsonObject;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.body.AddressBody;

import rx.Observable;

public interface AddressContract {

    interface Model extends BaseModel {
        Observable<BaseBean<AddressBean>> getAddressList(String stuSwitch);

        Observable<BaseBean<AddressBean.ResultsBean>> addAddress(AddressBody addressBody);

        Observable<BaseBean> deleteAddress(String address_id);

        /**
         * Edits go out as a Gson JsonObject, unlike addAddress, which takes a typed AddressBody,
         * so the caller builds the field set itself.
         */
        Observable<BaseBean> modifyAddress(String address_id, JsonObject jsb);

        Observable<BaseBean<AddressBean.ResultsBean>> getCourseAddress(String courseId);

        Observable<BaseBean> modifyCourseAddress(String courseId, JsonObject jsb);

        Observable<BaseBean<ConfirmAddressUrlBean>> getWaitingConfirmAddress(String address_id);
    }

    interface View extends BaseView {
        void onGetAddressListSuccess(AddressBean addressBeans);

        void onAddAddressSuccess(AddressBean.ResultsBean addressBean);

        void onModifyAddressSuccess(BaseBean baseBean);

        void onDeleteAddressSuccess(BaseBean baseBean);

        void onGetCourseAddressSuccess(AddressBean.ResultsBean addressBean);

        void onModifyCourseAddressSuccess(BaseBean baseBean);

        /**
         * Takes the same ConfirmAddressUrlBean type that getWaitingConfirmAddress emits inside its
         * BaseBean.
         */
        void needConfirmAddress(ConfirmAddressUrlBean confirmAddressUrlBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAddressList(String stuSwitch);

        public abstract void addAddress(AddressBody addressBody);

        public abstract void modifyAddress(String address_id, JsonObject jsb);

        public abstract void deleteAddress(String address_id);

        public abstract void getCourseAddress(String courseId);

        public abstract void modifyCourseAddress(String courseId, JsonObject jsb);
    }
}
