/*
 * Connects a CommentPopup to its layout when ButterKnife.bind is called on it. Required views go
 * into the popup's fields, and clicks on the confirm and close views are sent to onClick. unbind
 * clears every field and both listeners once, and it throws on a second call.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.ratingbar.BaseRatingBar;

/**
 * 发表评论
 */
public class CommentPopup_ViewBinding implements Unbinder {
    private CommentPopup target;

    private View viewConfirm;
    /**
     * The close view is held only here, for unbind, because the popup has no field for it.
     */
    private View viewClose;

    @UiThread
    public CommentPopup_ViewBinding(final CommentPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so popup_comment must supply all of these views.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", BaseRatingBar.class);
        target.ratingBarDesc = Utils.findRequiredViewAsType(source, R.id.rating_bar_desc, "field 'ratingBarDesc'", TextView.class);
        target.rcvTags = Utils.findRequiredViewAsType(source, R.id.rcv_tags, "field 'rcvTags'", RecyclerView.class);
        target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment_edit, "field 'linComment'", LinearLayout.class);
        target.tvTextLimit = Utils.findRequiredViewAsType(source, R.id.tv_text_limit, "field 'tvTextLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        // This debounce comes on top of the popup's own ValidateUtil check, and both must let a
        // tap through before onClick acts on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first lets the check above catch a repeated unbind.
        this.target = null;

        target.ratingBar = null;
        target.ratingBarDesc = null;
        target.rcvTags = null;
        target.linComment = null;
        target.tvTextLimit = null;
        target.tvConfirm = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
