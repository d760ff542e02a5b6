/*
 * Identity mapping for the upload response, shared as one instance so each emitted BaseBean
 * reaches the subscriber unchanged.
 */
package com.alvevex.ytvip.ui.course.activity.player.record;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

final class StudyProgressBaseBeanPassThrough implements Func1<BaseBean, BaseBean> {
    static final StudyProgressBaseBeanPassThrough INSTANCE = new StudyProgressBaseBeanPassThrough();

    @Override
    public BaseBean call(BaseBean baseBean) {
        return baseBean;
    }
}
