/*
 * Shows a full-screen popup where the user picks one order-cancellation reason from radio buttons
 * and, for reasons of category 1, must also type an explanation. The constructor builds one radio
 * button per reason; both the radio group's change listener and the text watcher then call
 * updateConfirmState. That method shows or hides the text box and sets canConfirm and the confirm
 * button's look. onViewClicked reads canConfirm to either pass the chosen reason (plus text when
 * required) to the callback and dismiss, or show a prompt about what is still missing.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.List;

public class CancelOrderPopup extends BasePopupWindow {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_chars_num)
    TextView mTvCharsNum;
    @BindView(R.id.popup_anim)
    LinearLayout mPopupAnim;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.fm_et_root)
    FrameLayout mFmEtRoot;
    /**
     * Receives the selected reason and, only for category 1 reasons, the typed text; otherwise the
     * second argument is null.
     */
    private ICallBack2<CancelReansonBean, String> callback;
    private List<CancelReansonBean> reasons;
    /**
     * Cached result of the last updateConfirmState run; the confirm click trusts it rather than
     * re-checking the inputs.
     */
    private boolean canConfirm;

    /**
     * The order of reasons matters: each reason's list index becomes its radio button id, and
     * getSelectedReason maps the checked id back through the same list.
     */
    public CancelOrderPopup(Activity activity, @NonNull List<CancelReansonBean> reasons, @NonNull ICallBack2<CancelReansonBean, String> callback) {
        super(activity);
        this.callback = callback;
        setPopupWindowFullScreen(true);
        this.reasons = reasons;
        // Runs after reasons and callback are assigned, because building the radio buttons
        // iterates over reasons.
        initViews();
    }

    /**
     * Recomputes the confirm state from the current selection and text length, so the result
     * always matches what is on screen after any radio or text change.
     */
    private void updateConfirmState() {
        CancelReansonBean reason = getSelectedReason();
        mFmEtRoot.setVisibility(reason.getCategory() == 1 ? View.VISIBLE : View.GONE);
        // Category 1 needs at least 10 characters of raw text: 9 characters keeps canConfirm false
        // and 10 makes it true. Any other category can confirm at once.
        canConfirm = reason.getCategory() != 1 ||
            (reason.getCategory() == 1 && mEtReason.getText().length() >= 10);
        mTvConfirm.setTextColor(getContext().getResources().getColor(canConfirm ? R.color.selector_actiontext_blue : R.color.color_border));
        mTvConfirm.setBackground(getContext().getResources().getDrawable(canConfirm ? R.drawable.shape_stroke_theme_r22 : R.drawable.shape_stroke_bg_r22));
    }

    /**
     * Turns the radio group's checked id back into a reason by using it as a list index, which
     * works because initViews set each button's id to its index.
     */
    private CancelReansonBean getSelectedReason() {
        CancelReansonBean reason = null;
        int id = mRadioGroup.getCheckedRadioButtonId();
        // The radio group reports -1 when nothing is checked, and this method then returns null.
        if (id > -1) {
            reason = reasons.get(id);
        }
        return reason;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        RadioGroup.LayoutParams linearParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(35));
        for (int i = 0; i < reasons.size(); i++) {
            CancelReansonBean bean = reasons.get(i);
            RadioButton button = (RadioButton) inflater.inflate(R.layout.component_popup_cancel_order_radiobutton, null);
            button.setText(bean.getName());
            // Id equals list position, which lets getSelectedReason look the reason up with a
            // plain reasons.get(id).
            button.setId(i);
            mRadioGroup.addView(button, linearParams);
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateConfirmState();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        mEtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so leading and trailing spaces do not
                // count toward the displayed number.
                final int count1 = mEtReason.getText().toString().trim().length();
                final String countStr = count1 + "";
                SpannableStringBuilder builder = new SpannableStringBuilder(countStr);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                    countStr.equals("0") ? R.color.color_border : R.color.color_theme));
                builder.setSpan(span, 0, countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only the number carries the colour span; the "/50" suffix is appended after the
                // span and stays in the default text colour.
                builder.append("/50");
                mTvCharsNum.setText(builder);
                // Re-evaluates confirmability on every keystroke so the button turns active as
                // soon as the tenth character is typed.
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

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
        return createPopupById(R.layout.popup_cancel_order);
    }

    /**
     * The cancel and close buttons both simply dismiss; only confirm runs validation.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_cancel, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (canConfirm) {
                    CancelReansonBean reason = getSelectedReason();
                    // Typed text is forwarded only for category 1; for every other category the
                    // callback gets null even if something was typed earlier.
                    if (reason.getCategory() == 1) {
                        callback.todo(reason, mEtReason.getText().toString());
                    } else {
                        callback.todo(reason, null);
                    }
                    dismiss();
                } else if (getSelectedReason() == null) {
                    ToastUitl.showShort("请选择取消原因");
                } else if (mEtReason.getText().length() == 0) {
                    ToastUitl.showShort("请输入取消原因");
                } else if (mEtReason.getText().length() < 10) {
                    ToastUitl.showShort("不得少于10个字符");
                }

                break;
            case R.id.tv_cancel:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
