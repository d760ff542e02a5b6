/*
 * Shows a feedback popup where the user picks one option from a three-column grid and may type
 * advice of up to maxText characters. The selected option is shared state: the row binder
 * highlights it by identity, and refreshState enables the action button once one is chosen and
 * updates the character counter. The action button hands the popup, the option and the text to the
 * callback without dismissing; the close icon dismisses directly.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.utils.ICallBack3;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FeedbackPopup extends BasePopupWindow {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.et_advice)
    EditText mEtAdvice;
    @BindView(R.id.tv_advice_num)
    TextView mTvAdviceNum;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    /**
     * May be null; then the action button only records the click.
     */
    private ICallBack3<FeedbackPopup, OptionBean, String> callback;
    /**
     * Null until the first grid tap; convert compares it by reference, so it is always one of the
     * option objects passed in.
     */
    private OptionBean selectedOption;

    public FeedbackPopup(Context context, List<OptionBean> options, int maxText, ICallBack3<FeedbackPopup, OptionBean, String> callback) {
        super(context);
        this.callback = callback;
        // Binding runs right after super so the views exist before the grid and the text field are
        // set up.
        ButterKnife.bind(this, getContentView());
        mRcvContent.setLayoutManager(new GridLayoutManager(context, 3));

        BaseQuickAdapter adapter = new BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_feedback, options) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OptionBean item) {
                helper.setText(R.id.tv_content, item.getLabel());
                // The selected item gets the theme colour and outlined background, and every other
                // item gets the subtitle colour and plain background.
                helper.setTextColor(R.id.tv_content,
                        ContextCompat.getColor(FeedbackPopup.this.getContext(),
                                selectedOption == item ? R.color.color_theme : R.color.color_subtitle));
                helper.setBackgroundRes(R.id.tv_content,
                        selectedOption == item ? R.drawable.shape_hollow_blue_solid_light_blue_r5 : R.drawable.shape_solid_bg_r5);
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> onOptionSelected(adapter1,view,position));
        mRcvContent.setAdapter(adapter);
        // The counter starts at zero, and the button's enabled state stays as the layout set it
        // until the first refreshState.
        mTvAdviceNum.setText("0/" + maxText);
        // Max ems also stores maxText so refreshState can read it back as the counter's limit; the
        // length filter is what caps input, e.g. at 200 characters when maxText is 200.
        mEtAdvice.setMaxEms(maxText);
        mEtAdvice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxText)});
        mEtAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, so the counter follows both typing and deleting.
                refreshState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The text does not affect whether the button is enabled. Example: with an option chosen, 12
     * typed characters and maxText 200, the button is enabled and the counter reads "12/200".
     */
    private void refreshState() {
        mTvAction.setEnabled(selectedOption != null);
        mTvAdviceNum.setText(String.format("%d/%d", mEtAdvice.getText().length(), mEtAdvice.getMaxEms()));
    }

    /**
     * Stores the tapped item, then redraws the whole grid so the previous selection loses its
     * highlight.
     */
    private void onOptionSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedOption = (OptionBean) adapter.getItem(position);
        refreshState();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_feedback);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // One handler serves both ids; the binding class routes taps on both views here.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                // The popup stays open after the callback; passing the popup lets the callback
                // dismiss it.
                if (callback != null) {
                    callback.todo(FeedbackPopup.this, selectedOption, mEtAdvice.getText().toString());
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
