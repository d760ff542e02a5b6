package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.BusinessMajorBean
import com.alvevex.ytvip.bean.UserExamInfoBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityManagerMyMajorNewBinding
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.ICallBack1

/**
 * 目标管理：按考研年份管理两个目标（专业 + 院校）。点专业/院校进入 SchoolMajorEditActivity 编辑，
 * 清除或采纳推荐时直接改考研信息，改完重新拉取。
 */
class ManagerMyMajorNewActivity : BaseAppVMActivity<ExerciseMainViewModel, ActivityManagerMyMajorNewBinding>() {

    private val rxManager = RxManager()
    private val yearAdapter = YearAdapter()

    override fun initPageName(): PageName = PageName.TARGET_MAJOR

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleTxt(PageName.TARGET_MAJOR.pageName)
        mDatabind.titleBar.setBackClickListener { finish() }

        mDatabind.rcvManagerYear.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rcvManagerYear.adapter = yearAdapter
        yearAdapter.setList(ExamYearUtils.getYearOptions2())
        yearAdapter.setOnItemClickListener { _, _, position ->
            val year = yearAdapter.data[position]
            if (year != ExamYearUtils.getSelectYear()) {
                ExamYearUtils.setSelectYear(year)
                yearAdapter.notifyDataSetChanged()
                loadExamInfo()
            }
        }

        // SchoolMajorEditActivity posts this after saving a target.
        rxManager.on<Any>(AppConstant.EVENT_USER_INFO_CHANGED) { loadExamInfo() }
        loadExamInfo()
    }

    private fun loadExamInfo() {
        mViewModel.getExamInfo { bean -> showTargets(bean) }
    }

    private fun showTargets(bean: UserExamInfoBean?) {
        val first = SchoolMajorSelectorActivity.DataHolder(1, bean?.target_major_display, bean?.target_school_display)
        val second = SchoolMajorSelectorActivity.DataHolder(2, bean?.target_major2_display, bean?.target_school2_display)
        mDatabind.managerMajorSchool1.setData(first, 0, null, null, mViewModel, targetCallback(first))
        mDatabind.managerMajorSchool2.setData(second, 1, null, null, mViewModel, targetCallback(second))
    }

    /**
     * 1/2：编辑专业/院校；3：清除该目标；BusinessMajorBean：采纳推荐专业；列表：采纳推荐院校。
     */
    private fun targetCallback(holder: SchoolMajorSelectorActivity.DataHolder) = ICallBack1<Any> { action ->
        val first = holder.target_position == 1
        val schoolKey = if (first) "target_school" else "target_school2"
        val majorKey = if (first) "target_major" else "target_major2"
        when (action) {
            1, 2 -> SchoolMajorEditActivity.startAction(this, holder)
            3 -> saveTarget(mutableMapOf(schoolKey to emptyList<Any>(), majorKey to Any()))
            is BusinessMajorBean -> saveTarget(mutableMapOf(schoolKey to emptyList<Any>(), majorKey to action))
            is List<*> -> saveTarget(mutableMapOf(schoolKey to action))
        }
    }

    private fun saveTarget(params: MutableMap<String, Any>) {
        mViewModel.modifyUserExamInfo(params) {
            rxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, null)
        }
    }

    override fun onDestroy() {
        rxManager.clear()
        super.onDestroy()
    }

    private class YearAdapter : BaseQuickAdapter<Int, BaseViewHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val density = parent.resources.displayMetrics.density
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                textSize = 14f
                setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
            }
            return createBaseViewHolder(textView)
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            val selected = item == ExamYearUtils.getSelectYear()
            (holder.itemView as TextView).apply {
                text = "${item}考研"
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_theme else R.color.color_hint))
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ManagerMyMajorNewActivity::class.java))
        }
    }
}
