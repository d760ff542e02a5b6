/*
 * Declares the model, view and presenter for a book detail screen, all keyed by a string book id.
 * The model exposes four observables: tag data, course list, social info and removal of sentence
 * answers. The view receives the book detail, the course list, the social info and the removal
 * result. The presenter's four request methods take the same book id.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.EngBookDetailBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.List;

import rx.Observable;

/**
 * 英语-词书详情契约接口
 */
public interface EngBookDetailAContract {

    /**
     * (英语-词书详情页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * Yields a TagEntity, while the view's detail callback takes an EngBookDetailBean, so any
         * step between the two types happens outside this contract.
         */
        Observable<TagEntity> fetchData(String bookId);

        /**
         * 获取词书对应课程列表
         */
        Observable<List<CourseBean>> reqCourseList(String bookId);

        /**
         * 获取"x人加入学习"数据
         */
        Observable<SocialBean> reqSocialInfo(String bookId);

        /**
         * Answers with a BaseBean; the matching view callback receives only the book id.
         */
        Observable<BaseBean> reqRemoveSentenceAnswer(String bookId);

    }

    /**
     * (英语-词书详情页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * Has no presenter or model method of the same name; the presenter's reqFetchData is the
         * request that takes a book id without another purpose.
         */
        void returnReqBookDetail(EngBookDetailBean engBookDetailBean);

        /**
         * 获取词书对应课程列表的返回结果
         */
        void returnReqCourseList(List<CourseBean> courseBeans);

        /**
         * 获取"x人加入学习"数据的返回结果
         */
        void returnReqSocialInfo(SocialBean socialBean);

        void returnReqRemoveSentenceAnswer(String bookId);

    }

    /**
     * (英语-词书详情页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取词书对应课程列表
         */
        public abstract void reqCourseList(String bookId);

        /**
         * 获取"x人加入学习"数据
         */
        public abstract void reqSocialInfo(String bookId);

        /**
         * Takes the same book id that the model's fetchData takes.
         */
        public abstract void reqFetchData(String bookId);

        /**
         * On the view side the result comes back as the book id rather than the BaseBean.
         */
        public abstract void reqRemoveSentenceAnswer(String bookId);

    }

}
