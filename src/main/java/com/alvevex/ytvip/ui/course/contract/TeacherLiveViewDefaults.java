/*
 * Holds static no-op counterparts of the TeacherLiveAContract.View callbacks. Each method takes
 * the view as its first argument and does nothing with it or with the other arguments, so calling
 * any of them has no effect.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;

import java.util.List;

public final class TeacherLiveViewDefaults {
    public static void loadListResult(TeacherLiveAContract.View view) {
    }

    public static void returnGetTeacherLiveEnd(TeacherLiveAContract.View view, PageBean pageBean) {
    }

    public static void returnGetTeacherLiveLiving(TeacherLiveAContract.View view, List list) {
    }

    public static void returnGetTeacherLivePrepare(TeacherLiveAContract.View view, List list) {
    }

    public static void returnReqLiveBooking(TeacherLiveAContract.View view, TeacherLiveBean teacherLiveBean) {
    }

    public static void setFilterTime(TeacherLiveAContract.View view, String time) {
    }

    public static void setFilterType(TeacherLiveAContract.View view, int type) {
    }
}
