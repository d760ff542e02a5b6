/*
 * Opens past-exam practice from either a JSON argument string or explicit package, knowledge and
 * subject ids, and stores those ids on the view model. A ViewPager2 with swiping disabled shows a
 * paper-mode page. It adds a knowledge-point page only when a knowledge id is present. In the
 * single-page case the tab bar is hidden.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActivityPastExamBinding
import com.alvevex.ytvip.ui.exercise.fragment.PastExamKnowledgeFragment
import com.alvevex.ytvip.ui.exercise.fragment.PastExamPaperFragment
import com.alvevex.ytvip.ui.exercise.model.PastExamViewModel

import org.json.JSONObject

class PastExamActivity : BaseAppVMActivity<PastExamViewModel, ActivityPastExamBinding>() {
    companion object {
        private const val EXTRA_PACKAGE_ID = "ext_package_id"
        private const val EXTRA_KNOWLEDGE_ID = "ext_knowledge_id"
        private const val EXTRA_SUBJECT_ID = "ext_subject_id"

        fun start(context: Context, args: String) {
            try {
                // Malformed JSON throws and is caught below, so the activity is simply not
                // started. optString turns absent keys into empty strings. An absent
                // practice_knowledge_id therefore gives the single-page layout.
                val json = JSONObject(args)
                val packageId = json.optString("quiz_package_id")
                val knowledgeId = json.optString("practice_knowledge_id")
                val subjectId = json.optString("biz_subject_id")
                start(context, packageId, knowledgeId, subjectId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun start(
            context: Context,
            packageId: String,
            knowledgeId: String,
            subjectId: String
        ) {
            val intent = Intent(context, PastExamActivity::class.java)
            intent.putExtra(EXTRA_PACKAGE_ID, packageId)
            intent.putExtra(EXTRA_KNOWLEDGE_ID, knowledgeId)
            intent.putExtra(EXTRA_SUBJECT_ID, subjectId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }
        // These values must be set before the adapter is attached, because getItemCount reads
        // knowledgeId. A null extra becomes an empty string.
        mViewModel.packageId = intent.getStringExtra(EXTRA_PACKAGE_ID) ?: ""
        mViewModel.knowledgeId = intent.getStringExtra(EXTRA_KNOWLEDGE_ID) ?: ""
        mViewModel.subjectId = intent.getStringExtra(EXTRA_SUBJECT_ID) ?: ""
        // With swiping off, tapping a tab is the only way to change pages.
        mDatabind.viewpager.isUserInputEnabled = false
        // The tabs are hidden when only one page exists, since there is nothing to switch to.
        mDatabind.tabLayout.visibility = if (mViewModel.knowledgeId.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    PastExamPaperFragment()
                } else {
                    PastExamKnowledgeFragment()
                }
            }

            // The knowledge-point page only exists when a knowledge id was given
            override fun getItemCount(): Int {
                return if (mViewModel.knowledgeId.isEmpty()) 1 else 2
            }
        }
        // Tab titles follow page position: 0 is paper mode and 1 is knowledge-point mode, matching
        // createFragment.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager) { tab, position ->
            tab.text = if (position == 0) "试卷模式" else "知识点模式"
        }.attach()
    }
}
