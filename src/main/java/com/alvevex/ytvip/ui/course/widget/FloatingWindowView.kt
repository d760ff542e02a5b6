/*
 * Moves an existing video view out of its parent into a draggable overlay on the decor view of the
 * top activity's window, and later moves it back. initFloatingWindow detaches the player and
 * inflates the overlay layout if there is none yet. It puts the player in the overlay's fl_video
 * container, adds the overlay at half the screen width with a 16:9 height, places it, and installs
 * the drag listener. floatingX and floatingY outlive each drag and each restore, so a reopened
 * window appears where it was left. restoreOriginalView reverses the move and clears floatingView,
 * which is what isFloatingWindow checks.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alvevex.ytvip.R
import unnamed.toPx

/**
 * 可拖动的视频浮窗
 */
class FloatingWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    //浮层自定义view
    private var floatingView: View? = null
    //原始视频view
    private var originalView: View? = null
    /**
     * Saved before the player is detached. On restore only its width and height are reused, inside
     * new FrameLayout params.
     */
    private var originalLayoutParams: ViewGroup.LayoutParams? = null

    // 浮动窗位置
    private var floatingX: Float = 0f
    /**
     * Both values at zero mean that no position is known yet. A window dropped exactly at (0,0)
     * therefore gets the default position again on the next initFloatingWindow.
     */
    private var floatingY: Float = 0f

    // 屏幕宽高
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Read once at construction. The drag limits use these values even if the screen size changes
     * later.
     */
    private val screenHeight = ScreenUtils.getScreenHeight()

    /**
     * Captured at construction, so the overlay goes on whichever activity was on top at that
     * moment.
     */
    private var window: Window? = ActivityUtils.getTopActivity().window


    fun initFloatingWindow(originalView: View, floatingLayoutRes: Int) {
        //保存原始view
        this.originalView = originalView
        originalLayoutParams = originalView.layoutParams

        if (floatingView == null) {
            val inflate = FrameLayout.inflate(context, floatingLayoutRes, null)
            floatingView = inflate
        }

        (originalView.parent as? ViewGroup)?.removeView(originalView)
        (floatingView as ViewGroup).findViewById<FrameLayout>(R.id.fl_video).addView(originalView)

        val root = window?.decorView as? ViewGroup


        // Example: with screenWidth 1080 the overlay is 540 wide and 540 / 16 * 9 = 303.75,
        // truncated to 303, tall.
        root?.addView(
            floatingView,
            FrameLayout.LayoutParams((screenWidth * 0.5).toInt(), (screenWidth * 0.5 / 16 * 9).toInt())
        )

        // 初始位置
        if (floatingX == 0f && floatingY == 0f) {
            // The default position puts the overlay in the right half of the screen, 16 (converted
            // by toPx) left of the centre line, and 400 (converted) from the top.
            floatingX = screenWidth * 0.5f - (16f).toPx()
            floatingY = (400f).toPx()
        }
        floatingView?.x = floatingX
        floatingView?.y = floatingY

        // 设置拖动监听
        floatingView?.setOnTouchListener(object : OnTouchListener {
            private var downRawX = 0f
            private var downRawY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downRawX = event.rawX
                        downRawY = event.rawY
                        // Returning true claims the gesture, so the following MOVE and UP events
                        // come to this listener.
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downRawX
                        val dy = event.rawY - downRawY
                        // The offset is measured from the finger-down point, so it is added to the
                        // position saved when the last gesture ended, not to the current x and y.
                        var newX = floatingX + dx
                        var newY = floatingY + dy
                        // 限制在屏幕内
                        newX = newX.coerceIn(0f, (screenWidth - floatingView!!.width).toFloat())
                        newY = newY.coerceIn(0f, (screenHeight - floatingView!!.height).toFloat())
                        floatingView?.x = newX
                        floatingView?.y = newY
                        return true
                    }

                    // The position is saved here, whether the gesture ends in ACTION_UP or
                    // ACTION_CANCEL, so the next drag starts from where the view was left.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        floatingX = floatingView?.x ?: 0f
                        floatingY = floatingView?.y ?: 0f
                        return true
                    }
                }
                // Other actions are not consumed.
                return false
            }
        })
    }

    /**
     * True from the first initFloatingWindow until restoreOriginalView succeeds.
     */
    fun isFloatingWindow(): Boolean {
        return floatingView != null
    }

    /*
   * 还原视频播放器
   */
    fun restoreOriginalView(parentView: ViewGroup) {
        // Does nothing if initFloatingWindow was never called or the overlay has already been
        // removed.
        originalView?.let { player ->
            if (floatingView == null) return
            //取消浮层中视频
            (floatingView as? ViewGroup)?.findViewById<FrameLayout>(R.id.fl_video)?.apply {
                removeView(player)
            }
            //恢复layoutparams
            val oriLayoutParams = originalLayoutParams
            // If the parameters were never saved, the player gets a size of 0 by 0.
            player.layoutParams = FrameLayout.LayoutParams(oriLayoutParams?.width ?: 0, oriLayoutParams?.height ?: 0)
            //恢复到原始config. 设置下属性，然后addView
            parentView.addView(player)
            // 移除浮动窗 (可以移除整个floatingView)
            if (floatingView != null) (window?.decorView as? ViewGroup)?.removeView(floatingView)
            // Cleared so the next initFloatingWindow inflates a new overlay. The saved position is
            // kept.
            floatingView = null
        }
    }

}
