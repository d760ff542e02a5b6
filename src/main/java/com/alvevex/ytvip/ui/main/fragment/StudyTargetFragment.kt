/*
 * Shows study goals in a vertical list. The adapter is built in initView, and the evalGoal
 * observer replaces the list with each new response. supportShareViewModel returns true for the
 * view model supplied by the base class.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.databinding.FragmentStudyTargetBinding
import com.alvevex.ytvip.ui.main.adapter.StudyTargetSubjectAdapter
import com.alvevex.ytvip.ui.main.vm.StudyTargetAndEvaluateViewModel

class StudyTargetFragment :
    BaseVmDbFragment<StudyTargetAndEvaluateViewModel, FragmentStudyTargetBinding>() {
    private lateinit var adapter: StudyTargetSubjectAdapter

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        adapter = StudyTargetSubjectAdapter()
        mDatabind.rvList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvList.adapter = adapter

    }


    override fun createObserver() {
        mViewModel.evalGoal.observe(this) {
            updateGoals(it)
        }
    }

    private fun updateGoals(it: EvalGoalResponse?) {
        // If the response or its goals is null, the list is null and is passed to setNewInstance
        // as it is.
        var list = it?.goals?.toMutableList()
        adapter.setNewInstance(list)
    }

}
