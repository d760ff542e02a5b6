/*
 * Shows a small square popup with a head image, a title and a subtitle taken from a CoursePopBean,
 * sliding it down into place on show and back up on exit. The constructor sizes the window to
 * popupSizeDp on both sides. It fills the views only when the bean is present and flagged to show,
 * and it turns off outside-touch dismissal. With no click-to-dismiss view either, the popup closes
 * when its animated container is tapped. Both animations move that container by the same pixel
 * height, so the exit retraces the entry path.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CoursePopBean;

public class CourseAskPopup extends BasePopupWindow {

    /**
     * Side length of the square popup in dp, converted to pixels both for the window size and as
     * the travel distance of the two animations.
     */
    static int popupSizeDp = 112;

    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.iv_head)
    ShapeableImageView mHeadView;
    @BindView(R.id.tv_name)
    TextView mNameView;
    @BindView(R.id.tv_content)
    TextView mContentView;

    public CourseAskPopup(Activity activity, CoursePopBean coursePopBean) {
        super(activity, com.blankj.utilcode.util.SizeUtils.dp2px(popupSizeDp), com.blankj.utilcode.util.SizeUtils.dp2px(popupSizeDp));
        setPopupWindowFullScreen(false);
        // A null bean or is_show false leaves the layout's default contents. When shown, the bean
        // must carry a popup object, since getPopup() is dereferenced directly.
        if(coursePopBean!=null && coursePopBean.isIs_show()){
            ImageLoaderUtils.display(getContext(),mHeadView,coursePopBean.getPopup().getFace());
            mNameView.setText(coursePopBean.getPopup().getTitle());
            mContentView.setText(coursePopBean.getPopup().getSub_title());
        }
        setDismissWhenTouchOuside(false);
    }

    /**
     * No separate dismiss area is returned; with outside touch also disabled, onViewClicked on the
     * container is what closes the popup.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_course_ask);
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animation initExitAnimation() {
        int height = com.blankj.utilcode.util.SizeUtils.dp2px(popupSizeDp);
        // Travels from the resting position up by one full popup height. For example, 112dp is
        // 336px at density 3, and the move takes 500 ms.
        Animation animation = new TranslateAnimation(0, 0, 0,-height);
        animation.setDuration(500);
        return animation;
    }

    @Override
    protected Animation initShowAnimation() {
        int height = com.blankj.utilcode.util.SizeUtils.dp2px(popupSizeDp);
        // Mirror of the exit: starts one popup height above its place and settles at offset 0.
        Animation animation = new TranslateAnimation(0, 0, -height,0);
        animation.setDuration(500);
        return animation;
    }
    @OnClick({R.id.popup_anim})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.popup_anim) {
            dismiss();
        }
    }
}
