package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AnswerSheetNewBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.ui.exercise.fragment.AnalyzeTestFragment;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题解析：逐题翻看测试报告里的题目解析，题目与答题卡由报告页经 DataHolder 传入，从指定题号开始。
 */
public class AnalyzeTestActivity extends BaseAppActivity {

    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_PARAMS = "stepTestParamsBean";
    private static final String EXTRA_ANSWER_ID = "answerId";
    private static final String EXTRA_EXAM_TYPE = "examType";
    private static final String EXTRA_PAPER_UUID = "paperUuid";

    private NormalTitleBar toolbar;
    private List<ReportBean.AnswerDetailBean.QuestionsBean> questions = new ArrayList<>();

    public static void goAnalyzeTestActivity(Activity activity, int position, ParamsInfoBean paramsInfoBean,
                                             String answerId, int examType, String paperUuid) {
        Intent intent = new Intent(activity, AnalyzeTestActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_PARAMS, paramsInfoBean);
        intent.putExtra(EXTRA_ANSWER_ID, answerId);
        intent.putExtra(EXTRA_EXAM_TYPE, examType);
        intent.putExtra(EXTRA_PAPER_UUID, paperUuid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_analyze_test_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackClickListener(v -> finish());
        Object questionData = DataHolder.getInstance().getData("analyzeQuestionList");
        if (questionData instanceof List) {
            questions = (List<ReportBean.AnswerDetailBean.QuestionsBean>) questionData;
        }
        Object sheetData = DataHolder.getInstance().getData("analyzeSheetList");
        final ArrayList<AnswerSheetNewBean> sheets = sheetData instanceof List
                ? new ArrayList<>((List<AnswerSheetNewBean>) sheetData) : new ArrayList<>();

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                AnalyzeTestFragment fragment = new AnalyzeTestFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                bundle.putSerializable("sheetList", sheets);
                bundle.putSerializable("quesBean", questions.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), questions.size() - 1));
        viewPager.setCurrentItem(position, false);
        updateTitle(position);
    }

    private void updateTitle(int position) {
        toolbar.setTitleTxt(questions.isEmpty() ? "答题解析" : "答题解析（" + (position + 1) + "/" + questions.size() + "）");
    }
}
