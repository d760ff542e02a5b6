/*
 * Fetches a list of SailBean records through the Model as an rx Observable and passes it to the
 * View in returnGetSailRecord. The Presenter's void getSailRecord starts the request.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.SailBean;

import java.util.List;

import rx.Observable;

public interface SailRecordAContract {

    interface Model extends BaseModel{
        Observable<List<SailBean>> getSailRecord();

    }
    interface View extends BaseView{
        void returnGetSailRecord(List<SailBean> sailBeans);

    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSailRecord();
    }
}
