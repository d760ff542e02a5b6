package com.alvevex.ytvip.ui.course.activity.player

/**
 * Turns a pair into "key=value", for example ("k", "2") gives "k=2".
 */
object StartKeyValueFormatter2 : (Pair<String, String>) -> CharSequence {
    override fun invoke(pair: Pair<String, String>): CharSequence =
        pair.first + '=' + pair.second
}
