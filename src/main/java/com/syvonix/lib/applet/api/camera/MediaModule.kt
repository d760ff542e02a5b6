/*
 * Serves the applet's "chooseMedia" call by letting the user pick images or videos from an album
 * or capture them with the camera, then returning each one as a JSON entry pointing at a temp
 * copy. chooseMedia reads the options and either opens a source directly or shows a bottom sheet.
 * Album picks go through a reflectively loaded picker handler when it has an image engine, and
 * otherwise through system pickers. Camera use first passes scope and runtime permission checks.
 * Every route ends in handleResult on the single-thread executor, which reads the maxCount,
 * compressImage and original fields that each chooseMedia call resets.
 */
package com.syvonix.lib.applet.api.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.authDeny
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.api.disableAuthorized
import com.syvonix.lib.applet.api.unauthorized
import com.syvonix.lib.applet.appletdir.AppletTempDirProvider
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheet
import com.syvonix.lib.applet.externallib.bottomsheet.BottomSheetListener
import com.syvonix.lib.applet.externallib.bottomsheet.menu.BottomSheetMenuItem
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.model.FileInfo
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.ScopeRequest
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.permission.PermissionConfig
import com.syvonix.lib.applet.modules.permission.askForPermissions
import com.syvonix.lib.applet.sdk.api.IMediaPickerAppletHandler
import com.syvonix.lib.applet.utils.ThemeModeUtil
import com.syvonix.lib.applet.utils.TaskChain
import com.syvonix.lib.applet.utils.FileUtil2
import com.syvonix.lib.applet.utils.HashUtil
import com.syvonix.lib.applet.utils.PickerLauncher
import com.syvonix.lib.applet.widget.LoadingDialog
import com.syvonix.lib.applet.modules.ext.BitmapUtil
import com.syvonix.lib.applet.modules.ext.FileNameUtil
import com.syvonix.lib.applet.modules.ext.FloatConverter
import com.syvonix.lib.applet.media.compress.VideoCompressor
import com.syvonix.lib.applet.media.compress.VideoCompressConfigs
import com.syvonix.lib.applet.external.camera.launcher.AlbumPicker
import com.syvonix.lib.applet.external.camera.launcher.result.PhotoDataParser
import java.io.File
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bound to one Host, whose activity is the BaseApi context and is also used for pickers, dialogs,
 * permission prompts and the bottom sheet.
 */
class MediaModule(private val host: Host) : BaseApi(host.activity) {

    companion object {
        private const val TAG = "MediaModule"
        /**
         * These request codes let onActivityResult tell album results from camera results; any
         * other code is reported as a cancel.
         */
        private const val REQUEST_ALBUM = 1021
        private const val REQUEST_CAMERA = 1022
    }

    private val activity = host.activity

    /**
     * Work runs in submission order on one thread, so the retriever release queued by onDestroy
     * runs after result jobs that were already submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private val contentResolver by lazy {
        activity.contentResolver
    }

    /**
     * One retriever is shared by every buildVideoResult call; each call points it at a new source
     * with setDataSource.
     */
    private val mediaRetriever = MediaMetadataRetriever()

    private val tempDirProvider: AppletTempDirProvider by lazy {
        AppletTempDirProvider.createByAppConfig(activity, host.appConfig)
    }

    private var pendingFile: FileInfo? = null
    /**
     * Compression is applied only when compressImage is true and original is false; original is
     * set only by the picker handler's callback.
     */
    private var compressImage = false
    private var original = false
    /**
     * Taken from "count" (default 9); handleResult keeps only the first maxCount files when it is
     * positive.
     */
    private var maxCount = 0
    private var dialog: LoadingDialog? = null

    override fun apis() = arrayOf("chooseMedia")

    /**
     * Only "chooseMedia" is dispatched; any other event fails at once.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke event=$event param=$param callback=$callback")
        when (event) {
            "chooseMedia" -> chooseMedia(event, param, callback)
            else -> callback.onFail()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        // Any non-OK result, such as the user backing out of a picker, is reported as a cancel
        // before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) {
            callback.cancelAsFail()
            return
        }
        when (requestCode) {
            REQUEST_ALBUM -> {
                if (data == null) {
                    callback.onFail()
                    return
                }
                val clipData = data.clipData
                // A single pick arrives in data.data and a multi-pick in clipData. Only the
                // single-pick branch appends an extension derived from the MIME type to a display
                // name that has none.
                val fileInfoList = if (clipData == null) {
                    val uri = data.data
                    var name = FileUtil2.getFileName(activity, uri)
                    if (name != null && !name.contains('.')) {
                        val mimeTypeExtension = FileUtil2.getExtensionByMimeType(activity, uri)
                        name += ".$mimeTypeExtension"
                    }
                    listOf(
                        FileInfo(
                            data.data,
                            name
                        )
                    )
                } else {
                    (0 until clipData.itemCount).map {
                        val uri = clipData.getItemAt(it).uri
                        return@map FileInfo(uri, FileUtil2.getFileName(activity, uri))
                    }
                }
                // Copying and compressing are moved onto the executor instead of running inside
                // the result callback.
                executor.execute {
                    handleResult(fileInfoList, callback)
                }
            }
            REQUEST_CAMERA -> {
                // The parser extracts the captured file's path from the result intent; a null
                // result means there is nothing to return, so the request fails.
                val mediaInfo = PhotoDataParser.parse(data)
                if (mediaInfo == null) {
                    callback.onFail()
                    return
                }
                val photo = File(mediaInfo.path)
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileUtil2.getUriForFile(activity, photo)
                } else {
                    Uri.fromFile(photo)
                }
                val capturedFile = FileInfo(photoUri, photo.absolutePath)
                pendingFile = capturedFile
                executor.execute {
                    handleResult(listOf(capturedFile), callback)
                }
            }
            else -> callback.cancelAsFail()
        }
    }

    /**
     * shutdown still lets queued tasks finish, including the retriever release, but the executor
     * rejects new tasks, so no result may be handed to it after this.
     */
    override fun onDestroy() {
        dismissDialog()
        executor.execute {
            mediaRetriever.release()
        }
        executor.shutdown()
    }

    /**
     * Dismisses and clears the current dialog and does nothing when none exists, so showLoading
     * and handleResult's onFinally can both call it.
     */
    private fun dismissDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }

    private fun buildVideoResult(info: FileInfo): JSONObject? {
        val uri = info.uri
        val path = info.path
        return if (uri == null || TextUtils.isEmpty(path)) {
            null
        } else {
            try {
                // The video and its thumbnail share this hash, so their names pair up, e.g.
                // tmp_<h>.mp4 and tmp_<h>.png.
                val uuid = HashUtil.hash(java.util.UUID.randomUUID().toString())
                val ext = FileUtil2.getFileSuffix(path)
                val file = "tmp_$uuid$ext"
                val dir = tempDirProvider.dirForWrite
                val dstFile = File(dir, file)
                BitmapUtil.ensureDirExists(dstFile.parentFile)
                // VideoCompressor writes straight to dstFile, and its success flag is used in the
                // same way as a copy result.
                val copyResult = if (compressImage && !original) {
                    val config = VideoCompressConfigs.create(context, uri, dstFile.absolutePath)
                    VideoCompressor.compress(context, config).isSuccess()
                } else {
                    FileUtil2.copyFile(contentResolver.openInputStream(uri), dstFile.absolutePath)
                }
                val tempFilePath = if (copyResult) {
                    "finfile://$file"
                } else {
                    "file:$path"
                }
                val retriever = mediaRetriever
                // Metadata and the frame are read from the temp copy when it exists, and otherwise
                // straight from the source URI.
                if (copyResult) {
                    retriever.setDataSource(dstFile.absolutePath)
                } else {
                    retriever.setDataSource(context, uri)
                }
                // A negative time asks MediaMetadataRetriever for a representative frame rather
                // than one at a given time.
                val originBitmap = retriever.getFrameAtTime(-1)
                val width = FloatConverter.orZero(originBitmap?.width)
                val height = FloatConverter.orZero(originBitmap?.height)
                val bitmap = originBitmap?.run {
                    // The thumbnail is a quarter of the frame size with integer division, e.g.
                    // 1920x1080 becomes 480x270.
                    Bitmap.createScaledBitmap(this, width.toInt() / 4, height.toInt() / 4, false)
                }
                val thumbName = "tmp_$uuid.png"
                val thumbFile = File(dir, thumbName)
                FileUtil2.saveBitmap(thumbFile, bitmap, Bitmap.CompressFormat.PNG, 50)
                val thumbPath = "finfile://$thumbName"
                JSONObject().apply {
                    put("tempFilePath", tempFilePath)
                    put("thumbTempFilePath", thumbPath)
                    // Duration metadata is in milliseconds and becomes 0 when missing; 12500 ms is
                    // reported as 12 seconds.
                    val duration = FloatConverter.orZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt())
                    put("duration", (duration / 1000).toInt())
                    put("size", FileUtil2.getFileSize(dstFile.absolutePath))
                    put("width", width.toInt())
                    put("height", height.toInt())
                    put("fileType", "video")
                }
            } catch (e: Exception) {
                FLog.e(TAG, "chooseVideo assemble result exception!")
                throw e
            }
        }
    }

    /**
     * Any earlier dialog is dismissed first, so at most one loading dialog is held in the field.
     */
    private fun showLoading(resId: Int) {
        dismissDialog()
        dialog = LoadingDialog(activity, host.appConfig).setTip(resId)
        dialog?.show()
    }

    /**
     * Defaults when a key is missing: count 9, mediaType image and video, sourceType album and
     * camera, maxDuration 10 seconds, camera "back". compressImage is false only when sizeType is
     * exactly ["original"]. With ["compressed"], with ["original","compressed"] or with no
     * sizeType, it is true.
     */
    private fun chooseMedia(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "chooseMedia event=$event param=$param")
        maxCount = param.optInt("count", 9)
        val mediaType = param.optJSONArray("mediaType")?.run {
            val result = mutableListOf<String>()
            for (i in 0 until length()) {
                result.add(optString(i))
            }
            result
        } ?: listOf("image", "video")
        val sourceType = param.optJSONArray("sourceType")?.run {
            val result = mutableListOf<String>()
            for (i in 0 until length()) {
                result.add(optString(i))
            }
            result
        } ?: listOf("album", "camera")
        val maxDuration = param.optInt("maxDuration", 10)
        val sizeType = param.optJSONArray("sizeType")?.run {
            val result = mutableListOf<String>()
            for (i in 0 until length()) {
                result.add(optString(i))
            }
            result
        }
        compressImage = sizeType == null || sizeType.size != 1 || sizeType[0] != "original"
        // Reset on each call so that an earlier picker choice of original does not carry into this
        // request.
        original = false
        val cameraType = param.optString("camera", "back")
        // With one source, "album" opens the album, and any other single value goes to the camera.
        if (sourceType.size == 1) {
            if (sourceType[0] == "album") {
                checkPermissionAndChoose(event, mediaType, callback, sizeType)
            } else {
                requestCameraScope(event, mediaType, maxDuration, cameraType, callback)
            }
        } else {
            // Each menu item's id is the index of its sourceType entry, and Cancel gets id
            // sourceType.size. Entries other than "album" or "camera" get no item. A selection is
            // later dispatched by comparing titles, not ids.
            val menuItems = mutableListOf<MenuItem>()
            sourceType.forEachIndexed { index, s ->
                when (s) {
                    "album" -> menuItems.add(
                        BottomSheetMenuItem(
                            activity,
                            index,
                            activity.getString(R.string.fin_applet_album), null
                        )
                    )
                    "camera" -> menuItems.add(
                        BottomSheetMenuItem(
                            activity,
                            index,
                            activity.getString(R.string.fin_applet_camera), null
                        )
                    )
                }
            }
            menuItems.add(
                BottomSheetMenuItem(
                    activity,
                    sourceType.size,
                    activity.getString(R.string.fin_applet_cancel), null
                )
            )
            val style = ThemeModeUtil.getBottomSheetStyle(host.finAppConfig.uiConfig, activity)
            BottomSheet.Builder(activity, style)
                .setMenuItems(menuItems).setListener(object : BottomSheetListener {

                    // Set only after a selection has been dispatched. It blocks a second dispatch
                    // and tells onSheetDismissed whether the callback has already been answered.
                    private var handled = false

                    override fun onSheetItemSelected(bottomSheet: BottomSheet, menuItem: MenuItem, extra: Any?) {
                        if (handled) return
                        val title = menuItem.title.toString()
                        if (title == activity.getString(R.string.fin_applet_album)) {
                            checkPermissionAndChoose(event, mediaType, callback, sizeType)
                        } else if (title == activity.getString(R.string.fin_applet_camera)) {
                            requestCameraScope(event, mediaType, maxDuration, cameraType, callback)
                        } else {
                            callback.cancelAsFail()
                        }
                        handled = true
                    }

                    override fun onSheetShown(bottomSheet: BottomSheet, extra: Any?) {
                    }

                    override fun onSheetDismissed(bottomSheet: BottomSheet, extra: Any?, dismissEvent: Int) {
                        // 未选择菜单项就关闭时认定为取消
                        if (!handled) callback.cancelAsFail()
                    }
                }).show()
        }
    }

    /**
     * Tries to load an optional picker handler class by reflection. If it loads and reports an
     * image engine delegate, the read permissions for the requested media types are asked for and
     * picking is left to the handler. Without a delegate, or when anything in the try throws
     * (class missing, constructor failing, failed cast), the system picker in pickMedia is used
     * instead.
     */
    private fun checkPermissionAndChoose(
        event: String,
        mediaType: List<String>,
        callback: ICallback,
        sizeType: List<String>?
    ) {
        try {
            val magicClass = Class.forName("com.syvonix.mop.picker.MediaPickerAppletHandler")
            val handler = magicClass.getConstructor().newInstance() as IMediaPickerAppletHandler
            if (handler.hasImageEngineDelegate()) {
                val permissionArray =
                    PermissionConfig.getReadPermissionArray(activity, mediaType)
                askForPermissions(activity, null, *permissionArray)
                    .onGranted {
                        handler.chooseMedia(
                            activity,
                            sizeType,
                            mediaType,
                            maxCount,
                            object : (Boolean, List<FileInfo>?) -> Unit {
                                override fun invoke(original: Boolean, list: List<FileInfo>?) {
                                    // An empty or null selection is reported as a failure, not a
                                    // cancel.
                                    if (list == null || list.isEmpty()) {
                                        callback.onFail()
                                        return
                                    }
                                    // The handler reports whether the user asked for originals,
                                    // and handleResult then skips compression for them.
                                    this@MediaModule.original = original
                                    executor.execute {
                                        handleResult(list, callback)
                                    }
                                }
                            },
                            { callback.unauthorized(event, it) }
                        )
                    }
                    .onDenied { callback.unauthorized(event, it) }
                    .onDisallowByApplet { callback.disableAuthorized(event) }
                    .go()
            } else {
                pickMedia(event, mediaType, maxCount, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            pickMedia(event, mediaType, maxCount, callback)
        }
    }

    private fun pickMedia(event: String, mediaType: List<String>, maxCount: Int, callback: ICallback) {

        val types = mutableSetOf<String>()
        mediaType.forEach {
            when (it) {
                "image" -> types.add("image/*")
                "video" -> types.add("video/*")
                "mix" -> types.addAll(listOf("image/*", "video/*"))
            }
        }

        if (types.size > 1) {
            PickerLauncher.chooseMedia(activity, maxCount > 1, REQUEST_ALBUM, null, { callback.unauthorized(event, it) })
        } else {
            when (types.firstOrNull()) {
                "image/*" -> PickerLauncher.chooseImage(activity, maxCount > 1, REQUEST_ALBUM, null, { callback.unauthorized(event, it) })
                else -> PickerLauncher.chooseVideo(activity, maxCount > 1, REQUEST_ALBUM, null, { callback.unauthorized(event, it) })
            }
        }
    }

    /**
     * Runs the steps in order: the applet scope "scope.camera", then the CAMERA permission, then
     * RECORD_AUDIO, each nested in the previous one's success. The capture launches only after all
     * three are granted, and audio is requested even for image-only capture. Every failure records
     * a false result for "scope.camera".
     */
    private fun requestCameraScope(
        event: String,
        mediaType: List<String>,
        maxDuration: Int,
        cameraType: String,
        callback: ICallback
    ) {
        val appId = host.appId
        val mgr = AppletScopeManager(context, appId)
        val scopeRequest = ScopeRequest().apply {
            addScope("scope.camera")
        }

        // Prompts with the scope's description text. Denial or an applet-level disallow records
        // false against "scope.camera", even when the permission being checked is audio.
        fun checkScope(scopeBean: AppletScopeBean, permission: String, onPermissionGranted: () -> Unit) {
            askForPermissions(activity, scopeBean.getDetailDesc(host), permission)
                .onGranted(onPermissionGranted)
                .onDenied {
                    mgr.authResultCallback("scope.camera", false)
                    callback.unauthorized(event, it)
                }
                .onDisallowByApplet {
                    mgr.authResultCallback("scope.camera", false)
                    callback.disableAuthorized(event)
                }
                .go()
        }

        mgr.requestScope(host, scopeRequest) { r ->
            if (!r) {
                mgr.authResultCallback("scope.camera", false)
                callback.authDeny(event)
                return@requestScope
            }

            // The non-null assertion requires "scope.camera" and "scope.record" to be known to
            // AppletScopeBean.
            val bean = AppletScopeBean.getBean("scope.camera")!!
            checkScope(bean, Manifest.permission.CAMERA) {
                val recordBean = AppletScopeBean.getBean("scope.record")!!
                checkScope(recordBean, Manifest.permission.RECORD_AUDIO) {
                    mgr.authResultCallback("scope.camera", true)

                    val album = AlbumPicker(activity)
                    // Image plus video, or "mix", gives ALL. Video without image gives VIDEO.
                    // Anything else, including an empty list, gives IMAGE.
                    if (mediaType.contains("image") && mediaType.contains("video")
                        || mediaType.contains("mix")
                    ) {
                        album.setMediaType("ALL")
                    } else  if (mediaType.contains("video")){
                        album.setMediaType("VIDEO")
                    } else {
                        album.setMediaType("IMAGE")
                    }

                    // The capture limit is converted from seconds to milliseconds, so the default
                    // of 10 becomes 10000.
                    album.setMaxDuration(maxDuration * 1000)
                    val isFront = cameraType == "front"
                    album.setFrontCamera(isFront)
                    // Captures are written into the same temp directory that the result copies go
                    // to.
                    val absolutePath = tempDirProvider.dirForWrite.absolutePath
                    album.setOutputDir(absolutePath)
                    album.start(appId, REQUEST_CAMERA)
                }
            }
        }
    }

    /**
     * Keeps the first maxCount entries, e.g. 12 picks with count 9 keep 9, and skips null entries.
     * A file counts as video when its path ends in "mp4" or its content type starts with "video",
     * and as an image otherwise. typeSet collects the kinds seen: two kinds report "mix", and one
     * kind reports that kind.
     */
    private fun handleResult(fileList: List<FileInfo?>, callback: ICallback) {
        val resultData = JSONArray()
        val resultFileList = if (maxCount > 0) {
            fileList.take(maxCount)
        } else fileList
        val typeSet = mutableSetOf<String>()
        TaskChain.create {
            for (info in resultFileList) {
                info ?: continue
                val data = if (info.path?.endsWith("mp4") == true ||
                    contentResolver.getType(info.uri!!)
                        ?.startsWith("video") == true
                ) {
                    typeSet.add("video")
                    buildVideoResult(info)
                } else {
                    typeSet.add("image")
                    buildImageResult(info)
                }
                if (data != null) {
                    resultData.put(data)
                }
            }
            return@create resultData
        }.onStart {
            // The compression tip is shown whenever compression applies, images included, and the
            // plain loading tip otherwise.
            val resId = if (compressImage && !original) {
                R.string.fin_applet_compress_video_tip
            } else {
                R.string.fin_applet_loading_tip
            }
            showLoading(resId)
        }.onSuccess {
            FLog.d(TAG, "handleResult onSuccess thread=${Thread.currentThread().name} compressAfterChosen=$compressImage")
            val resultObj = JSONObject()
            resultObj.put("tempFiles", it)
            resultObj.put("type", if (typeSet.size > 1) "mix" else typeSet.elementAt(0))
            Log.v(TAG, "resultData=$resultObj")
            callback.onSuccess(resultObj)
        }.onError {
            FLog.d(TAG, "handleResult onError thread=${Thread.currentThread().name}")
            it.printStackTrace()
            FLog.e(TAG, "chooseMedia assemble result exception!")
            callback.onFail()
        }.onFinally {
            dismissDialog()
        }.start()
    }

    /**
     * The extension is taken from the path suffix. When there is none, it comes from the MIME
     * type, e.g. "image/webp" gives ".webp", and any unlisted type gives ".jpg". The source is
     * copied to tmp_<hash><ext> in the temp dir. If the copy fails, the entry points at the
     * original path with a "file:" prefix.
     */
    private fun buildImageResult(info: FileInfo): JSONObject? {
        val uri = info.uri
        val path = info.path
        if (uri == null || path.isNullOrBlank()) {
            return null
        }
        val fileInfo = JSONObject()
        var ext = FileUtil2.getFileSuffix(path)
        FLog.d(TAG, "handleResult ext: $ext")
        if (ext.isNullOrBlank()) {
            val mimeType = FileUtil2.getMimeType(activity, uri)
            FLog.d(TAG, "handleResult mimeType: $mimeType")
            ext = when (mimeType) {
                "image/png" -> ".png"
                "image/gif" -> ".gif"
                "image/webp" -> ".webp"
                "image/tiff" -> ".tif"
                "image/x-ico" -> ".ico"
                "image/bmp" -> ".bmp"
                "image/svg+xml" -> ".svg"
                else -> ".jpg"
            }
            FLog.d(TAG, "handleResult ext2: $ext")
        }
        val file = "tmp_" + HashUtil.hash(java.util.UUID.randomUUID().toString()) + ext
        val dir = tempDirProvider.dirForWrite
        val dstFile = File(dir, file)
        val copyResult = FileUtil2.copyFile(contentResolver.openInputStream(uri), dstFile.absolutePath)
        FLog.d(TAG, "handleResult copy result=${copyResult}")
        if (copyResult) {
            val size = dstFile.length()
            FLog.d(TAG, "handleResult compressWhenChooseImage : $compressImage, isOriginal: $original")
            val finalFile = if (compressImage && !original) {
                // The rotation is read from the copy before compressImageFile rewrites it, and
                // that rotation is then applied to the compressed file in place.
                val degree = BitmapUtil.readDegree(dstFile)
                val result = compressImageFile(dstFile)
                BitmapUtil.rotate(result.absolutePath, result.absolutePath, degree)
                result
            } else {
                dstFile
            }
            val dstSize = finalFile.length()
            FLog.d(TAG, "handleResult: file:${dstFile.absolutePath} dstFile:${finalFile.absolutePath}")
            FLog.d(TAG, "handleResult: size:$size dstSize:${dstSize}")
            fileInfo.put("tempFilePath", "finfile://${finalFile.name}")
            fileInfo.put("size", FileUtil2.getFileSize(finalFile.absolutePath))
            fileInfo.put("fileType", "image")
        } else {
            fileInfo.put("tempFilePath", "file:$path")
            fileInfo.put("size", FileUtil2.getFileSize(path))
            fileInfo.put("fileType", "image")
        }
        return fileInfo
    }

    /**
     * Compresses in place only for png, jpg or jpeg names, passing a 400 * 1024 = 409600 byte
     * limit to BitmapUtil. Other extensions, such as gif or webp, and names without one are left
     * untouched. The same File is always returned.
     */
    private fun compressImageFile(dstFile: File): File {
        val originName = dstFile.name
        val ext = FileNameUtil.getExtension(originName)
        if (ext.isBlank()) return dstFile
        if (ext.equals("png", ignoreCase = true)) {
            BitmapUtil.compress(
                dstFile.absolutePath,
                dstFile.absolutePath,
                Bitmap.CompressFormat.PNG,
                400 * 1024L
            )
        } else if (ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true)) {
            BitmapUtil.compress(
                dstFile.absolutePath,
                dstFile.absolutePath,
                Bitmap.CompressFormat.JPEG,
                400 * 1024L
            )
        }
        return dstFile
    }
}
