/*
 * Reads and edits the user's profile: the Model uploads an avatar by its image URL, fetches the
 * user, and saves a map of changed fields. Each call emits a UserBean as an rx Observable.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.UserBean;

import java.util.HashMap;

import rx.Observable;

public interface PersonalInfoAContract {

    interface Model extends BaseModel{
        /**
         * Takes an image URL string, not image data.
         */
        Observable<UserBean> uploadAvater(String headImgUrl);

        Observable<UserBean> getUserInfo();

        Observable<UserBean> modifyUserInfo(HashMap<String, String> jsb);
    }
    interface View extends BaseView {
        void returnModifyUserInfo(UserBean userBean);

        void returnUserInfo(UserBean userBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadAvater(String head_img_url);

        public abstract void getUserInfo();

        public abstract void modifyUserInfo(HashMap<String, String> jsb);
    }
}
