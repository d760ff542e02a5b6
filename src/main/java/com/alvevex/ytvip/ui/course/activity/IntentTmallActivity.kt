package com.alvevex.ytvip.ui.course.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.widget.dialog.CommonDialog

/**
 * 天猫确认跳转页：确认后用系统打开天猫链接，取消则关闭
 */
class IntentTmallActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(activity: Activity, url: String?) {
            val intent = Intent(activity, IntentTmallActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        CommonDialog.Builder(this)
            .setMessage("即将离开本应用，打开天猫")
            .setConfirm("打开")
            .setCancel("取消")
            .setListener(object : CommonDialog.OnListener {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    openUrl(url)
                    finish()
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    finish()
                }
            })
            .show()
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUitl.showShort("未找到可打开链接的应用")
        }
    }
}
