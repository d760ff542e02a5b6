/*
 * Player view variant whose initAllView inflates its own layout into itself and then runs the
 * inherited setup steps in a fixed order.
 */
package com.alvevex.ytvip.widget.newplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alvevex.ytvip.R

class TorlevoPlayerViewAI : TorlevoPlayerView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 初始化所有View
     */
    override fun initAllView() {
        // The non-null root attaches the inflated views as children of this view before any of the
        // init steps below runs.
        LayoutInflater.from(context).inflate(R.layout.torlevo_video_view_layout_new_ai, this)

        initView()
        initVideoView()
        initControlView()
        initLoadingLayout()
        initLightView()
        initVolumeView()
        initProgressView()
        initErrorView()
    }

}
