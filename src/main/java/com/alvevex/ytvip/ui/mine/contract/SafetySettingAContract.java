/*
 * Manages linked social accounts: the Model lists them and binds or unbinds one by its type, each
 * as an rx Observable. The bind and unbind View callbacks receive the social type rather than the
 * BaseBean the Model emits, so the View learns which account changed.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SocialInfoBean;

import java.util.List;

import rx.Observable;

public interface SafetySettingAContract {
    interface Model extends BaseModel{

        Observable<List<SocialInfoBean>> getSocials();

        Observable<BaseBean> bindSocial(String socialType, String openId, String accessToken);

        Observable<BaseBean> unbindSocial(String socialType);
    }
    interface View extends BaseView {

        void returnGetSocials(List<SocialInfoBean> socialInfoBeans);

        void returnBindSocial(String socialType);

        void returnUnbindSocial(String socialType);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getSocials();

        public abstract void bindSocial(String socialType, String openId, String accessToken);

        public abstract void unbindSocial(String socialType);
    }
}
