package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.exercise.adapter.ExerciseStageListAdapter
import com.alvevex.ytvip.ui.exercise.vm.ExerciseStageListViewModel
import com.alvevex.ytvip.widget.NormalTitleBar

/**
 * 阶段测（周测、月测）列表：一个测试包下的全部测试，分页加载
 */
class ExerciseStageListActivity : BaseVmActivity<ExerciseStageListViewModel>() {

    companion object {
        private const val EXTRA_QUIZ_PACKAGE_ID = "quiz_package_id"
        private const val EXTRA_TEMPLATE_ID = "bc_template_id"

        @JvmStatic
        @JvmOverloads
        fun startAction(context: Context, quizPackageId: String?, templateId: String? = "") {
            val intent = Intent(context, ExerciseStageListActivity::class.java)
            intent.putExtra(EXTRA_QUIZ_PACKAGE_ID, quizPackageId)
            intent.putExtra(EXTRA_TEMPLATE_ID, templateId)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: ExerciseStageListAdapter
    private var page = 1
    private var requestedPage = 1

    override fun layoutId(): Int = R.layout.activity_exercise_stage_list

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.quizPackageId = intent.getStringExtra(EXTRA_QUIZ_PACKAGE_ID).orEmpty()
        mViewModel.bcTemplateId = intent.getStringExtra(EXTRA_TEMPLATE_ID).orEmpty()
        adapter = ExerciseStageListAdapter(mViewModel.bcTemplateId)
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        mViewModel.getQuizPkgDetail { detail ->
            findViewById<NormalTitleBar>(R.id.title_bar)?.setTitleTxt(detail?.name ?: "")
        }
        load(1)
    }

    override fun createObserver() {
        mViewModel.pageBean.observe(this) { pageBean ->
            page = requestedPage
            val data = pageBean?.results?.toMutableList() ?: mutableListOf()
            if (page == 1) adapter.setNewInstance(data) else adapter.addData(data)
            if (pageBean?.isHas_next == true) adapter.loadMoreModule.loadMoreComplete()
            else adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun load(target: Int) {
        requestedPage = target
        mViewModel.getQuizList(target) {}
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
