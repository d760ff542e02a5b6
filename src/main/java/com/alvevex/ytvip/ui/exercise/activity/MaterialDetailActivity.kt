/*
 * Shows one subject material's images and lets the user share it, open a mini program with its
 * code, or download and open its file. The activity reads ids from its intent, asks the view model
 * for the detail, fills the image list from the result, and, for non-social material, registers a
 * progress callback with the file loader. That callback redraws the progress bar and buttons
 * through updateDownloadState. onDestroy unregisters the same callback using the detail loaded
 * earlier. reqResourceCumulate is called with 1 when the screen opens and with 2 on each download
 * click.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.bean.exercise.resource.SubjResourceDetail
import com.alvevex.ytvip.databinding.ActivityMaterialDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.model.MaterialDetailViewModel
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.download.DownloadContext
import com.alvevex.ytvip.widget.dialog.ShareCommonPopup
import com.alvevex.ytvip.widget.files.LoaderContext
import org.json.JSONObject
import java.util.HashMap

class MaterialDetailActivity : BaseAppVMActivity<MaterialDetailViewModel, ActivityMaterialDetailBinding>() {
    /**
     * A missing intent or extra becomes an empty string rather than null, so the requests below
     * always get a non-null id.
     */
    private val resourceId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_RESOURCE_ID) ?: "" }
    private val groupId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GROUP_ID) ?: "" }
    private val groupName by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GROUP_NAME) ?: "" }
    /**
     * Each item is an image URL string, bound to one row and loaded through the big-photo loader.
     */
    private val imageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_material_detail_image) {
            override fun convert(holder: BaseViewHolder, item: String) {
                ImageLoaderUtils.displayBigPhoto(this@MaterialDetailActivity, holder.getView(R.id.iv_content), item)
            }

        }
    }
    /**
     * The loader is tied to the subject-material file type and this group's name and id. It is
     * built on first use, after the intent extras can be read.
     */
    private val fileLoader: LoaderContext by lazy(LazyThreadSafetyMode.NONE) {
        val type = AppConstant.FileType.SUBJ_MATERIAL
        LoaderContext(DownloadContext(type), type, groupName, groupId)
    }
    /**
     * A single instance is kept so that register in reqMaterialDetail and unRegister in onDestroy
     * receive the same object.
     */
    private val progressCallBack: ICallBack1<MediaProg> by lazy(LazyThreadSafetyMode.NONE) {
        ICallBack1<MediaProg> {
            updateDownloadState(it)
        }
    }

    companion object {
        private const val EXTRA_RESOURCE_ID = "ext_resource_id"
        private const val EXTRA_GROUP_ID = "ext_group_id"
        private const val EXTRA_GROUP_NAME = "ext_group_name"

        /**
         * optString gives an empty string for any missing key. Malformed JSON is caught and only
         * printed, so no activity is started.
         */
        fun start(context: Context, args: String) {
            try {
                val json = JSONObject(args)
                val resourceId = json.optString("resource_id")
                val resourceGroupId = json.optString("resource_group_id")
                val resourceGroupName = json.optString("resource_group_name")
                MaterialDetailActivity.start(context, resourceId, resourceGroupId, resourceGroupName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The values may be null, and the lazy fields above turn a null extra into an empty
         * string.
         */
        fun start(context: Context, resourceId: String?, groupId: String?, groupName: String?) {
            val starter = Intent(context, MaterialDetailActivity::class.java)
                .putExtra(EXTRA_RESOURCE_ID, resourceId)
                .putExtra(EXTRA_GROUP_ID, groupId)
                .putExtra(EXTRA_GROUP_NAME, groupName)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }
        mDatabind.vm = mViewModel
        mDatabind.rcvImages.adapter = imageAdapter
        mDatabind.tvShare.setOnClickListener {
            // The popup offers WECHAT and QQ. Every share field comes from the loaded detail's
            // deeplink, so all of them are null if the detail has not arrived yet.
            ShareCommonPopup(this,
                { platformName, popup ->
                    val shareParams = Platform.ShareParams().apply {
                        shareType = Platform.SHARE_WEBPAGE
                        text = mViewModel.materialDetail.value?.deeplink?.shareDesc
                        title = mViewModel.materialDetail.value?.deeplink?.shareTitle
                        url = mViewModel.materialDetail.value?.deeplink?.url
                        titleUrl = mViewModel.materialDetail.value?.deeplink?.url

                        val imgUrl = mViewModel.materialDetail.value?.deeplink?.shareImg
                        // A remote image is used only when shareImg matches a URL. Otherwise,
                        // including when it is null, the launcher icon bitmap is sent instead.
                        if (RegexUtils.isURL(imgUrl)) {
                            imageUrl = mViewModel.materialDetail.value?.deeplink?.shareImg
                        } else {
                            imageData = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        }
                    }

                    val platform = ShareSDK.getPlatform(platformName)
                    platform.setPlatformActionListener(object : PlatformActionListener {
                        override fun onComplete(
                            platform: cn.sharesdk.framework.Platform,
                            i: Int,
                            hashMap: HashMap<String, Any>
                        ) {
                            // runOnUiThread moves the toast and the share tracking onto the main
                            // thread, whichever thread calls the listener.
                            runOnUiThread {
                                ToastUitl.showShort("分享成功")
                                SensorsDataUtil.ShareActivity(mDatabind.titleBar.mTvTitle.text.toString(),
                                    platform.name,
                                    mViewModel.materialDetail.value?.deeplink?.url)
                            }
                        }

                        override fun onError(platform: cn.sharesdk.framework.Platform, i: Int, throwable: Throwable) {
                            runOnUiThread { ToastUitl.showShort(throwable.message) }
                        }

                        // A cancelled share shows nothing.
                        override fun onCancel(platform: cn.sharesdk.framework.Platform, i: Int) {

                        }
                    })
                    MobUtils.share(platform, shareParams, null)
                },
                null, "WECHAT", "QQ").showPopupWindow()
        }
        mDatabind.tvSocial.setOnClickListener {
            mViewModel.materialDetail.value?.tyCode?.let { it1 -> MyUtils.goToHuiTuoKeMiniProgram(this, it1) }
        }
        // The download count is reported even when the detail, and therefore resourceBean, is not
        // loaded yet and nothing is downloaded.
        mDatabind.tvDownload.setOnClickListener {
            mViewModel.materialDetail.value?.resourceBean?.let { it1 ->
                fileLoader.downloadResources(listOf(it1), progressCallBack)
            }
            mViewModel.reqResourceCumulate(resourceId, 2)
        }

        // The progress bar works as a toggle. LOADING pauses and FINISH opens the file. Any other
        // status, including a file the loader does not know (null), starts the download again.
        mDatabind.progressBar.setOnClickListener {
            mViewModel.materialDetail.value?.resourceBean?.let {
                val state = fileLoader.getMediaProg(it)?.status
                when (state) {
                    MediaProg.Status.LOADING ->
                        fileLoader.pause(it)
                    MediaProg.Status.FINISH -> {
                        fileLoader.openFile(it)
                    }
                    else -> fileLoader.downloadResources(listOf(it), null)
                }
            }

        }
        mDatabind.tvVisit.setOnClickListener {
            mViewModel.materialDetail.value?.resourceBean?.let { it1 ->
                fileLoader.openFile(it1)
            }
        }
        // The image list is set even when the result or its imgs is null. Progress tracking is set
        // up only for material that is not social.
        mViewModel.reqMaterialDetail(resourceId) {
            imageAdapter.setNewInstance(it?.imgs?.toMutableList())
            it?.let {
                if (!it.isSocial) {
                    fileLoader.register(it.resourceBean, progressCallBack)
                    // The current status is drawn at once, so a file downloaded in an earlier
                    // visit shows as finished without waiting for a callback.
                    updateDownloadState(fileLoader.getMediaProg(it.resourceBean))
                }
            }
        }
        mViewModel.reqResourceCumulate(resourceId, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the detail never loaded, there is nothing to unregister and this step is skipped.
        mViewModel.materialDetail.value?.resourceBean?.let {
            fileLoader.unRegister(it, progressCallBack)
        }
    }

    /**
     * Maps one download status to the progress bar and the visibility of four views. For example,
     * LOADING with fraction 0.42 gives progress(42f), shows linDownload and tvDownload, and hides
     * tvVisit and fmDownloadTip.
     */
    private fun updateDownloadState(mediaProg: MediaProg?) {
        val state = mediaProg?.status
        when (state) {
            null, MediaProg.Status.NONE -> {
                mDatabind.progressBar.ready()
            }
            MediaProg.Status.LOADING -> {
                // state is non-null only when mediaProg is non-null, which is what the !! relies
                // on.
                mDatabind.progressBar.progress((mediaProg!!.fraction * 100).toFloat())
            }
            MediaProg.Status.FINISH -> {
                mDatabind.progressBar.complete()
            }
            MediaProg.Status.WAITING -> {
                mDatabind.progressBar.waiting()
            }
            MediaProg.Status.ERROR -> {
                mDatabind.progressBar.failed()
            }

            MediaProg.Status.PAUSE -> {
                mDatabind.progressBar.pause((mediaProg!!.fraction * 100).toFloat())
            }
        }
        // The download row is shown while a download is paused, failed, running or queued, and
        // hidden for NONE, null and FINISH.
        listOf(MediaProg.Status.PAUSE, MediaProg.Status.ERROR,
            MediaProg.Status.LOADING, MediaProg.Status.WAITING).run {
            if (state in this) mDatabind.linDownload.visible() else mDatabind.linDownload.gone()
        }
        if (state == MediaProg.Status.FINISH) mDatabind.tvVisit.visible() else mDatabind.tvVisit.gone()
        // The tip appears only before any download exists for this file.
        if (state == null || state == MediaProg.Status.NONE) mDatabind.fmDownloadTip.visible() else mDatabind.fmDownloadTip.gone()
        // The download button stays visible in every status except FINISH, where tvVisit replaces
        // it.
        if (state != MediaProg.Status.FINISH) mDatabind.tvDownload.visible() else mDatabind.tvDownload.gone()


    }
}
