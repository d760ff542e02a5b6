/*
 * Tells the user that a course video is not yet published, using the razerdp BasePopupWindow
 * rather than the project's own popup base. The content view comes from onCreateContentView, the
 * views are bound explicitly after super, and either button dismisses.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.ytvip.R;

import razerdp.basepopup.BasePopupWindow;

public class NoPublishPopup extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView mTvTip;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    public NoPublishPopup(Context context) {
        // The one-argument form passes a built-in default message.
        this(context, "Hi 同学们，视频还未发布喔~");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_no_publish_course_section);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    void viewClick(View view) {
        dismiss();
    }

    public NoPublishPopup(Context context, String content) {
        super(context);
        // Binding must come before the next two lines, which use the bound TextViews.
        ButterKnife.bind(this, getContentView());
        mTvTip.getPaint().setFakeBoldText(true);
        mTvContent.setText(content);
    }
}
