/*
 * Shows one course resource and its unlock state. Each bean the view model publishes sets the
 * title and the bottom lock panel, then picks a PDF view, an image or a generic file card by
 * resource type. A PDF is downloaded into the cache and rendered, limited to the first page while
 * locked. Separately, the progress bar and open button drive the file loader's download, pause and
 * open actions for the same bean, and its progress listener updates them. The observer uses
 * helperAdapter and fileLoader, so initView must create them before the first bean arrives.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lzy.okserver.download.DownloadTask
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.QRCodeBean
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCourseZiliaoDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.course.vm.CourseZiliaoViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.HuiTuoKeHelper
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OkDownloadUtil
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.files.LoaderContext
import java.io.File

class CourseZiliaoDetailActivity :
    BaseAppVMActivity<CourseZiliaoViewModel, ActivityCourseZiliaoDetailBinding>() {
    /**
     * Read from the launching intent in initView; a missing extra becomes an empty string.
     */
    private var resourceId: String = ""
    private var courseId: String = ""
    private var courseName: String = ""

    private lateinit var fileLoader: LoaderContext

    /**
     * Task for the PDF preview download started in startDownload; onDestroy pauses it.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * Built in initListener and handed to the loader on every download, so taps before
     * initListener runs would pass null.
     */
    private var progressListener: ICallBack1<MediaProg>? = null
    private lateinit var helperAdapter: BaseQuickAdapter<String, BaseViewHolder>

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Runs again after every onResume reload, so all view state here must be set from the bean
        // each time, not toggled.
        mViewModel.ziliaoBean.observe(this) { bean ->
            mDatabind.tvTitle.text = bean?.title.orEmpty()

            // A null bean or missing unlock data counts as locked.
            val unlocked = bean?.unlock?.unlocked_state == true
            if (unlocked) {
                mDatabind.clBottomLock.visibility = View.GONE
            } else {
                mDatabind.clBottomLock.visibility = View.VISIBLE
                when (bean?.unlock?.unlock_type) {
                    1 -> {
                        mDatabind.rcvLockHeader.visibility = View.GONE
                        mDatabind.tvDes.text = "联系专属考研顾问，即可查看完整内容"
                        mDatabind.tvUnlock.text = "立即添加顾问"
                    }

                    2 -> {
                        mDatabind.rcvLockHeader.visibility = View.VISIBLE
                        // Remaining helpers are required minus already assisted, e.g. 5 required
                        // and 2 assists shows 3.
                        mDatabind.tvDes.text =
                            "邀请${(bean.unlock?.campaign?.unlock_user_num ?: 0) - (bean.unlock?.campaign?.assist?.size ?: 0)}位好友助力，即可解锁完整内容"
                        mDatabind.tvUnlock.text = "邀请好友助力"
                        val avatarInput = bean.unlock?.campaign?.assist.orEmpty()
                        val totalNeed = bean.unlock?.campaign?.unlock_user_num ?: 0
                        // Pads the assist avatars up to the required count, e.g. 2 avatars and 5
                        // required gives 3 empty slots shown as placeholders.
                        val avatarList = fillHelperAvatars(avatarInput, totalNeed)
                        helperAdapter.setNewInstance(avatarList)
                    }

                    else -> {
                        // Any other unlock type, including null, hides the panel even though the
                        // resource is not unlocked.
                        mDatabind.clBottomLock.visibility = View.GONE
                    }
                }
            }

            when (bean?.unlock?.resource_type) {
                1 -> {
                    mDatabind.pdfView.visibility = View.VISIBLE
                    mDatabind.clImg.visibility = View.GONE
                    mDatabind.llOtherType.visibility = View.GONE

                    // A null or blank URL starts no download, so the PDF view stays empty.
                    bean.unlock?.resource_url?.let { url ->
                        if (url.isNotBlank()) {
                            startDownload(url)
                        }
                    }
                }

                2 -> {
                    mDatabind.pdfView.visibility = View.GONE
                    mDatabind.clImg.visibility = View.VISIBLE
                    mDatabind.llOtherType.visibility = View.GONE
                    ImageLoaderUtils.displayWithoutPlaceholder(
                        this, mDatabind.ivContent, bean.unlock?.resource_url
                    )
                }

                else -> {
                    mDatabind.pdfView.visibility = View.GONE
                    mDatabind.clImg.visibility = View.GONE
                    mDatabind.llOtherType.visibility = View.VISIBLE
                    ImageLoaderUtils.displayWithoutPlaceholder(
                        this, mDatabind.ivOtherType, bean?.unlock?.resource_icon
                    )
                    mDatabind.tvOtherTypeTitle.text = bean?.unlock?.resource_name
                    // With no bean the size falls back to the fixed text.
                    mDatabind.tvOtherTypeSize.text = bean?.let { MyUtils.formatFileSize(it.bytes_size) } ?: "0KB"
                }
            }

            // The download bar is offered for unlock type 0 or an unlocked resource, and only when
            // the bean allows downloading and the loader has not finished it.
            val shouldShowProgress = when {
                bean?.unlock?.unlock_type == 0 -> true
                bean?.unlock?.unlocked_state == true -> true
                else -> false
            }
            mDatabind.progressBar.setVisibility(
                if (shouldShowProgress && bean?.unlock?.download_able == true &&
                    fileLoader.getMediaProg(mViewModel.ziliaoBean.value)?.status != MediaProg.Status.FINISH
                ) View.VISIBLE else View.GONE
            )
            mDatabind.tvOpenFile.setVisibility(
                if (fileLoader.getMediaProg(mViewModel.ziliaoBean.value)?.status == MediaProg.Status.FINISH) View.VISIBLE else View.GONE
            )

            // The flag keeps the view-screen event to one per activity instance although the
            // observer fires on every resume.
            if (firstView) {
                SensorsDataUtil.DocumentsViewScreen(courseId, bean)
            }
            firstView = false
        }
    }

    override fun initPageName(): PageName = PageName.COURSE_ZILIAO_DETAIL

    fun initRecyclerView() {
        // Empty strings are the padding added by fillHelperAvatars and get the local placeholder
        // image.
        helperAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_ziliao_header) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val imageView: ShapeableImageView =
                    holder.getView(R.id.iv_course_ziliao_header)
                if (item.isEmpty()) {
                    imageView.setImageResource(R.mipmap.icon_course_ziliao_no_header)
                } else {
                    ImageLoaderUtils.displayWithoutPlaceholder(context, imageView, item)
                }
            }
        }
        mDatabind.rcvLockHeader.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        mDatabind.rcvLockHeader.adapter = helperAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        resourceId = intent?.getStringExtra("resource_id").orEmpty()
        courseId = intent?.getStringExtra("course_id").orEmpty()
        courseName = intent?.getStringExtra("course_name").orEmpty()

        // Scopes download state and files to the handouts type and this course.
        fileLoader = LoaderContext(
            fileType = AppConstant.FileType.HANDOUTS,
            courseId = courseId,
            courseName = courseName
        )

        // Must come before any bean is observed, because the observer calls setNewInstance on
        // helperAdapter.
        initRecyclerView()
        initListener()
    }

    override fun onDestroy() {
        // Releases the PDF view's resources and pauses the preview download.
        mDatabind.pdfView.recycle()
        downloadTask?.pause()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the bean reflects any change made while the screen was
        // hidden.
        mViewModel.getCourseZiliaoDetail(resourceId, courseName, courseId)
    }

    /**
     * Never removes avatars: extra entries are kept, and a total of zero or less just returns a
     * copy.
     */
    private fun fillHelperAvatars(avatars: List<String>, totalNeed: Int): MutableList<String> {
        return avatars.toMutableList().apply {
            while (size < totalNeed) {
                add("")
            }
        }
    }
    private var firstView = true
    /**
     * Shared by the bar and the open button: finished opens the file, loading pauses it, and every
     * other state, including null, NONE, WAITING, PAUSE and ERROR, starts the download again.
     */
    private fun handleResourceAction() {
        val bean = mViewModel.ziliaoBean.value
        val currentProg = fileLoader.getMediaProg(bean)
        when (currentProg?.status) {
            MediaProg.Status.FINISH -> fileLoader.openFile(bean)
            MediaProg.Status.LOADING -> fileLoader.pause(bean)
            else -> downloadResources(listOf(bean))
        }
    }

    private fun initListener() {
        mDatabind.run {
            ivBack.setOnClickListener { finish() }
            progressBar.setOnClickListener { handleResourceAction() }
            tvOpenFile.setOnClickListener { handleResourceAction() }
            // Maps each loader status to a bar state; this listener is what downloadResources
            // passes along.
            progressListener = fileLoader.progressListener { prog ->
                when (prog?.status) {
                    null, MediaProg.Status.NONE -> {
                        progressBar.ready()
                    }

                    MediaProg.Status.WAITING -> {
                        progressBar.waiting()
                    }

                    MediaProg.Status.LOADING -> {
                        // Fraction is scaled to percent, e.g. 0.375 becomes 37.5.
                        progressBar.progress((prog.fraction * 100).toFloat())
                    }

                    MediaProg.Status.FINISH -> {
                        progressBar.complete()
                        progressBar.gone()
                        tvOpenFile.visibility = View.VISIBLE
                        // Swaps the bar for the open button and posts the refresh event for any
                        // subscriber.
                        RxManager().post(AppConstant.EVENT_REFRESH_ZILIAO, "")
                    }

                    MediaProg.Status.PAUSE -> {
                        progressBar.pause((prog.fraction * 100).toFloat())
                    }

                    MediaProg.Status.ERROR -> {
                        progressBar.failed()
                    }
                }
            }
            tvUnlock.setOnClickListener {
                // Only unlock types 1 and 2 act; any other type does nothing.
                when (mViewModel.ziliaoBean.value?.unlock?.unlock_type) {
                    1 -> {
                        // unlock_number is passed as the htk code for the mini program and is also
                        // reported as the code.
                        HuiTuoKeHelper.launchMiniProgram(
                            this@CourseZiliaoDetailActivity,
                            htkCode = mViewModel.ziliaoBean.value?.unlock?.unlock_number.orEmpty(),
                            onResult = ICallBack1<QRCodeBean?> {
                                SensorsDataUtil.ClickScanCode(
                                    "",
                                    "课程学习-课程资料下载",
                                    code = mViewModel.ziliaoBean.value?.unlock?.unlock_number.orEmpty(),
                                    code_type = if (it?.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                                )
                            }
                        )
                    }

                    2 -> {
                        // An empty string is passed when the campaign has no link.
                        WebViewActivity.goWebViewActivity(
                            this@CourseZiliaoDetailActivity,
                            mViewModel.ziliaoBean.value?.unlock?.campaign?.link.orEmpty(), ""
                        )
                    }
                }
            }
        }
    }

    private fun onPdfPageRendered(page: Int) {
    }

    private fun onPdfPageLoaded(page: Int) {
    }

    private fun onPdfDocumentLoaded(document: Int) {
    }

    private fun downloadResources(resources: List<ResourcesBean?>?): Boolean {
        // A null list returns false without calling the loader; null entries are dropped, so a
        // null bean yields an empty list.
        return resources?.let {
            fileLoader.downloadResources(it.filterNotNull(), progressListener, true)
        } ?: false
    }

    /**
     * Expose the preview task so outside code can read or replace it; onDestroy pauses whatever
     * task is set.
     */
    fun getTask(): DownloadTask? = downloadTask

    fun setTask(task: DownloadTask?) {
        this.downloadTask = task
    }

    private fun startDownload(url: String) {
        // Saves into the app cache directory under a name taken from the URL.
        downloadTask = OkDownloadUtil.startDownload(url, FileUtil.getCachePath(this), getFileNameFromUrl(url),
            object : IUpdateHttpService.DownloadCallback {
                override fun onStart() {

                }

                override fun onProgress(progress: Float, total: Long) {
                    Log.d("paperprogress", "$progress $total")

                }

                override fun onSuccess(file: File) {//下载完成

                    // Rendering happens only on success; onError just logs, leaving the view
                    // blank.
                    showPdf(file)

                }

                override fun onError(throwable: Throwable) {
                    Log.d("paperthrowable", throwable.message.orEmpty())

                }
            })

    }

    // Falls back to the current time when the URL has no file name part
    private fun getFileNameFromUrl(url: String): String {
        // Takes the text after the last slash, e.g. "a/b.pdf" gives "b.pdf"; with no slash the
        // index is -1 and the whole URL is used, while a trailing slash gives an empty name.
        val fileName = url.substring(url.lastIndexOf("/") + 1)

        return if (TextUtils.isEmpty(fileName)) {
            System.currentTimeMillis().toString()
        } else {
            fileName
        }
    }

    private fun showPdf(it: File) {
        val configurator = mDatabind.pdfView.fromFile(it)
            .onRender(::onPdfPageRendered)
            .onLoad(::onPdfPageLoaded)
        // Only an explicit false limits the view to page 0; a null bean or unlock shows every
        // page.
        if (mViewModel.ziliaoBean.value?.unlock?.unlocked_state == false) {
            configurator.pages(
                0
            )
        }
        // Vertical scrolling, fit to width, starting at the first page, with no scroll handle or
        // page snapping.
        configurator.enableSwipe(true)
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
            .onLoad(::onPdfDocumentLoaded)
            .load()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, resourceId: String?, courseId: String?, courseName: String?) {
            // Null arguments are stored as null extras and read back as empty strings in initView.
            val intent = Intent(context, CourseZiliaoDetailActivity::class.java).apply {
                putExtra("resource_id", resourceId)
                putExtra("course_id", courseId)
                putExtra("course_name", courseName)
            }
            context.startActivity(intent)
        }
    }
}
