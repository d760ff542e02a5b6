package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.LivingBean
import com.alvevex.ytvip.databinding.ItemStudyLiveInfoBinding
import com.alvevex.ytvip.databinding.LayoutRecycleviewBinding
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamTaskViewModel

/**
 * 过考任务的“个人”页：当天的直播
 */
class StudyPassExamTaskPersonalFragment : BaseVmDbFragment<BaseViewModel, LayoutRecycleviewBinding>() {

    private lateinit var outerViewModel: StudyPassExamTaskViewModel

    private val adapter = object :
        BaseQuickAdapter<LivingBean, BaseDataBindingHolder<ItemStudyLiveInfoBinding>>(R.layout.item_study_live_info) {
        override fun convert(holder: BaseDataBindingHolder<ItemStudyLiveInfoBinding>, item: LivingBean) {
            holder.dataBinding?.run {
                tvTitle.text = item.name
                tvSubjectDisplay.text = listOf(item.display_subject, item.teacher_name)
                    .filter { !TextUtils.isEmpty(it) }
                    .joinToString(" | ")
                tvTag.text = item.display_tag
                tvTag.visibility = if (TextUtils.isEmpty(item.display_tag)) View.GONE else View.VISIBLE
                llLivingIng.visibility = if (item.status == 2) View.VISIBLE else View.GONE
                tvLivingEnd.visibility = if (item.status == 3) View.VISIBLE else View.GONE
                tvLivingNotStart.visibility = if (item.status == 1) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        outerViewModel =
            ViewModelProvider(parentFragment as ViewModelStoreOwner).get(StudyPassExamTaskViewModel::class.java)
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.addItemDecoration(StudyPassExamTaskItemDecoration())
        mDatabind.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val living = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            CourseRtcActivity.startAction(requireContext(), living.classroom.toString())
        }
    }

    override fun createObserver() {
        outerViewModel.taskDateSubjectList.observe(this) {
            val lives = it?.dailyLives
            adapter.setNewInstance(lives?.toMutableList())
            mDatabind.tvContent.text = "今日暂无直播"
            mDatabind.tvContent.visibility = if (lives.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
