package com.alvevex.ytvip.ui.main.adapter

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.entity.PageName

/**
 * Five root tabs, each tying a pager index, a label, a menu id, a serverId and a page name. The
 * serverId order differs from the index: fromServerId(5) returns SCHOOL, whose index is 2. Each
 * lookup returns the first match or null.
 */
enum class RootTab(
    val index: Int,
    val displayName: String,
    val menuId: Int,
    val serverId: Int,
    val pageName: PageName
) {
    HOME(0, "首页", R.id.menu_home, 1, PageName.HOME_PAGE),
    STUDY(1, "上课", R.id.menu_study, 2, PageName.MY_COURSE),
    SCHOOL(2, "择校", R.id.menu_school, 5, PageName.SELECT_SCHOOL),
    BRUSH(3, "练习", R.id.menu_brush, 3, PageName.EXERCISE),
    MINE(4, "我的", R.id.menu_mine, 4, PageName.MINE);

    companion object {
        fun fromIndex(index: Int): RootTab? = values().firstOrNull { it.index == index }
        fun fromMenuId(menuId: Int): RootTab? = values().firstOrNull { it.menuId == menuId }
        fun fromServerId(serverId: Int): RootTab? = values().firstOrNull { it.serverId == serverId }
    }
}
