/*
 * Loads the social entries for a school and hands them to the view in two parts. The ordinary list
 * is passed as one argument and the entry flagged as special as another, where the special entry
 * is null when none is flagged. A click on an entry is reported to the model without any view
 * feedback.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SchoolSocialBean;
import com.alvevex.ytvip.ui.exercise.contract.SchoolSocialAContract;

import java.util.List;

public class SchoolSocialAPresenter extends SchoolSocialAContract.Presenter {

    @Override
    public void reqSchoolSocial(String schoolId) {
        mRxManage.add(mModel.reqSchoolSocial(schoolId).subscribe(
            new RxSubscriber<List<SchoolSocialBean>>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }
                @Override
                protected void _onNext(List<SchoolSocialBean> socialBeanList) {
                    // The first entry whose is_special flag is set is found. For example, with [A,
                    // S, B] where only S is special, the view gets [A, B] and S.
                    SchoolSocialBean specialSocial = CollectionUtils.find(socialBeanList,item -> item.isIs_special());
                    if (specialSocial != null){
                        // The special entry is removed from the received list itself so that it is
                        // not also shown among the ordinary entries. When no entry is special, the
                        // list stays unchanged and null is passed.
                        socialBeanList.remove(specialSocial);
                    }
                    mView.returnReqSchoolSocial(socialBeanList,specialSocial);
                }
            }
        ));
    }

    @Override
    public void markSocialClick(int socialId) {
        // Both callbacks are empty, so neither success nor failure reaches the view.
        mRxManage.add(mModel.markSocialClick(socialId).subscribe(
                new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                    }
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                    }
                }
        ));
    }
}
