/*
 * Shows the app's version, reveals the install channel from WalleChannelReader on a long press of
 * the version text, and links out to the WeChat official account and a Weibo profile. initView
 * fills the version and then asks the presenter for the about-us data. The presenter answers
 * through onGetAboutInfoSuccess, which stores weiboName and fills the two item subtitles. The
 * Weibo click reads that stored name, so it uses whatever weiboName holds at the moment of the
 * tap.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AboutBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.contract.AboutContract;
import com.alvevex.ytvip.ui.mine.model.AboutModel;
import com.alvevex.ytvip.ui.mine.presenter.AboutPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.OfficialType;

public class AboutActivity extends BaseAppActivity<AboutPresenter, AboutModel> implements AboutContract.View {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.wechat_view)
    MineItemView mWechatView;
    @BindView(R.id.sina_view)
    MineItemView mSinaView;
    @BindView(R.id.service_view)
    MineItemView mServiceView;

    @BindView(R.id.tv_info)
    TextView mTvInfo;
    /**
     * Set only in onGetAboutInfoSuccess and read by the Weibo click as the nick value, so it stays
     * null until the about-us data arrives.
     */
    private String weiboName;

    /**
     * Needs no extras, because all the data shown comes from the package manager and the
     * presenter.
     */
    public static void goAboutActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.ABOUT_US;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //获取包管理者
        PackageManager pm = getPackageManager();
        // A NameNotFoundException only prints the stack trace and leaves the version text and
        // long-press listener unset; the presenter request below still runs.
        try {
            //获取包信息
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            //获取版本号
            String versionName = info.versionName;

            //把版本号设置给textview
            mTvVersion.setText("当前版本号V" + versionName);
            mTvVersion.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The channel is read on each long press, not once at start; a null
                    // ChannelInfo shows the error toast instead of a channel.
                    final ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(getApplicationContext());
                    if (channelInfo != null) {
                        ToastUitl.showShort("渠道号：" + channelInfo.getChannel());
                    } else {
                        ToastUitl.showShort("渠道信息异常");
                    }
                    // Returning false leaves the long press unconsumed, as the Android listener
                    // contract defines.
                    return false;
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Runs whether or not the version lookup threw; the reply comes back through
        // onGetAboutInfoSuccess.
        mPresenter.getAboutUsInfo();
    }

    @OnClick({R.id.wechat_view, R.id.sina_view, R.id.service_view})
    public void onViewClicked(View mAboutView) {
        // service_view is bound to this handler as well, but it falls into default, so tapping it
        // does nothing here.
        switch (mAboutView.getId()) {
            case R.id.sina_view:
                // 防止重复点击
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }

                jumpToWeiboProfileInfo(this, weiboName);
                break;
            case R.id.wechat_view:
                // Opens the WeChat account with the ASSISTANT barcode, then records a subscribe
                // event tagged with this screen's labels.
                MyUtils.toOpenCourse(this, OfficialType.ASSISTANT.getBarcode(), "", "");
                SensorsDataUtil.SubscribeMessage("关注公众号", "设置关于我们", "", "");
                break;
            default:
                break;

        }

    }

    public void jumpToWeiboProfileInfo(Context context, String uid) {
        // Runs before the view intent starts, so the TorlevoUtils call takes effect before the other
        // app comes forward.
        TorlevoUtils.muteFlotWindow(true);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        // Uses the Weibo app's own scheme when ValidateUtil reports the client is available, and
        // otherwise the weibo.cn page, which a browser can take because of the BROWSABLE category;
        // uid carries the nickname taken from weiboName.
        if (ValidateUtil.isSinaClientAvailable(context)) {
            intent.setData(Uri.parse("sinaweibo://userinfo?nick=" + uid));
        } else {
            intent.setData(Uri.parse("https://weibo.cn/qr/userinfo?nick=" + uid));
        }

        context.startActivity(intent);
    }

    @Override
    public void onGetAboutInfoSuccess(AboutBean bean) {
        // A null bean leaves weiboName and both subtitles as they were.
        if (null != bean) {
            weiboName = bean.getWeibo_name();
            mWechatView.setSubTxt(bean.getWechat_public_name());
            mSinaView.setSubTxt(weiboName);
        }

    }
}
