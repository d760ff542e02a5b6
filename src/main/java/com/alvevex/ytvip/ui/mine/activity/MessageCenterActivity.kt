package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.MessageBean
import com.alvevex.ytvip.databinding.ActivityMessageCenterBinding
import com.alvevex.ytvip.databinding.FragmentMessageCenterBinding
import com.alvevex.ytvip.ui.mine.adapter.SystemNotifyAdapter
import com.alvevex.ytvip.ui.mine.vm.MessageCenterListViewModel
import com.alvevex.ytvip.ui.mine.vm.MessageCenterViewModel
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment

/**
 * 消息中心：每个消息分组一页，可直接打开某一组（公告、快递消息）
 */
class MessageCenterActivity : BaseAppVMActivity<MessageCenterViewModel, ActivityMessageCenterBinding>() {

    companion object {
        private const val EXTRA_GROUP = "msg_group"

        @JvmStatic
        @JvmOverloads
        fun startAction(context: Context, group: MsgGroup? = null) {
            val intent = Intent(context, MessageCenterActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group?.serviceValue)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            startAction(context, null)
        }
    }

    /** Kept for MessageCenterActivity_ViewBinding; this screen is bound through mDatabind. */
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @JvmField
    var mSmartRefreshLayout: SmartRefreshLayout? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivSetting.setOnClickListener { SettingMsgActivity.startAction(this) }
        mViewModel.reqMsgGroup { showGroups(it ?: emptyList()) }
    }

    private fun showGroups(groups: List<MessageBean>) {
        mDatabind.tvTip.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = groups.size

            override fun createFragment(position: Int): Fragment = MessageListFragment.newInstance(groups[position].name, groups[position].title)
        }
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            val group = groups[position]
            tab.text = if (group.count > 0) "${group.title}(${group.count})" else group.title
        }.attach()
        val wanted = intent.getStringExtra(EXTRA_GROUP)
        val index = groups.indexOfFirst { it.name == wanted }
        if (index >= 0) mDatabind.viewPager.setCurrentItem(index, false)
    }

    /**
     * The messages of one group, page by page.
     */
    class MessageListFragment : BaseVmDbFragment<MessageCenterListViewModel, FragmentMessageCenterBinding>() {

        companion object {
            private const val ARG_INDEX = "index"
            private const val ARG_TITLE = "title"

            fun newInstance(index: String?, title: String?): MessageListFragment = MessageListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INDEX, index)
                    putString(ARG_TITLE, title)
                }
            }
        }

        private val adapter = SystemNotifyAdapter(mutableListOf())
        private var page = 1
        private var requestedPage = 1

        private val index: String get() = arguments?.getString(ARG_INDEX) ?: ""

        override fun initView(savedInstanceState: Bundle?) {
            mDatabind.fmReadAll.visibility = View.GONE
            mDatabind.rcvContent.layoutManager = LinearLayoutManager(requireContext())
            mDatabind.rcvContent.adapter = adapter
            adapter.setOnItemClickListener { _, _, _ -> openGroup() }
            mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    load(1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    load(page + 1)
                }
            })
            load(1)
        }

        override fun createObserver() {
            mViewModel.pageBean.observe(this) { pageBean ->
                page = requestedPage
                val list = pageBean?.results?.toMutableList() ?: mutableListOf()
                if (page == 1) adapter.setNewInstance(list) else adapter.addData(list)
                mDatabind.smartRefresh.setEnableLoadMore(pageBean?.isHas_next == true)
            }
        }

        /**
         * A row opens the notification screen of its group, which lists the group with its details and
         * marks what is read: interactions ("3"), customer-service answers ("6"), the others as system notices.
         */
        private fun openGroup() {
            val activity = requireActivity()
            when (index) {
                "3" -> InteractiveNotificationActivity.goInteractiveNotificationActivity(activity)
                "6" -> AnswerNotificationActivity.goAnswerNotificationActivity(activity, index)
                else -> SystemNotificationActivity.goSystemNotificationActivity(activity, index, arguments?.getString(ARG_TITLE))
            }
        }

        private fun load(target: Int) {
            requestedPage = target
            mViewModel.reqMessageDetail(index, target) {
                mDatabind.smartRefresh.finishRefresh()
                mDatabind.smartRefresh.finishLoadMore()
            }
        }
    }
}
