/*
 * Declares the model, view and presenter for a book list screen. A single fetchData observable of
 * TagEntity stands behind three view callbacks: banner ads, book list and brief info. A separate
 * booking call reserves a book or cancels the reservation. The view gets back the book id and the
 * flag.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngBookListBean;
import com.alvevex.ytvip.bean.EngBriefInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.List;

import rx.Observable;

/**
 * 英语-书籍列表契约接口
 */
public interface EngBookListAContract {

    /**
     * (英语-书籍列表页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * Takes no paging or refresh argument, so one call returns everything the three view
         * callbacks need.
         */
        Observable<TagEntity> fetchData();

        /**
         * 获取"预定学习"数据,或"取消预定学习"数据
         */
        Observable<BaseBean> reqBooking(String bookId, boolean isBooking);

    }

    /**
     * (英语-书籍列表页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取广告列表的返回结果
         */
        void returnReqBanner(List<AdsBean> adsBeans);

        /**
         * 获取词典列表的返回结果
         */
        void returnReqBookList(List<EngBookListBean> engBookListBeans);

        /**
         * 获取简介信息的返回结果
         */
        void returnReqBriefInfo(EngBriefInfoBean briefInfoBean);

        /**
         * 获取"预定学习"/"取消预定学习"的返回结果
         */
        void returnReqBooking(String bookId, boolean isBooking);

    }

    /**
     * (英语-书籍列表页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The model's fetchData takes no argument, so the isRefresh flag cannot reach the model as
         * a parameter.
         */
        public abstract void fetchData(boolean isRefresh);


        /**
         * 获取"预定学习",或"取消预定学习"数据
         */
        public abstract void reqBooking(String bookId, boolean isBooking);

    }

}
