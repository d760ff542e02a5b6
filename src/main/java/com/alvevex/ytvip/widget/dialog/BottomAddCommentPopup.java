/*
 * Shows a bottom comment-input popup that keeps its publish button and character counter in step
 * with the text, and hands results to an ICallBack2 as a tag and a value. The constructor finds
 * the views and wires their listeners, then sets the title, using a default when the given title
 * is empty. Typing runs through the TextWatcher into setEditState. Taps go to onClick, which opens
 * a leave-confirmation dialog, publishes the trimmed text under "tvComment", or hides the
 * keyboard. Leaving through the dialog clears the text, closes both windows and sends "cancel" as
 * both arguments.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.KeyBordUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack2;

import razerdp.basepopup.BasePopupWindow;

public class BottomAddCommentPopup extends BasePopupWindow implements View.OnClickListener {

    TextView titleView;
    TextView publishView;
    ImageView closeView;
    FrameLayout clickToDismissView;
    EditText editText;
    TextView countView;


    private Context context;
    private Handler handler;
    private ICallBack2 callback;

    public BottomAddCommentPopup(Activity context, String title, ICallBack2 callback) {
        super(context);
        setOverlayStatusbar(true);
        this.context = context;
        // initView runs before the title is set because titleView is only assigned there.
        initView();
        titleView.setText(TextUtils.isEmpty(title) ? "参与讨论":title);
        this.callback = callback;
        handler = new Handler();
    }

    private void initView() {
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_dialog_close);
        publishView = findViewById(R.id.tv_comment_publish);
        editText = findViewById(R.id.et_add_comment);
        countView = findViewById(R.id.tv_comment_count);
        clickToDismissView = findViewById(R.id.click_to_dismiss);

        publishView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        clickToDismissView.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //设置按钮的状态
                setEditState(s);
            }
        });
    }

    /**
     * 确定离开评论
     */
    private void showLeaveConfirmDialog() {
        new CommentConfirmDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.confirm_leave))
                .setMessage(context.getResources().getString(R.string.comment_confirm_tip))
                .setConfirm(context.getResources().getString(R.string.comment_confirm_click))
                .setCancel(context.getResources().getString(R.string.comment_cancel_click))
                .setListener(new CommentConfirmDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Clearing the text first fires the watcher, so setEditState resets the
                        // counter to 0/500 and makes publish unclickable before the popup closes.
                        editText.setText("");
                        dialog.dismiss();
                        dismiss();
                        callback.todo("cancel", "cancel");
                    }
                })
                .show();
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_close:
                showLeaveConfirmDialog();
                break;
            case R.id.tv_comment_publish:
                // Whitespace-only input counts as empty because the text is trimmed. This early
                // return needs its own tracking call because it skips the one at the end of the
                // method.
                if (editText.getText().toString().trim().length() <= 0) {
                    ToastUitl.showShort("你还未输入任何内容~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //发表评论
                callback.todo("tvComment", editText.getText().toString().trim());
                break;
            case R.id.click_to_dismiss:
                // Tapping outside the input only hides the soft keyboard; it does not dismiss the
                // popup.
                KeyBordUtil.hideSoftKeyboard(editText);
                break;
            default:
                break;
        }
        // Every path through onClick reaches exactly one trackViewOnClick call, either here or
        // before the early return.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_add_comment);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (handler != null) {
            handler = null;
        }
    }

    /**
     * 设置按钮的状态
     */

    public void setEditState(Editable s) {
        // Length is measured on the trimmed text, so "  ab " shows 2/500 and enables publish,
        // while "   " shows 0/500 and disables it. The 500 is only display text; nothing here
        // limits the input length.
        if (s.toString().trim().length() > 0) {
            publishView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_theme_r25));
            countView.setText(s.toString().trim().length() + "/500");
            publishView.setClickable(true);
        } else {
            publishView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_border_r15));
            countView.setText(0 + "/500");
            publishView.setClickable(false);
        }
    }

}
