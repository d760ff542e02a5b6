/*
 * Shows week and day ranking lists for a word book in a two-page ViewPager2, with page 0 for the
 * week list and page 1 for the day list. Either launcher stores a configuration id or a book bean
 * in the Intent, and each RankListFragment reads both extras when it is created. The binding's
 * mode field tracks the visible page: the page-change callback and the two tab labels both set it,
 * and the labels also scroll the pager.
 */
package com.alvevex.ytvip.ui.english.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.databinding.ActivityRankListBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.english.model.RankListViewModel
import com.alvevex.ytvip.widget.dialog.CommonPopup

class RankListActivity : BaseAppVMActivity<RankListViewModel, ActivityRankListBinding>() {

    companion object {
        /**
         * Launching this way leaves book_info unset, so the fragments receive a null book.
         */
        fun startAction(context: Context,configurationId:Int = 0) {
            context.startActivity(
                Intent(context, RankListActivity::class.java)
                    .putExtra("configuration_id",configurationId)
            )
        }

        /**
         * Leaves configuration_id unset, so the fragments receive the default 0.
         */
        fun startActionForBook(
            context: Context,
            info: BookBean.BookListBean
        ) {
            context.startActivity(
                Intent(context, RankListActivity::class.java)
                    .putExtra("book_info", info)
            )
        }

    }

    override fun initPageName(): PageName {
        return PageName.EN_CHAPTER_LIST_RANK
    }

    override fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.transparent)
            // Light status-bar icons over the transparent bar.
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTransparentBg()

        mDatabind.titleBar.mTvRight.run {
            visible()
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_tip_dark_blue, 0)
            // Opens a closable popup explaining how the rankings are computed; its single action
            // button only dismisses it.
            setOnClickListener {
                CommonPopup(this@RankListActivity)
                    .layout(R.layout.popup_common_4)
                    .closeable(true)
                    .title("榜单排名机制说明")
                    .textContent("1.排名按照单位时间内在当前词书内单词背诵熟练进行排序；\n\n2.「周榜单」以自然周为单位进行结算，即每周一0点开始到周日24点截止；「日榜单」每天0点开始到24点截止进行结算。\n\n3.背词结果每15分钟同步一次哦~")
                    .action("我知道了") {
                        it.dismiss()
                    }
                    .show()
            }
        }

        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = 2

            // Extras are read each time a fragment is created; a missing book_info casts to null
            // and a missing configuration_id reads as 0.
            override fun createFragment(position: Int): Fragment {
                return RankListFragment.newInstance(
                    if (position == 0) RankMode.WEEK else RankMode.DAY,
                    this@RankListActivity.intent.getSerializableExtra("book_info") as BookBean.BookListBean?,
                    this@RankListActivity.intent.getIntExtra("configuration_id",0)
                )
            }
        }

        mDatabind.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps mode in step with swipes as well as label taps.
                mDatabind.mode = if (position == 0) RankMode.WEEK else RankMode.DAY
            }
        })

        // Matches page 0, which ViewPager2 shows first.
        mDatabind.mode = RankMode.WEEK
        mDatabind.tvToday.setOnClickListener {
            mDatabind.mode = RankMode.DAY
            // mode is set before scrolling, and onPageSelected assigns the same value again once
            // page 1 is selected.
            mDatabind.viewpager.setCurrentItem(1, true)
        }
        mDatabind.tvCurWeek.setOnClickListener {
            mDatabind.mode = RankMode.WEEK
            mDatabind.viewpager.setCurrentItem(0, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the EasyFloat window tagged with this activity's localClassName, if one was
        // shown under that tag.
        EasyFloat.dismiss(this.localClassName)
    }
}
