/*
 * Declares the roles for a keyword search that emits a SearchLiveBean, and for a live booking. The
 * Presenter names the search call searchLiving and takes a TeacherLiveBean for booking.
 * returnReqLiveBooking takes a TeacherLiveBean rather than the Model's Object reply.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.SearchLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;

import rx.Observable;

public interface TeacherLiveSearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<SearchLiveBean> search(String keyWord, String token);

        Observable<Object> reqLiveBooking(String classroom, String name, String seriesId);
    }

    interface View extends BaseView {
        void searchResult(SearchLiveBean dataList);

        void returnReqLiveBooking(TeacherLiveBean teacherLiveBean);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void searchLiving(String searchString, String token);

        public abstract void reqLiveBooking(TeacherLiveBean live);
    }
}
