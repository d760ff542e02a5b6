/*
 * Shows a web page in a full-screen Activity that behaves like a dialog. The URL given to start
 * arrives as an intent extra. initView adjusts the layout for orientation and the soft keyboard,
 * then loadWebPage configures the WebView through WebviewHelper and loads the URL. It also
 * registers a JavaScript object whose Handler lets the page close the screen or toggle the title
 * bar. Long-pressing an image offers to save it: after a storage permission request, Glide fetches
 * the bitmap and it is inserted into MediaStore. Activity results are forwarded to the chrome
 * client created during loading.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.PopupWebBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.WebviewHelper
import com.alvevex.ytvip.widget.JsInterfaceApi
import kotlin.LazyThreadSafetyMode

@SuppressLint("SetJavaScriptEnabled")
class WebDialogActivity : BaseAppVMActivity<BaseViewModel,PopupWebBinding>() {

    /**
     * Created in loadWebPage and kept so onActivityResult can pass results to it. It stays null
     * until the page starts loading.
     */
    private var chromeClient: WebviewHelper.HWebChromeClient? = null

    companion object {
        /**
         * Stores url under the "url" extra that the lazy url property reads back. A null url is
         * passed through and later loads as an empty string.
         */
        fun start(url: String?, context: Context) {
            val intent = Intent(context, WebDialogActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first access, which happens in initView. NONE skips locking because
     * only initView, on the main thread, reads it. The value is null when the extra is missing.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) {
        this@WebDialogActivity.intent.getStringExtra("url")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String?) {
        // Assigned before initWebView so that the same instance serves the WebView and also
        // receives forwarded activity results.
        chromeClient = WebviewHelper.HWebChromeClient(this)
        WebviewHelper.initWebView(
            this,
            mDatabind.webview,
            object : WebviewHelper.HWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Puts the document title in the title bar each time a page finishes,
                    // including pages reached by navigating inside the WebView.
                    mDatabind.titleBar.mTvTitle.text = view?.title
                }
            },
            chromeClient
        )

        // 添加js桥
        val mDsBridgeWebView = mDatabind.webview
        mDsBridgeWebView?.addJavascriptObject(
            JsInterfaceApi(this, object : Handler() {
                override fun handleMessage(msg: Message) {
                    when(msg.what){
                        4-> {
                            finish()
                        }
                        1->{
                            val obj=msg.obj
                            if (true==obj){
                                mDatabind.titleBar.visible()
                            }else{
                                mDatabind.titleBar.gone()
                            }
                        }
                    }
                    super.handleMessage(msg)
                }
            }), null
        )
        mDsBridgeWebView.loadUrl(url ?: "")
    }

    /**
     * Item 0 starts the download and item 1 dismisses. Tapping either item also closes the list
     * dialog.
     */
    private fun showSaveDialog(imgUrl: String) {
        val items = arrayOf("保存图片", "取消")
        AlertDialog.Builder(this)
            .setTitle("")
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> downloadImage(imgUrl)
                    1 -> dialog.dismiss()
                }
            }
            .create()
            .show()
    }

    /**
     * Nothing happens if storage permission is denied. On grant, insertImage takes title then
     * description, so the cached nickname becomes the title and the timestamped string the
     * description.
     */
    private fun downloadImage(imgUrl: String) {
        PermissionHelper.request(this, "STORAGE",object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                Glide.with(this@WebDialogActivity)
                    .asBitmap()
                    .load(imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            src: Bitmap,
                            p1: Transition<in Bitmap>?
                        ) {
                            val title = "yantuvip${System.currentTimeMillis()}"
                            val localUrl = MediaStore.Images.Media.insertImage(
                                contentResolver,
                                src,
                                AppCache.getInstance().getNickname(),
                                title
                            )
                            // insertImage returns the new entry's URI string, or null on failure,
                            // so a null or empty result selects the failure message.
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

    override fun initStatusBar() {
        // Landscape hides the status bar; portrait keeps it transparent with dark icons.
        // fitsSystemWindows(false) lets content draw under the bar, which is why initView adds a
        // top margin in portrait. If neither orientation check is true, nothing is changed.
        if (ScreenUtils.isLandscape()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(false)
                .init()
        } else if (ScreenUtils.isPortrait()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init()
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        // The cast requires the WebView's parent to use MarginLayoutParams; otherwise it throws.
        val layoutParams = mDatabind.webview.layoutParams as ViewGroup.MarginLayoutParams
        if (ScreenUtils.isLandscape()) {
            layoutParams.topMargin = 0
        } else if (ScreenUtils.isPortrait()) {
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
        }
        mDatabind.webview.layoutParams = layoutParams

        //加载页面地址
        loadWebPage(url)

        //监听键盘变化
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            val navBarVisible = BarUtils.isNavBarVisible(this)
            val navBarHeight = if (navBarVisible) BarUtils.getNavBarHeight() else 0
            // This is the height left above the keyboard. For example, a 2000 px screen with an
            // 800 px keyboard and a visible 100 px navigation bar gives 1100 px.
            val contentHeight = ScreenUtils.getScreenHeight() - height - navBarHeight
            val const_root = mDatabind.constRoot
            // A height of 0 or less means the keyboard has closed, so the root fills its parent
            // again.
            const_root.layoutParams.height = if (height <= 0) ViewGroup.LayoutParams.MATCH_PARENT else contentHeight
            // Reassigning the same params object is what requests a new layout; changing the
            // height field alone is not applied.
            const_root.layoutParams = const_root.layoutParams
        }


        mDatabind.root.setOnClickListener {
            finish()
        }
        // Returns true only for image hits, plain or inside a link, so other long presses keep the
        // WebView's default handling.
        mDatabind.webview.setOnLongClickListener { v: View? ->
            val result = (v as? WebView)?.hitTestResult
            val isImage = result?.type == HitTestResult.IMAGE_TYPE
                    || result?.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            if (isImage) {
                val imgUrl = result?.extra
                // For these two hit types, extra holds the image URL. A null or empty URL shows no
                // dialog.
                if (!imgUrl.isNullOrEmpty()) {
                    showSaveDialog(imgUrl)
                }
            }
            //防止触发onclick
            isImage
        }
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on. If no page was loaded yet, the ?. call skips it.
        chromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        this@WebDialogActivity.setResult(Activity.RESULT_OK)
        // Releases the WebView before the base class tears the activity down.
        mDatabind.webview.destroy()

        super.onDestroy()
    }
}
