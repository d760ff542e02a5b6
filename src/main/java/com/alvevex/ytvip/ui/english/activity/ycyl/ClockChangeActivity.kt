package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ActClockChangeBinding
import com.alvevex.ytvip.databinding.ItemChangeClockBookBinding
import com.alvevex.ytvip.ui.english.initTag
import com.alvevex.ytvip.ui.english.model.ClockChangeViewModel

/**
 * 切换打卡：列出同一年份、同一课程下可参加的打卡活动，点选后切换到该活动
 */
class ClockChangeActivity : BaseAppVMActivity<ClockChangeViewModel, ActClockChangeBinding>() {

    companion object {
        private const val EXTRA_YEAR = "extra_year"
        private const val EXTRA_B_COURSE_ID = "extra_b_course_id"

        fun start(context: Context, year: String, bCourseId: String) {
            val intent = Intent(context, ClockChangeActivity::class.java)
            intent.putExtra(EXTRA_YEAR, year)
            intent.putExtra(EXTRA_B_COURSE_ID, bCourseId)
            context.startActivity(intent)
        }
    }

    private val clockAdapter =
        object : BaseQuickAdapter<YcylDataBean, BaseDataBindingHolder<ItemChangeClockBookBinding>>(R.layout.item_change_clock_book) {
            override fun convert(holder: BaseDataBindingHolder<ItemChangeClockBookBinding>, item: YcylDataBean) {
                holder.dataBinding?.let {
                    it.item = item
                    initTag(item.highlightLabel, it.llTags, context)
                    it.executePendingBindings()
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.year = intent.getStringExtra(EXTRA_YEAR)
        mViewModel.bCourseId = intent.getStringExtra(EXTRA_B_COURSE_ID)
        mDatabind.toolbar.setTitleTxt("切换打卡")
        mDatabind.recyList.layoutManager = LinearLayoutManager(this)
        mDatabind.recyList.adapter = clockAdapter
        clockAdapter.setOnItemClickListener { _, _, position ->
            val item = clockAdapter.getItem(position)
            if (item.isChoose == true) return@setOnItemClickListener
            mViewModel.postClockSwitch(item.configurationId) {
                finish()
            }
        }
        mViewModel.getYcylSwitchList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.ycylDataBeanList.observe(this) {
            clockAdapter.setNewInstance(it?.toMutableList())
        }
    }
}
