package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestPaper
import com.alvevex.ytvip.databinding.FragmentPassExamPaperBinding
import com.alvevex.ytvip.ui.passexam.adapter.SpecialTestPaperAdapter
import com.alvevex.ytvip.ui.passexam.model.SpecialTestPaperFViewModel
import com.alvevex.ytvip.ui.passexam.model.SpecialTestPaperViewModel

/**
 * 专项测卷：按状态筛选、按时间排序的试卷列表
 */
@SensorsDataFragmentTitle(title = "专项测卷")
class SpecialTestPaperFragment :
    BaseVmDbFragment<SpecialTestPaperFViewModel, FragmentPassExamPaperBinding>() {
    private lateinit var parentViewModel: SpecialTestPaperViewModel
    private lateinit var adapter: SpecialTestPaperAdapter

    override fun initView(savedInstanceState: Bundle?) {
        parentViewModel =
            ViewModelProvider(requireContext() as ViewModelStoreOwner).get(SpecialTestPaperViewModel::class.java)
        adapter = SpecialTestPaperAdapter(
            parentViewModel.subjectArg?.value.orEmpty(),
            parentViewModel.bookCourse?.bookCourseId.orEmpty()
        )
        mDatabind.recycler.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.recycler.adapter = adapter
        mDatabind.tvFilterStatus.setOnClickListener {
            mViewModel.status.value = nextStatus(mViewModel.status.value)
        }
        mDatabind.tvFilterOrder.setOnClickListener {
            mViewModel.isTimeAscending.value = !(mViewModel.isTimeAscending.value ?: true)
        }
    }

    override fun createObserver() {
        mViewModel.papers.observe(this) {
            adapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.status.observe(this) {
            mDatabind.tvFilterStatus.text = when (it) {
                SpecialTestPaper.Status.not_test -> "未测"
                SpecialTestPaper.Status.testing -> "测试中"
                SpecialTestPaper.Status.tested -> "已测"
                else -> "全部"
            }
        }
        mViewModel.isTimeAscending.observe(this) {
            mDatabind.tvFilterOrder.text = if (it != false) "时间正序" else "时间倒序"
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadSpecialTestPapers(parentViewModel.bookCourse?.bookCourseId, parentViewModel.subjectArg?.value)
    }

    /**
     * 状态筛选依次切换：全部 → 未测 → 测试中 → 已测 → 全部
     */
    private fun nextStatus(current: SpecialTestPaper.Status?): SpecialTestPaper.Status? {
        val values = SpecialTestPaper.Status.values()
        if (current == null) return values.first()
        val next = current.ordinal + 1
        return if (next < values.size) values[next] else null
    }
}
