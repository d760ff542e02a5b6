/*
 * Shows the user's live plans as swipeable pages, one per plan, with a teacher strip above that
 * picks the page. updateUI rebuilds the strip and the MyLivingPlanFragment1 pages from the list.
 * Each page is filled with its plan only when the pager settles on it, and mBoundPage keeps track
 * of the last page filled. The total-hours label follows the settled page.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyLivingPlanBean;
import com.alvevex.ytvip.widget.TeacherListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播 直播计划
 */
public class MyLivingPlanFragment extends BaseFragment {

  @BindView(R.id.tlv_teacherListView)
  TeacherListView mTeacherListView;
  @BindView(R.id.tv_no_result)
  TextView mTvNoResult;
  @BindView(R.id.ll_result)
  LinearLayout mLlResult;
  @BindView(R.id.tv_total_hours)
  TextView mTvTotalHours;
  @BindView(R.id.viewpager)
  ViewPager mViewPager;
  ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Index of the page filled last; -1 means none, so the first settle on any page, page 0
   * included, fills it.
   */
  private int mBoundPage = -1;

  public static MyLivingPlanFragment newInstance() {
    return new MyLivingPlanFragment();
  }


  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_myliving_plan_layout;
  }

  @Override
  protected void initView() {

  }

  @Override
  public void initPresenter() {

  }

  /**
   * Null, or the text "null" in any case with surrounding spaces, becomes "-"; e.g. " NULL " is
   * shown as "-".
   */
  String getTeacherName(MyLivingPlanBean bean) {
    String teacherName = bean.getTeacher_name();
    if (teacherName == null || "null".equalsIgnoreCase(teacherName.trim()))
      teacherName = "-";
    return teacherName;
  }

  public void updateUI(List<MyLivingPlanBean> beans) {
    // A null or empty list only switches to the no-result view; the old pages and listeners stay
    // as they were.
    if (beans == null || beans.size() == 0) {
      mTvNoResult.setVisibility(View.VISIBLE);
      mLlResult.setVisibility(View.GONE);
    } else {
      mTvNoResult.setVisibility(View.GONE);
      mLlResult.setVisibility(View.VISIBLE);
      mTeacherListView.reset();
      if (!fragments.isEmpty()) {
        // The old pages leave the child manager first, or the new adapter would reattach them by
        // their page tags in place of the new pages that fragments holds.
        mViewPager.setAdapter(null);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
          transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
      }
      fragments.clear();
      mBoundPage = -1;
      MyLivingPlanFragment1 fragment1;
      for (int i = 0; i < beans.size(); i++) {
        MyLivingPlanBean planBean = beans.get(i);
        mTeacherListView.addItem(getTeacherName(planBean));

        fragment1 = MyLivingPlanFragment1.newInstance();
        // fragments is cleared above, so page indices always match beans.
        fragments.add(fragment1);

      }
      // Tapping a teacher only moves the pager; onPageScrolled fills the page once the pager
      // settles.
      mTeacherListView.setOnTeacherChangerListener(new TeacherListView.OnTeacherChangerListener() {
        @Override
        public void onTeacherChange(int position) {
          mViewPager.setCurrentItem(position);
        }

      });
      BaseFragmentAdapter mFragmentAdapter = new BaseFragmentAdapter( getChildFragmentManager(), fragments);
      mViewPager.setAdapter(mFragmentAdapter);
      // Keeps every page created, so pages are not destroyed while off screen.
      mViewPager.setOffscreenPageLimit(mFragmentAdapter.getCount());
      mViewPager.setCurrentItem(0);
      // Removes the listener from the previous call, whose closure still holds the old beans list.
      mViewPager.clearOnPageChangeListeners();
      mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
          Log.d("AAA", "onPageScrollStateChanged" + arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
          Log.d("AAA", "onPageScrolled" + arg0);
          // arg2 is the offset in pixels, so 0 means the pager is resting on page arg0. For
          // example, a swipe from 0 to 1 fires with nonzero offsets, then with arg0 1 and offset
          // 0, which fills page 1 once.
          if (arg2 == 0 && arg0 != mBoundPage) {
            mBoundPage = arg0;
            ((MyLivingPlanFragment1) fragments.get(arg0)).updateUI(beans.get(arg0));
            mTvTotalHours.setText(String.valueOf(beans.get(arg0).getClass_hours()));
          }
        }

        @Override
        public void onPageSelected(int arg0) {
          Log.d("AAA", "onPageSelected" + arg0);
        }
      });

    }
  }

}
