/*
 * Shows one study-material resource fetched by id. Each time the screen resumes, the view model
 * loads its detail, and bindResource uses the unlock type and file type to decide whether the lock
 * bar shows and whether the content goes to a PDF viewer or an image view. PDF resources are
 * downloaded into the cache directory through OkDownloadUtil, then handed to showPdf, which limits
 * a locked resource to its preview pages. The fetched resource is kept in a field that the click
 * handlers, the PDF step and the image save read later. Tapping the lock bar redirects using the
 * resource's unlock data, and long-pressing the image offers to save it to the gallery after a
 * storage permission request.
 */
package com.alvevex.ytvip.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lzy.okserver.download.DownloadTask
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.databinding.ActivitySeniorZiliaoBinding
import com.alvevex.ytvip.ui.main.vm.SeniorZiliaoViewModel
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OkDownloadUtil
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.widget.dialog.BottomSelectorPopup
import android.provider.MediaStore
import java.io.File

class SeniorZiliaoActivity :
    BaseAppVMActivity<SeniorZiliaoViewModel, ActivitySeniorZiliaoBinding>() {

    companion object {
        @JvmStatic
        fun startAction(context: Context, id: Int) {
            val intent = Intent(context, SeniorZiliaoActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    /**
     * Read from the launching intent on first use; a missing extra gives 0, and that 0 is still
     * sent to the view model.
     */
    val id: Int by lazy { intent.getIntExtra("id", 0) }


    /**
     * Latest value passed to bindResource, null before the first load or when a load returns
     * nothing; the lock-bar click, the image save and showPdf all read it.
     */
    var resource: SeniorDetailBean.Resource? = null

    /**
     * Runs from onResume, so every return to the screen fetches the detail again and rebinds it,
     * which restarts the download for PDF resources.
     */
    fun getData() {
        mViewModel.getZiliaoDetail(id) {
            bindResource(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindResource(resource: SeniorDetailBean.Resource?) {
        // Stored before the null check, so a null result also clears the previously held resource.
        this.resource = resource
        if (resource == null) return
        // Only unlock types 11 and 1 can show the lock bar, and then only for a PDF
        // (file_type_code 1) that is not yet unlocked; for example, type 1, locked, code 1 shows
        // the bar with unlock_user_num in its text, while an image resource of any unlock type
        // hides it.
        when (resource.unlock_type) {
            11 -> {
                mDatabind.llBottomLock.visibility =
                    if (resource.is_unlocked.not() && resource.file_type_code == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                mDatabind.tvDes.text = "联系考研顾问并开通1v1专属服务后"
                mDatabind.tvUnlock.text = "立即咨询解锁"
            }
            1 -> {
                mDatabind.llBottomLock.visibility =
                    if (resource.is_unlocked.not() && resource.file_type_code == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                mDatabind.tvDes.text = "稀缺资源，邀请${resource.unlock_user_num}人助力"
                mDatabind.tvUnlock.text = "立即解锁"
            }
            else -> {
                mDatabind.llBottomLock.visibility = View.GONE
            }
        }
        // Code 1 goes to the PDF viewer; every other code is treated as an image URL for
        // ivContent.
        when (resource.file_type_code) {
            1 -> {
                mDatabind.pdfView.visibility = View.VISIBLE
                mDatabind.clImg.visibility = View.GONE
                // A null or blank URL skips the download, leaving the PDF view visible but with
                // nothing loaded.
                resource.resource.takeIf { it.isNullOrBlank().not() }?.let {
                    startPdfDownload(it)
                }
            }
            else -> {
                mDatabind.pdfView.visibility = View.GONE
                mDatabind.clImg.visibility = View.VISIBLE
                ImageLoaderUtils.displayWithoutPlaceholder(
                    this@SeniorZiliaoActivity,
                    mDatabind.ivContent,
                    resource.resource
                )
            }
        }
        mDatabind.nlTitle.mTvTitle.text = resource.name
    }


    /**
     * Handle of the most recent download; each call to startPdfDownload replaces it.
     */
    var task: DownloadTask? = null

    /**
     * Downloads into the app cache directory under a name taken from the URL; on success the file
     * goes straight to showPdf, and on error a toast is shown and the PDF view is left as it was.
     */
    private fun startPdfDownload(url: String) {
        task = OkDownloadUtil.startDownload(
            url,
            FileUtil.getCachePath(this),
            fileNameOf(url),
            object : IUpdateHttpService.DownloadCallback {
                override fun onSuccess(file: File?) {
                    showPdf(file!!)
                }

                override fun onError(throwable: Throwable?) {
                    Log.d("paperthrowable", "${throwable?.message}")
                    ToastUitl.showShort("资料加载失败，请稍后重试")
                }

                override fun onProgress(progress: Float, total: Long) {
                    Log.d("paperprogress", "$progress $total")
                }

                override fun onStart() {
                    Log.d("paperprogressstart", "onstart")

                }

            }
        )
    }

    private fun showPdf(file: File) {
        // No resource, or no preview image list, counts as zero preview pages.
        val previewPages = resource?.preview_images?.size ?: 0
        // A null resource is not treated as locked, because null == false is false.
        val isLocked = resource?.is_unlocked == false
        // a locked resource only shows its preview pages
        val pageIndices = if (isLocked && previewPages > 0) {
            (0 until previewPages).toList().toIntArray()
        } else {
            // An empty array means the page filter below is skipped and the whole file loads; for
            // example, locked with 3 previews gives pages 0, 1, 2, but locked with no previews
            // shows every page.
            intArrayOf()
        }
        // Configures vertical scrolling fitted to width, starting at page 0, without snapping,
        // flinging, annotations or a scroll handle.
        mDatabind.pdfView.fromFile(file)
            .onRender { pages -> onPdfRendered(pages) }
            .onLoad { page -> onPdfPageLoaded(page) }
            .run {
                // Applies the page filter only when there are indices; otherwise the configurator
                // passes through unchanged.
                if (pageIndices.isNotEmpty()) pages(*pageIndices) else this
            }
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onPageChange(null)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .autoSpacing(false)
            .pageFitPolicy(FitPolicy.WIDTH)
            .fitEachPage(false)
            .pageSnap(false)
            .pageFling(false)
            .nightMode(false)
            .onLoad { pages -> onPdfLoadComplete(pages) }
            .load()
    }

    /**
     * Takes the text after the last slash, so ".../files/guide.pdf" gives "guide.pdf"; a URL
     * ending in a slash yields an empty string, which the run block replaces with the current time
     * in milliseconds.
     */
    private fun fileNameOf(url: String): String {
        return try {
            url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(null)) {
                "${System.currentTimeMillis()}"
            }
        }.run {
            if (TextUtils.isEmpty(this)) {
                "${System.currentTimeMillis()}"
            } else {
                this
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Builds the redirect from the resource's unlock type and arguments at click time, so it
        // follows the latest bound resource; with no resource or no unlock type, null is passed to
        // redirectTo.
        mDatabind.llBottomLock.setOnClickListener {
            MyUtils.redirectTo(
                this,
                resource?.unlock_type?.toInt()?.let {
                    RedirectBean.generate(
                        it,
                        resource?.unlock_args
                    )
                }
            )
        }
        // A long press offers a single save option in a bottom popup.
        mDatabind.clImg.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                BottomSelectorPopup(
                    this@SeniorZiliaoActivity,
                    arrayListOf("保存到手机"),
                    object : BottomSelectorPopup.ICallBack<String> {
                        override fun optionContent(bean: String?): String? {
                            return bean
                        }

                        override fun todo(option: String?) {
                            when {
                                TextUtils.equals(option, "保存到手机") -> {
                                    // Saving needs storage write permission, requested through
                                    // PermissionHelper before anything is written.
                                    PermissionHelper.request(
                                        this@SeniorZiliaoActivity,
                                        "STORAGE_WRITE",
                                        object : PermissionUtils.SimpleCallback {
                                            override fun onGranted() {
                                                // Captures what the image view currently draws
                                                // rather than fetching the source file again.
                                                val bitmap = ImageUtils.view2Bitmap(
                                                    mDatabind.ivContent
                                                )
                                                // insertImage returns the new entry's URI string, or
                                                // null on failure, so a non-empty result is reported
                                                // as saved; the title is empty and the resource URL
                                                // is stored as the description.
                                                ToastUitl.showShort(
                                                    if (MediaStore.Images.Media.insertImage(
                                                            contentResolver,
                                                            bitmap,
                                                            "",
                                                            resource?.resource
                                                        )
                                                            .isNullOrEmpty()
                                                            .not()
                                                    ) {
                                                        "已保存到相册"
                                                    } else {
                                                        "保存失败"
                                                    }
                                                )
                                            }

                                            override fun onDenied() {
                                                ToastUtils.showShort("保存失败，请检查授权")
                                            }
                                        }
                                    )

                                }
                                else -> {
                                }
                            }
                        }
                    }
                ).showPopupWindow()
                return false
            }
        })
    }


    override fun onResume() {
        super.onResume()
        getData()
    }


}


private fun SeniorZiliaoActivity.onPdfRendered(pages: Int) {

}

private fun SeniorZiliaoActivity.onPdfPageLoaded(page: Int) {

}

private fun SeniorZiliaoActivity.onPdfLoadComplete(pages: Int) {

}
