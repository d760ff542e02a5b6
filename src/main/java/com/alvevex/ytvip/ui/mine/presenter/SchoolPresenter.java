/*
 * Runs four lookups: schools filtered by code, school type and short name; a school's departments;
 * a department's majors; and a school's targets. Each one unwraps BaseBean.getData() and passes
 * the list to the same view method, returnGetOptions. Because all four share that callback, the
 * view gets no sign of which query produced a list and must track which one it issued.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolContract;

import java.util.List;

public class SchoolPresenter extends SchoolContract.Presenter {
    @Override
    public void getSchool(String code, String schoolTypeCode, String nameSimple) {
        // Inside _onError, code refers to the error code parameter, which shadows this method's
        // code argument.
        mRxManage.add(mModel.getSchool(code, schoolTypeCode, nameSimple).subscribe(new RxSubscriber<BaseBean<List<CustomBean>>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<List<CustomBean>> bean) {
                // A null data field is passed on as null; no empty list is substituted here.
                mView.returnGetOptions(bean.getData());
            }
        }));
    }

    @Override
    public void getDepartment(String schoolCode) {
        mRxManage.add(mModel.getDepartment(schoolCode).subscribe(new RxSubscriber<BaseBean<List<CustomBean>>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<List<CustomBean>> bean) {
                mView.returnGetOptions(bean.getData());
            }
        }));
    }

    @Override
    public void getMajor(String schoolDepartmentCode) {
        mRxManage.add(mModel.getMajor(schoolDepartmentCode).subscribe(new RxSubscriber<BaseBean<List<CustomBean>>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<List<CustomBean>> bean) {
                mView.returnGetOptions(bean.getData());
            }
        }));
    }

    @Override
    public void getSchoolTarget(String schoolCode) {
        // This takes the same schoolCode as getDepartment but queries targets, and the result
        // reaches the view through the identical callback.
        mRxManage.add(mModel.getSchoolTarget(schoolCode).subscribe(new RxSubscriber<BaseBean<List<CustomBean>>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<List<CustomBean>> bean) {
                mView.returnGetOptions(bean.getData());
            }
        }));
    }
}
