/*
 * Newcomer gift confirmation screen, filled from a SocialWrapperBean passed as the serializable
 * "bean" extra. Confirm opens the configured social channel through toOpen and also calls
 * addGroupButton, which posts EVENT_REFRESH_HOME_FOOT on success and finishes the page when the
 * request completes. Cancel shows a skip dialog, and only its "残忍跳过" choice finishes the page. The
 * back key does nothing, so the page is left through these buttons or through screens launched
 * from them.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.SocialWrapperBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.entity.WxSubscribeEntity;
import com.alvevex.ytvip.extentions.ActivityKt;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.WxSubscribeUtil;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.dialog.DownLoadTipDialog;

import java.util.List;
import java.util.Objects;

/**
 * 功能描述： 新人二次确认
 */
public class NewPeople2Activity extends BaseAppActivity implements View.OnClickListener {
    TextView tv_top1, tv_top2, tv_confirm, tv_cancel, tv_tip;
    ImageView iv_new_people;
    LinearLayout ll_tip;
    SocialWrapperBean wrapperBean;
    /**
     * Picks the source to pass to launchMiniProgram. With A/B testing disabled the group is forced
     * to 0 and the bean's own social_source is used. A group n > 0 selects ab_social[n-1] when
     * that index exists. Example: group 2 with three entries uses index 1, while group 4 with
     * three entries falls back to social_source.
     */
    private void launchMiniProgramForSocial(SocialBean bean, Integer abReleaseGroup) {
        String socialSource =bean.getSocial_source();
        if (!wrapperBean.isIs_enabled_ab_test()){
            abReleaseGroup = 0;
        }
        List<String> abSocialList = null;
        if (abReleaseGroup > 0){
            abSocialList = wrapperBean.getAb_social();
        }
        if (abSocialList != null  && abReleaseGroup - 1 >= 0 && abReleaseGroup - 1 < abSocialList.size() ){
            socialSource = abSocialList.get(abReleaseGroup-1);
        }
        // Effectively-final copy so the anonymous callback can report the source that was actually
        // used.
        String finalSocialSource = socialSource;
        HuiTuoKeHelper.INSTANCE.launchMiniProgram(
                ReflectionUtils.getActivity(),
                "",
                socialSource,
                false,
                false,
                new ICallBack1<QRCodeBean>() {
                    @Override
                    public void todo(QRCodeBean qrCodeBean) {

                        // Tracking label depends on the returned code form: "WW_AC_LINK" gives
                        // 企微获客助手, and any other value gives 常规活码.
                        SensorsDataUtil.ClickScanCode("" , "领取新人礼包",
                                "","公开课小程序加微",
                                0, String.valueOf(ExamYearUtils.getSelectYear()),
                                finalSocialSource, Objects.equals(qrCodeBean.getCodeForm(), "WW_AC_LINK")?"企微获客助手":"常规活码");
                    }
                },
                null,
                "领取新人礼包",
                true
        );

    }
    /**
     * 如果有值需要倒数第一个的title，否则会变成NewPeople2Activity
     */
    private void updateTitleFromPreActivity(){
        // Leaves the title unchanged when there is no previous activity.
        Activity preActivity = ActivityKt.getPreActivity(this);
        if (preActivity != null) {
            CharSequence title1 = preActivity.getTitle();
            setTitle(title1);
        }
    }
    private void showSkipDialog(){
        // Only cancel closes the page. Confirm and close just dismiss the dialog and keep the user
        // here.
        new DownLoadTipDialog.Builder(NewPeople2Activity.this)
                .setMessage("跳过将无法免费体验7天集训营了哦")
                .setConfirm("给个机会")
                .setCancel("残忍跳过")
                .setListener(new DownLoadTipDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClose(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 跳转页面
     */
    public static void startAction(Context context, SocialWrapperBean bean) {
        // The "bean" key must match the one initView reads.
        Intent intent = new Intent(context, NewPeople2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.NEW_GIFT_SOCIAL;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        updateTitleFromPreActivity();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Every view setup below reads from this bean.
        wrapperBean = (SocialWrapperBean) getIntent().getSerializableExtra("bean");
        tv_top1 = findViewById(R.id.tv_top1);
        tv_top2 = findViewById(R.id.tv_top2);
        iv_new_people = findViewById(R.id.iv_new_people);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        ll_tip = findViewById(R.id.ll_tip);
        tv_tip = findViewById(R.id.tv_tip);

        // The 8dp corner radius is converted to pixels before loading the centre image.
        ImageLoaderUtils.displayRoundCorners(mContext, iv_new_people, wrapperBean.getCentre_pic()
                , DisplayUtil.dip2px(8));
        // Null or empty texts are shown as "".
        tv_top1.setText(TextUtils.isEmpty(wrapperBean.getHeader_title()) ? "" : wrapperBean.getHeader_title());
        tv_top2.setText(TextUtils.isEmpty(wrapperBean.getHeader_sub_title()) ? "" :wrapperBean.getHeader_sub_title());
        tv_confirm.setText(TextUtils.isEmpty(wrapperBean.getFooter_btn_title()) ? "": wrapperBean.getFooter_btn_title());

        // The tip row is shown only when footer_btn_tip has text.
        if (!TextUtils.isEmpty(wrapperBean.getFooter_btn_tip())) {
            ll_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(wrapperBean.getFooter_btn_tip());
        }else {
            ll_tip.setVisibility(View.GONE);
        }
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }
    public void addGroupButton() {

        // The subscription is registered with mRxManager. The page finishes in onCompleted, after
        // _onNext has posted the home refresh event.
        mRxManager.add(Api.getService(ApiService.class)
                .addGroupButton()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        finish();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    protected void _onNext(BaseBean bean) {
                        mRxManager.post(AppConstant.EVENT_REFRESH_HOME_FOOT, "");

                    }

                    @Override
                    protected void _onError(int code, String message) {

                    }

                }));
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Confirm does nothing when the bean has no social entry. Otherwise the channel is opened
        // and addGroupButton runs at the same time, so the page may finish while the opened screen
        // is in front.
        switch (view.getId()) {
            case R.id.tv_confirm :
                if (wrapperBean.getSocial() != null) {
                    toOpen(wrapperBean.getSocial());
                    addGroupButton();
                }
                break;
            case R.id.tv_cancel:
                showSkipDialog();
                break;
        }
    }


    /**
     * Social type 1 joins a QQ group with android_key, or shows a toast when isQQClientAvailable
     * fails. Every other type needs isWeixinInstalled. Type 5 runs the "newcomerPackageAddWechat"
     * test and passes its group to launchMiniProgramForSocial. Type 2 with is_schema_url redirects
     * with type 13 and the schema URL. Any other type subscribes through WxSubscribeUtil with
     * social_source.
     */
    public void toOpen(SocialBean bean) {
        //QQ群
        if (bean.getSocial_tp() == 1) {
            if (!ValidateUtil.isQQClientAvailable(mContext)) {
                Toast.makeText(mContext, mContext.getString(R.string.please_install_qq), Toast.LENGTH_SHORT).show();
            } else {
                MyUtils.joinQQGroup(mContext, bean.getAndroid_key());
            }
        } else {
            if (ValidateUtil.isWeixinInstalled(mContext)) {
                if( bean.getSocial_tp() == 5){
                    YtSensorAbtestManager.fastFetchABTest(
                            "newcomerPackageAddWechat",
                            0,
                            abReleaseGroup -> launchMiniProgramForSocial(bean, abReleaseGroup)
                    );
                } else if (bean.getSocial_tp() == 2 && bean.isIs_schema_url()) { // 跳转小程序并打开链接
                    MyUtils.redirectTo(ReflectionUtils.getActivity(), RedirectBean.generate(13, bean.getSchema_url()));
                } else {
                    WxSubscribeEntity wxSubscribeEntity = new WxSubscribeEntity(bean.getSocial_source());
                    WxSubscribeUtil.subscribe(this, wxSubscribeEntity);
                }
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.please_install_wechat), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 绑定布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_people2;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initPresenter() {

    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
