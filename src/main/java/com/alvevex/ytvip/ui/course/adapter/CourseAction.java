/*
 * String constants for course actions: detail, buy, study, booking, trial lesson, countdown end
 * and view all.
 */
package com.alvevex.ytvip.ui.course.adapter;

public interface CourseAction {
    String DETAIL = "前往课程详情";
    String BUY = "直接购买";
    String STUDY = "前往学习";
    String PRE_BOOK = "预约";
    String AUDITION = "试听课程";
    String TIME_OVER = "倒计时结束";
    String VIEW_ALL = "查看全部";
}
