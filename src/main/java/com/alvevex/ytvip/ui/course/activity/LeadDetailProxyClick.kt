/*
 * Adds page-level actions (menu entries, reward, sharing, group, going back to today) on top of
 * the per-task list callbacks, so that one implementer handles both.
 */
package com.alvevex.ytvip.ui.course.activity

import com.alvevex.ytvip.widget.OfficialType

interface LeadDetailProxyClick : LeadDetailListProxyClick {

    /**入&结营测*/
    fun test()

    /**带学介绍*/
    fun intro()

    /**消息提醒*/
    fun remind(officialType: OfficialType)

    /**点赞奖牌*/
    fun reward()

    /**分享*/
    fun share()

    /**带学群*/
    fun group(jumpOverPopupWithHtkCode: Boolean)

    /**带学评价*/
    fun leadComment()

    /**回到今天*/
    fun backToday()
}
