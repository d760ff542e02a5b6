/*
 * A comment-posting popup where the user picks a star rating, checks topic tags and types text
 * into one box per checked tag plus a default box. Each box's text is kept in contentByTag under
 * its tag, and all boxes share one character budget of maxLength, shown as a used/max counter.
 * Subclasses supply the tag list through fetchTagList. They receive the rating, its description
 * and the assembled comment through submit, which onClick calls only once a rating is set and some
 * text has been entered.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.FixedEditText;
import com.alvevex.ytvip.widget.ratingbar.BaseRatingBar;

import java.util.LinkedHashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 发表评论弹框
 */
public abstract class CommentPopup extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener {

    /**
     * 各个评价等级显示的文字描述
     */
    private static final String[] ratingDescriptions = new String[]{
            "点我，给TA一个评价吧!",
            "“很差，我想吐槽”",
            "“不好，有待提升”",
            "“一般，还需努力”",
            "“满意，但差点意思”",
            "“非常满意，强烈推荐!”",
    };

    /**
     * Character budget shared by all edit boxes together, not a limit per box.
     */
    private static final int maxLength = 200;

    /**
     * Key and view tag of the default box, which exists from construction. It is never shown as a
     * hint and never written as a prefix into the submitted text.
     */
    private static final String rootTag = "root!@#$%";

    @BindView(R.id.rating_bar)
    BaseRatingBar ratingBar;
    @BindView(R.id.rating_bar_desc)
    TextView ratingBarDesc;
    @BindView(R.id.rcv_tags)
    RecyclerView rcvTags;

    @BindView(R.id.lin_comment_edit)
    LinearLayout linComment;

    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    //当前剩余可输入的文字个数
    private int remainingCount = maxLength;

    //评价内容
    private final LinkedHashMap<String, String> contentByTag = new LinkedHashMap<>();


    public CommentPopup(Context context) {
        super(context);
        // Binding must come first, because it fills ratingBar, linComment and the other fields
        // that the following lines use.
        ButterKnife.bind(this, getContentView());
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
        setOutSideDismiss(false);
        addEditView(rootTag); //默认有个输入框，避免用户所有标签都未选中，但又需要发表评论
        // fetchTagList runs from this constructor, before any subclass field initializers have
        // run, so an implementation cannot rely on its own instance fields yet.
        fetchTagList(tags -> setupTagList(tags));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_comment);
    }

    //获取标签列表，结果通过回调返回
    protected abstract void fetchTagList(ICallBack1<List<String>> callback);

    private void setupTagList(List<String> data) {
        // In landscape the tags form one horizontally scrolling row; in portrait
        // FlexboxLayoutManager wraps them onto several lines.
        rcvTags.setLayoutManager(ScreenUtils.isLandscape() ? new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) : new FlexboxLayoutManager(getContext()));
        rcvTags.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_tag, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.cb_tag, item);
                helper.setOnCheckedChangeListener(R.id.cb_tag, CommentPopup.this);
            }
        });
    }

    @SensorsDataInstrumented
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated to choose a description: 3.5 stars gives index 3, and 0 gives
        // index 0, the prompt to rate. Math.min keeps the index at or below 5, the last entry.
        ratingBarDesc.setText(ratingDescriptions[Math.min((int) rating , 5)]);
        SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
    }

    private void addEditView(String tag) {
        View editItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_edit, null);
        editItemView.setTag(tag);
        FixedEditText fixedEditText = editItemView.findViewById(R.id.et_comment);
        String hint = (!TextUtils.isEmpty(tag) && !TextUtils.equals(tag, rootTag)) ? (tag + "：") : "";
        fixedEditText.init(hint, R.color.color_title, true, "说点什么吧", "");
        fixedEditText.setTextChangeListener(new FixedEditText.ICallback() {
            @Override
            public int onFocus() {
                // Recomputes the budget left for this box as maxLength minus the text in every
                // other box. With 30 characters in the default box and 50 in this one, it returns
                // 200 - 30 = 170.
                remainingCount = maxLength;
                for (String t : contentByTag.keySet()) {
                    if(!TextUtils.equals(t, tag)){
                        String content = contentByTag.get(t);
                        if(!TextUtils.isEmpty(content)) {
                            remainingCount -= content.length();
                        }
                    }
                }
                return remainingCount;
            }

            @Override
            public void afterTextChanged(String content) {
                contentByTag.put(tag, content);
                // The counter shows the total across all boxes and relies on remainingCount having
                // been computed by this box's onFocus: 200 - 170 + 50 = 80 in the example above.
                // The map entry is created here, on the first text change, not when the box is
                // added.
                updateTextLimit(maxLength - remainingCount + content.length());
            }
        });
        linComment.addView(editItemView);

        // Adding a tag box hides the default box only while it holds no text, so typed default
        // text stays visible and is still submitted.
        if(!TextUtils.equals(tag, rootTag) && TextUtils.isEmpty(contentByTag.get(rootTag))){
            View view = linComment.findViewWithTag(rootTag);
            if(view!=null && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void removeEditView(String tag) {
        // The box's text is dropped from contentByTag on removal, so unchecked tags are not included
        // on submit.
        View editItemView = linComment.findViewWithTag(tag);
        if (editItemView != null) {
            View editText = editItemView.findViewById(R.id.et_comment);
            editText.requestFocus();
            // Shows maxLength minus remainingCount, which is the text outside whichever box last
            // computed remainingCount. This happens before the box and its entry are removed.
            updateTextLimit(maxLength - remainingCount);
            linComment.removeView(editItemView);
            contentByTag.remove(tag);
        }

        // When the default box is the last child, every tag box is gone, so the default box is
        // shown again.
        if(linComment.getChildCount() == 1){
            View view = linComment.findViewWithTag(rootTag);
            if(view!=null && view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateTextLimit(int length) {
        SpanUtils.with(tvTextLimit).append(length + "").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                .append("/" + maxLength)
                .create();
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        // The checkbox text serves as both the view tag and the map key, so two tags with the same
        // text would share one box lookup and one entry.
        String tag = (String) buttonView.getText();
        if (isChecked) {
            addEditView(tag);
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            removeEditView(tag);
            buttonView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void onClick(View view) {
        // Taps that ValidateUtil judges too soon after the previous one are dropped.
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.tv_confirm) {
            StringBuilder commentBuilder = new StringBuilder();
            // Sections follow contentByTag's insertion order, which is the order in which boxes
            // first received text, and the default box gets no prefix. For example, default text
            // 'nice' followed by tag Price with 'ok' gives 'nice\nPrice：ok\n'.
            for(String key : contentByTag.keySet()){
                if(!TextUtils.equals(key, rootTag)){
                    commentBuilder.append(key);
                    commentBuilder.append("：");
                }
                // Each section ends with a newline; a comment made only of newlines counts as
                // empty and shows the empty-comment toast.
                commentBuilder.append(contentByTag.get(key));
                commentBuilder.append("\n");
            }
            String comment = commentBuilder.toString();


            float stars = ratingBar.getRating();
            String starsDesc = (String) ratingBarDesc.getText();

            // A missing rating is reported before empty text. submit is not followed by dismiss
            // here, so closing after a successful submit is up to the subclass.
            if (stars == 0) {
                ToastUtils.showShort("点个评论吧");
            } else if (TextUtils.isEmpty(comment.replace("\n", ""))) {
                ToastUtils.showShort("说点什么吧");
            } else {
                submit(stars, starsDesc, comment);
            }
        }else if(view.getId() == R.id.iv_close){
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected abstract void submit(float stars, String starsDesc, String comment);
}
