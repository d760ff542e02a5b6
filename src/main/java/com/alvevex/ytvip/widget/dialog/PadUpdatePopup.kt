/*
 * Builds a popup that points the user to an app store listing for a separate tablet build, or lets
 * them skip it. The init block looks up tv_update_1, tv_ignore_1 and tv_content, so it depends on
 * the layout from onCreateContentView already being in place. The update click fires a VIEW intent
 * with a market URI. The ignore click only dismisses.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

class PadUpdatePopup(context: Context) : BasePopupWindow(context) {
    init {
        findViewById<TextView>(R.id.tv_update_1).setOnClickListener {
            try {
                // If no installed app handles the market scheme, startActivity throws; the catch
                // turns that into a short toast and leaves the popup open.
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("market://details?id=com.alvevex.viphd"))
                getContext().startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("您的设备没有安装应用市场")
            }
        }
        findViewById<TextView>(R.id.tv_ignore_1).setOnClickListener {
            dismiss()
        }

        // With back press and outside taps disabled, the ignore button is the only control in this
        // class that calls dismiss.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOverlayStatusbar(false)

        // Every run is set to 14 sp in the subtitle colour except the quoted button label, which
        // uses the theme colour.
        SpanUtils.with(findViewById(R.id.tv_content))
                .append("你当前的Pad端可更新至最新的“学习助手HD”版本")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle)).setFontSize(14, true)
                .append("\n")
                .append("请点击").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle)).setFontSize(14, true)
                .append("\"立即升级\"").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_theme)).setFontSize(14, true)
                .append("来下载新版，下载完成后请卸载当前老版本，非常感谢~")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle)).setFontSize(14, true)
                .create()
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_update_hd)
}
