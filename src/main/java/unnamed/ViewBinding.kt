package unnamed

import android.widget.ImageView
import android.widget.ProgressBar

import com.alvevex.common.commonutils.DisplayUtil

fun ImageView.bindArrow(
    expand: Boolean,
    theme: ArrowTheme
) {
    setImageResource(
        if (expand) theme.expand else theme.collapse
    )
}

fun ProgressBar.bindProgress(
    answered: Int?,
    total: Int?
) {
    // A null, zero or negative total shows an empty bar with max 1.
    if (total == null || total <= 0) {
        max = 1
        progress = 0
        return
    }

    max = total
    // A null answered counts as 0, and values outside the range are clamped: answered 12 with
    // total 10 shows 10, and -3 shows 0.
    progress = (answered ?: 0).coerceIn(0, total)
}

/**
 * Converts dp values to pixels through DisplayUtil.dip2px.
 */
fun Int.toPx(): Int = DisplayUtil.dip2px(this.toFloat())

@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

fun Float.toPx(): Float = DisplayUtil.dip2px(this).toFloat()
