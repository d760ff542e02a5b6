/*
 * Shows a downloadable file list for one of three scenes (a course's resource groups, a paper, or
 * a paper stage) and lets the user multi-select items to download. The companion starters put the
 * scene and its id into the Intent. initView reads them back, picks the file type and builds a
 * LoaderContext shared with the adapter. It then fills the adapter from the view model. The view
 * model's onChecking value drives multi-select mode: toolbar taps and back presses change it, and
 * the observer registered in createObserver applies it to the adapter and bottom bar.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.PaperDetail
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActHandoutsBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.files.FileBrowserCustomFileAdapter
import com.alvevex.ytvip.widget.files.LoaderContext

class HandoutsActivity : BaseAppVMActivity<HandoutsViewModel, ActHandoutsBinding>() {

    enum class SCENE { NORMAL, PAPER, PAPER_STAGE }

    private lateinit var mAdapter: FileBrowserCustomFileAdapter

    /**
     * The toolbar label always follows the new value, but switchMultiCheck is called only when the
     * adapter's mode differs. The bottom bar is shown or hidden only if that switch returns true.
     */
    private fun onCheckingChanged(checking: Boolean) {
        mDatabind.toolbar.mTvRight.text = if (checking) "取消" else "多选"
        if (mAdapter.isMultiChecking() != checking) {
            if (mAdapter.switchMultiCheck(checking)) {
                if (checking) mDatabind.itemBottom.root.visible() else mDatabind.itemBottom.root.gone()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context, scene: SCENE, courseId: String) {
            // Each starter launches only when the scene passed in matches its own method, so a
            // mismatched scene makes the call do nothing.
            if (scene == SCENE.NORMAL) {
                val intent = Intent(context, HandoutsActivity::class.java)
                intent.putExtra("scene", scene)
                intent.putExtra("courseId", courseId)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun startActionPaper(context: Context, scene: SCENE, paperDetail: PaperDetail?) {
            if (scene == SCENE.PAPER) {
                val intent = Intent(context, HandoutsActivity::class.java)
                intent.putExtra("scene", scene)
                intent.putExtra("paperDetail", paperDetail)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun startActionPaperStage(context: Context, scene: SCENE, quizId: String?) {
            if (scene == SCENE.PAPER_STAGE) {
                val intent = Intent(context, HandoutsActivity::class.java)
                intent.putExtra("scene", scene)
                intent.putExtra("quizId", quizId)
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing scene falls to the else branches below, giving the HANDOUTS file type and then
        // finish().
        val scene = intent.getSerializableExtra("scene") as SCENE?
        mDatabind.toolbar.apply {
            mTvBack.setOnClickListener { onBackPressed() }
            mTvRight.setOnClickListener {
                // Comparing with true treats a null onChecking as not checking, so the first tap
                // turns multi-select on.
                val checking = true == mViewModel.onChecking.value
                mViewModel.onChecking.value = !checking
            }
        }
        val fileType = when (scene) {
            SCENE.PAPER -> AppConstant.FileType.PAPER
            SCENE.PAPER_STAGE -> AppConstant.FileType.PAPER_STAGE
            else -> AppConstant.FileType.HANDOUTS
        }
        // The same context object is later given courseId and courseName inside the load
        // callbacks, so the adapter sees them only after data arrives.
        val context = LoaderContext(fileType = fileType)
        mAdapter = FileBrowserCustomFileAdapter(this, context)
        // The third lambda rewrites the summary on each selection change: the selected count, the
        // total size of the selected resources, and free SD space. The fourth ends multi-select
        // mode when the download button is the one clicked.
        mAdapter.entrustActions(
            mDatabind.itemBottom.cbCheckAll,
            mDatabind.itemBottom.tvDownload,
            { ls, _ -> mDatabind.itemBottom.tvDownloadInfo.text = String.format("已选%d个/共%s/可用空间%s", ls.size, MyUtils.formatFileSize(mAdapter.calResourceSize(ls.map { it?.resourceBean })), MyUtils.formatFileSize(FileUtil.getSDCardAvailSize())) },
            { if (it == mDatabind.itemBottom.tvDownload) mViewModel.onChecking.value = false }
        )
        mDatabind.rcvContent.adapter = mAdapter
        when (scene) {
            SCENE.NORMAL -> {
                val courseId = intent.getStringExtra("courseId")
                // The course id and returned name are stored on the shared context before the list
                // is replaced.
                mViewModel.getResourceGroup(courseId) { data, name ->
                    context.courseId = courseId; context.courseName = name
                    mAdapter.setNewInstance(data)
                }
            }
            SCENE.PAPER -> {
                val paperDetail = intent.getSerializableExtra("paperDetail") as? PaperDetail
                // For PAPER the list is built at once from the extra. A missing or wrongly typed
                // paperDetail leaves courseId and courseName null.
                context.courseId = paperDetail?.uuid; context.courseName = paperDetail?.name
                mAdapter.setNewInstance(mViewModel.transformPaper(paperDetail))
            }
            SCENE.PAPER_STAGE -> {
                val quizId = intent.getStringExtra("quizId")
                mViewModel.getPaperStage(quizId) { data, name ->
                    context.courseId = quizId; context.courseName = name
                    mAdapter.setNewInstance(data)
                }
            }
            else -> finish()
        }
    }

    override fun onBackPressed() {
        // Back first leaves multi-select mode, then tries to go up one folder. The activity closes
        // only when backFolder returns false.
        if (true == mViewModel.onChecking.value) { mViewModel.onChecking.value = false } else if (!mAdapter.backFolder()) super.onBackPressed()
    }

    override fun initPageName(): PageName = PageName.HANDOUT_DOWNLOAD

    override fun createObserver() {
        super.createObserver()
        // Observing with this activity as owner ties updates to its lifecycle.
        mViewModel.onChecking.observe(this, {
            onCheckingChanged(it)
        })
    }
}
