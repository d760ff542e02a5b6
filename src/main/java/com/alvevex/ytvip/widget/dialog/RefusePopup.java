/*
 * Full-screen popup that asks for a free-text reason and hands it to a caller-supplied two-string
 * callback. A text watcher keeps a "count/100" label in step with the trimmed length of the
 * reason, and the count is coloured differently when it is zero. Confirm requires at least five
 * trimmed characters. On success it passes the raw text and an empty string to the callback, then
 * dismisses. Close and cancel dismiss without calling back.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack2;

public class RefusePopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.popup_anim)
    LinearLayout mPopupAnim;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_chars_num)
    TextView mTvCharsNum;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private ICallBack2<String,String> mCallback;

    public RefusePopup(Activity context, @NonNull ICallBack2<String ,String> callBack) {
        super(context);
        mCallback = callBack;
        setPopupWindowFullScreen(true);
        // setupViews dereferences mTvTitle and mEtReason, so both must already be bound when the
        // constructor reaches this line, or it throws NullPointerException.
        setupViews();
    }

    private void setupViews() {
        mTvTitle.getPaint().setFakeBoldText(true);
        mEtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is of the trimmed text, so "  ab " shows 2. The watcher only displays
                // the count and enforces no 100 limit itself.
                String showText = mEtReason.getText().toString().trim().length() + "";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showText);
                // The colour span covers only the digits: color_border when the count is "0",
                // color_theme otherwise. The "/100" appended next falls outside an
                // exclusive-exclusive span, so it keeps the TextView's own colour. Example: "hello
                // " becomes "5/100" with only "5" themed.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),showText.equals("0")?R.color.color_border:R.color.color_theme)),0,showText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("/100");
                mTvCharsNum.setText(spannableStringBuilder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts the cursor in the reason field as soon as the popup is set up.
        mEtReason.requestFocus();
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_refuse_reason);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // A reason shorter than five characters after trimming is rejected here. The popup
                // then stays open and shows the toast.
                if (mEtReason.getText().toString().trim().length() < 5) {
                    ToastUitl.showShort("至少提交5个字才可以哦");
                    return;
                }
                // The untrimmed text is passed, so surrounding spaces reach the callback even
                // though the length check above ignored them. For example, "abcd " fails the
                // check, while " abcde" passes and is sent with its leading space.
                mCallback.todo(mEtReason.getText().toString(),"");
                // Dismisses only after the callback returns, so a callback that throws leaves the
                // popup open.
                dismiss();
                break;
        }
    }
}
