/*
 * Same output as ParamEntryFormatterOne: a pair such as ("page", "2") becomes "page=2".
 */
package com.alvevex.ytvip.ui.course.activity.player

internal val ParamEntryFormatterTwo = object : (
    Pair<String, String>
) -> CharSequence {
    override fun invoke(entry: Pair<String, String>): CharSequence {
        val (key, value) = entry
        return "$key=$value"
    }

}
