package com.alvevex.ytvip.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.TaskItem

/**
 * Task steps on one line: a node per task spread evenly, the line and nodes coloured up to the
 * last finished task, and each task's name under its node.
 */
class RewardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val doneColor = ContextCompat.getColor(context, R.color.color_theme)
    private val todoColor = Color.parseColor("#E5E8EF")
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3 * density }
    private val nodePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
        color = Color.parseColor("#666666")
    }
    private var tasks: List<TaskItem> = emptyList()

    fun setTasks(tasks: List<TaskItem>?) {
        this.tasks = tasks ?: emptyList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tasks.isEmpty()) return
        val radius = 5 * density
        val left = paddingLeft + 24 * density
        val right = width - paddingRight - 24 * density
        val cy = paddingTop + radius + 2 * density
        val step = if (tasks.size > 1) (right - left) / (tasks.size - 1) else 0f
        val lastDone = tasks.indexOfLast { it.is_finished == true }
        linePaint.color = todoColor
        canvas.drawLine(left, cy, right, cy, linePaint)
        if (lastDone > 0) {
            linePaint.color = doneColor
            canvas.drawLine(left, cy, left + step * lastDone, cy, linePaint)
        }
        tasks.forEachIndexed { i, task ->
            val cx = if (tasks.size > 1) left + step * i else (left + right) / 2
            nodePaint.color = if (task.is_finished == true) doneColor else todoColor
            canvas.drawCircle(cx, cy, radius, nodePaint)
            task.task_name?.let { canvas.drawText(it, cx, cy + radius + 14 * density, textPaint) }
        }
    }
}
