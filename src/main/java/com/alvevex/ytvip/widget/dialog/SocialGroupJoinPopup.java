/*
 * Decides whether to show a course's group join popup. When shown, the popup displays a barcode
 * with its description and title for one learning entry, and tabs switch between entries when
 * there are several. judgeShow fetches the entries and, for non-group classes, checks a monthly
 * counter for each user and course that recordShowCount keeps as JSON in preferences. The callback
 * only ever receives null: at once when nothing is shown, or on dismiss, so callers can treat it
 * as a completion signal. Confirm and a barcode long press open the course and dismiss; close and
 * never-notice dismiss, and never-notice first marks the month's counter so later calls that month
 * skip the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BeltLearningBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.HtkBarcode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import rx.Subscription;

/**
 * 社群加群引导
 */
public class SocialGroupJoinPopup extends BasePopupWindow {
    /**
     * Course id, passed back to recordShowCount when never-notice is tapped.
     */
    private String key;
    private ICallBack1 callback;
    private final HtkBarcode barcode;
    private TextView titleText, barcodeDesc;
    /**
     * Entry whose barcode is shown; it stays null only if the list was empty, and the analytics
     * calls check for that.
     */
    private BeltLearningBean selected;
    /**
     * Analytics page name, chosen in the constructor by group class.
     */
    private String pageName;


    /**
     * Requests the course's belt learning data and either shows the popup or reports null to the
     * callback. An error or empty list reports null right away. The group class always shows the
     * popup. Otherwise the popup shows only on the 1st, 3rd and 7th call in a month, and other
     * counts report null to the callback.
     */
    public static Subscription judgeShow(Context mContext, String courseId, boolean isGroupClass, ICallBack1 callback){
        // The returned subscription lets the caller cancel the request before a result arrives.
        return Api.getService(ApiService.class)
                .reqBeltLearningInfo(courseId).map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<BeltLearningBean>>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        if (callback != null) callback.todo(null);
                    }

                    @Override
                    protected void _onNext(List<BeltLearningBean> beltLearningBeans) {
                        if (CollectionUtils.isEmpty(beltLearningBeans)) {
                            if (callback != null) callback.todo(null);
                        } else if (isGroupClass) {//带学群固定显示
                            new SocialGroupJoinPopup(mContext, courseId, beltLearningBeans, true, callback).showPopupWindow();
                        } else {//企微弹窗各项条件
                            // Counting happens only here, so group class requests never advance
                            // the monthly count.
                            int record = recordShowCount(courseId, false);
                            // Example: the first call of a month returns 1 and shows the popup;
                            // the second returns 2 and reports null; the third and seventh show it
                            // again, and the eighth and later calls don't until the month changes.
                            if (record == 1 || record == 3 || record == 7) {
                                new SocialGroupJoinPopup(mContext, courseId, beltLearningBeans, false, callback).showPopupWindow();
                            } else if (callback != null) {
                                callback.todo(null);
                            }
                        }
                    }
                });
    }

    /**
     * 打开课程，并关闭弹窗
     */
    private void openCourseAndDismiss() {
        // barcode comes from findViewById; if it is null the tap does nothing and the popup stays
        // open.
        if (barcode != null) {
            barcode.toOpenCourse();
            // Dismissing runs onDismiss, which reports null to the callback.
            dismiss();
            if (selected != null) {
                SensorsDataUtil.ClickScanCode(selected.getSubject_name(), pageName, key);
            }
        }
    }

    //确认点击
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        openCourseAndDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //二维码长按
    private boolean onBarcodeLongClick() {
        openCourseAndDismiss();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    //关闭点击
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        if (selected != null) {
            SensorsDataUtil.ClosePopup(selected.getBelt_learning_txt(), pageName, "全程班带学用户", "", "关闭");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //不再提醒点击
    @SensorsDataInstrumented
    private void onNeverNoticeClick(String key, View view) {
        // Stores 99 for this month, so the next call counts 100, which is never 1, 3 or 7; a new
        // month uses a new key and starts again at 1.
        recordShowCount(key, true);
        dismiss();
        if (selected != null) {
            SensorsDataUtil.ClosePopup(selected.getBelt_learning_txt(), pageName, "全程班带学用户", "", "不再提示");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 记录每月弹窗的次数，用于控制每月只能弹1,3,7次
     */
    private static int recordShowCount(String courseId, boolean neverNotice) {
        // The key is the course id plus the current year and month, e.g. course 12 gives 12_
        // followed by the yyyy-MM of today.
        String key = String.format("%s_%s", courseId, TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM")));

        // All counters live in one JSON map under a single preference, in a store named by the
        // user's uuid, so counts are kept per user.
        String dataString = SPUtils.getInstance(AppCache.getInstance().getUuid()).getString("social_group_join");
        Map<String, Integer> record = GsonUtils.fromJson(dataString, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        // When nothing has been stored yet the parse gives null, so an empty map is started.
        if (record == null) {
            record = new HashMap<>();
        }
        Integer counter = record.get(key);
        counter = counter != null ? counter + 1 : 1;
        // The never-notice call writes 99 but still returns the incremented count, which its
        // caller ignores.
        record.put(key, neverNotice ? 99 : counter);
        SPUtils.getInstance(AppCache.getInstance().getUuid()).put("social_group_join", GsonUtils.toJson(record));

        return counter;
    }

    //当前为tab模式，tab项点击
    private void onTagItemClick(BaseQuickAdapter adapter, View view, int position) {
        selected = (BeltLearningBean) adapter.getData().get(position);
        // Refreshing all tags makes convert recheck each checkbox against the new selection.
        adapter.notifyDataSetChanged();
        bindData(selected);
    }


    private void bindData(BeltLearningBean data) {
        barcode.loadBarcode(data.getHuituoke());
        barcodeDesc.setText(data.getBelt_learning_txt());
        titleText.setText(data.getAlert_txt());
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_social_group_join);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Reports null once and drops the callback, so a later dismiss does not report again.
        if (callback != null) {
            callback.todo(null);
            callback = null;
        }
    }

    private SocialGroupJoinPopup(Context mContext, String key, @NonNull List<BeltLearningBean> beltLearnings, boolean isGroupClass, ICallBack1 callback) {
        super(mContext);
        // Touches outside the popup do not close it.
        setOutSideDismiss(false);

        this.key = key;
        this.callback = callback;
        barcode = findViewById(R.id.htk_code);
        barcodeDesc = findViewById(R.id.tv_barcode_desc);
        titleText = findViewById(R.id.tv_title);

        //pageName计入神策，带学群是“课程学习页带学群”，企微弹窗是“课程学习页企微弹窗”
        pageName = isGroupClass ? "课程学习页带学群" : "课程学习页企微弹窗";

        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
        barcode.setOnLongClickListener(v -> onBarcodeLongClick());
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));

        //不再提醒按钮
        View tvNeverNotice = findViewById(R.id.tv_never_notice);
        // Group class popups show on every call, so they have no never-notice option.
        if (isGroupClass) {
            tvNeverNotice.setVisibility(View.GONE);
        } else {
            tvNeverNotice.setVisibility(View.VISIBLE);
            tvNeverNotice.setOnClickListener(v -> onNeverNoticeClick(key, v));
        }

        //初始化
        RecyclerView rcvTags = findViewById(R.id.rcv_tags);
        // judgeShow never passes an empty list; if one arrives, nothing is bound, selected stays
        // null and the tag list keeps its layout's visibility.
        if (CollectionUtils.isEmpty(beltLearnings)) {
            return;
        }

        //默认项
        selected = beltLearnings.get(0);
        bindData(selected);

        if (beltLearnings.size() > 1) {//>1表示为Tab模式，设置Tab点击
            rcvTags.setVisibility(View.VISIBLE);
            // Tabs are laid out three per row.
            rcvTags.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<BeltLearningBean, BaseViewHolder> adapter = new BaseQuickAdapter<BeltLearningBean, BaseViewHolder>(R.layout.item_tag_social_group_join, beltLearnings) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, BeltLearningBean item) {
                    helper.setText(R.id.cb_tag, item.getSubject_name());
                    // Checked by identity, so only the entry object held in selected appears
                    // checked.
                    helper.setChecked(R.id.cb_tag, selected == item);
                }
            };
            // Tapping a tab swaps the barcode and texts through onTagItemClick.
            adapter.setOnItemClickListener(this::onTagItemClick);
            rcvTags.setAdapter(adapter);
        } else {
            rcvTags.setVisibility(View.GONE);
        }
    }
}
