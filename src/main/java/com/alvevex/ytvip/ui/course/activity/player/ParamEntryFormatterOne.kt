/*
 * Turns a key/value pair into "key=value"; for example ("id", "7") gives "id=7".
 */
package com.alvevex.ytvip.ui.course.activity.player

internal val ParamEntryFormatterOne = object : (
    Pair<String, String>
) -> CharSequence {
    override fun invoke(entry: Pair<String, String>): CharSequence {
        val (key, value) = entry
        return "$key=$value"
    }

}
