/*
 * Shows a book's unknown-word and familiar-word lists as two tabs in a ViewPager2, each page an
 * UnknownOrSimpleWordsListFragment built from its tab index. The UnknownOrSimpleWordsViewModel
 * holds the book id taken from the launch intent, a globalMode mask value set by three buttons,
 * and a delMode flag. Observing globalMode redraws the three button icons so the chosen one shows
 * its selected drawable. Back, from the toolbar button or the system, first leaves delete mode
 * when it is on and otherwise finishes the activity.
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
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppApplication
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActUnknownAndSimpleWordsBinding
import com.alvevex.ytvip.ui.english.fragment.UnknownOrSimpleWordsListFragment
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel
import com.alvevex.ytvip.ui.english.getAppViewModel

/**
 * 生词本 / 熟词本
 */
class UnknownAndSimpleWordsActivity :
    BaseAppVMActivity<UnknownOrSimpleWordsViewModel, ActUnknownAndSimpleWordsBinding>() {

    /**
     * The extra key is read back in initView, and the size of the title list also sets the pager's
     * page count.
     */
    companion object {
        const val EXTRA_BOOK_ID = "extraBookId"
        val TAB_LIST_TITLE: List<String> = listOf("生词本", "熟词本")

        @JvmStatic
        fun start(context: Context, bookId: Int?) {
            val starter = Intent(context, UnknownAndSimpleWordsActivity::class.java).apply {
                putExtra(EXTRA_BOOK_ID, bookId)
            }
            context.startActivity(starter)
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(it: View) {
        // Shares exitOrCancelDelete with onBackPressed so the toolbar back and system back behave
        // the same.
        exitOrCancelDelete()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }


    /**
     * 根据遮罩模式切换三个按钮的选中图标
     */
    private fun updateMaskIcons(mode: Int?){
        // Mode 0 highlights tvNoMask, 1 highlights tvMaskLetter and 2 highlights tvMaskDesc; any
        // other value, null included, leaves the icons as they were.
        when(mode) {
            0 -> {
                // The icon goes in the top slot (second argument), while the zeros clear the
                // start, end and bottom drawables.
                mDatabind.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_eyes_select,
                    0,
                    0
                )
                mDatabind.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_letter,
                    0,
                    0
                )
                mDatabind.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_txt,
                    0,
                    0
                )
            }
            1 -> {
                // Each branch also resets the other two buttons, so only one icon shows as
                // selected at a time.
                mDatabind.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_eyes,
                    0,
                    0
                )
                mDatabind.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_letter_select,
                    0,
                    0
                )
                mDatabind.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_txt,
                    0,
                    0
                )
            }
            2 -> {
                mDatabind.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_eyes,
                    0,
                    0
                )
                mDatabind.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_letter,
                    0,
                    0
                )
                mDatabind.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_words_txt_select,
                    0,
                    0
                )
            }
        }
    }

    /**
     * When delMode is true, back only clears it and the screen stays open; false or null closes
     * the activity.
     */
    private fun exitOrCancelDelete() {
        if (mViewModel.delMode.value == true) mViewModel.delMode.value = false
        else finish()
    }


    @SensorsDataInstrumented
    private fun onNoMaskClick(it: View) {
        // Writing globalMode fires the observer set up in createObserver, which swaps the icons;
        // no icon is changed here directly.
        mViewModel.globalMode.value = 0
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }


    @SensorsDataInstrumented
    private fun onMaskLetterClick(it: View) {
        // Mode 1 selects the letter mask.
        mViewModel.globalMode.value = 1
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onMaskDescClick(it: View) {
        // Mode 2 selects the description mask.
        mViewModel.globalMode.value = 2
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }


    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle and calls updateMaskIcons on each new
        // value.
        mViewModel.globalMode.observe(this){
            updateMaskIcons(it)
        }
    }

    override fun initPageName(): PageName = PageName.EN_UNKNOWN

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // Without the extra the book id is -1.
        mViewModel.bookId = intent.getIntExtra(EXTRA_BOOK_ID, -1) // 书本id
        (application as AppApplication).getAppViewModel().loadMarkMode() // 获取本地模式
        mDatabind.tvNoMask.setOnClickListener { onNoMaskClick(it) }
        mDatabind.tvMaskLetter.setOnClickListener { onMaskLetterClick(it) }
        mDatabind.tvMaskDesc.setOnClickListener { onMaskDescClick(it) }
        mDatabind.tvBack.setOnClickListener { onBackClick(it) }
        mDatabind.vpList.apply {
            // The FragmentStateAdapter is bound to this activity, so the pages are kept and
            // restored with its lifecycle.
            adapter = object : FragmentStateAdapter(this@UnknownAndSimpleWordsActivity) {
                //确定viewPager2下的fragment的个数
                override fun getItemCount(): Int = TAB_LIST_TITLE.size
                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the unknown-word list and 1 the familiar-word list, matching
                    // the order of TAB_LIST_TITLE.
                    return UnknownOrSimpleWordsListFragment.newInstance(position)
                }
            }
        }
        //切换viewPager2下的fragment监听
        TabLayoutMediator(mDatabind.tabCourseList, mDatabind.vpList) { tab, position ->
            tab.text = TAB_LIST_TITLE[position]
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Routes system back through the same delete-mode check as the toolbar button.
        exitOrCancelDelete()
    }
}
