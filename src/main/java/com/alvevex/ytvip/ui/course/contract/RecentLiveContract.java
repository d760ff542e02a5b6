/*
 * Declares the roles for a single request keyed by an int type that emits a HomeLiveBean. The
 * Presenter takes the same int, and the View receives the bean through returnGetTeacherLiveData.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.HomeLiveBean;

import rx.Observable;

public interface RecentLiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<HomeLiveBean> getLiveData(int type);
    }

    interface View extends BaseView {
        void returnGetTeacherLiveData(HomeLiveBean dataList);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getLiveData(int type);
    }
}
