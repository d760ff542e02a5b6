/*
 * Shows a task page that loads rich-text content in a web view for the delivery, plan and task ids
 * given to start, then lets the user attach up to two images and submit the task. initView sets up
 * the fading title bar, the image grid and the web view, then requests the detail. The observer in
 * createObserver sets the completion icons and calls refreshActions, which rebuilds the action
 * area from the latest detail. Picked or captured images come back through onActivityResult and
 * are added to the adapter's urls list, which submit then reads. refreshActions and
 * onActivityResult use imagesAdapter, which is only assigned in initView, so neither may run
 * before it.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.easefun.polyv.livecloudclass.modules.chatroom.adapter.PLVLCEmojiListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.LeadRichText
import com.alvevex.ytvip.databinding.ActivityLeadRichTextBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.DetailWebViewClient
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import com.alvevex.ytvip.ui.course.vm.LeadRichTextViewModel
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi
import com.alvevex.ytvip.widget.MatisseLoader
import unnamed.toPx

class LeadRichTextActivity: BaseAppVMActivity<LeadRichTextViewModel, ActivityLeadRichTextBinding>() {
    companion object {
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        private const val EXTRA_PLAN_ID = "ext_plan_id"
        private const val EXTRA_TASK_ID = "ext_task_id"

        private const val REQUEST_IMAGE_PICK = 1
        private const val REQUEST_IMAGE_CAPTURE = 2
        private const val MAX_IMAGE_COUNT = 2

        /**
         * Null ids are stored as null extras; the lazy fields below turn them into empty strings,
         * which then go into both the web page query and the view model requests.
         */
        fun start(context: Context, deliveryId: String?, planId: String?, taskId: String?) {
            context.startActivity(Intent(context, LeadRichTextActivity::class.java).apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
                putExtra(EXTRA_PLAN_ID, planId)
                putExtra(EXTRA_TASK_ID, taskId)
            })
        }
    }

    /**
     * Unsynchronized lazy read of the extra; a missing extra yields an empty string rather than
     * null.
     */
    private val deliveryId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_DELIVERY_ID).orEmpty() }
    private val planId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_PLAN_ID).orEmpty() }
    private val taskId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_TASK_ID).orEmpty() }
    /**
     * Built on first use with the capture request code, so a camera result returns with
     * REQUEST_IMAGE_CAPTURE and a gallery pick with the REQUEST_IMAGE_PICK passed to chooser.
     */
    private val matisseLoader: MatisseLoader by lazy { MatisseLoader(this).capture(REQUEST_IMAGE_CAPTURE) }
    private lateinit var imagesAdapter: QuestionListImagesRcvAdapter


    override fun createObserver() {
        super.createObserver()
        // A null emission is ignored, leaving the previous state on screen.
        mViewModel.detail.observe(this) {richText ->
            richText?: return@observe
            if(richText.finished) {
                mDatabind.ivComplete.visible()
                mDatabind.ivIncomplete.gone()
            }else{
                mDatabind.ivComplete.gone()
                mDatabind.ivIncomplete.visible()
            }
            refreshActions(richText)
        }
    }

    /**
     * Decides the sections from finished and imgRequired. A finished task with no posted images
     * hides the whole action area. Otherwise the submit row shows only while the task is
     * unfinished, and the image row only when images are required. For example, finished with two
     * postUrls and imgRequired true shows those images and no submit.
     */
    private fun refreshActions(richText: LeadRichText) {
        if(richText.finished && richText.postUrls.isNullOrEmpty()){
            mDatabind.linActionsWrapper.gone()
            return
        }else{
            mDatabind.linActionsWrapper.visible()
        }
        if(richText.finished) {
            mDatabind.linSubmit.gone()
        }else{
            mDatabind.linSubmit.visible()
            // The listener captures this richText, and a later detail replaces it. Submit sends
            // the adapter's current urls and closes the page in the view model callback.
            mDatabind.tvSubmit.setOnClickListener {view ->
                if(ValidateUtil.isFastDoubleClick())  return@setOnClickListener
                // Blocks submission when images are required but none have been added yet.
                if(richText.imgRequired == true && imagesAdapter.urls.size == 0) {
                    ToastUtils.showShort("请上传图片凭证哦")
                    return@setOnClickListener
                }
                mViewModel.reqSubmitTask(deliveryId, planId, taskId, imagesAdapter.urls){
                    finish()
                }
            }
        }
        if(richText.imgRequired == true) {
            mDatabind.linImgWrapper.visible()
            // The sample slot is filled only when exampleUrl passes the URL check; tapping it
            // opens that single image full screen.
            val sample = if(RegexUtils.isURL(richText.exampleUrl)) ICallBack1<ImageView> { view ->
                ImageLoaderUtils.display(this@LeadRichTextActivity, view, richText.exampleUrl)
                view.setOnClickListener {
                    BigImagePagerActivity.startImagePagerActivity(this, listOf(richText.exampleUrl), 0)
                }
            } else null
            imagesAdapter.setSample(sample)
            // A finished task reaching here always has postUrls, because of the early return
            // above, and shows them with false. An unfinished task starts from an empty list with
            // true.
            if(richText.finished && !richText.postUrls.isNullOrEmpty()) {
                imagesAdapter.setNewData(richText.postUrls, false)
            }else if(richText.finished.not() && richText.imgRequired == true) {
                imagesAdapter.setNewData(arrayListOf(), true)
            }
        }else {
            mDatabind.linImgWrapper.gone()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.apply {
            setHeaderHeight()
            setTransparentBg()
            mTvBack.setOnClickListener {
                finish()
            }
        }
        // The title bar becomes opaque once the content has scrolled past the status bar plus 44dp
        val scrollThreshold: Float = (ImmersionBar.getStatusBarHeight(this) + 44f.toPx()).toFloat()
        // View.setOnScrollChangeListener needs API 23; older versions read scrollY through the
        // view tree observer. changeColor gets scrollY over the threshold: with a 200px threshold,
        // scrollY 100 gives 0.5, and the value passes 1 beyond the threshold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDatabind.netScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
               mDatabind.titleBar.changeColor(
                    scrollY / scrollThreshold,
                    0
                )
            })
        } else {
            mDatabind.netScroll.viewTreeObserver.addOnScrollChangedListener {
                val scrollY: Int = mDatabind.netScroll.getScrollY()
                mDatabind.titleBar.changeColor(scrollY / scrollThreshold, 0)
            }
        }

        imagesAdapter = QuestionListImagesRcvAdapter(
            this,
            arrayListOf(), true, { adapter, action, arg ->
                if(action == "view_image"){
                    BigImagePagerActivity.startImagePagerActivity(
                        this@LeadRichTextActivity,
                        adapter.urls,
                        arg.toIntOrNull() ?:0
                    )
                }else if(action == "add_image") {
                    // Requests only the remaining slots: with one image already added, 2 - 1 = 1
                    // more may be picked.
                    matisseLoader.chooser(MAX_IMAGE_COUNT - adapter.urls.size, REQUEST_IMAGE_PICK)
                    matisseLoader.require();
                }
            }).apply {  setMaxImages(MAX_IMAGE_COUNT) }
        mDatabind.rcvImages.apply {
            // Three columns with 12dp spacing between images.
            layoutManager = GridLayoutManager(this@LeadRichTextActivity, 3)
            addItemDecoration(
                PLVLCEmojiListAdapter.GridSpacingItemDecoration(
                    3,
                    SizeUtils.dp2px(12f),
                    false
                )
            )
            adapter = imagesAdapter
        }
        mDatabind.webview.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            // A transparent background lets the page behind the web view show through.
            setBackgroundColor(0)
            WebviewHelper.initWebView(
                this@LeadRichTextActivity,
                this,
                DetailWebViewClient(),
                WebviewHelper.HWebChromeClient()
            )
            addJavascriptObject(JsInterfaceApi(context), null)
            // The same three ids select the content for the web page and for reqRichTextDetail
            // below.
            loadUrl("https://h5.studyplan.example/zt/clock-plan-imgtext?my_delivery_id=$deliveryId&plan_id=$planId&task_id=$taskId")
        }
        mViewModel.reqRichTextDetail(deliveryId, planId, taskId)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_PICK || requestCode == REQUEST_IMAGE_CAPTURE) {
            matisseLoader.obtainPathResult(requestCode, resultCode, data)?.run {
                // This return leaves onActivityResult itself, not just run, so an empty result
                // changes nothing.
                if(isEmpty()) return
                // New paths are appended to the adapter's urls in place, then the whole grid
                // redraws; submit reads this same list.
                imagesAdapter.urls.addAll(this)
                imagesAdapter.notifyDataSetChanged()
            }
        }
    }
}
