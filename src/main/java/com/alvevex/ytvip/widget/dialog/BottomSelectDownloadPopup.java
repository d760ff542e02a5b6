/*
 * Bottom popup for picking a video download quality of 360, 720 or 1080, stored as the codes "1",
 * "2" and "3" under the SPUtils key select_video_download. The constructor labels the action
 * button by saveMode, restores the last stored code into the radio buttons and selectedQuality,
 * and then attaches the listeners. In either mode the action button stores the current code and
 * sends "imm_download" through the callback before closing.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack2;

/**
 * 选择下载视频清晰度
*/
public class BottomSelectDownloadPopup extends BasePopupWindow {

    private ICallBack2 callback;
    private String saveMode = "0";//1:立即下载 2:保存
    @BindView(R.id.iv_dialog_close)
    ImageView mIvClose;
    @BindView(R.id.rb_360)
    RadioButton rb_360;
    @BindView(R.id.rb_720)
    RadioButton rb_720;
    @BindView(R.id.rb_1080)
    RadioButton rb_1080;
    @BindView(R.id.tv_save_or_down)
    TextView tv_save_or_down;
    /**
     * Holds "0" only until restoreSelection runs, which sets it to one of "1", "2" or "3".
     */
    private String selectedQuality = "0";

    public BottomSelectDownloadPopup(Activity activity, String saveMode, ICallBack2 callback) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.saveMode = saveMode;
        this.callback = callback;
        
        // Initialize UI
        if (saveMode.equals("1")) {
            tv_save_or_down.setText("立即下载");
        } else if (saveMode.equals("2")) {
            tv_save_or_down.setText("保存");
        }
        
        // Restore previously selected quality
        restoreSelection();
        
        // Bind listeners
        bindListeners();
    }

    private void bindListeners() {
        rb_360.setOnClickListener(this::onRes360Click);
        rb_720.setOnClickListener(this::onRes720Click);
        rb_1080.setOnClickListener(this::onRes1080Click);
        tv_save_or_down.setOnClickListener(this::onSaveClick);
    }

    @SensorsDataInstrumented
    private void onRes360Click(View v) {
        selectedQuality = "1";
        rb_360.setChecked(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRes720Click(View v) {
        selectedQuality = "2";
        rb_720.setChecked(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRes1080Click(View v) {
        selectedQuality = "3";
        rb_1080.setChecked(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        if (saveMode.equals("1")) {
            // An empty or "0" code is not written, so the stored value is kept when no quality has
            // been chosen.
            if (!TextUtils.isEmpty(selectedQuality) && !selectedQuality.equals("0")) {
                SPUtils.getInstance().put("select_video_download", selectedQuality);
            }
            callback.todo("imm_download", "");
            dismiss();
        } else if (saveMode.equals("2")) {
            if (!TextUtils.isEmpty(selectedQuality) && !selectedQuality.equals("0")) {
                SPUtils.getInstance().put("select_video_download", selectedQuality);
            }
            callback.todo("imm_download", "");
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Any stored value other than "2" or "3", including none, maps to 360 and "1".
     */
    private void restoreSelection() {
        String select_video_download = SPUtils.getInstance().getString("select_video_download", "");
        if (TextUtils.isEmpty(select_video_download)) {
            rb_360.setChecked(true);
            selectedQuality = "1";
        } else {
            if (select_video_download.equals("2")) {
                rb_720.setChecked(true);
                selectedQuality = "2";
            } else if (select_video_download.equals("3")) {
                rb_1080.setChecked(true);
                selectedQuality = "3";
            } else {
                rb_360.setChecked(true);
                selectedQuality = "1";
            }
        }
    }



    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bottom_download_select);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @OnClick({R.id.iv_dialog_close})
    public void onViewClicked() {
        dismiss();
    }

    /**
     * No view is given for tap-to-dismiss; closing goes through the close icon or the action
     * button.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

}
