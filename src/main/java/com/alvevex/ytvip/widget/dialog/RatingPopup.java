package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.listener.RatingListener;
import com.alvevex.ytvip.widget.ratingbar.QuestionRatingBar;

/**
 * Bottom sheet to rate an answer with stars and an optional comment; submit hands both to the
 * listener. A rating of at least one star is required.
 */
public class RatingPopup extends BasePopupWindow {

    private final RatingListener<Integer, String> listener;
    private FrameLayout mRoot;
    private LinearLayout mContent;
    private QuestionRatingBar mRatingBar;
    private EditText mEtContent;

    public RatingPopup(Activity context, RatingListener<Integer, String> listener) {
        super(context);
        this.listener = listener;
        setPopupWindowFullScreen(true);
    }

    @Override
    protected View onCreatePopupView() {
        Activity context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(0x80000000);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        mContent.setPadding(pad, pad, pad, pad);
        mContent.setClickable(true);

        TextView title = new TextView(context);
        title.setText("评价本次解答");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        mContent.addView(title);

        mRatingBar = new QuestionRatingBar(context);
        LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barLp.gravity = Gravity.CENTER_HORIZONTAL;
        barLp.topMargin = pad;
        mContent.addView(mRatingBar, barLp);

        mEtContent = new EditText(context);
        mEtContent.setHint("说说你的想法（选填）");
        mEtContent.setGravity(Gravity.TOP);
        mEtContent.setMinLines(3);
        LinearLayout.LayoutParams etLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLp.topMargin = pad;
        mContent.addView(mEtContent, etLp);

        TextView submit = new TextView(context);
        submit.setText("提交");
        submit.setGravity(Gravity.CENTER);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setOnClickListener(v -> submit());
        LinearLayout.LayoutParams submitLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
        submitLp.topMargin = pad;
        mContent.addView(submit, submitLp);

        mRoot.addView(mContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return mRoot;
    }

    private void submit() {
        int star = Math.round(mRatingBar.getRating());
        if (star <= 0) {
            ToastUitl.showShort("请先选择评分");
            return;
        }
        String content = mEtContent.getText().toString().trim();
        dismiss();
        if (listener != null) {
            listener.onResult(star, TextUtils.isEmpty(content) ? "" : content);
        }
    }

    @Override
    protected View initAnimaView() {
        return mContent;
    }

    @Override
    protected View getClickToDismissView() {
        return mRoot;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }
}
