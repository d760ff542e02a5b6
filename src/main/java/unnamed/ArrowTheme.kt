/*
 * Pairs each arrow style with two drawable resource ids, so a view can show one icon when expanded
 * and another when collapsed.
 */
package unnamed

import com.alvevex.ytvip.R

/**
 * bindArrow uses expand when its flag is true and collapse otherwise.
 */
enum class ArrowTheme(
    val expand: Int,
    val collapse: Int
) {
    SOLID_HIGHLIGHT_LARGE(
        R.drawable.ic_arrow_open_round_solid_highlight_large,
        R.drawable.ic_arrow_close_round_solid_highlight_large
    ),
    SOLID_HIGHLIGHT_SMALL(
        R.drawable.ic_arrow_open_round_solid_highlight_small,
        R.drawable.ic_arrow_close_round_solid_highlight_small
    ),
    HOLLOW_HIGHLIGHT_LARGE(
        R.drawable.ic_arrow_open_round_hollow_highlight_large,
        R.drawable.ic_arrow_close_round_hollow_highlight_large
    ),
    HOLLOW_HIGHLIGHT_SMALL(
        R.drawable.ic_arrow_open_round_hollow_highlight_small,
        R.drawable.ic_arrow_close_round_hollow_highlight_small
    ),


}
