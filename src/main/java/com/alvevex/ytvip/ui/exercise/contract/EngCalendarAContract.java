package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.EngCalendarBean;

import rx.Observable;

/**
 * 英语-学习日历契约接口
 */
public interface EngCalendarAContract {

    /**
     * (英语-学习日历页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取学习日历信息
         */
        Observable<EngCalendarBean> reqEngCalendarInfo();

    }

    /**
     * (英语-学习日历页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取学习日历信息的返回结果
         */
        void returnReqEngCalendarInfo(EngCalendarBean engCalendarBean);

    }

    /**
     * (英语-学习日历页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取学习日历信息
         */
        public abstract void reqEngCalendarInfo();

    }

}
