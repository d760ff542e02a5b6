/*
 * Builds a tabbed list of exercises for one course and one scene: stage mock exam, chapter test or
 * in-class practice. initView reads the course id and scene from the intent, titles the page from
 * the scene and asks the presenter for the course's subjects. returnReqCourseSubjects then creates
 * one tab and one ExerciseListFragment per subject in the ViewPager. Each tab carries a custom
 * view with a selected and an unselected label, and setTabSelected shows exactly one of the two as
 * the selection moves.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.base.BaseFragmentTitlesAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.Subject2Bean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.contract.ExerciseListAContract;
import com.alvevex.ytvip.ui.course.fragment.ExerciseListFragment;
import com.alvevex.ytvip.ui.course.model.ExerciseListAModel;
import com.alvevex.ytvip.ui.course.presenter.ExerciseListAPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public class ExerciseListActivity extends BaseAppActivity<ExerciseListAPresenter, ExerciseListAModel> implements ExerciseListAContract.View {

  /**
   * Intent keys shared by startAction and initView.
   */
  private static final String EXTRA_COURSE_ID = "course_id";
  private static final String EXTRA_PAGE_TYPE = "pt";

  /**
   * Scene values double as indexes into PAGE_TITLES and SCENE_PAGE_NAMES, so the constants and
   * both arrays must keep the same order.
   */
  @IntDef({SCENE.JIE_DUAN_MO_KAO, SCENE.ZHANG_JIE_CE_SHI, SCENE.SUI_TANG_LIAN_XI})
  @Retention(RetentionPolicy.SOURCE)
  public @interface SCENE {
    int JIE_DUAN_MO_KAO = 0;
    int ZHANG_JIE_CE_SHI = 1;
    int SUI_TANG_LIAN_XI = 2;
  }

  public static final String[] PAGE_TITLES = {"阶段模考", "章节测试", "随堂练习"};
  private static final PageName[] SCENE_PAGE_NAMES = new PageName[]{PageName.JDMK, PageName.ZJCS, PageName.STLX};

  @BindView(R.id.title_bar)
  NormalTitleBar titleBar;

  @BindView(R.id.tab_layout)
  TabLayout tabLayout;

  @BindView(R.id.viewpager)
  ViewPager viewpager;

  private String courseId;

  @SCENE
  private int scene;

  @Deprecated
  public static void startAction(Context context, @NonNull String courseId, int pageType) {
    Intent intent = new Intent(context, ExerciseListActivity.class);
    intent.putExtra(EXTRA_COURSE_ID, courseId);
    intent.putExtra(EXTRA_PAGE_TYPE, pageType);
    context.startActivity(intent);
  }

  @Override
  public PageName initPageName() {
    // Reads the scene field, which stays 0 until initView copies the extra in.
    return SCENE_PAGE_NAMES[scene];
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_exercise_list;
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }


  @Override
  public void initView() {
    courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
    // A missing extra falls back to the stage mock exam; any value outside 0 to 2 would index past
    // the title and page-name arrays.
    scene = getIntent().getIntExtra(EXTRA_PAGE_TYPE, SCENE.JIE_DUAN_MO_KAO);

    titleBar.setTitleTxt(PAGE_TITLES[scene]);


    // The subjects come back through returnReqCourseSubjects.
    mPresenter.reqCourseSubjects(courseId);

  }


  @Override
  public void returnReqCourseSubjects(List<Subject2Bean> adapter) {

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    // Titles and fragments are filled in the same order, so tab i shows subject i; an empty list
    // gives a pager with no pages.
    for (Subject2Bean item : adapter) {
      titles.add(item.getSubject_name());
      fragments.add(ExerciseListFragment.newInstance(courseId, scene, item));
    }


    BaseFragmentAdapter adapter1 = new BaseFragmentTitlesAdapter(getSupportFragmentManager(), fragments, titles);
    viewpager.setAdapter(adapter1);
    // Setting the limit to the page count keeps every subject's fragment alive, so switching tabs
    // does not recreate them.
    viewpager.setOffscreenPageLimit(adapter1.getCount());

    // Flips the custom tab labels when the selection changes; reselecting a tab needs no change.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab, true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelected(tab, false);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    tabLayout.setupWithViewPager(viewpager);


    // setupWithViewPager creates the tabs from the adapter titles, so the custom views can only be
    // set after it; each one copies the tab's text into both labels.
    for (int i = 0; i < tabLayout.getTabCount(); i++) {

      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        View tabContainer = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_exercise_list, null);
        TextView tv_tab_selected = tabContainer.findViewById(R.id.tv_tab_selected);
        TextView tv_tab_unselected = tabContainer.findViewById(R.id.tv_tab_unselected);
        tv_tab_selected.setText(tab.getText());
        tv_tab_unselected.setText(tab.getText());
        tab.setCustomView(tabContainer);
        // Sets the starting label state, since the selection made during setup reached
        // setTabSelected before any custom view existed.
        setTabSelected(tab, tabLayout.getSelectedTabPosition() == i);
      }
    }
  }

  private void setTabSelected(TabLayout.Tab tab, boolean isSelected) {
    // Tabs without a custom view are skipped, which covers calls that arrive before the loop above
    // installs the views.
    if (tab != null && tab.getCustomView() != null) {
      TextView tv_tab_selected = tab.getCustomView().findViewById(R.id.tv_tab_selected);
      TextView tv_tab_unselected = tab.getCustomView().findViewById(R.id.tv_tab_unselected);
      tv_tab_selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
      tv_tab_unselected.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }
  }
}
