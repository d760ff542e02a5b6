package com.alvevex.ytvip.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.OneToOneBean.LivingsBeanX.LivingsBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityMy1v1RecordBinding
import com.alvevex.ytvip.databinding.ItemMyOneToOneRecordsBinding
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.vm.MyOneToOneRecordViewModel
import com.alvevex.ytvip.utils.ValidateUtil

/**
 * 我的1v1授课记录：分页列出已上过的 1v1 课，有回放的课可进入回放。
 */
class MyOneToOneRecordActivity : BaseAppVMActivity<MyOneToOneRecordViewModel, ActivityMy1v1RecordBinding>() {

    private val adapter = RecordAdapter()
    private var page = 1

    override fun initPageName(): PageName = PageName.ONE_TO_ONE_PLAY_BACK

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ntTitle.setTitleTxt(PageName.ONE_TO_ONE_PLAY_BACK.pageName)
        mDatabind.ntTitle.setBackClickListener { finish() }
        mDatabind.rcvMyRecords.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvMyRecords.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_go_playback && !ValidateUtil.isFastDoubleClick()) {
                val item = adapter.data[position]
                CourseRtcPlaybackActivity.start(this, item.classroom.toString(), item.name)
            }
        }
        adapter.addChildClickViewIds(R.id.tv_go_playback)
        mDatabind.smartRefresh.setOnRefreshListener { loadPage(1) }
        mDatabind.smartRefresh.setOnLoadMoreListener { loadPage(page + 1) }
        loadPage(1)
    }

    private fun loadPage(pageNum: Int) {
        mViewModel.getRecordsList(pageNum) {
            page = pageNum
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            mDatabind.smartRefresh.setEnableLoadMore(mViewModel.pageBean.value?.isHas_next == true)
            // The view model appends later pages to listData in place, so the list is read here
            // after each response rather than observed.
            val list = mViewModel.listData.value
            adapter.setList(list)
            mDatabind.clRecordEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private class RecordAdapter :
        BaseQuickAdapter<LivingsBean, BaseDataBindingHolder<ItemMyOneToOneRecordsBinding>>(R.layout.item_my_one_to_one_records) {

        override fun convert(holder: BaseDataBindingHolder<ItemMyOneToOneRecordsBinding>, item: LivingsBean) {
            holder.dataBinding?.apply {
                livingBean = item
                tvTitle.text = item.name
                tvTime.text = "${item.start_time ?: ""} - ${item.end_time ?: ""}"
                // 状态 3 为已结束，只有已结束且有录制的课才有回放
                tvGoPlayback.visibility = if (item.status == 3 && item.isHas_record) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyOneToOneRecordActivity::class.java))
        }
    }
}
