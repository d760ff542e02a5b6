/*
 * Shows a word group's preview: it reads a group id and book name from the launching Intent, asks
 * PreviewWordsListViewModel for preview info, and rewrites the header count on each emission of
 * previewInfoDataBean. The first emission that reports new or review words builds a ViewPager2
 * with one PreviewWordsListFragment per tab, and if it reports neither, an empty-task view shows
 * instead. The recite button asks the view model for a status, opens ReciteYCYLActivity or
 * DailyAchievementsActivity, then closes this screen.
 */
package com.alvevex.ytvip.ui.english.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.databinding.ActPreviewWordsListBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.fragment.PreviewWordsListFragment
import com.alvevex.ytvip.ui.english.widget.EnVoiceSettingPopup
import com.alvevex.ytvip.ui.exercise.vm.PreviewWordsListViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper
import com.alvevex.ytvip.utils.ValidateUtil

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * @Description: (新词列表)
 */
class PreviewWordsListActivity :
    BaseAppVMActivity<PreviewWordsListViewModel, ActPreviewWordsListBinding>() {

    /**
     * Read once on first access; a null intent or missing extra falls back to group 0.
     */
    private val groupIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        this.intent?.getIntExtra(EXTRA_GROUP_ID, 0) ?: 0
    }
    /**
     * A missing book name falls back to an empty string, which then becomes the toolbar title.
     */
    private val bookNameLazy = lazy(LazyThreadSafetyMode.NONE) {
        this.intent?.getStringExtra(EXTRA_BOOK_NAME) ?: ""
    }

    companion object {
        const val EXTRA_GROUP_ID = "extra_group_id"
        const val EXTRA_BOOK_NAME = "extra_book_name"

        @JvmStatic
        fun start(context: Context, groupId: Int, bookName: String) {
            val intent = Intent(context, PreviewWordsListActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_BOOK_NAME, bookName)
            context.startActivity(intent)
        }
    }

    override fun initPageName(): PageName {
        return PageName.EN_PREVIEW
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    private val bookName: String
        get() = bookNameLazy.value

    val groupId: Int
        get() = groupIdLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.setHeaderHeight()
        mDatabind.toolbar.setTitleTxt(bookName)
        mDatabind.toolbar.setRightTxtVisibility(true)
        mDatabind.toolbar.setRightClick {
            EnVoiceSettingPopup(this).showPopupWindow()
        }

        // The same groupId is stored on the view model here and also passed directly to reciteWord
        // below.
        mViewModel.groupId = groupId
        mDatabind.tvReciteWord.setOnClickListener {
            // When isFastDoubleClick reports true the tap is dropped, so no second reciteWord
            // request starts.
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener

            mViewModel.reciteWord(groupId) {
                // A null result counts as status 0; only status 1 opens ReciteYCYLActivity, and
                // every other value opens DailyAchievementsActivity for this group.
                when (it?.status ?: 0) {
                    1
                    -> ReciteYCYLActivity.startActionForBook(
                        this, RecitePointBean(
                            4, bookName
                        ), groupId.toString()
                    )
                    else -> DailyAchievementsActivity.start(this, groupId)
                }
                // Runs inside the callback, so this screen closes only after the next one is
                // launched.
                finish()
            }
        }
        mViewModel.getPreviewInfo()
    }

    override fun createObserver() {
        mViewModel.previewInfoDataBean.observe(this) {
            refreshCount()
            val tabList = mutableListOf<String>()
            if (it?.hasNewWord == true) {
                tabList.add("新词")
            }
            if (it?.hasReviewWord == true) {
                tabList.add("复习词")
            }
            // A non-null adapter means an earlier emission already built the pager, so later
            // emissions only refresh the count and visibility.
            val adapter = mDatabind.vpList.adapter as? FragmentStateAdapter
            mDatabind.setHasData(adapter != null || tabList.isNotEmpty())
            // The empty view shows only when no pager exists yet and neither flag is true; once
            // built, the pager stays even if a later emission has no tabs.
            mDatabind.llTodayTaskEmpty.isVisible = adapter == null && tabList.isEmpty()

            if (adapter == null && !tabList.isNullOrEmpty()) {
                initViewPager(tabList)
            }
        }
    }

    /**
     * Page order follows tabList, and the label text, not the position, picks type 1 for "新词" and
     * 2 otherwise; with only review words, page 0 is type 2.
     */
    fun initViewPager(tabList: List<String>) {
        val fragmentAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabList.size
            override fun createFragment(position: Int): Fragment {
                return PreviewWordsListFragment.newInstance(
                    if (tabList[position] == "新词") 1 else 2,
                    groupId
                )
            }
        }

        TabLayoutHelper.render(
            mDatabind.tabCourseList,
            mDatabind.vpList,
            fragmentAdapter
        ) { position ->
            return@render tabList[position]
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshCount() {
        // Reads the LiveData's current value, not the observer argument, and shows missing counts
        // as 0; with 5 new and 3 review words the text is 共需学习5个新词，复习3个词，加油哦~.
        val newWordCount = mViewModel.previewInfoDataBean.value?.newWordCount ?: 0
        val reviewWordCount = mViewModel.previewInfoDataBean.value?.reviewWordCount ?: 0

        val newWordStr = "学习${newWordCount}个新词，"
        val reviewWordStr = "复习${reviewWordCount}个词，"
        val str = "共需$newWordStr$reviewWordStr" + "加油哦~"

        mDatabind.tvCount.text = str
    }

}
