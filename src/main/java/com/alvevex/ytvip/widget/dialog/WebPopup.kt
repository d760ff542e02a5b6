/*
 * Shows the same popup_web layout as a BasePopupWindow that slides in from the right. The
 * constructor binds the content view and wires the back button and background to dismiss. It then
 * configures the WebView through WebviewHelper, adds a JavaScript object whose Handler can dismiss
 * the popup or toggle the title bar, and starts loading the URL immediately. Long-pressing an
 * image runs through onWebViewLongClick, showSaveDialog and downloadImage, which saves the image
 * into MediaStore after a storage permission request. The host activity must call onActivityResult
 * for results to reach the chrome client.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.databinding.PopupWebBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("SetJavaScriptEnabled")
class WebPopup(context: Context?, url: String?) : BasePopupWindow(context) {

    /**
     * Null if binding the content view fails, so every later access goes through ?.
     */
    private val binding: PopupWebBinding?
    private var chromeClient: WebviewHelper.HWebChromeClient? = null
    init {
        // Automatic shifting for the soft keyboard is turned off. Instead, the listener shrinks
        // the content view to rect.top, the keyboard's top edge, while the keyboard shows, and
        // restores MATCH_PARENT when it hides. Reassigning layoutParams is what requests the new
        // layout.
        setAdjustInputMethod(false)
        setOnKeyboardChangeListener { rect: Rect, isKeyboardShowing: Boolean ->
            contentView.layoutParams.height = if (isKeyboardShowing) rect.top else ViewGroup.LayoutParams.MATCH_PARENT
            contentView.layoutParams = contentView.layoutParams
        }
        binding = DataBindingUtil.bind<PopupWebBinding>(contentView)
        // In portrait, the first child of constRoot is padded by the status bar height so the page
        // starts below the bar.
        if (ScreenUtils.isPortrait()) {
            val constRoot = binding?.constRoot
            val webViewParent = constRoot?.getChildAt(0)
            webViewParent?.setPadding(0, BarUtils.getStatusBarHeight(),0, 0)
        }
        
        binding?.titleBar?.mTvBack?.setOnClickListener {
            dismiss()
        }
        binding?.constRoot?.setOnClickListener {
            dismiss()
        }
        binding?.webview?.let {
            // Both casts require an Activity context; any other Context throws ClassCastException
            // here.
            chromeClient=WebviewHelper.HWebChromeClient(context as Activity)
            WebviewHelper.initWebView(context as Activity, it, object : WebviewHelper.HWebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.titleBar?.mTvTitle?.text = view?.title
                }
            },chromeClient)


            // 添加js桥
            it.addJavascriptObject(JsInterfaceApi(context, object : Handler() {
                // Runs on the main thread that built the Handler. what 4 calls dismiss, which only
                // hides the keyboard if it is open. what 1 shows the title bar only when obj is
                // the Boolean true and hides it otherwise.
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        4 -> {
                            dismiss()
                        }
                        1 -> {
                            val obj = msg.obj
                            if (true == obj) {
                                binding?.titleBar?.visible()
                            } else {
                                binding?.titleBar?.gone()
                            }
                        }
                    }
                    super.handleMessage(msg)
                }
            }),null)

            // Returns onWebViewLongClick's result, so only image long presses are consumed.
            it.setOnLongClickListener { v: View ->
                onWebViewLongClick(context,this,v)
            }
            // Loading starts in the constructor, before the popup is shown. A null url loads an
            // empty string.
            it.loadUrl(url ?: "")
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_web)
    }

    /**
     * On dismiss, the content is translated out toward the right edge.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_RIGHT)
            .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_RIGHT)
            .toShow()
    }

    /**
     * Nothing happens if permission is denied. On grant, the Glide bitmap is inserted with the
     * nickname as MediaStore title and the timestamped string as description. A null or empty
     * returned URI string shows the failure toast.
     */
    private fun downloadImage(context: Context, imgUrl: String) {
        PermissionHelper.request(context, "STORAGE",object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            src: Bitmap,
                            p1: Transition<in Bitmap>?
                        ) {
                            val title = "yantuvip${System.currentTimeMillis()}"
                            val localUrl = MediaStore.Images.Media.insertImage(
                                context.contentResolver,
                                src,
                                AppCache.getInstance().getNickname(),
                                title
                            )
                            ToastUitl.showShort(
                                if (!TextUtils.isEmpty(localUrl))
                                    "已保存到相册"
                                else
                                    "保存失败，请检查授权"
                            )
                        }
                    })
            }

            override fun onDenied() {

            }

        })


    }

    /**
     * popup is always this instance, as passed from init. An image hit with a non-empty URL and a
     * non-null context opens the save dialog. The return value tells the WebView whether the long
     * press was consumed.
     */
    private fun onWebViewLongClick(context: Context?, popup: WebPopup, v: View): Boolean {
        val result = (v as? WebView)?.hitTestResult
        val isImage = result?.type == HitTestResult.IMAGE_TYPE
                || result?.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        if (isImage) {
            val imgUrl = result?.extra
            if (!imgUrl.isNullOrEmpty() && context!=null) {
                popup.showSaveDialog(context,imgUrl)
            }
        }
        //防止触发onclick
        return isImage
    }

    /**
     * Uses the platform AlertDialog. Item 0 starts the download and item 1 dismisses; either tap
     * closes the list.
     */
    private fun showSaveDialog(context: Context,imgUrl: String) {
        val items = arrayOf("保存图片", "取消")
        AlertDialog.Builder(context)
            .setTitle("")
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> downloadImage(context,imgUrl)
                    1 -> dialog.dismiss()
                }
            }
            .create()
            .show()
    }

    /**
     * While the keyboard is visible and the WebView exists, a call only hides the keyboard and
     * returns. Closing with the keyboard open therefore takes two calls: the first hides it, the
     * second dismisses. Without a WebView, let does nothing and the popup dismisses at once.
     */
    override fun dismiss() {
        //首先移除键盘
        if (KeyboardUtils.isSoftInputVisible(context)) {
            binding?.webview?.let {
                KeyboardUtils.hideSoftInput(it)
                return
            }
        }
        super.dismiss()
    }

    /**
     * The popup is not an Activity, so the chrome client only receives results when the host
     * forwards them here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        chromeClient?.onActivityResult(requestCode,resultCode,data)
    }
}
