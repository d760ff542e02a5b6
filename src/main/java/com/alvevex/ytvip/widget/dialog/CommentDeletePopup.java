/*
 * A full-screen popup with cancel and delete buttons for removing a comment. Cancel just closes
 * it. Delete opens a CommentConfirmDialog and closes the popup, and only confirming in that dialog
 * calls the callback, passing an empty string.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

public class CommentDeletePopup extends BasePopupWindow {
    @BindView(R.id.click_to_dismiss)
    ConstraintLayout mClickToDismiss;
    private ICallBack1 callback;
    /**
     * Kept to read string resources and to build the confirmation dialog after construction.
     */
    private Context context;

    public CommentDeletePopup(Activity activity, ICallBack1 back) {
        super(activity);
        context=activity;
        callback = back;
        setPopupWindowFullScreen(true);

    }


    /**
     * No click-to-dismiss view, animated view or show Animation is supplied; each of these three
     * overrides returns null.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {

        return createPopupById(R.layout.popup_comment_delete_layout);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_delete:
                // The dialog is built and shown before the popup is dismissed. The Dialog has its
                // own window, so closing the popup does not close it.
                showDeleteConfirm();
                dismiss();
                break;
        }
    }

    //删除提示框
    private void showDeleteConfirm() {
        CommentConfirmDialog.Builder builder = new CommentConfirmDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.confirm_delete_comment))
                .setMessage(context.getResources().getString(R.string.comment_delete_tip))
                .setConfirm(context.getResources().getString(R.string.delete_message))
                .setCancel(context.getResources().getString(R.string.dialog_cancel))
                .setListener(new CommentConfirmDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The callback is null-checked here and receives an empty string, so a
                        // listener learns only that deletion was confirmed, not what to delete.
                        if (callback != null) callback.todo("");
                        dialog.dismiss();
                        CommentDeletePopup.this.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();

                    }
                });
        builder.show();
    }

}
