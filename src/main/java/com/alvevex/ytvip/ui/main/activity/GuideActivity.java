/*
 * Full-screen onboarding pager with one GuideView per guide image. Every page has a skip button,
 * and the last page can also be tapped as a whole. Both actions store ISFIRST_TIP=true in SPUtils
 * and then open MainManagerActivity, passing on the paramJson string and any JPush message extra.
 * goGuideActivity starts this screen with paramJson set.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.ui.main.adapter.GuideAdapter;
import com.alvevex.ytvip.widget.GuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：新手引导页
 */

public class GuideActivity extends BaseAppActivity {

    /**
     * Array order is page order. Only the last entry gets the whole-page finish listener.
     */
    private int[] guideImages = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4, R.mipmap.ic_guide_5};

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The page listener selects the dot whose index equals the new page and deselects the rest.
     * Pages with no matching dot leave every dot unselected.
     */
    private List<ImageView> indicatorViews = new ArrayList<>();//指示器小点的数组
    /**
     * Read from the "paramJson" extra in initView. It is forwarded as "" when null or empty.
     */
    String uri;

    /**
     * Uses the same "paramJson" key that initView reads.
     */
    public static void goGuideActivity(Context context, String uri) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("paramJson", uri);
        context.startActivity(intent);
    }

    /**
     * 进入首页
     */
    private void naviToMainActivity() {
        Intent intent = new Intent(this, MainManagerActivity.class);
        // The JPush extra is copied only when present, so MainManagerActivity gets no such key
        // otherwise.
        if (getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE) != null) {
            intent.putExtra(AppConstant.JPUSH_MESSAGE, getIntent().getSerializableExtra(AppConstant.JPUSH_MESSAGE));
        }
        intent.putExtra("paramJson", TextUtils.isEmpty(uri) ? "" : uri);
        startActivity(intent);
        //和界面切换动画一致
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes the guide from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

        @Override
        public void initView() {
            uri = getIntent().getStringExtra("paramJson");
            // Transparent status bar without fitsSystemWindows lets the guide images draw under
            // the bar.
            getStatusBarConfig().statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
            List<GuideView> tipList = new ArrayList<>();
            for (int i = 0; i < guideImages.length; i++) {
                GuideView guideView = new GuideView(this);
                guideView.setIvGuide(this, guideImages[i]);
                guideView.showJump(true);
                guideView.setJumpListener(view -> onSkipClick(view));
                tipList.add(guideView);
                // With five images only index 4 takes this listener. Earlier pages can be left
                // only through their skip button.
                if (i == guideImages.length - 1) {
                    guideView.setOnClickListener(this::onFinishClick);
                }
            }

            viewPager.setAdapter(new GuideAdapter(tipList));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: position 2 marks only indicatorViews[2] as selected.
                    for (int i = 0; i < indicatorViews.size(); i++) {
                        if (i == position) {
                            indicatorViews.get(i).setSelected(true);
                        } else {
                            indicatorViews.get(i).setSelected(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, because requestWindowFeature throws once content has been
        // added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
        public int getLayoutId() {
            return R.layout.activity_guide;
        }

        @Override
        public void initPresenter() {

        }

    /**
     * Skip and finish (below) do the same work. Setting the flag first ensures it is saved before
     * navigation.
     */
    private void onSkipClick(View view) {
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        naviToMainActivity();
    }
    private void onFinishClick(View view) {
        SPUtils.getInstance().put(AppConstant.ISFIRST_TIP, true);
        naviToMainActivity();
    }
}
