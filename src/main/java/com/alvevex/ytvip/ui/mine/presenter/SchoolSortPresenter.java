/*
 * Loads schools for a province and batch, unwraps the BaseBean and passes its data list to
 * returnGetOptions, or shows only the error message on failure.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolSortContract;

import java.util.List;

public class SchoolSortPresenter extends SchoolSortContract.Presenter {
    @Override
    public void getSchool(String province, String batch) {
        mRxManage.add(mModel.getSchool(province, batch).subscribe(new RxSubscriber<BaseBean<List<CustomBean>>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<List<CustomBean>> data) {
                // The response's data is forwarded as it is, so a null or empty list reaches the
                // view unchanged.
                mView.returnGetOptions(data.getData());
            }
        }));
    }
}
