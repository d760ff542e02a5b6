/*
 * Selects which ranking list a page shows: weekly or daily.
 */
package com.alvevex.ytvip.ui.english.activity

enum class RankMode {
    WEEK, DAY
}
