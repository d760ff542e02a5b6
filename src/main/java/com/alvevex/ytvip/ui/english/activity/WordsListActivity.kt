/*
 * Lists a book's words in four tabs (all, to learn, learned, marked familiar), each page a
 * WordsListFragment built from its tab index and the book id. The book id and name come lazily
 * from the intent extras and fall back to empty strings. Tapping the walkman icon sends a
 * listen-audio analytics event carrying the book name, then opens WalkmanActivity with the book id
 * and the current tab index.
 */
package com.alvevex.ytvip.ui.english.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActWordsListBinding
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanActivity
import com.alvevex.ytvip.ui.english.fragment.WordsListFragment
import com.alvevex.ytvip.ui.exercise.vm.WordsListViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import org.json.JSONObject

class WordsListActivity : BaseAppVMActivity<WordsListViewModel, ActWordsListBinding>() {

    companion object {
        /**
         * These keys must match the ones read by mBookId and mBookName.
         */
        const val EXTRA_BOOK_ID = "extra_book_id"
        const val EXTRA_BOOK_NAME = "extra_book_name"
        val TAB_LIST_TITLE: List<String> = listOf("全部", "待学习", "已学习", "标熟词")
        @JvmStatic
        fun start(context: Context, bookId:String, bookName: String) {
            val starter = Intent(context, WordsListActivity::class.java)
            starter.putExtra(EXTRA_BOOK_ID, bookId)
            starter.putExtra(EXTRA_BOOK_NAME, bookName)
            context.startActivity(starter)
        }
    }

    /**
     * The lazy value takes no lock and is read only from UI callbacks here; a missing extra or
     * intent gives an empty string.
     */
    private val mBookId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_BOOK_ID).orEmpty() }

    private val mBookName by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_BOOK_NAME).orEmpty() }

    @SensorsDataInstrumented
    private fun onWalkmanClick(it: View){
        // The section and question-book fields are sent empty, and only the module field carries
        // the book name.
        SensorsDataUtil.listenAudio("", JSONObject().apply {
            put("course_section_id", "")
            put("course_section_name", "")
            put("module", mBookName)
            put("question_book_name", "")
        })
        // The current page index is passed as a string, for example "2" while the learned tab is
        // shown.
        WalkmanActivity.start(this,mBookId,mDatabind.vpList.currentItem.toString())
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun getPageName(): PageName = PageName.ENGLISH_WORD_LIST

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vpList.apply {
            adapter = object : FragmentStateAdapter(this@WordsListActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Positions 0 to 3 follow the order of TAB_LIST_TITLE, and each page gets the
                    // same book id.
                    return WordsListFragment.newInstance(position, mBookId)
                }

                // The tab count comes from the title list, so adding a title adds a page.
                override fun getItemCount(): Int = TAB_LIST_TITLE.size
            }
        }
        //切换viewPager2下的fragment监听
        TabLayoutMediator(mDatabind.tabCourseList, mDatabind.vpList) { tab, position ->
            tab.text = TAB_LIST_TITLE[position]
        }.attach()
        mDatabind.ivWalkman.setOnClickListener { onWalkmanClick(it) }

        // The dollar signs are escaped, so the keys are the literal "$element_content" and
        // "$position_content" property names.
        SensorsDataUtil.setViewProperties(mDatabind.ivWalkman, HashMap<String, String>().apply {
            put("\$element_content", "随身听")
            put("\$position_content", mBookName)
        })
    }

}
