/*
 * Shows a floating bubble with a count of course sections flagged as weekly updates, plus an
 * expand/collapse icon. The count comes from the outline group ViewModel that matches the course
 * ViewModel's current direction group and stage, and it is recomputed whenever either of those
 * LiveData values changes. Tapping the bubble clears the course ViewModel's change flag and posts
 * a timestamp to request the update index. Dragging moves the bubble vertically inside the
 * parent's padded area, and on release it animates to the right edge. Three seconds after a
 * positive count appears, the bubble collapses once and stops scheduling further hides.
 */
package com.alvevex.ytvip.ui.course.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alvevex.common.base.arch.activity.BaseVmActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.course2024.getExpandNodeData
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.CourseMainOutlineGroupViewModel
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel

import kotlin.math.sqrt

import unnamed.toPx

class CourseUpdateBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView = AppCompatImageView(context)

    /**
     * Distance in pixels a finger must travel from the down point before a gesture counts as a
     * drag instead of a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var badgeCount = 0
    private val badgeView = TextView(context)

    private var isExpanded = false

    //拖拽
    private val downPoint = PointF()
    private val lastPoint = PointF()
    private var isDragging = false
    /**
     * Set by hideRunnable, and never cleared in this class, so the auto-hide runs at most once per
     * view.
     */
    private var isUserDismissed = false

    /**
     * When the resource for the current state is null, animateIcon rotates the image instead of
     * swapping it (180° expanded, 0° collapsed).
     */
    @DrawableRes
    var expandedIconRes: Int? = R.drawable.bg_course_update_expand
    @DrawableRes
    var collapsedIconRes: Int? = R.drawable.bg_course_update_close

    var onExpandedChangedListener: ((Boolean) -> Unit)? = null
    private val hideRunnable = Runnable {
        if (isExpanded()) {
            setExpanded(false)
        }
        isUserDismissed = true
    }
    val courseMainViewModel: CourseMainViewModel

    init {
        //初始居中
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            addView(imageView, this)
        }
        badgeView.apply {
            setTextColor(Color.WHITE)
            textSize = 11f
            setPadding(5.toPx(), 2.toPx(), 5.toPx(), 2.toPx())
            minWidth = 23.toPx()
            minHeight = 16.toPx()
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16f.toPx()
                setColor(ContextCompat.getColor(context, R.color.color_forbidden))
            }

            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP or Gravity.END
                topMargin = 5.toPx()
                marginEnd = 10.toPx()
                addView(badgeView, this)
            }
        }
        // This listener only runs after init finishes, so courseMainViewModel is already assigned
        // by the time it reads it.
        setOnClickListener {
            courseMainViewModel.hasChange = false
            courseMainViewModel.changeToUpdateCourseIndex.value = System.currentTimeMillis()
        }
        // Runs before courseMainViewModel is assigned, which is fine because setExpanded touches
        // only the icon, the badge and the listener, and the listener is still null here.
        setExpanded(true)

        courseMainViewModel = ViewModelProvider(context as AppCompatActivity).get(CourseMainViewModel::class.java)
        (context as? BaseVmActivity<*>)?.let {
            courseMainViewModel.curDirectionGroupInfo.observe(it) {
                refreshCount()
            }
            courseMainViewModel.curStageInfo.observe(it) {
                refreshCount()
            }
        }
        updateIcon()
    }

    private fun refreshCount() {
        (context as AppCompatActivity).let {
            val vm = ViewModelProvider(it)
            val info = courseMainViewModel.curDirectionGroupInfo.value
            // Without a group id there is no outline ViewModel to read, so the badge and hide
            // timer are left unchanged.
            val id = info?.delivery_outline_id ?: return@let
            // The group ViewModel is keyed by the outline id, so each direction group keeps its
            // own outline list within the activity.
            val groupVm = vm.get(id, CourseMainOutlineGroupViewModel::class.java)
            val selected = groupVm.outlines.value?.firstOrNull { o ->
                o.stageId == courseMainViewModel.curStageInfo.value
            }
            setBadgeCount(countUpdates(getExpandNodeData(selected?.children)))
            scheduleHide()
            updateBadge()
        }
    }

    /**
     * Recursively counts OutLineThreeNode entries whose section has weekUpdateBean true,
     * descending through every childNode list. For example, a node with two flagged three-node
     * children and one unflagged child returns 2.
     */
    private fun countUpdates(list: List<OutLineNode>?): Int {
        var count = 0
        if (list == null || list.isEmpty()) return 0
        list.forEach {
            if (it is OutLineThreeNode && it.courseSection?.weekUpdateBean == true) count++
            it.childNode?.let { child ->
                child.filterIsInstance<OutLineNode>().forEach { node ->
                    count += countUpdates(listOf(node))
                }
            }
        }
        return count
    }

    private fun setBadgeCount(count: Int) {
        badgeCount = count
        updateBadge()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                downPoint.set(x, y)
                lastPoint.set(x, y)
                // Stops a scrolling parent from taking over the gesture before the drag threshold
                // is reached.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastPoint.x
                val dy = y - lastPoint.y
                // lastPoint is updated only while dragging, so the first drag step moves by the
                // whole distance covered since the down event, not just the latest move.
                if (!isDragging) {
                    val dist = distance(x, y, downPoint.x, downPoint.y)
                    if (dist > touchSlop) isDragging = true
                }
                if (isDragging) {
                    dragBy(dx.toInt(), dy.toInt())
                    lastPoint.set(x, y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // A finished drag consumes the up event so it does not also trigger the click
                // listener; a plain tap falls through to super, which performs the click.
                if (isDragging) {
                    snapToEdge()
                    isDragging = false
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt(dx * dx + dy * dy)
    }

    // 仅纵向拖动，横向松手后吸附到右侧
    private fun dragBy(dx: Int, dy: Int) {
        // The horizontal delta is ignored, and y is clamped to the parent's padded area. For
        // example, with parent height 1000, no padding and view height 100, y 880 plus dy 50 gives
        // 930, which is clamped to 900.
        val parentView = parent as? ViewGroup ?: return
        val boundsRect = Rect(parentView.paddingLeft, parentView.paddingTop,
            parentView.width - parentView.paddingRight,
            parentView.height - parentView.paddingBottom)
        var newY = y + dy
        if (newY < boundsRect.top) newY = boundsRect.top.toFloat()
        if (newY + height > boundsRect.bottom) newY = (boundsRect.bottom - height).toFloat()
        y = newY
    }

    fun setExpandCollapseIcons(@DrawableRes collapseIcon: Int,
                               @DrawableRes expandIcon: Int) {
        collapsedIconRes = collapseIcon
        expandedIconRes = expandIcon
        updateIcon()
    }

    fun isExpanded(): Boolean = isExpanded

    fun setExpanded(value: Boolean) {
        if (isExpanded == value) return
        isExpanded = value
        animateIcon()
        updateBadge()
        onExpandedChangedListener?.invoke(isExpanded)
    }

    private fun updateBadge() {
        badgeView.text = badgeCount.toString()
        // setGone is applied to the whole bubble, not just badgeView, using whether the count is
        // positive.
        setGone(badgeCount > 0)
    }

    private fun animateIcon() {
        val iconRes = if (isExpanded) expandedIconRes else collapsedIconRes
        if (iconRes != null) {
            imageView.setImageResource(iconRes)
            return
        }
        val targetRotation = if (isExpanded) 180f else 0f
        imageView.animate().rotation(targetRotation).setDuration(200L).start()
    }

    private fun updateIcon() {
        val iconRes = if (isExpanded) expandedIconRes else collapsedIconRes
        if (iconRes != null) imageView.setImageResource(iconRes)
    }

    private fun snapToEdge() {
        val parentView = parent as? ViewGroup ?: return
        val paddingRight = parentView.paddingRight
        // Target x puts the view flush against the parent's right padding, whatever its current
        // horizontal position.
        val rightX = parentView.width - paddingRight - width
        animate().x(rightX.toFloat()).setDuration(200L).start()
    }

    private fun scheduleHide() {
        if (isUserDismissed || badgeCount <= 0) return
        // Removing the pending callback first restarts the three-second timer on each refresh
        // instead of queuing several hides.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 3_000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideRunnable)
    }
}
