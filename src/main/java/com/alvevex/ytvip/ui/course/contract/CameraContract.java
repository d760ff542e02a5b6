/*
 * Contract for uploading a list of images: the Model returns an rx Observable of BaseBean, the
 * Presenter mirrors the call, and View adds nothing beyond BaseView.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;

import java.util.List;

import rx.Observable;

public interface CameraContract {
    interface Model extends BaseModel {

        Observable<BaseBean> uploadImages(List<String> images);
    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void uploadImages(List<String> images);
    }
}
