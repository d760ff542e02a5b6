/*
 * A full-screen popup slides up from the bottom. It shows a saved address's name, phone number and
 * location, and offers to close or to open the address editor. It extends the app's own
 * BasePopupWindow and overrides hooks that supply the layout, the tap-to-dismiss area, the
 * animated panel and a slide-up Animator in place of a view Animation.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity;

public class ModifyAddressPopup extends BasePopupWindow {
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    private AddressBean.ResultsBean addressBean;
    public ModifyAddressPopup(Activity context, AddressBean.ResultsBean addressBean) {
        super(context);
        setPopupWindowFullScreen(true);
        this.addressBean = addressBean;

        // With a null bean the text views keep their layout text, and the action button passes
        // null to the editor.
        if(addressBean!=null){
            // The name and mobile are separated by three spaces; location and area are joined with
            // no separator.
            mTvName.setText(addressBean.getName()+"   "+addressBean.getMobile());
            mTvAddress.setText(addressBean.getLocation()+addressBean.getArea());
        }
    }
    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_modify_address_info);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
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
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                // The popup closes before the editor starts, and the editor is passed the bean and
                // 0.
                dismiss();
                ModifyAddressActivity.goModifyAddressActivity(getContext(),addressBean,0);
                break;
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }
}
