/*
 * Plays a single video whose path is passed as an intent extra through start. initView hands that
 * path to the player widget as both of its arguments, starts playback automatically and calls
 * hideFull.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActivityVideoBinding
import com.alvevex.ytvip.jpush.ExampleUtil

import kotlin.LazyThreadSafetyMode

class VideoActivity : BaseAppVMActivity<BaseViewModel, ActivityVideoBinding>() {
    companion object {
        private const val EXTRA_VIDEO_PATH = "extraVideoPath"

        @JvmStatic
        fun start(context: Context, videoPath: String) {
            context.startActivity(Intent(context, VideoActivity::class.java).putExtra(EXTRA_VIDEO_PATH, videoPath))
        }
    }

    /**
     * Read once, on first use in initView. If the extra is missing, a toast is shown and finish is
     * called, but an empty string is still returned, so initView continues with it.
     */
    private val videoUrl by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_VIDEO_PATH) ?: run {
            ExampleUtil.showToast("视频不存在", this)
            finish()
            ""
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.playerWidget?.setVideoUrl(videoUrl, videoUrl)
        mDatabind.playerWidget?.autoPlay()
        mDatabind.playerWidget?.hideFull()
    }

}
