/*
 * Shows a photographed page for OCR together with a pager holding one OcrResultFragment, and
 * offers a button to retake the photo. The course parameters, image path and collect mode travel
 * as intent extras. initView and onNewIntent both store the first two and rebuild the views
 * through setupViews. Retaking hands the same parameters and mode to CameraActivity and closes
 * this screen.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseFragmentStateAdapter;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.ui.course.fragment.OcrResultFragment;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.util.ArrayList;
import java.util.List;

public class OcrResultActivity extends BaseAppActivity {
    @BindView(R.id.tv_take_photo)
    public TextView mTvTakePhoto;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_ocr)
    ImageView mIvOcrCover;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    public ParamsInfoBean mParamsInfoBean;
    public String mImgUrl;


    /**
     * Extra keys used here are "paramsInfoBean", "imgUrl" and "collect_mode"; the bean is read
     * back with getSerializableExtra.
     */
    public static void goOcrResultActivity(Activity context, String imgUrl, ParamsInfoBean paramsInfoBean, int type) {
        Intent intent = new Intent(context, OcrResultActivity.class);
        intent.putExtra("paramsInfoBean", paramsInfoBean);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("collect_mode", type);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_result_layout;
    }

    @Override
    public void initView() {
        // Transparent status bar with dark icons, and content not fitted to the system windows.
        getStatusBarConfig().statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();
        mParamsInfoBean = (ParamsInfoBean) getIntent().getSerializableExtra("paramsInfoBean");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the bean and image path are refreshed from the new intent; setupViews still reads
        // collect_mode through getIntent().
        mParamsInfoBean = (ParamsInfoBean) intent.getSerializableExtra("paramsInfoBean");
        mImgUrl = intent.getStringExtra("imgUrl");
        setupViews();
    }


    /**
     * Each call builds a fresh fragment list and adapter, replacing whatever the pager showed
     * before.
     */
    private void setupViews() {
        List<Fragment> fragments = new ArrayList<>();
        // A missing params bean gives an empty course id; collect_mode defaults to 0.
        fragments.add(OcrResultFragment.newInstance(mParamsInfoBean == null ? "" : mParamsInfoBean.getCourseId(), getIntent().getIntExtra("collect_mode", 0)));

        BaseFragmentStateAdapter ocrPagerAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(ocrPagerAdapter);
        // The limit equals the page count (one here), so every page is kept alive.
        mViewPager.setOffscreenPageLimit(ocrPagerAdapter.getCount());

        // The stored image path is resolved through OSSWrapper before loading, with a placeholder
        // shown until it loads or if it fails.
        ImageLoaderUtils.display(this, mIvOcrCover, OSSWrapper.sharedWrapper().packageFullPath(mImgUrl), false, R.mipmap.ic_ocr_placeholder);
        mIvBack.setOnClickListener(this::onBackClick);

        mTvTakePhoto.setOnClickListener(this::onTakePhotoClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(View v) {
        //重新去拍照
        CameraActivity.goCameraActivity(OcrResultActivity.this, mParamsInfoBean, getIntent().getIntExtra("collect_mode", 0));
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
