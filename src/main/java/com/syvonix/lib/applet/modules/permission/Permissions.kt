package com.syvonix.lib.applet.modules.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * 申请系统权限：desc 为申请时在页面顶部显示的用途说明（为空时按权限显示默认说明）
 */
fun askForPermissions(activity: Activity, desc: String?, vararg permissions: String): PermissionRequest =
    PermissionRequest(activity, desc, arrayOf(*permissions))

@JvmName("askForPermissionsOf")
fun Activity.askForPermissions(desc: String?, vararg permissions: String): PermissionRequest =
    PermissionRequest(this, desc, arrayOf(*permissions))

/**
 * 一次权限申请。都已授予时直接回调 onGranted；否则弹出系统申请，同时显示用途说明。
 * 只有 FragmentActivity 能发起申请，其它页面中未授予的权限按拒绝处理。
 */
class PermissionRequest internal constructor(
    private val activity: Activity,
    private val desc: String?,
    private val permissions: Array<String>
) {
    private var granted: (() -> Unit)? = null
    private var denied: ((Array<String>) -> Unit)? = null
    private var disallowByApplet: (() -> Unit)? = null

    fun onGranted(callback: () -> Unit) = apply { granted = callback }

    fun onDenied(callback: (deniedPermissions: Array<String>) -> Unit) = apply { denied = callback }

    /**
     * 小程序配置禁止使用该权限时的回调；本构建没有小程序配置，不会触发
     */
    fun onDisallowByApplet(callback: () -> Unit) = apply { disallowByApplet = callback }

    fun go() {
        val missing = permissions.filter { !activity.isPermissionGranted(it) }
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        if (activity !is FragmentActivity || activity.isFinishing) {
            denied?.invoke(missing.toTypedArray())
            return
        }
        val tipDialog = PermissionTipDialog(activity, desc, missing)
        tipDialog.show()
        PermissionFragment.request(activity, missing.toTypedArray()) { deniedPermissions ->
            tipDialog.dismiss()
            if (deniedPermissions.isEmpty()) granted?.invoke() else denied?.invoke(deniedPermissions)
        }
    }
}

/**
 * 无界面的Fragment，代为申请权限并接收结果
 */
class PermissionFragment : Fragment() {
    private var onResult: ((Array<String>) -> Unit)? = null
    private var requested: Array<String> = emptyArray()

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An interrupted or cancelled request delivers empty arrays: every requested permission counts as denied.
        val denied = permissions.ifEmpty { requested }.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        onResult?.invoke(denied.toTypedArray())
        onResult = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 0x7e01

        @Suppress("DEPRECATION")
        internal fun request(activity: FragmentActivity, permissions: Array<String>, onResult: (Array<String>) -> Unit) {
            val fragment = PermissionFragment()
            fragment.onResult = onResult
            fragment.requested = permissions
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
            fragment.requestPermissions(permissions, REQUEST_CODE)
        }
    }
}
