/*
 * Identity mapping for the 2-5 upload response, shared as one instance so each emitted BaseBean
 * reaches the subscriber unchanged.
 */
package com.alvevex.ytvip.ui.course.activity.player.record;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

final class StudyProgress25BaseBeanPassThrough implements Func1<BaseBean, BaseBean> {
    static final StudyProgress25BaseBeanPassThrough INSTANCE = new StudyProgress25BaseBeanPassThrough();

    @Override
    public BaseBean call(BaseBean baseBean) {
        return baseBean;
    }
}
