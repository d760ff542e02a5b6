/*
 * Shows one subject's lead plans as a paged list with pull-to-refresh and load-more. Both refresh
 * and load-more ask the view model for a page. The view model's pageBean LiveData delivers each
 * page to updatePageData, which replaces the list or appends to it. The adapter chooses one of six
 * layouts from each item's itemType, binds the item and sets that type's click action. newInstance
 * supplies the arguments, and lazyLoadData starts the first refresh.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.course2024.LeadPlanSummary
import com.alvevex.ytvip.bean.course2024.LeadSubjectInfo
import com.alvevex.ytvip.databinding.FragmentLeadListBinding
import com.alvevex.ytvip.databinding.ItemLeadList0Binding
import com.alvevex.ytvip.databinding.ItemLeadList1Binding
import com.alvevex.ytvip.databinding.ItemLeadList2Binding
import com.alvevex.ytvip.databinding.ItemLeadList3Binding
import com.alvevex.ytvip.databinding.ItemLeadList4Binding
import com.alvevex.ytvip.databinding.ItemLeadList5Binding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.LeadDetailActivity
import com.alvevex.ytvip.ui.course.activity.LeadShareActivity
import com.alvevex.ytvip.ui.course.vm.LeadListFViewModel
import com.alvevex.ytvip.ui.course.widget.LeadPlanIntroPopup
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup

/**
 * 带学 列表页
 */

class LeadListFragment:BaseVmDbFragment<LeadListFViewModel,FragmentLeadListBinding>() {

    /**
     * Falls back to an empty string when the fragment has no arguments or no delivery id. The lazy
     * is not synchronized, so it is read only from the fragment's own callbacks.
     */
    private val mDeliveryId:String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(DELIVERY_ID_KEY) ?:""
    }

    /**
     * The safe cast gives null when the entry is missing or is another type. In that case a null
     * subject_id is sent with every request.
     */
    private val mSubjectInfo:LeadSubjectInfo? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(SUBJECT_INFO_KEY) as? LeadSubjectInfo
    }

    /**
     * Assigned in initView. updatePageData reads it, so an emission that arrives before initView
     * would throw on this lateinit access.
     */
    private lateinit var adapter: BaseDelegateMultiAdapter<LeadPlanSummary,BaseViewHolder>

    override fun createObserver() {
        // Observed with the fragment as lifecycle owner, so pages are only delivered while it is
        // active.
        mViewModel.pageBean.observe(this){
            updatePageData(this,it)
        }
    }

    //更新分页数据
    private fun updatePageData(app: LeadListFragment, data:PageBean<LeadPlanSummary>?){
        // Load-more stays on only while the server reports a next page. A null page also turns it
        // off.
        app.mDatabind.smartRefresh.setEnableLoadMore(data?.isHas_next == true)
        // Null data or null results become an empty list, so a refresh with nothing clears the
        // list. has_previous tells the cases apart: page 1 (false) replaces the rows, and page 2
        // or later (true) appends to them.
        val newList = data?.results?.toMutableList() ?: mutableListOf()

        //判断刷新或者加载
        if(data?.isHas_previous == true){
            //加载
            app.adapter.addData(newList)
        }else{
            //刷新
            app.adapter.setNewInstance(newList)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the cursor from the last page received. With no cursor, no request is made.
                val nextPage = mViewModel.pageBean.value?.next_cursor ?: return
                mViewModel.getLeadPlansBySubject(mDeliveryId,mSubjectInfo?.subject_id,nextPage) {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always starts again from page 1, and the callback closes the refresh
                // header.
                mViewModel.getLeadPlansBySubject(mDeliveryId,mSubjectInfo?.subject_id,1) {
                    refreshLayout.finishRefresh()
                }
            }

        })

        //初始化列表适配器
        adapter = object : BaseDelegateMultiAdapter<LeadPlanSummary,BaseViewHolder>(){
            override fun convert(holder: BaseViewHolder, item: LeadPlanSummary) {
                // The view type comes from the multi-type delegate set up below, which reads
                // item.itemType.
                when(holder.itemViewType){
                    0 ->{
                        // Binds data binding to the holder's existing view on each convert, then
                        // sets the summary for the layout's expressions.
                        val binding = DataBindingUtil.bind<ItemLeadList0Binding>(holder.itemView)
                        binding?.summary = item

                        //条目点击：提示状态异常
                        holder.itemView.setOnClickListener{
                            ToastUtils.showShort("状态异常")
                        }
                    }
                    1 ->{
                        val binding = DataBindingUtil.bind<ItemLeadList1Binding>(holder.itemView)
                        binding?.summary = item

                        // closeTimestamp is in seconds and is turned into milliseconds here, e.g.
                        // 1000 s becomes 1,000,000 ms. A missing value gives 0, which is always in
                        // the past, so no countdown is shown.
                        val countdownTime = (item?.closeTimestamp ?: 0L) * 1000

                        //已报名且未截止时显示倒计时
                        if(item?.isRegistered == true && System.currentTimeMillis() < countdownTime){

                            //显示倒计时
                            binding?.countdownView?.visible()
                            //初始化倒计时组件
                            binding?.countdownView?.init {
                                // The callback passed to init reloads the whole list through the
                                // refresh layout.
                                mDatabind.smartRefresh.autoRefresh()
                            }
                            //启动倒计时计时组件，结束后隐藏
                            binding?.countdownView?.start(countdownTime) {
                                // When the countdown finishes, its own view is hidden.
                                binding?.countdownView?.gone()
                            }
                        }else{
                            // Hidden explicitly because a recycled holder may still show a
                            // countdown from another item.
                            binding?.countdownView?.gone()
                        }


                        //条目点击：已报名时按截止时间进入详情页或分享页，未报名时提示活动已结束
                        holder.itemView.setOnClickListener{
                            // Registration and deadline are checked again at click time, so a
                            // deadline that passes after binding sends the user to the share page.
                            if(item?.isRegistered ==true){
                                //如果还没结束，显示课程详情，其他情况显示分享页面
                                if(item.closeTimestamp * 1000 > System.currentTimeMillis()){
                                    LeadDetailActivity.start(context, mDeliveryId, item.planId)
                                }else{
                                    LeadShareActivity.start(context, mDeliveryId, item.planId)
                                }
                            }
                            else{
                                ToastUtils.showShort("带学活动已结束~")
                            }
                        }
                    }
                    2 ->{
                        val binding = DataBindingUtil.bind<ItemLeadList2Binding>(holder.itemView)
                        binding?.summary = item

                        //条目点击：显示带学说明弹窗，可在弹窗内报名
                        holder.itemView.setOnClickListener{
                            // The popup's callback receives the popup and its binding. Here it
                            // sets up a register button.
                            LeadPlanIntroPopup(context,
                                item?.planId,
                                { popup,binding ->
                                    binding?.tvActionPositive?.visible()
                                    //初始化【报名参加】按钮：点击触发报名
                                    binding?.tvActionPositive?.text = "报名参加"
                                    // The view model's callback runs after registration succeeds.
                                    // Only then is the item marked registered and its row redrawn.
                                    binding?.tvActionPositive?.setOnClickListener {
                                        //触发报名
                                        mViewModel.reqLeadRegister(mDeliveryId,item?.planId){
                                            //修改报名状态
                                            item?.isRegistered = true
                                            // Uses the holder's position when the callback runs,
                                            // so a row that moved in the meantime is still the one
                                            // updated.
                                            adapter.notifyItemChanged(holder.absoluteAdapterPosition)

                                            //进行中的直接进入详情页
                                            if(item?.planStatus == "ongoing"){
                                                // A plan that is already ongoing opens its detail
                                                // page straight away and closes the popup.
                                                LeadDetailActivity.start(context, mDeliveryId, item?.planId)
                                                popup.dismiss()
                                            }else{
                                                //有社群信息时，延迟弹出社群弹窗
                                                if(item?.community != null){
                                                    // The social-group popup waits 500 ms and is
                                                    // attached to the current top activity instead of
                                                    // this fragment's context.
                                                    holder.itemView.postDelayed({
                                                        SocialGroupPopup(ActivityUtils.getTopActivity(), item.community, mDeliveryId)
                                                            .showPopupWindow()
                                                    },500)
                                                }

                                                //更新按钮显示：报名参加 => 已报名，等待开始
                                                binding.tvActionPositive.gone()
                                                // The popup stays open, and the register button is
                                                // swapped for a disabled-looking waiting label.
                                                binding.tvActionNegative.visible()
                                                binding.tvActionNegative.text = "已报名，等待开始"
                                            }
                                        }
                                    }
                                },
                            ).showPopupWindow()
                        }
                    }
                    3 ->{
                        val binding = DataBindingUtil.bind<ItemLeadList3Binding>(holder.itemView)
                        binding?.summary = item

                        //条目点击：提示未报名
                        holder.itemView.setOnClickListener{
                            ToastUtils.showShort("带学未报名哦~")
                        }
                    }
                    4 ->{
                        val binding = DataBindingUtil.bind<ItemLeadList4Binding>(holder.itemView)
                        binding?.summary = item

                        //条目点击：显示带学说明弹窗
                        holder.itemView.setOnClickListener{
                            // The callback is empty, so the intro popup shows no action buttons
                            // for this type.
                            LeadPlanIntroPopup(context, item?.planId, { _, _ ->
                            }).showPopupWindow()
                        }
                    }
                    5 ->{
                        val binding = DataBindingUtil.bind<ItemLeadList5Binding>(holder.itemView)
                        binding?.summary = item

                        //条目点击：进入带学详情页
                        holder.itemView.setOnClickListener{
                            // Opens the detail page with no further checks.
                            LeadDetailActivity.start(context, mDeliveryId, item?.planId)
                        }
                    }
                }
            }
        }.apply {
            //配置条目布局
            val layoutIds = SparseIntArray().apply {
                // View type 0 to 5 maps to its layout here. getItemType must return one of these
                // keys.
                put(0,R.layout.item_lead_list_0)
                put(1,R.layout.item_lead_list_1)
                put(2,R.layout.item_lead_list_2)
                put(3,R.layout.item_lead_list_3)
                put(4,R.layout.item_lead_list_4)
                put(5,R.layout.item_lead_list_5)
            }

            setMultiTypeDelegate(object : BaseMultiTypeDelegate<LeadPlanSummary>(layoutIds) {
                override fun getItemType(data: List<LeadPlanSummary>, position: Int): Int {
                    // The type comes straight from the item, so the server data decides which
                    // branch of convert runs.
                    return data[position].itemType
                }
            })

        }

        mDatabind.rcvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Adds a 12 dp gap under every item, the last one included.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                //条目间距
                outRect.bottom = SizeUtils.dp2px(12f)
            }
        })
        // Attached only after the delegate is set, so the first layout already knows its types.
        mDatabind.rcvContent.adapter = adapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first data load runs on lazy load. autoRefresh triggers onRefresh, which requests
        // page 1.
        mDatabind.smartRefresh.autoRefresh()
    }

    companion object{

        private const val DELIVERY_ID_KEY = "ext_my_delivery_id"
        private const val SUBJECT_INFO_KEY = "ext_lead_subject"

        /**
         * A null deliveryId is stored as null and later read back as an empty string. A null
         * subject gives a null mSubjectInfo.
         */
        fun newInstance(deliveryId:String?,subject:LeadSubjectInfo?) =
            LeadListFragment().apply {
                arguments = Bundle().apply {
                    putString(DELIVERY_ID_KEY,deliveryId)
                    putSerializable(SUBJECT_INFO_KEY,subject)
                }
            }


    }
}
