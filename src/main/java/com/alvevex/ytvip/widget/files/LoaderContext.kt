/*
 * Adapts course resources to a download manager: each ResourcesBean is mapped through its taskTag
 * to a FileEntity held by the DownloadContext, and progress, pausing and listener registration all
 * go through that lookup. downloadResources first checks the mobile-data setting. Then, for each
 * unlocked resource with a download link, it either resumes the existing task according to its
 * status or creates a new FileEntity stamped with the course name and id. openFile sends a
 * finished download to the floating audio player, the landscape video player, a file-opening
 * screen or a toast. Screens are launched from whichever activity is on top at call time.
 */
package com.alvevex.ytvip.widget.files

import android.app.Dialog
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.database.FileEntity
import com.alvevex.ytvip.bean.entity.MediaProg
import com.alvevex.ytvip.ui.binding.isUnlocked
import com.alvevex.ytvip.ui.course.activity.CourseZiliaoDetailActivity
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.ui.mine.activity.FileOpenActivity
import com.alvevex.ytvip.ui.mine.activity.SettingActivity
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.download.DownloadContext
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.files.base.ILoader
import java.util.Date

/**
 * fileType is used only as the type of FileEntity objects created for resources that have no task
 * yet. courseName and courseId are stamped on those entities and passed to the detail screen.
 */
class LoaderContext(
    private val downloadCxt: DownloadContext = DownloadContext(),
    private val fileType: AppConstant.FileType,
    var courseName: String? = "",
    var courseId: String? = ""
) : ILoader<ICallBack1<MediaProg>> {

    /**
     * Returns null when the resource, its taskTag or a matching FileEntity is missing; otherwise
     * the progress comes from the download context.
     */
    override fun getMediaProg(resource: ResourcesBean?): MediaProg? {
        val fileEntity = findFileEntity(resource)
        return fileEntity?.let { downloadCxt.getProgress(fileEntity) }
    }

    /**
     * A resource with no task counts as not downloaded, because its null progress never equals
     * FINISH.
     */
    override fun isDownloaded(resource: ResourcesBean?): Boolean {
        val mediaProg = getMediaProg(resource)
        return mediaProg?.status == MediaProg.Status.FINISH
    }

    override fun openDetail(resource: ResourcesBean?) {
        val topActivity = ActivityUtils.getTopActivity()
        CourseZiliaoDetailActivity.start(topActivity, resource?.uuid, courseId, courseName)
    }

    /**
     * Does nothing unless the status is FINISH and the path is non-empty. Audio opens no screen:
     * posting false to isClose and the path to playPath on the activity-scoped view model lets the
     * floating player react.
     */
    override fun openFile(resource: ResourcesBean?) {
        getMediaProg(resource)?.let {
            if (it.status == MediaProg.Status.FINISH && !TextUtils.isEmpty(it.filePath)) {
                if (FileUtils.isAudioUrl(it.filePath)) {
                    val activity = ActivityUtils.getTopActivity() as AppCompatActivity
                    val model = ViewModelProvider(activity)
                        .get(AudioPlayerFloatViewModel::class.java)
                    model.isClose.postValue(false)
                    model.playPath.postValue(it.filePath)
                } else if (FileUtils.isVideoUrl(it.filePath)) {
                    PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(
                        ActivityUtils.getTopActivity(),
                        it.filePath,
                        resource?.title,
                        true,
                        null
                    )
                } else {
                    // Files that are neither audio nor video open in FileOpenActivity only when
                    // download_link is a URL, with the extension taken from the local path;
                    // otherwise the stored entity's own type decides.
                    if (RegexUtils.isURL(resource?.download_link)) {
                        FileOpenActivity.goFileOpenActivity(
                            ActivityUtils.getTopActivity(),
                            resource?.title, it.filePath, FileUtils.getFileExtensionFromPath(it.filePath)
                        )
                    } else {
                        // Fall back to the file entity's type for locally stored videos
                        val fileEntity = findFileEntity(resource)
                        if (fileEntity?.fileType == AppConstant.FileType.VIDEO) {
                            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(
                                ActivityUtils.getTopActivity(),
                                it.filePath,
                                fileEntity.resourceName,
                                true, fileEntity
                            )
                        } else {
                            ToastUtils.showShort("未知文件类型")
                        }
                    }
                }
            }
        }
    }

    override fun pause(resource: ResourcesBean?) {
        findFileEntity(resource)?.let {
            downloadCxt.pause(it)
        }
    }

    /**
     * The lookup key is the resource's taskTag; a null bean or null tag returns null without
     * querying the download context.
     */
    private fun findFileEntity(bean: ResourcesBean?): FileEntity? {
        return bean?.taskTag?.let { tag ->
            downloadCxt.getFileEntity(tag)
        }
    }

    /**
     * Returns false for a null list, or when on mobile data with 4G downloading turned off, where
     * a dialog offers to open settings. Otherwise it returns true even if nothing was queued.
     */
    override fun downloadResources(
        resources: List<ResourcesBean?>?,
        listener: ICallBack1<MediaProg>?, isExperience: Boolean
    ): Boolean {

        if (resources == null)
            return false

        val topActivity = ActivityUtils.getTopActivity()
        if (NetWatchdog.is4GConnected(topActivity) && !AppConstant.is4GDownload) {
            CommonDialog.Builder(topActivity).setMessage(
                topActivity.resources.getString(R.string.net_4g_download_tip)
            ).setConfirm(
                topActivity.resources.getString(R.string.modify_setting)
            ).setCancel(
                topActivity.resources.getString(R.string.dialog_cancel)
            ).setListener(object : CommonDialog.OnListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    SettingActivity.goSettingActivity(topActivity, true)
                    dialog.dismiss()
                }
            }).show()
            return false
        }

        // Skips null entries, resources with an empty download_link and resources that isUnlocked
        // rejects for the given experience flag.
        resources.filterNotNull().filter {
            !TextUtils.isEmpty(it.download_link) && it.isUnlocked(isExperience)
        }.apply {
            forEach { it ->
                val find = findFileEntity(it)
                if (find != null) {
                    // Existing tasks are resumed by state: ERROR restarts, NONE starts a fresh
                    // download, FINISH is left alone, and any other status calls start.
                    when (downloadCxt.getProgress(find).status) {
                        MediaProg.Status.ERROR -> {
                            downloadCxt.reStart(find)
                        }

                        MediaProg.Status.NONE -> {
                            downloadCxt.download(find)
                        }

                        MediaProg.Status.FINISH -> {}
                        else -> {
                            downloadCxt.start(find)
                        }
                    }
                } else {
                    // New tasks have no local path yet and carry the loader's fileType plus
                    // business info timestamped now. The listener argument is attached only to
                    // these new tasks; for existing ones it is not registered here.
                    val fileEntity = FileEntity(
                        it.taskTag,
                        it.title,
                        it.download_link, null,
                        fileType
                    ).apply {
                        setBusinessInfo(courseName, courseId, it.title, it.uuid, Date())
                    }
                    downloadCxt.download(fileEntity).also {
                        downloadCxt.register(fileEntity, listener)
                    }
                }
            }
        }
        return true
    }

    /**
     * Wraps a Kotlin lambda in the ICallBack1 type that register and unRegister take; each call
     * returns a new wrapper object.
     */
    override fun progressListener(listener: (MediaProg) -> Unit): ICallBack1<MediaProg> {
        return ICallBack1 { listener.invoke(it) }
    }

    /**
     * Both register and unRegister do nothing when no task exists for the resource.
     */
    override fun register(resource: ResourcesBean?, listener: ICallBack1<MediaProg>) {
        findFileEntity(resource)?.let {
            downloadCxt.register(it, listener)
        }
    }

    override fun unRegister(resource: ResourcesBean?, listener: ICallBack1<MediaProg>) {
        findFileEntity(resource)?.let {
            downloadCxt.unRegister(it, listener)
        }
    }
}
