package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.course.fragment.PolExamCollectionFragment;
import com.alvevex.ytvip.ui.course.fragment.PolVideoCollectionFragment;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PolCollectionActivity extends BaseAppActivity {
    @BindView(R.id.tabs)
    CommonTabLayout mTabs;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private PolExamCollectionFragment examCollectionFragment;
    private PolVideoCollectionFragment videoCollectionFragment;
    private static final String KEY_COURSE_ID = "arg_course_id";
    private static final String KEY_COURSE_NAME = "arg_course_name";
    private static final String KEY_COURSE_NUM = "arg_course_num";
    private static final String KEY_SUBJECT_ID = "arg_subject_id";

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pol_collection;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Parameter order differs from key use: subject is stored under KEY_SUBJECT_ID and caIds under
     * KEY_COURSE_NUM, and initView reads them back by the same keys.
     */
    public static void startAction(Context context, String id, String subject, String courseName, String caIds) {
        Intent intent = new Intent(context, PolCollectionActivity.class);
        intent.putExtra(KEY_COURSE_ID, id);
        intent.putExtra(KEY_COURSE_NAME, courseName);
        intent.putExtra(KEY_COURSE_NUM, caIds);
        intent.putExtra(KEY_SUBJECT_ID, subject);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra(KEY_COURSE_ID);
        String courseName = getIntent().getStringExtra(KEY_COURSE_NAME);
        String caIds = getIntent().getStringExtra(KEY_COURSE_NUM);
        String subjectId = getIntent().getStringExtra(KEY_SUBJECT_ID);
        // Only the type-1 exam fragment and the video fragment are kept in fields, since
        // onBackPressed needs them; the type-2 instance lives only in the pager.
        examCollectionFragment = PolExamCollectionFragment.newInstance(id, 1, courseName, caIds);
        PolExamCollectionFragment mockExamFragment = PolExamCollectionFragment.newInstance(id, 2, courseName, caIds);
        videoCollectionFragment = PolVideoCollectionFragment.newInstance(id, subjectId);
        // Fragments and tab labels are paired by list position. Reordering one list without the
        // other mislabels pages and breaks the page-index checks in onBackPressed.
        MyUtils.setCommonTabLayout(getSupportFragmentManager(), mTabs, mViewPager,
                Arrays.asList(new Fragment[]{examCollectionFragment, mockExamFragment, videoCollectionFragment}),
                new ArrayList<>(Arrays.asList(new TabEntity[]{
                        new TabEntity("错题手册", 0, 0),
                        new TabEntity("题目收藏", 0, 0),
                        new TabEntity("视频收藏", 0, 0)})), 0);
    }

    @Override
    public void onBackPressed() {
        // Page 2 is the video fragment and page 0 the type-1 exam fragment. If resetCheckState
        // returns true the press is consumed, while page 1 always falls through to super.
        if (mViewPager.getCurrentItem() == 2 && null != videoCollectionFragment && videoCollectionFragment.resetCheckState()) {
            return;
        } else if (mViewPager.getCurrentItem() == 0 && null != examCollectionFragment && examCollectionFragment.resetCheckState()) {
            return;
        }
        super.onBackPressed();
    }
}
