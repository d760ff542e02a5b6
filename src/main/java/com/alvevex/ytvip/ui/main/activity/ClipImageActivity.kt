/*
 * Lets the user crop an image from a given file path and hands the cropped result back to the
 * caller. A caller opens it through start, which puts the source path in the "path" extra and
 * waits for a result under REQUEST_CODE. initView loads that path into the clipping view. The
 * confirm button then crops the image, saves the bitmap to the gallery and returns the saved path
 * under the same "path" key with RESULT_OK.
 */
package com.alvevex.ytvip.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.databinding.ActivityClipImageBinding
import com.alvevex.ytvip.utils.MyUtils

class ClipImageActivity : BaseVmDbActivity<BaseViewModel, ActivityClipImageBinding>() {

    var path: String? = null
    companion object{
        /**
         * The caller matches this value, 100, in onActivityResult to tell this result from others.
         */
        const val REQUEST_CODE = 100
        @JvmStatic
        fun start(context: Activity, path:String) {
            val intent = Intent(context, ClipImageActivity::class.java).apply {
                putExtra("path", path)
            }
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        path = intent.getStringExtra("path")
        // A null or empty extra skips loading, so the clipping view keeps whatever it shows by
        // default.
        if (!TextUtils.isEmpty(path)){
            mDatabind.clipImg.setImageResource(path!!)
        }
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.tvClipConfirm.setOnClickListener{
            val bitmap = mDatabind.clipImg.clip() //拿到裁剪出来的图片
            // This local path hides the field, so the result carries the path from
            // saveImageToGallery and not the source path.
            val path = MyUtils.saveImageToGallery(bitmap) //把裁剪出来的图片保存到相册
            val intent = Intent().apply {
                putExtra("path",path)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

}
