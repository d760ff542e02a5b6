/*
 * Shows a report for one word group: the new word count, the first-known count and rate, and a
 * list of strength words. startAction passes the group id, which initView hands to reciteWord.
 * Every mCheckOrderBean emission goes to bindReciteWord, which fills the header and the adapter. A
 * button runs bookMultiCollect and then resets multiStrangeButton.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.databinding.ActivityWordAnalysisBinding
import com.alvevex.ytvip.ui.english.addItemVerticalDecoration
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.adapter.TodayWordReportAdapter
import com.alvevex.ytvip.ui.english.model.WordAnalysisViewModel

/*
 * 单词报告 -- 新旧词
 */

class TodayWordReportActivity : BaseAppVMActivity<WordAnalysisViewModel, ActivityWordAnalysisBinding>() {

    companion object {
        /**
         * @param context Context
         */
        fun startAction(context: Context, groupId: Int) {
            val intent = Intent(context, TodayWordReportActivity::class.java)
            // Stored as an Int and read back in initView with 0 as the default.
            intent.putExtra("group_id", groupId)
            context.startActivity(intent)
        }
    }

    /**
     * Must be assigned in initView before bindReciteWord runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TodayWordReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate with zero animations, so the screen opens without an enter
        // transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ntTitle.setTransparentBg()
        mDatabind.ntTitle.setHeaderHeight()
        adapter = TodayWordReportAdapter({
        }, true)
        mDatabind.recyList.apply {
            // The label is needed because inside apply, a bare adapter would be the RecyclerView's
            // own property.
            adapter = this@TodayWordReportActivity.adapter
        }

        mDatabind.recyList.addItemVerticalDecoration(16)

        mDatabind.rtvStrengthWord.setOnClickListener {
            mViewModel.bookMultiCollect {
                // Runs only once bookMultiCollect calls back, and sets multiStrangeButton to
                // false.
                mViewModel.multiStrangeButton.value = false
            }
        }


        mDatabind.viewModel = mViewModel
        // A missing extra sends group 0.
        mViewModel.reciteWord(intent.getIntExtra("group_id", 0)) {

        }

    }



    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.mCheckOrderBean.observe(this) { bindReciteWord(it) }
    }

    private fun bindReciteWord(bean: ReciteWordBean?) {
        val strengthWordList = bean?.strengthWordList
        // An empty strength list returns before any header update, so the counts and rate from the
        // last good report stay on screen.
        if (bean == null || strengthWordList.isNullOrEmpty()) return
        setText(mDatabind.tvHasLearn, bean.newTotalCount ?: 0)
        setText(mDatabind.tvHasNotLearn, bean.newFirstKnow ?: 0)
        // A null rate turns into the text "null" followed by %; a rate of 80 shows as "80%".
        mDatabind.tvHasTotalCount.text = bean.newFirstKnowRate.toString() + "%"
        adapter.setNewInstance(strengthWordList.toMutableList())
    }


    override fun initStatusBar() {
        // The status bar is transparent with dark icons and the content draws underneath it, to
        // match the transparent title bar set in initView.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

    }


    fun setText(textView: TextView, learnedCount: Int) {
        // The number is drawn at size 24 in the subtitle colour, followed by the unit character at
        // size 11, so 12 shows a large 12 and a small unit after it.
        textView.createSpanText(this) {
            append("${learnedCount}", size = 24, colorRes = R.color.color_subtitle)
            append("个", size = 11, colorRes = R.color.color_text)
        }
    }


}
