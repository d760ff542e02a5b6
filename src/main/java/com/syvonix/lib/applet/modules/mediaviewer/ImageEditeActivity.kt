/*
 * Shows an image read from a file path given in the launching intent, lets the user crop and
 * rotate it in a clip view, and returns the result as a JPEG written into a cache directory also
 * given in the intent. In fixed-crop mode the activity opens straight into the clip view with a
 * preset aspect ratio, and confirming the crop saves at once. In the other mode a preview comes
 * first: the edit button opens the clip view, and a confirmed clip replaces the preview. That clip
 * is held in clippedBitmap and isClipEdited until the done button saves it. Results go back
 * through setResult with path and size extras, or RESULT_CANCELED on cancel.
 */
package com.syvonix.lib.applet.modules.mediaviewer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.getAppId
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.ext.ActivityWindowExt
import com.syvonix.lib.applet.modules.ext.emptyIfNull
import com.syvonix.lib.applet.modules.ext.zeroIfNull
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.utils.FileUtil2
import com.syvonix.lib.applet.utils.HashUtil
import com.syvonix.lib.applet.widget.PictureClipPreview
import com.syvonix.lib.applet.widget.PictureClipView

import java.io.File

internal class ImageEditeActivity : BaseActivity() {
    private lateinit var llImageShow: View
    private lateinit var ivImageShow: PictureClipPreview
    private lateinit var tvCancel: View
    private lateinit var ivEdit: View
    private lateinit var tvDone: View
    private lateinit var llImageEdit: View
    private lateinit var imageClip: PictureClipView
    private lateinit var ivReset: ImageView
    private lateinit var ivRotate: View
    private lateinit var ivCancel: View
    private lateinit var ivDone: View

    /**
     * Set once a clip is confirmed in non-fixed mode; from then on, opening the editor again does
     * not reload the original bitmap, so the clip view keeps whatever it last held.
     */
    private var isClipEdited = false
    /**
     * Last confirmed clip in non-fixed mode; tvDone saves this instead of the original once
     * isClipEdited is true.
     */
    private var clippedBitmap: Bitmap? = null

    override fun initStatusBarStyle() = StatusBarStyle.DEFAULT

    /**
     * Brings back the status bar that configStatusBar hid, and skips the default back handling
     * when the fragment manager is already destroyed.
     */
    override fun onBackPressed() {
        ActivityWindowExt.showStatusBar(this)
        if (supportFragmentManager.isDestroyed) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the cutout, translucent and hidden
        // status bar settings are in place before the layout is set.
        configStatusBar()
        super.onCreate(savedInstanceState)
        // Only when both the target SDK and the running device are at least VANILLA_ICE_CREAM is
        // the navigation bar contrast scrim turned off.
        if (applicationInfo.targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setNavigationBarContrastEnforced(false)
        }
        setContentView(R.layout.fin_applet_activity_image_edite)

        initView()
        initData()
    }

    private fun configStatusBar() {
        ActivityWindowExt.enableDisplayCutout(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        ActivityWindowExt.hideStatusBar(this)
    }

    private fun initView() {
        val cancelTv = findViewById<TextView>(R.id.tv_cancel)
        val cancelLp = cancelTv.layoutParams as? ViewGroup.MarginLayoutParams
        // The start margin is read once, so each insets pass adds the left inset to this base
        // rather than to an already shifted margin; it is 0 when the params are not margin params.
        val cancelMarginStart = cancelLp?.marginStart.zeroIfNull()
        // Keep the control bar and the edit area clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_control)) { v, insets ->
            val l = insets.systemWindowInsetLeft
            val r = insets.systemWindowInsetRight
            val b = insets.systemWindowInsetBottom
            // The top padding is kept; only the left, right and bottom insets are applied.
            v.setPadding(l, v.paddingTop, r, b)
            cancelLp?.let {
                it.leftMargin = cancelMarginStart + l
                findViewById<TextView>(R.id.tv_cancel).layoutParams = it
            }

            findViewById<RelativeLayout>(R.id.ll_image_edit).setPadding(
                l, findViewById<RelativeLayout>(R.id.ll_image_edit).paddingTop, r, b
            )
            // Insets are returned unconsumed, so they still reach other views.
            insets
        }
        llImageShow = findViewById(R.id.ll_image_show)
        ivImageShow = findViewById(R.id.iv_image_show)
        tvCancel = findViewById(R.id.tv_cancel)
        ivEdit = findViewById(R.id.iv_edit)
        tvDone = findViewById(R.id.tv_done)
        llImageEdit = findViewById(R.id.ll_image_edit)
        imageClip = findViewById(R.id.image_clip)
        ivReset = findViewById(R.id.iv_reset)
        ivRotate = findViewById(R.id.iv_rotate)
        ivCancel = findViewById(R.id.iv_cancel)
        ivDone = findViewById(R.id.iv_done)

        // ivReset's selected state marks the clip view as changed; reset clears it, and rotating
        // or touching sets it.
        ivReset.setOnClickListener {
            imageClip.reset()
            ivReset.isSelected = false
        }
        ivRotate.setOnClickListener {
            imageClip.rotate()
            ivReset.isSelected = true
        }

        // Returning false lets the clip view still handle the touch itself; the listener only
        // flags the change.
        imageClip.setOnTouchListener { _, _ ->
            ivReset.isSelected = true
            false
        }
    }

    private fun initData() {
        // Missing extras become empty strings, so the check below turns them away.
        val filePath = intent.getStringExtra(EXTRA_FILE_PATH) ?: ""
        val cacheDir = intent.getStringExtra(EXTRA_IMG_FILE_CACHE_DIR) ?: ""
        val appId = intent.getAppId().emptyIfNull()
        val mode = intent.getStringExtra(EXTRA_IMG_EDITE_MODE) ?: ""
        // Any mode other than fixedCrop, including a missing one or unFixedCrop, uses the preview
        // flow.
        val isFixedCrop = mode == EDITE_MODE_FIXED_CROP
        val cropScale = intent.getStringExtra(EXTRA_IMG_CROP_SCALE) ?: ""
        if (filePath.isNotEmpty() && appId.isNotEmpty() && cacheDir.isNotEmpty()) {
            // If the file cannot be decoded, the method returns before any of the button listeners
            // below are set.
            val bitmap = BitmapFactory.decodeFile(filePath) ?: return
            if (isFixedCrop) {
                llImageShow.visibility = View.GONE
                llImageEdit.visibility = View.VISIBLE
                imageClip.setBitmapResource(bitmap)
                // A ratio string outside these seven, such as "2:1" or an empty one, matches no
                // branch, so setFixedRatio is not called and the clip view keeps its own default.
                when (cropScale) {
                    EDITE_FIXED_SIZE_16X9 -> {
                        imageClip.setFixedRatio(16, 9)
                    }
                    EDITE_FIXED_SIZE_1X1 -> {
                        imageClip.setFixedRatio(1, 1)
                    }
                    EDITE_FIXED_SIZE_4X3 -> {
                        imageClip.setFixedRatio(4, 3)
                    }
                    EDITE_FIXED_SIZE_3X4 -> {
                        imageClip.setFixedRatio(3, 4)
                    }
                    EDITE_FIXED_SIZE_9X16 -> {
                        imageClip.setFixedRatio(9, 16)
                    }
                    EDITE_FIXED_SIZE_5X4 -> {
                        imageClip.setFixedRatio(5, 4)
                    }
                    EDITE_FIXED_SIZE_4X5 -> {
                        imageClip.setFixedRatio(4, 5)
                    }
                }
            } else {
                ivImageShow.setBitmapResource(bitmap)
            }

            ivEdit.setOnClickListener {
                llImageShow.visibility = View.GONE
                llImageEdit.visibility = View.VISIBLE
                if(!isClipEdited){
                    imageClip.setBitmapResource(bitmap)
                }
            }

            tvCancel.setOnClickListener {
                cancelEdite()
            }

            // In fixed-crop mode, cancelling the editor ends the activity. Otherwise it goes back
            // to the preview and resets the clip view, which drops this session's changes while
            // the last confirmed clip stays on screen.
            ivCancel.setOnClickListener {
                ivImageShow.reset()
                if (isFixedCrop) {
                    cancelEdite()
                } else {
                    llImageShow.visibility = View.VISIBLE
                    llImageEdit.visibility = View.GONE
                    ivReset.isSelected = false
                    imageClip.reset()
                }
            }

            // In fixed-crop mode the clip is saved and returned at once. Otherwise it becomes the
            // new preview and the bitmap that tvDone saves later.
            ivDone.setOnClickListener {
                val clipBitmap = imageClip.clip()
                if (isFixedCrop) {
                    saveAndSendBitmap(clipBitmap, cacheDir)
                } else {
                    llImageShow.visibility = View.VISIBLE
                    llImageEdit.visibility = View.GONE
                    ivImageShow.setBitmapResource(clipBitmap)
                    clippedBitmap = clipBitmap
                    isClipEdited = true
                }
            }

            tvDone.setOnClickListener {
                // After a crop has been confirmed, the last confirmed clip is saved, so it
                // matches the preview even if a later edit session was cancelled.
                if (isClipEdited) {
                    saveAndSendBitmap(clippedBitmap, cacheDir)
                } else {
                    saveAndSendBitmap(bitmap, cacheDir)
                }
            }
        }
    }

    /**
     * Ends the activity with RESULT_CANCELED and an empty result intent.
     */
    private fun cancelEdite() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }


    private fun saveAndSendBitmap(
        clipMbp: Bitmap?,
        cacheDir: String
    ) {
        try {
            val fileName = getFileName()
            val tmpFile = File(cacheDir, fileName)
            FileUtil2.saveBitmap(
                tmpFile,
                clipMbp,
                Bitmap.CompressFormat.JPEG,
                100
            )
            val returnIntent = Intent().apply {
                putExtra(EXTRA_TEMP_FILE_PATH, "finfile://$fileName")
                putExtra(EXTRA_FILE_ABSOLUTE_PATH, tmpFile.absolutePath)
                putExtra(EXTRA_IMAGE_WITH, clipMbp?.width ?: 0)
                putExtra(EXTRA_IMAGE_HEIGHT, clipMbp?.height ?: 0)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } catch (e: Exception) {
            FLog.e(TAG, "saveBitmap error", e)
            tvCancel.performClick()
        }
    }

    private fun getFileName(): String {
        // The name hashes a fixed prefix joined with the current milliseconds, so it differs
        // between saves made in different milliseconds.
        return "tmp_${HashUtil.hash("editImage" + System.currentTimeMillis())}.jpg"
    }

    companion object {
        private const val TAG = "ImageEditeActivity"
        const val EXTRA_FILE_PATH = "filePath"
        const val EXTRA_IMG_EDITE_MODE = "imgEditeMode"
        const val EXTRA_IMG_FILE_CACHE_DIR = "imgFileCacheDir"
        const val EXTRA_IMG_CROP_SCALE = "imgCropScale"
        const val EXTRA_TEMP_FILE_PATH = "tempFilePath"
        const val EXTRA_FILE_ABSOLUTE_PATH = "absolutePath"
        const val EXTRA_IMAGE_WITH = "imageWith"
        const val EXTRA_IMAGE_HEIGHT = "imageHeight"
        const val EDITE_MODE_FIXED_CROP = "fixedCrop"
        const val EDITE_MODE_UNFIXED_CROP = "unFixedCrop"

        const val EDITE_FIXED_SIZE_16X9 = "16:9"
        const val EDITE_FIXED_SIZE_9X16 = "9:16"
        const val EDITE_FIXED_SIZE_4X3 = "4:3"
        const val EDITE_FIXED_SIZE_3X4 = "3:4"
        const val EDITE_FIXED_SIZE_5X4 = "5:4"
        const val EDITE_FIXED_SIZE_4X5 = "4:5"
        const val EDITE_FIXED_SIZE_1X1 = "1:1"

        /**
         * The same seven ratio strings that initData maps to setFixedRatio.
         */
        val supportFixedSize = listOf(
            EDITE_FIXED_SIZE_16X9,
            EDITE_FIXED_SIZE_9X16,
            EDITE_FIXED_SIZE_4X3,
            EDITE_FIXED_SIZE_3X4,
            EDITE_FIXED_SIZE_5X4,
            EDITE_FIXED_SIZE_4X5,
            EDITE_FIXED_SIZE_1X1
        )
    }

}
