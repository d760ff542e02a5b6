/*
 * Shows task statistics: a line chart of planned against actual hours, switchable by day, week or
 * month, and two lists of per-subject question stats and 代学 plan stats, each collapsed to one row
 * until expanded. initView must run first, since it builds the chart's two empty data sets, the
 * adapters and the radio listener. Each deliveryInfo update then reloads the chart for the checked
 * period and refetches task data into the lists. Chart data sets are addressed by position: index
 * 0 is planned time and index 1 is actual time. Each expand TextView's tag is state shared with
 * its adapter's getItemCount.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.graphics.DashPathEffect
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SubjectEnum
import com.alvevex.ytvip.bean.course2024.TaskData
import com.alvevex.ytvip.databinding.FragmentCourseMainTaskDataBinding
import com.alvevex.ytvip.databinding.ItemCourseMainTaskDataBinding
import com.alvevex.ytvip.databinding.ItemCourseMainTaskDataDaixueBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.activity.CourseMainProxyClick
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.widget.chart.MarkerTaskData

class CourseMainTaskDataFragment : BaseVmDbFragment<CourseMainViewModel, FragmentCourseMainTaskDataBinding>() {

    companion object {
        const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
        /**
         * Dimension keys passed to getTaskChartData; the x-axis formatter and limit-line grouping
         * also branch on them.
         */
        const val DIM_DAY = "day"
        const val DIM_WEEK = "week"
        const val DIM_MONTH = "month"
        const val DIM_DAY_OF_MONTH = "dayOfMonth"
    }

    /**
     * Runs on every deliveryInfo emission, so the chart and both lists are refetched whenever
     * delivery info changes.
     */
    override fun createObserver() {
        mViewModel.deliveryInfo.observe(this@CourseMainTaskDataFragment) {
            // -1 means no radio is checked yet. Checking rbDay fires the listener set in initView,
            // which loads the chart, so the chart loads exactly once on either branch.
            if (mDatabind.rgChart.checkedRadioButtonId==-1){
                mDatabind.rbDay.isChecked = true
            }else {
                loadChartByPeriod(mDatabind.rgChart.checkedRadioButtonId)
            }
            mViewModel.getTaskData {
                mDatabind.taskData = it
                questionStatAdapter.setNewInstance(it?.questionStat?.toMutableList())
                daiXueStatAdapter.setNewInstance(it?.daiXueStatistics?.toMutableList())
            }
        }
        // Only the title binding depends on taskModeStatus; the chart and lists are not refreshed
        // here.
        mViewModel.taskModeStatus.observe(this@CourseMainTaskDataFragment) {
            mDatabind.title.taskModeStatus = it
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Stays null unless the host activity implements CourseMainProxyClick.
        mDatabind.title.click = context as? CourseMainProxyClick
        //配置折线图
        initLineChart()
        //图表维度切换
        mDatabind.rgChart.setOnCheckedChangeListener { group, checkedId ->
            loadChartByPeriod(checkedId)
            // Tracking runs after the chart request starts, once for each check change, including
            // the programmatic rbDay check.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        //题目列表Adapter
        questionStatAdapter = object : BaseQuickAdapter<TaskData.QuestionStat, BaseDataBindingHolder<ItemCourseMainTaskDataBinding>>(R.layout.item_course_main_task_data) {
            // Collapsed unless the toggle's tag is exactly true, and the tag starts null. With 5
            // stats it reports 1 row while collapsed and 5 when expanded. An empty list falls
            // through to super.
            override fun getItemCount(): Int {
                if (data.size > 0 && mDatabind.tvExpandDateQuestion.tag != true) {
                    return 1
                }
                return super.getItemCount()
            }

            override fun convert(holder: BaseDataBindingHolder<ItemCourseMainTaskDataBinding>, item: TaskData.QuestionStat) {
                holder.dataBinding?.run {
                    stat = item.stat
                    // This valueOf yields a nullable result. An unknown code gives a null title
                    // and, like COMMON, image resource 0, so no header image is shown.
                    val ordinal = SubjectEnum.valueOf(item.subjectCode)
                    tvSubjectTitle.text = ordinal?.desc
                    ivHeader.setImageResource(
                        when (ordinal) {
                            SubjectEnum.COMMON, null -> 0
                            SubjectEnum.POLITIC -> R.mipmap.header_task_data_item_politic
                            SubjectEnum.ENGLISH -> R.mipmap.header_task_data_item_english
                            SubjectEnum.JAPANESE -> R.mipmap.header_task_data_item_japanese
                            SubjectEnum.MATH -> R.mipmap.header_task_data_item_math
                            SubjectEnum.PROFESSIONAL -> R.mipmap.header_task_data_item_professional
                        }
                    )
                }
            }
        }
        //代学Adapter
        daiXueStatAdapter = object : BaseQuickAdapter<TaskData.DaiXueStatistics, BaseDataBindingHolder<ItemCourseMainTaskDataDaixueBinding>>(R.layout.item_course_main_task_data_daixue) {
            // Same collapse rule as the question list, driven by tvExpandDateDaixue's tag.
            override fun getItemCount(): Int {
                if (data.size > 0 && mDatabind.tvExpandDateDaixue.tag != true) {
                    return 1
                }
                return super.getItemCount()
            }
            override fun convert(holder: BaseDataBindingHolder<ItemCourseMainTaskDataDaixueBinding>, item: TaskData.DaiXueStatistics) {
                holder.dataBinding?.run {
                    stat = item
                    with(SpanUtils.with(tvDaixueTitle)) {
                        // The plan name is set at 15sp and the day count in brackets at 12sp;
                        // create() applies the combined span to tvDaixueTitle.
                        append("${item.plan?.name}").setFontSize(15, true)
                        append("（共${item.plan?.durationDaysCnt}天）").setFontSize(12, true)
                        create()
                    }
                    // The rank cell shows its value in the theme colour with its unit hidden.
                    holder.dataBinding?.rank?.tvValue?.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                    holder.dataBinding?.rank?.tvUnit?.gone()
                }
            }
        }
        //题目列表展开
        mDatabind.tvExpandDateQuestion.bindExpandToggle(questionStatAdapter)
        //代学列表展开
        mDatabind.tvExpandDateDaixue.bindExpandToggle(daiXueStatAdapter)
        //题目列表
        mDatabind.rcvContent.adapter = questionStatAdapter
        //代学列表
        mDatabind.rcvDaixueContent.adapter = daiXueStatAdapter
        //列表滑动时关闭音频悬浮窗
        val model = ViewModelProvider(mActivity)[AudioPlayerFloatViewModel::class.java]
        // Uses the activity-scoped AudioPlayerFloatViewModel, so closing here affects the float
        // window shared across screens. It posts only on real movement and only while isClose is
        // exactly false, so a null value or a repeat scroll posts nothing.
        mDatabind.rcvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if ((dx != 0 || dy != 0) && model.isClose.value == false) {
                    model.isClose.postValue(true)
                }
            }
        })
        // The word stat's value uses the warning colour, unlike the rank cells, which use the
        // theme colour.
        mDatabind.word.tvValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_warning_dark))
        mDatabind.word.tvUnit.setGone(false)
        // The tip explains that ranking counts total check-in days among participants.
        mDatabind.tvDaixueStatisticsTips.setOnClickListener {
            ToastUitl.showLong("排名:基于参与人数，按照打卡总天数排名;")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 代学统计
     */
    private lateinit var daiXueStatAdapter: BaseQuickAdapter<TaskData.DaiXueStatistics, BaseDataBindingHolder<ItemCourseMainTaskDataDaixueBinding>>

    /**
     * 题目类型
     */
    private lateinit var questionStatAdapter: BaseQuickAdapter<TaskData.QuestionStat, BaseDataBindingHolder<ItemCourseMainTaskDataBinding>>

    /**
     * 展开和收起
     */
    private fun TextView.bindExpandToggle(adapter: RecyclerView.Adapter<*>) {
        // Each click flips the tag and calls notifyDataSetChanged so the adapter's getItemCount
        // re-reads the tag and switches between 1 row and all rows.
        setOnClickListener {
            // A null tag counts as collapsed, so the first click sets true (expanded) and the next
            // sets false.
            tag = !(tag == true)
            if (tag == true) {
                text = "收起"
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            } else {
                text = "展开"
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 初始化折线图
     */
    private fun initLineChart() {
        // Only horizontal dragging is allowed, and scaling is off, so the seven-point window set
        // in loadChartByPeriod cannot be zoomed away.
        mDatabind.lineChart.apply {
            description.isEnabled = false
            isDragXEnabled = true
            setPinchZoom(false)
            setScaleEnabled(false)
            setExtraOffsets(10f, 0f, 16f, 22f)
            setTouchEnabled(true)
            setDrawGridBackground(false)
            legend.form = Legend.LegendForm.LINE
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.textColor = ContextCompat.getColor(requireContext(), R.color.color_text)
            legend.textSize = 11f
            legend.formToTextSpace = 5f
            legend.formSize = 20f
            legend.formLineWidth = 1f

            xAxis.isEnabled = true
            // Granularity 1 keeps labels on whole x values, which the x formatter turns into list
            // indices.
            xAxis.labelCount = 8
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.color_text)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(true)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.color_subtitle)
            xAxis.textSize = 11f
            xAxis.yOffset = 10f
            xAxis.granularity = 1f

            axisLeft.labelCount = 6
            axisLeft.setDrawGridLines(true)
            axisLeft.gridLineWidth = 0.5f
            axisLeft.xOffset = 8f
            axisLeft.gridColor = ContextCompat.getColor(requireContext(), R.color.color_border_1)
            axisLeft.setDrawAxisLine(false)
            axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.color_subtitle)
            axisLeft.textSize = 11f
            // Hours get two decimals, so 1.5 becomes "1.50h".
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return "%.2fh".format(value)
                }
            }
            axisRight.isEnabled = false
            marker = MarkerTaskData(requireContext()).also { it.chartView = this }
        }
        //初始为空数据
        val target = ArrayList<Entry>()
        // Starting with empty sets means lineChart.data is non-null, so loadChartByPeriod can swap
        // values in place.
        val total = ArrayList<Entry>()
        //计划时长
        val targetData = LineDataSet(target, "计划时长")
        with(targetData) {
            color = ContextCompat.getColor(requireContext(), R.color.color_success)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircles(false)
            setDrawCircleHole(false)
            // A 3px dash with a 3px gap marks the planned line; the legend form is given the same
            // pattern later.
            enableDashedLine(3f, 3f, 0f)
            lineWidth = 1f
            setDrawValues(false)
            // With highlighting off, taps select only actual-time points for the marker.
            isHighlightEnabled = false
        }
        //实际时长
        val totalData = LineDataSet(total, "实际时长")
        with(totalData) {
            axisDependency = YAxis.AxisDependency.LEFT
            color = ContextCompat.getColor(requireContext(), R.color.color_theme)
            setDrawCircles(true)
            setCircleColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            circleRadius = 3f
            setDrawCircleHole(true)
            circleHoleColor = ContextCompat.getColor(requireContext(), R.color.color_theme)
            circleHoleRadius = 2f
            lineWidth = 2f
            // Highlighting an actual point draws no crosshair lines, leaving just the marker.
            setDrawHighlightIndicators(false)
            //设置数值文本内容和格式
            valueTextSize = 11f
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.color_text)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "%.2fh".format(value)
                }
            }
        }
        // The list order fixes the indices: 0 is planned and 1 is actual, as loadChartByPeriod
        // expects.
        mDatabind.lineChart.data = LineData(listOf(targetData, totalData))
    }

    /**
     * 按所选维度加载并刷新图表数据
     */
    private fun loadChartByPeriod(checkedId: Int) {
        // An unmatched id gives a null dimension, and the x formatter then returns empty labels.
        val dimension = when (checkedId) {
            R.id.rb_day -> DIM_DAY
            R.id.rb_week -> DIM_WEEK
            R.id.rb_month -> DIM_MONTH
            else -> null
        }
        mViewModel.getTaskChartData(dimension) { taskData ->
            val targetEntries = mutableListOf<Entry>()
            val totalEntries = mutableListOf<Entry>()
            val xLabels = mutableListOf<String>()
            // The x value is the item's list index, not its date. A missing target or total skips
            // only that point, so with a null target at index 2 the planned line jumps from x=1 to
            // x=3 while both lines stay aligned by index. Each entry keeps its source item as its
            // data.
            taskData?.forEachIndexed { index, data ->
                data.target?.let { value ->
                    targetEntries.add(Entry(index.toFloat(), value.toFloat(), data))
                }
                data.total?.let { value ->
                    totalEntries.add(Entry(index.toFloat(), value.toFloat(), data))
                }
                // A label is added for every item, even without a date, so xLabels[i] always
                // matches entries at x=i.
                xLabels.add(data.date ?: "")
            }
            // Values are replaced by data set index, so the order set up in initLineChart must be
            // kept.
            if (mDatabind.lineChart.data != null) {
                with(mDatabind.lineChart) {
                    (data.getDataSetByIndex(0) as? LineDataSet)?.values = targetEntries//计划时长
                    (data.getDataSetByIndex(1) as? LineDataSet)?.values = totalEntries//实际时长
                    // The data's min and max are recomputed before the chart recalculates its
                    // axes; without this the old ranges would remain.
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                }
            }
            //默认设置显示 7 个数值（即显示最新 7 个点的数值）
            mDatabind.lineChart.apply {
                // Fixes the window at 7 x units and scrolls to the last x. With 30 points (x
                // 0..29), the view ends at 29 and shows about x 22..29.
                setVisibleXRange(7f, 7f)
                moveViewToX(lineData.xMax)
                // Replaced on each load so it captures this request's xLabels and dimension. An
                // index outside the list gives "" before formatting.
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // 先确保索引有效，再取标签（避免 index 超出列表范围）
                        val index = value.toInt()
                        val dateStr = xLabels.getOrElse(index) { "" } // 若索引超出列表，返回空字符串
                        return when (dimension) {
                            DIM_DAY -> dateStr.formatDataString("MM-dd")
                            DIM_WEEK, DIM_MONTH -> dateStr.formatDataString("dd")
                            else -> ""
                        }
                    }
                }
                // The legend form for planned time is dashed to match its line.
                val legendEntries = legend.entries
                //计划时长图例改为虚线
                val targetPlan = legendEntries.find { it.label == "计划时长" }
                targetPlan?.formLineDashEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
                // Clears the previous period's markers before adding this period's.
                xAxis.removeAllLimitLines()
                //标注
                val dates = taskData?.mapIndexed { index, data -> index to data.date }

                // 按维度截取日期前缀（月维度取年，其余取年月），每组只保留第一个点
                val xOnly = dates?.distinctBy {
                    // The key is the first 4 characters (year) for month and the first 8
                    // characters (year and month with separator) otherwise, assuming yyyy-MM-dd.
                    // For two points in one month and one in the next, the day view keeps indices
                    // 0 and 2. Items with a null date share one null key.
                    it.second?.substring(0, if (dimension == DIM_MONTH) 4 else 8)
                }
                // Each kept item gets a dashed vertical line at its index, labelled with its year
                // for month, or year/month otherwise, so labels mark where a new year or month
                // begins.
                xOnly?.forEach { label ->
                    val text = TimeUtils.millis2String(
                        TimeUtils.string2Millis(label.second, TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
                        TimeUtils.getSafeDateFormat(if (dimension == DIM_MONTH) "yyyy" else "yyyy/MM")
                    )
                    mDatabind.lineChart.xAxis.addLimitLine(
                        LimitLine(label.first.toFloat(), text).apply {
                            lineWidth = 1f
                            enableDashedLine(5f, 5f, 0f)
                            labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                            textSize = 12f
                            lineColor = ContextCompat.getColor(requireContext(), R.color.color_hint)
                            textColor = ContextCompat.getColor(requireContext(), R.color.color_hint)
                        })
                }
            }
        }
    }

    /**
     * Returns true to the base class's sharing hook; how mViewModel is then provided is decided in
     * BaseVmDbFragment.
     */
    override fun supportShareViewModel(): Boolean = true
}
