/*
 * Requests the product categories and a page of Kst data for the course list screen, forwarding
 * each result to its view callback and each error message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.ui.course.contract.CourseListAContract;

import java.util.List;

public class CourseListAPresenter extends CourseListAContract.Presenter {

    //商品分类的请求
    @Override
    public void getCourseClassify() {
        // null is passed as the RxSubscriber argument, so unlike presenters that pass themselves,
        // no callback object is supplied here.
        mRxManage.add(mModel.getCourseClassify().subscribe(new RxSubscriber<List<CourseNavBean>>(null) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(List<CourseNavBean> list) {
                mView.returnGetCourseClassify(list);
            }
        }));
    }

    @Override
    public void getKstData(int page, String type) {
        // page and type are forwarded unchanged; the whole KstBean goes to returnKstData.
        mRxManage.add(mModel.getKstData(page, type).subscribe(new RxSubscriber<KstBean>(null) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(KstBean kstBean) {
                mView.returnKstData(kstBean);
            }
        }));
    }
}
