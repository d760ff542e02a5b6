/*
 * Base activity that sends its loading hooks to the loading-dialog extension functions and turns a
 * permission result for request code 100 into one granted-or-denied callback.
 */
package com.alvevex.common.base.ui

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

abstract class BaseActivityKT<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 100
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }


    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    var actionOnPermission: ((Boolean) -> Unit)? = null


    var isAskingPermissions = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is cleared for any request code, not only this class's own request.
        isAskingPermissions = false
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                if (grantResults.isNotEmpty()) {
                    // Only the first entry decides, so if only a later permission is denied the
                    // callback still gets true, and an empty result calls nothing.
                    actionOnPermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                }
            }
        }
    }
}
