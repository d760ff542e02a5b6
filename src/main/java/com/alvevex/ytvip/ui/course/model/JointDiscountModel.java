/*
 * Fetches the joint info for a jointId and submits the course picked for it. Each call gets a
 * fresh ApiService from Api.getService rather than using a held field. Both methods unwrap the
 * BaseBean envelope with an anonymous Func1 that returns getData(), with no null check, and then
 * compose RxSchedulers.io_main(), so subscribers get the payload bean.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.ui.course.contract.JointDiscountContract;

import rx.Observable;
import rx.functions.Func1;

public class JointDiscountModel implements JointDiscountContract.Model {

    @Override
    public Observable<JointInfoBean> getJointInfo(String jointId) {
        return Api.getService(ApiService.class).getJointInfo(jointId)
                .map(new Func1<BaseBean<JointInfoBean>, JointInfoBean>() {
                    @Override
                    public JointInfoBean call(BaseBean<JointInfoBean> jointInfoBeanBaseBean) {
                        return jointInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<JointInfoBean>io_main());
    }

    @Override
    public Observable<JointDiscountResultBean> selectJointCourse(String jointId, String courseId) {
        // The chosen courseId is sent with the jointId to changeJointDiscountCourse. The emitted
        // JointDiscountResultBean is whatever the response carries in its data.
        return Api.getService(ApiService.class).changeJointDiscountCourse(jointId, courseId)
                .map(new Func1<BaseBean<JointDiscountResultBean>, JointDiscountResultBean>() {
                    @Override
                    public JointDiscountResultBean call(BaseBean<JointDiscountResultBean> jointDiscountResultBeanBaseBean) {
                        return jointDiscountResultBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<JointDiscountResultBean>io_main());
    }
}
