package com.alvevex.ytvip.ui.order.activity;

import android.content.Context;

import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;

/**
 * 去下单：课程详情、书课包、拼团、定金页的购买入口。下单页是 OrderConfirmActivity，这里只把
 * 入参交给它（先取订单信息再打开）。
 */
public final class ConfirmOrderActivity {

    private ConfirmOrderActivity() {
    }

    public static void startAction(Context context, String courseId, GetCheckOrderRequestBody request) {
        startAction(context, courseId, null, request);
    }

    /**
     * @param sourceFrom the page the purchase started from, for tracking
     */
    public static void startAction(Context context, String courseId, String sourceFrom, GetCheckOrderRequestBody request) {
        if (context == null || courseId == null) {
            return;
        }
        OrderConfirmActivity.start(context, courseId, request, null, sourceFrom);
    }

    /**
     * Upgrade from a web page: the order page of upgradeCourseId, with the order being upgraded
     * (originalCourseNum) sent as upgrading_course.
     */
    public static void startUpgrade(Context context, String upgradeCourseId, String originalCourseNum) {
        GetCheckOrderRequestBody request = new GetCheckOrderRequestBody();
        request.setUpgrading_course(originalCourseNum);
        startAction(context, upgradeCourseId, request);
    }
}
