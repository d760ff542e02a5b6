package com.alvevex.ytvip.ui.english.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.databinding.ActDailyAchievementsBinding
import com.alvevex.ytvip.ui.exercise.model.DailyAchievementsViewModel
import com.alvevex.ytvip.utils.OnSingleClickListener

/**
 * 今日背词成就（学习报告）：今日新词、复习词的掌握情况，生词可一键加入生词本
 */
class DailyAchievementsActivity : BaseAppVMActivity<DailyAchievementsViewModel, ActDailyAchievementsBinding>() {

    companion object {
        private const val EXTRA_GROUP_ID = "group_id"

        @JvmStatic
        fun start(context: Context, groupId: Int?) {
            val intent = Intent(context, DailyAchievementsActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId ?: 0)
            context.startActivity(intent)
        }
    }

    private var groupId = 0

    override fun initView(savedInstanceState: Bundle?) {
        groupId = intent.getIntExtra(EXTRA_GROUP_ID, 0)
        mDatabind.viewModel = mViewModel
        mDatabind.rtvStrengthWord.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mViewModel.bookMultiCollect {
                    ToastUtils.showShort("已加入生词本")
                    mViewModel.multiStrangeButton.value = false
                }
            }
        })
        mViewModel.reciteWord(groupId)
    }

    override fun createObserver() {
        mViewModel.reciteWordBean.observe(this) { showReport(it) }
        mViewModel.multiStrangeButton.observe(this) {
            mDatabind.rtvStrengthWord.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    private fun showReport(bean: ReciteWordBean?) {
        mDatabind.toolBar.setTitleTxt(bean?.wordBookName ?: "")
        mDatabind.progressBarView.setData(
            bean?.reviewKnowCount ?: 0,
            bean?.reviewStrangeCount ?: 0,
            bean?.reviewUnknowCount ?: 0
        )
    }
}
