/*
 * Shows a full-screen dialog that cannot be cancelled and explains why a set of runtime
 * permissions is requested. Its title and message are chosen from the first matching permission
 * group, and a supplied description replaces the message. onCreate waits 500 ms on the main
 * handler and builds the view only if the dialog is still showing, then fades the root in. While
 * the dialog is started over a BaseActivity, it observes that activity's lifecycle and dismisses
 * itself when the activity is destroyed. Status bar styling is reapplied after setup, on
 * orientation change and when focus returns.
 */
package com.syvonix.lib.applet.modules.permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.lifecycle.LifecycleObserverAdapter
import com.syvonix.lib.applet.main.ThemeUtils
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.ext.DensityUtils
import com.syvonix.lib.applet.modules.ext.ErrorMessageUtils
import com.syvonix.lib.applet.modules.ext.screenOrientation
import com.syvonix.lib.applet.modules.ext.updateStatusBar
import com.syvonix.lib.applet.utils.MainHandler
import android.widget.TextView
import com.syvonix.lib.applet.widget.OrientationListenLayout

internal class PermissionTipDialog(
    private val activity: Activity,
    private val scopeDetailDesc: String?,
    private val permissions: List<String>
) : Dialog(activity, R.style.FinPermissionTipDialogTheme) {

    /**
     * Becomes true only after the delayed setup has called setContentView; onWindowFocusChanged
     * checks it so styling is not reapplied before the content exists.
     */
    private var hasContentView = false
    /**
     * Each access looks the view up again, so these are only used inside the delayed setup, after
     * setContentView.
     */
    private val root get() = findViewById<OrientationListenLayout>(R.id.root)
    private val titleTv get() = findViewById<TextView>(R.id.titleTv)
    private val messageTv get() = findViewById<TextView>(R.id.messageTv)

    /**
     * Lazy creation keeps a single instance, so the observer added in onStart is the same one
     * removed in onStop.
     */
    private val lifecycleObserver by lazy {
        object : LifecycleObserverAdapter() {
            override fun onDestroy() {
                dismiss()
            }
        }
    }

    /**
     * The first branch that matches wins, in this order: camera, microphone, location, read
     * storage, write storage, media, bluetooth, contacts, notifications. For example,
     * [RECORD_AUDIO, CAMERA] gives the camera title, and a list with no match gives an empty
     * title.
     */
    private fun getTipTitle(permissions: List<String>): String {
        return when {
            permissions.contains(Manifest.permission.CAMERA) -> activity.getString(R.string.fat_permission_tip_title_camera)
            permissions.contains(Manifest.permission.RECORD_AUDIO) -> activity.getString(R.string.fat_permission_tip_title_microphone)
            permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> activity.getString(
                R.string.fat_permission_tip_title_location
            )
            permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> activity.getString(R.string.fat_permission_tip_title_read_external_storage)
            permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> activity.getString(R.string.fat_permission_tip_title_write_external_storage)
            permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) || permissions.contains(Manifest.permission.READ_MEDIA_VIDEO) -> activity.getString(
                R.string.fat_permission_tip_title_media
            )
            permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) || permissions.contains(Manifest.permission.BLUETOOTH_SCAN) || permissions.contains(Manifest.permission.BLUETOOTH_ADVERTISE) -> activity.getString(R.string.fat_permission_tip_title_bluetooth)
            permissions.contains(Manifest.permission.READ_CONTACTS) -> activity.getString(R.string.fat_permission_tip_title_contacts)
            permissions.contains(Manifest.permission.POST_NOTIFICATIONS) -> activity.getString(R.string.fat_permission_tip_title_notifications)
            else -> ""
        }
    }

    /**
     * Uses the same branch order as getTipTitle, so the title and message describe the same group.
     * The prefix is always prepended, so an unmatched list yields the prefix alone.
     */
    private fun getTipMessage(permissions: List<String>): String {
        return activity.getString(R.string.fat_permission_tip_message_prefix) + when {
            permissions.contains(Manifest.permission.CAMERA) -> activity.getString(R.string.fat_permission_tip_message_camera)
            permissions.contains(Manifest.permission.RECORD_AUDIO) -> activity.getString(R.string.fat_permission_tip_message_microphone)
            permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> activity.getString(
                R.string.fat_permission_tip_message_location
            )
            permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> activity.getString(R.string.fat_permission_tip_message_read_external_storage)
            permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> activity.getString(R.string.fat_permission_tip_message_write_external_storage)
            permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) || permissions.contains(Manifest.permission.READ_MEDIA_VIDEO) -> activity.getString(
                R.string.fat_permission_tip_message_media
            )
            permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) || permissions.contains(Manifest.permission.BLUETOOTH_SCAN) || permissions.contains(Manifest.permission.BLUETOOTH_ADVERTISE) -> activity.getString(
                R.string.fat_permission_tip_message_bluetooth
            )
            permissions.contains(Manifest.permission.READ_CONTACTS) -> activity.getString(R.string.fat_permission_tip_message_contacts)
            permissions.contains(Manifest.permission.POST_NOTIFICATIONS) -> activity.getString(R.string.fat_permission_tip_message_notifications)
            else -> ""
        }
    }

    /**
     * Reapplies status bar styling to this dialog's window using the current theme's status bar
     * style.
     */
    private fun onOrientationChanged() {
        window?.let {
            it.updateStatusBar(activity, ThemeUtils.statusBarStyle(), null, Color.BLACK, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Back presses and touches outside cannot close the dialog. It closes on a tap on root, on
        // destruction of a BaseActivity host, or when dismiss is called elsewhere.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // If the dialog is dismissed within the 500 ms, the isShowing check skips all setup and
        // hasContentView stays false.
        MainHandler.get().postDelayed({
            if (!isShowing) {
                return@postDelayed
            }
            onOrientationChanged()
            // The window is stretched to fill the screen, so root, and its tap-to-dismiss
            // listener, covers the whole display.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setContentView(R.layout.fin_applet_dialog_permission_tip)
            hasContentView = true
            root.setOnOrientationChangedListener {
                onOrientationChanged()
            }
            root.setOnClickListener {
                dismiss()
            }
            // Sets the title's top padding absolutely, so repeated calls do not add up. Landscape
            // uses the top value alone, and portrait adds 50 dp. For example, a portrait inset of
            // 60 with 50 dp converting to 150 px gives 210. The other sides keep their current
            // padding.
            val setTitleTvPadding = { top: Int ->
                titleTv.run {
                    val topMargin = if (activity.screenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        top
                    } else {
                        top + DensityUtils.dp2px(activity, 50)
                    }
                    setPadding(paddingLeft, topMargin, paddingRight, paddingBottom)
                }
                Unit
            }
            // Applies a starting padding before any insets arrive; the listener below replaces it
            // with the real top inset and returns the insets unchanged.
            setTitleTvPadding(0)
            ViewCompat.setOnApplyWindowInsetsListener(titleTv) { _, insets ->
                setTitleTvPadding(insets.systemWindowInsetTop)
                insets
            }
            titleTv.text = getTipTitle(permissions)
            // A non-empty supplied description, as judged by ErrorMessageUtils, takes precedence
            // over the generated message; the title is always generated.
            if (ErrorMessageUtils.isNotEmpty(scopeDetailDesc)) {
                messageTv.text = scopeDetailDesc
            } else {
                messageTv.text = getTipMessage(permissions)
            }

            // Fades root to full opacity over 300 ms with linear timing.
            root.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(300)
                .alpha(1.0f)
                .start()
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        // Only a BaseActivity exposes lifecycleRegistry. With any other host no observer is added,
        // and the dialog is not dismissed automatically when the activity is destroyed.
        if (activity is BaseActivity) {
            activity.lifecycleRegistry.addObserver(lifecycleObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer here, paired with the add in onStart, keeps it active only while
        // the dialog is started.
        if (activity is BaseActivity) {
            activity.lifecycleRegistry.removeObserver(lifecycleObserver)
        }
    }

    /**
     * Focus can return after another window covers the dialog. Styling is reapplied then, but only
     * once the content has been built.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && hasContentView) {
            onOrientationChanged()
        }
    }
}
