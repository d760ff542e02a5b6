/*
 * Declares the model, view and presenter for a school-district message list. The list is loaded by
 * a string id, and marking a message clicked uses an int id. The view receives the loaded list
 * together with a separate last bean.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SchoolSocialBean;

import java.util.List;

import rx.Observable;

/**
 * 学区-学区信息页面契约接口
 */
public interface SchoolSocialAContract {

    /**
     * (学区-学区信息页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取学区消息页面列表
         */
        Observable<List<SchoolSocialBean>> reqSchoolSocial(String id);


        /**
         * Takes an int id, unlike the string id used to load the list; no view callback receives
         * its BaseBean.
         */
        Observable<BaseBean> markSocialClick(int id);

    }

    /**
     * (学区-学区信息页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取学区消息页面列表的返回结果
         */
        void returnReqSchoolSocial(List<SchoolSocialBean> socialBeans, SchoolSocialBean lastBean);

    }

    /**
     * (学区-学区信息页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取学区消息页面列表
         */
        public abstract void reqSchoolSocial(String id);

        /**
         * Has no matching view callback, so the view is not told when the mark finishes.
         */
        public abstract void markSocialClick(int id);

    }

}
