package com.alvevex.ytvip.ui.ai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.ui.ai.adapter.QuestionDetailAdapter
import com.alvevex.ytvip.ui.ai.viewmodel.QuestionDetailViewModel

/**
 * 答疑详情：提问、追问、老师与 AI 的回答
 */
class QuestionDetailActivity : BaseVmActivity<QuestionDetailViewModel>() {

    companion object {
        /** Also read from push notifications, which open this screen with the id only. */
        private const val EXTRA_FAQ_ID = "faq_id"
        private const val EXTRA_ENABLE_EDIT = "enable_edit"
        private const val EXTRA_FAQ_TAB = "faq_tab"

        @JvmStatic
        fun startAction(context: Context, faqId: String?, enableEdit: Boolean, faqTab: FaqTab?) {
            val intent = Intent(context, QuestionDetailActivity::class.java)
            intent.putExtra(EXTRA_FAQ_ID, faqId)
            intent.putExtra(EXTRA_ENABLE_EDIT, enableEdit)
            intent.putExtra(EXTRA_FAQ_TAB, faqTab)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: QuestionDetailAdapter

    override fun layoutId(): Int = R.layout.activity_ai_question_detail

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.faqId = intent.getStringExtra(EXTRA_FAQ_ID)
        mViewModel.enableEdit = intent.getBooleanExtra(EXTRA_ENABLE_EDIT, false)
        mViewModel.faqTab = intent.getSerializableExtra(EXTRA_FAQ_TAB) as? FaqTab ?: FaqTab.Normal
        adapter = QuestionDetailAdapter(mViewModel.enableEdit)
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        mViewModel.reqFaqDetail()
    }

    override fun createObserver() {
        mViewModel.questionDetail.observe(this) { detail ->
            adapter.setList(if (detail == null) null else listOf(detail))
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
