/*
 * Shows yearly national score lines for one major as a table and a line chart. The major comes
 * from the launching intent or from the selector screen, and setData asks the presenter for lines
 * by its second-level code. onGetNationalLineSuccess turns each year into one table row per
 * category, A and B, and collects the score at index 0 of each category for the chart. The two
 * tabs only swap which row list the adapter shows. setChart must run before showLines, because
 * setChart is what assigns the chart field.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.NationalLineBean;
import com.alvevex.ytvip.ui.exercise.contract.NationalLineContract;
import com.alvevex.ytvip.ui.exercise.model.NationalLineModel;
import com.alvevex.ytvip.ui.exercise.presenter.NationalLinePresenter;
import com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc   : 国家分数线
 */
public class NationallineActivity extends BaseAppActivity<NationalLinePresenter, NationalLineModel> implements NationalLineContract.View {

    @BindView(R.id.nl_title)
    NormalTitleBar nl_title;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.rcv_national_line)
    RecyclerView rcv_national_line;
    @BindView(R.id.tv_a)
    TextView tv_a;
    @BindView(R.id.tv_b)
    TextView tv_b;

    /**
     * Null until initAdapter runs. The callback and the tab clicks check for null, so a result
     * that arrives first does not crash.
     */
    BaseQuickAdapter adapter;

    /**
     * Stays null until the first non-empty result reaches setChart, so the empty-result path
     * null-checks it.
     */
    private LineChart chart;

    /**
     * Each row is [year, value at index 1, value at index 2] for one category. Both lists are
     * cleared and refilled in place on every result, and the adapter is handed these same list
     * objects.
     */
    List<List<String>> rowsA = new ArrayList<>();
    List<List<String>> rowsB = new ArrayList<>();

    /**
     * setData reads this without a null check, so the intent must carry a major.
     */
    BusinessMajorBean major;
    private static final int MAJOR_REQUEST_CODE = 3;

    /**
     * 启动国家分数线页面
     */
    public static void start(Context context, BusinessMajorBean major) {
        // The key "target_major" must match the one read in initView, and the bean travels as a
        // Serializable extra.
        Intent intent = new Intent(context, NationallineActivity.class);
        intent.putExtra("target_major", major);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_major, R.id.tv_a, R.id.tv_b})
    public void click(View view) {

        // Switching tabs only rebinds the adapter to rows that are already loaded; it does not
        // fetch again.
        switch (view.getId()) {
            case R.id.tv_major:
                // The chosen major comes back through onActivityResult under the same request
                // code.
                MajorSelectorActivity.startAction(this, major, MAJOR_REQUEST_CODE);
                break;
            case R.id.tv_a:
                selectTab(tv_a, tv_b);
                if (adapter != null) adapter.setNewData(rowsA);
                break;
            case R.id.tv_b:
                selectTab(tv_b, tv_a);
                if (adapter != null) adapter.setNewData(rowsB);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nationalline;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        nl_title.setTransparentBg();
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // setData runs before initAdapter, so the fetch is started before the list has an adapter.
        major = ((BusinessMajorBean) getIntent().getSerializableExtra("target_major"));
        setData();

        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored. A new major goes through setData, which
        // resets the tab to A and fetches again.
        if (requestCode == MAJOR_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            major = (BusinessMajorBean) data.getSerializableExtra("key_major_selected");
            setData();
        }
    }

    @Override
    public void onGetNationalLineSuccess(List<NationalLineBean> nationalLines) {
        rowsA.clear();
        rowsB.clear();

        List<Integer> scoresA = new ArrayList<>();
        List<Integer> scoresB = new ArrayList<>();
        List<Integer> years = new ArrayList<>();

        // getA() and getB() must each hold at least three Integer elements, or the casts and get
        // calls throw. getYear must be a numeric string, because Integer.valueOf throws
        // NumberFormatException otherwise.
        for (NationalLineBean bean : nationalLines) {
            List<String> ascores = new ArrayList<>();
            List<String> bscores = new ArrayList<>();
            scoresA.add((Integer) bean.getA().get(0));
            scoresB.add((Integer) bean.getB().get(0));
            years.add(Integer.valueOf(bean.getYear()));

            ascores.add(bean.getYear());
            ascores.add(((Integer) (bean.getA().get(1))).toString());
            ascores.add(((Integer) (bean.getA().get(2))).toString());

            bscores.add(bean.getYear());
            bscores.add(((Integer) (bean.getB().get(1))).toString());
            bscores.add(((Integer) (bean.getB().get(2))).toString());

            rowsA.add(ascores);
            rowsB.add(bscores);
        }
        // Always shows the A rows after a load, which matches the A tab that setData already
        // highlighted.
        if (adapter != null) adapter.setNewData(rowsA);

        // An empty result leaves nothing to plot, so any previous chart is cleared instead.
        if (years.isEmpty()) {
            if (chart != null) chart.clear();
            return;
        }
        // This order is required: setChart looks up and stores the chart view that showLines then
        // draws into.
        setChart(years, scoresA, scoresB);
        showLines(years, scoresA, scoresB);
    }

    /**
     * The selected tab gets the theme colour and the selected image, and the other one is restored
     * to the plain rounded background.
     */
    private void selectTab(TextView selected, TextView unSelected) {
        selected.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
        selected.setBackgroundResource(R.mipmap.icon_national_line_select);

        unSelected.setTextColor(ContextCompat.getColor(mContext, R.color.national_line_text_color));
        unSelected.setBackgroundResource(R.drawable.shape_solid_bg_r10);
    }

    /**
     * Shows the major as "name(code)", for example a name and the code 0812 give "name(0812)".
     * With an empty code nothing is fetched, so the table and chart keep whatever they showed
     * before.
     */
    public void setData() {
        tv_major.setText(major.getSecond_level_name() + "(" + major.getSecond_level() + ")");
        selectTab(tv_a, tv_b);
        if (!TextUtils.isEmpty(major.getSecond_level())) {
            mPresenter.getNationalLine(major.getSecond_level());
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rcv_national_line.setLayoutManager(layoutManager);
        // Each item is one row list from rowsA or rowsB, so it must have three strings.
        rcv_national_line.setAdapter(adapter = new BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_national_line) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, List<String> item) {
                helper.setText(R.id.tv_year, item.get(0));
                helper.setText(R.id.tv_low, item.get(1));
                helper.setText(R.id.tv_hight, item.get(2));
            }
        });
    }

    /**
     * Clears the chart and then rebuilds both series from scratch, so repeated loads don't stack
     * lines.
     */
    private void showLines(List<Integer> years, List<Integer> scoresA, List<Integer> scoresB) {
        chart.clear();

        ArrayList<Entry> values_A = new ArrayList<Entry>();
        // Entries are added from the last index to the first. A newest-first list, which the axis
        // bounds in setChart also expect, therefore comes out in ascending year order.
        for (int i = scoresA.size() - 1; i >= 0; i--) {
            values_A.add(new Entry(years.get(i), scoresA.get(i)));
        }
        ArrayList<Entry> values_B = new ArrayList<Entry>();
        for (int i = scoresB.size() - 1; i >= 0; i--) {
            values_B.add(new Entry(years.get(i), scoresB.get(i)));
        }

        // The label is empty and the legend form is NONE, so the legend shows no text for either
        // series.
        LineDataSet set1 = new LineDataSet(values_A, "");
        set1.setColor(ContextCompat.getColor(mContext, R.color.color_nation_line_a));
        set1.setCircleColor(ContextCompat.getColor(mContext, R.color.color_nation_line_a));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);

        LineDataSet set2 = new LineDataSet(values_B, "");
        set2.setColor(ContextCompat.getColor(mContext, R.color.color_nation_line_b));
        set2.setCircleColor(ContextCompat.getColor(mContext, R.color.color_nation_line_b));
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);

        // create a data object with the data sets
        LineData data = new LineData(set1, set2);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        // Cuts the printed float at the decimal point, so 347.0 shows as "347". It truncates
        // rather than rounds, so 347.6 would also show as "347".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String measureValue = value + "";
                String realValue = measureValue;
                if (measureValue.length() != 0) {
                    realValue = measureValue.substring(0, measureValue.indexOf("."));
                }
                return realValue;
            }
        });

        // set data
        chart.setData(data);
    }

    /**
     * Sets up the chart's look and axis ranges from the scores, and assigns the chart field that
     * showLines draws into.
     */
    public void setChart(List<Integer> years, List<Integer> scoresA, List<Integer> scoresB) {
        // Collections.max and min throw on an empty list, so this needs at least one entry.
        int maxNumA = Collections.max(scoresA);
        int maxNumB = Collections.max(scoresB);
        int minNumA = Collections.min(scoresA);
        int minNumB = Collections.min(scoresB);

        int maxNum = maxNumA > maxNumB ? maxNumA : maxNumB;
        int minNum = minNumA < minNumB ? minNumA : minNumB;

        // Rounds the top score up to the next multiple of 5 using integer division. For example
        // 347 gives (69 + 1) * 5 = 350, while 350 stays 350.
        float maxYAxis = maxNum % 5 == 0 ? maxNum : (maxNum / 5 + 1) * 5;
        int diff = maxNum - minNum;
        // The axis spans 45 points below the top when the scores are within 40 of each other, and
        // 90 otherwise. For example scores 330 to 347 give a range of 305 to 350, and scores 250
        // to 347 give 260 to 350.
        float minYAxis = maxYAxis - (diff <= 40 ? 45f : 90f);

        // This runs on every load, and it is the only place the chart field is set.
        chart = findViewById(R.id.chart1);

        // disable description text
        chart.getDescription().setEnabled(false);
        // disable touch gestures
        chart.setTouchEnabled(false);
        // disable scaling and dragging
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        chart.setBackgroundColor(Color.WHITE);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(11f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(3);
        // The axis runs from the year at index 2 (or the last, with fewer years) to the year at
        // index 0, padded by half a year on each side. For example 2019 to 2021 gives 2018.5 to
        // 2021.5, so the end points sit off the edges.
        xAxis.setAxisMinimum((float) (years.get(Math.min(2, years.size() - 1)) - 0.5));
        xAxis.setAxisMaximum((float) (years.get(0) + 0.5));
        // A step of 1 keeps the labels on whole years, which the formatter below prints as, for
        // example, "2020".
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String measureValue = value + "";
                String realValue = measureValue;
                if (measureValue.length() != 0) {
                    realValue = measureValue.substring(0, measureValue.indexOf("."));
                }
                return realValue;
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
        // The left axis uses the rounded bounds computed at the top, and the right axis is hidden
        // so the scale appears only once.
        leftAxis.setAxisMaximum(maxYAxis);
        leftAxis.setAxisMinimum(minYAxis);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setLabelCount(9);
        // Lines and labels fall on multiples of 5 inside the 45- or 90-point span.
        leftAxis.setGranularity(5f);
        leftAxis.enableGridDashedLine(10f, 5f, 1f);
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_border));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String measureValue = value + "";
                String realValue = measureValue;
                if (measureValue.length() != 0) {
                    realValue = measureValue.substring(0, measureValue.indexOf("."));
                }
                return realValue;
            }
        });
    }
}
