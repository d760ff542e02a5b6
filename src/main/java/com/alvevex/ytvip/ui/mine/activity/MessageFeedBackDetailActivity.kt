/*
 * Shows one feedback reply and its attached images. The screen reads a case id from the launch
 * intent and asks MessageFeedBackViewModel for the detail. The callback's bean fills the reply
 * text, the reply time and a three-column image grid. Tapping a grid image opens
 * BigImagePagerActivity with every image URL, starting at the tapped one. bean is stored by
 * bindDetail and read later by openImagePreview, so previews use the most recently bound detail.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.FeedbackFile
import com.alvevex.ytvip.bean.MessageFeedBackBean
import com.alvevex.ytvip.databinding.ActivityMessageFeedBackDetailBinding
import com.alvevex.ytvip.ui.mine.vm.MessageFeedBackViewModel

/**
 * describe: 反馈消息详情
 */
class MessageFeedBackDetailActivity : BaseAppVMActivity<MessageFeedBackViewModel, ActivityMessageFeedBackDetailBinding>() {

    /**
     * Read once on first access; a missing or null extra becomes an empty string, which is still
     * passed to getDetail.
     */
    private val caseId by lazy {
        intent.getStringExtra("caseId")?: ""
    }
    /**
     * Created in initRecyclerView; bindDetail and the click handler reach it through safe calls.
     */
    var adapter:BaseQuickAdapter<FeedbackFile, BaseViewHolder>?=null
    var bean:MessageFeedBackBean?=null

    /**
     * Content is drawn under a transparent status bar with dark icons, which is why adjustTitleBar
     * pushes the title down afterwards.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * The grid adapter is built before the request is made, so it already exists when the detail
     * callback fills it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 调整 TitleBar 容器与状态栏避免重叠
        adjustTitleBar()

        // 初始化列表
        initRecyclerView()

        // 请求接口获取反馈消息内容
        mViewModel.getDetail(caseId){ bean->
            this.bindDetail(bean)
        }

    }

    private fun bindDetail(detail:MessageFeedBackBean?){
        bean = detail
        // If detail or feedbackContent is null, the elvis falls back to false and the view stays
        // visible with empty text; only a non-null empty string hides it.
        mDatabind.tvReplyContent.isGone = detail?.feedbackContent?.isEmpty() ?:false
        mDatabind.tvReplyTime.isGone = detail?.feedbackTime?.isEmpty() ?:false
        mDatabind.tvReplyContent.text = detail?.feedbackContent?:""
        mDatabind.tvReplyTime.text = if (detail?.feedbackTime.isNullOrEmpty()) "" else "回复时间：${detail?.feedbackTime}"

        //图片列表
        adapter?.setNewInstance(detail?.feedbackFiles?.toMutableList())

    }

    /**
     * 调整标题栏，透明背景，不产生与状态栏覆盖的情况
     */
    private fun adjustTitleBar() {
        // 标题栏透明背景
        mDatabind.nlTitle.setTransparentBg()

        // 标题栏向下偏移状态栏高度
        val layoutParams = (mDatabind.nlTitle.layoutParams as ViewGroup.MarginLayoutParams)
        // Because the status bar overlays the content, the title bar is offset by exactly the
        // bar's height in pixels.
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        // The params are reassigned so the view picks up the new margin on its next layout.
        mDatabind.nlTitle.layoutParams = layoutParams
    }

    private fun initRecyclerView(){
        // Three columns per row, so for example five images lay out as a row of three followed by
        // a row of two.
        val fileGridLayoutManager = GridLayoutManager(this, 3)
        mDatabind.rcvFeedbackImg.layoutManager = fileGridLayoutManager
        adapter = object : BaseQuickAdapter<FeedbackFile, BaseViewHolder>(
            R.layout.item_feedback_file,
            mutableListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: FeedbackFile) {

                // Each bound cell loads that file's fileUrl into the item's ShapeableImageView.
                ImageLoaderUtils.display(
                    context,
                    holder.getView<ShapeableImageView>(R.id.iv_feed_back),
                    item.fileUrl
                )

            }
        }
        mDatabind.rcvFeedbackImg.adapter = adapter
        // The position is an index into the adapter's data, which holds feedbackFiles in the same
        // order as the URL list built in openImagePreview.
        adapter?.setOnItemClickListener { adapter, view, position ->
            openImagePreview(this,adapter,view,position)
        }

    }

    /**
     * 打开图片预览
     */
    private fun openImagePreview(activity: MessageFeedBackDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If no detail is bound or it has no files, the list is empty.
        val urls = bean?.feedbackFiles?.map { it.fileUrl }?.toMutableList()?: mutableListOf()
        if(urls.size>0){
        }
        BigImagePagerActivity.startImagePagerActivity(activity,urls,position)
    }

    companion object {
        /**
         * Exposes start as a static method to Java callers.
         */
        @JvmStatic
        fun start(context: Context?, caseId: String?) {
            // A null context skips the launch silently.
            if (context == null) return
            val intent = Intent(context, MessageFeedBackDetailActivity::class.java)
            // A null caseId is stored as a null extra, which the caseId getter turns into an empty
            // string.
            intent.putExtra("caseId", caseId)
            context?.startActivity(intent)
        }
    }

}
