/*
 * Shows a home-page ad image in a popup that touches outside do not close, and handles taps on the
 * image and the close icon. Tapping the image sends the top activity to the ad's redirect target
 * and records an ad click. Tapping close records a popup-close event. Both taps dismiss the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import razerdp.basepopup.BasePopupWindow;

public class MainPageAdsPopup extends BasePopupWindow {
    @BindView(R.id.iv_ads)
    ImageView mIvAds;

    private AdsBean adsBean;
    public MainPageAdsPopup(Context context, AdsBean adsBean) {
        super(context);
        // Binding fills mIvAds from the content view; it has to run before the image is loaded
        // into that view.
        ButterKnife.bind(this,getContentView());
        this.adsBean = adsBean;
        ImageLoaderUtils.display(context, mIvAds, adsBean.getImage(), true);
        setOutSideDismiss(false);//设置点击外部不可取消
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_main_page_ads);
    }



    @OnClick({R.id.iv_ads, R.id.iv_close})
    public void onViewClicked(View view) {
        switch(view.getId()){
            case R.id.iv_ads:
                // The redirect bean is built here for navigation and built again from the same
                // fields for the analytics call.
                MyUtils.redirectTo(ActivityUtils.getTopActivity(),RedirectBean.generate(adsBean.getRedirect_tp(),adsBean.getRedirect_args()));
                SensorsDataUtil.clickAd(adsBean.getName(),"弹窗","",RedirectBean.generate(adsBean.getRedirect_tp(),adsBean.getRedirect_args()),0);
                dismiss();
                break;
            case R.id.iv_close:
                if(adsBean!=null){
                    // The audience label is "全量用户" when specific_group is empty, otherwise "
                    // 指定用户," followed by the group; for example, group "vip" gives " 指定用户,vip".
                    // Empty redirect args are sent as "".
                    SensorsDataUtil.ClosePopup(adsBean.getName(),"首页弹窗", TextUtils.isEmpty(this.adsBean.getSpecific_group())?"全量用户":" 指定用户,"+this.adsBean.getSpecific_group(),!TextUtils.isEmpty(adsBean.getRedirect_args())?adsBean.getRedirect_args():"","关闭");
                }
                dismiss();
                break;
        }
    }
}
