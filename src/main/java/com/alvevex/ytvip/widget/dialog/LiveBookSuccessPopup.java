/*
 * A popup is shown once a live session is booked. refreshUIAndShowPop stores the TeacherLiveBean,
 * shows the popup, and then asks for calendar permission so that an event can be added off the
 * main flow. The constructor subscribes to the WeChat subscribe-success event on the shared
 * RxManager; a matching event with subscribed set closes the popup while it is showing. A
 * follow-state callback from WxOfficial swaps which tip, follow widget and origin views are
 * visible. liveBean is set on show and cleared on dismiss, and both the event handler and the
 * calendar step read it.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.MyCourseLivingBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity;
import com.alvevex.ytvip.utils.CalendarUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.widget.WxOfficial;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.Subscriber;

public class LiveBookSuccessPopup extends BasePopupWindow {

    /**
     * The RxManager comes from the caller, and both the event subscription and the calendar work
     * are registered on it.
     */
    private final RxManager rxManager;
    private WxOfficial wxOfficial;
    private TextView tvOrigin2;
    private ImageView ivOrigin2;
    private TextView tvOrderTip;
    private TeacherLiveBean liveBean;

    public LiveBookSuccessPopup(Context context, RxManager rxManager) {
        super(context);
        this.rxManager = rxManager;
        // This attaches the @OnClick handlers through LiveBookSuccessPopup_ViewBinding. The
        // returned Unbinder is not kept, so those listeners are never detached here.
        ButterKnife.bind(this, getContentView());
        wxOfficial = (WxOfficial) findViewById(R.id.wx_official);
        tvOrigin2 = (TextView) findViewById(R.id.tv_origin_2);
        ivOrigin2 = (ImageView) findViewById(R.id.iv_origin_2);
        tvOrderTip = (TextView) findViewById(R.id.tv_order_tip);

        // The handler receives a plain Object and checks its type itself, so other payloads on
        // this event key are ignored.
        rxManager.on(AppConstant.EVENT_WX_SCENE_SUBSCRIBE_SUCCESS, (this::onWxSubscribe));

        wxOfficial.registerFollowSensor(new ICallBack1<Boolean>() {
            @Override
            public void todo(Boolean isFocus) {
                // Followed: the order tip shows, the follow widget hides, and the origin label
                // gives way to its image. Not followed: the reverse. INVISIBLE keeps each origin
                // view's space, so the layout does not shift when they swap.
                if (isFocus) {
                    tvOrderTip.setVisibility(View.VISIBLE);
                    wxOfficial.setVisibility(View.GONE);
                    tvOrigin2.setVisibility(View.INVISIBLE);
                    ivOrigin2.setVisibility(View.VISIBLE);
                } else {
                    tvOrderTip.setVisibility(View.GONE);
                    wxOfficial.setVisibility(View.VISIBLE);
                    tvOrigin2.setVisibility(View.VISIBLE);
                    ivOrigin2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void addToCalendar() {
        PermissionHelper.request(getContext(), "CALENDAR", new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The event is added only on API 24 or later. Below that, granting the permission
                // does nothing more.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // just(liveBean) reads the field when permission is granted. If the popup was
                    // dismissed before then, the field is null, addEvent throws, and onError only
                    // logs the failure.
                    rxManager.add(Observable.just(liveBean).map((bean) -> addEvent(bean)).compose(RxSchedulers.io_main()).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logi("日历添加失败");
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            LogUtils.logi("日历添加成功");
                        }
                    }));
                }
            }

            // It always returns TRUE, so onNext logs success whenever addCalendarEvent returns
            // without throwing.
            private Boolean addEvent(TeacherLiveBean bean) {
                CalendarUtil.addCalendarEvent(getContext(), MyCourseLivingBean.generate4CalendarUtil(bean.getUuid(), bean.getStart_time(), bean.getEnd_time(), "", bean.getName()), -1);
                return Boolean.TRUE;
            }

            @Override
            public void onDenied() {
                // When permission is denied, the user only gets a toast, and no event is created.
                ToastUtils.showShort("此功能需要日历权限");
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.wx_official})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the close icon dismisses. A click on wx_official reaches this method only for
        // tracking.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
        // Every bound click is reported to Sensors Data, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onWxSubscribe(Object o) {
        if (o instanceof WxSubscribeEntity) {
            WxSubscribeEntity wxSubscribeEntity = (WxSubscribeEntity) o;
            // The popup must be showing, hold a bean, and get a subscribed event. If type_id
            // equals the session uuid, it closes. Otherwise, if type_id equals the series id, it
            // closes. Any other type_id leaves it open.
            if (isShowing() && liveBean != null && wxSubscribeEntity.subscribed) {//直播课
                if (TextUtils.equals(wxSubscribeEntity.type_id, liveBean.getUuid())) {//课程id一样直接关闭弹窗
                    dismiss();
                } else {//直播系列课
                    if (TextUtils.equals(wxSubscribeEntity.type_id, liveBean.getSeries_id())) {//系列课id一样直接关闭弹窗
                        dismiss();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_live_book_success);
    }

    /**
     * A null bean is ignored and the popup is not shown. Otherwise the bean is stored before
     * showing, because the calendar step and the subscribe handler read it.
     */
    public void refreshUIAndShowPop(TeacherLiveBean liveBean) {
        if (liveBean == null) return;
        this.liveBean = liveBean;
        showPopupWindow();
        //尝试添加日历事件
        addToCalendar();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing the bean after dismiss stops later subscribe events from matching and makes a
        // late permission grant fail in onError.
        this.liveBean = null;
    }
}
