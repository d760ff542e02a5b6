package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.BusinessCourseBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivitySubjectAddBinding
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel
import com.alvevex.ytvip.ui.mine.adapter.ManagerAddSubjectAdapter

/**
 * 添加科目：列出全部可选科目，已在学科管理里的预先选中；确定后按“原有顺序 + 新选科目”保存。
 * 与 SubjectManageActivity 一样共用首页的 ExerciseMainViewModel。
 */
class SubjectAddActivity : BaseAppVMActivity<ExerciseMainViewModel, ActivitySubjectAddBinding>() {

    private lateinit var adapter: ManagerAddSubjectAdapter

    override fun initPageName() = PageName.SUBJECT_MANAGER

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(
            ActivityUtils.getActivityList().find { it is MainManagerActivity } as? AppCompatActivity
                ?: return
        ).get(ExerciseMainViewModel::class.java)
        mDatabind.titleBar.setTitleTxt("添加科目")
        mDatabind.titleBar.setBackClickListener { finish() }

        val current = mViewModel.businessBean.value?.business_courses.orEmpty()
        val currentUuids = current.map { it.uuid }.toSet()
        val candidates = mViewModel.businessBean.value?.business_courses_all.orEmpty().map { course ->
            course.deepCopy().apply { setIs_selected(uuid in currentUuids) }
        }.toMutableList()
        adapter = ManagerAddSubjectAdapter(candidates)
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvContent.adapter = adapter

        mDatabind.tvConfirm.setOnClickListener {
            val selected = adapter.data.filter { it.isIs_selected }
            if (selected.isEmpty()) {
                ToastUtils.showShort("请至少选择一个科目")
                return@setOnClickListener
            }
            val selectedUuids = selected.map { it.uuid }.toSet()
            val ordered = current.filter { it.uuid in selectedUuids }.map { it.deepCopy() } +
                selected.filter { it.uuid !in currentUuids }
            // Courses with children are sent as their children, as in SubjectManageActivity.
            val request = ordered.flatMap { if (it.children.isNullOrEmpty()) listOf(it) else it.children }
            mViewModel.editUserBusinessCourse(request) {
                mViewModel.businessBean.value?.business_courses = ordered.toMutableList()
                mViewModel.businessBean.value = mViewModel.businessBean.value
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            context.startActivity(Intent(context, SubjectAddActivity::class.java))
        }
    }
}
