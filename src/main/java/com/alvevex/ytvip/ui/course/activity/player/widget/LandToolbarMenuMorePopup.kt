/*
 * Builds the landscape player's "more" popup, a two-column grid of toolbar actions. "Switch route"
 * is always listed. The subtitle error report and AI study error report items appear only when the
 * listener returns SrtStatus.ON for them. Each item's action dismisses the popup first, then
 * forwards to the matching listener callback.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.newplayer.SrtStatus
import razerdp.basepopup.BasePopupWindow

class LandToolbarMenuMorePopup(context: Context, val listener: PlayerToolbarListener) :
    BasePopupWindow(context) {

    init {
        setBackground(0)
        val menuList = ArrayList<LandToolbarMenuItem>()
        menuList.add(LandToolbarMenuItem(R.mipmap.ic_player_toolbar_route, "切换线路") {
            dismiss()
            listener.onSwitchRoute()
        })
        // Both statuses are read only once, at construction. A popup built before a status changes
        // keeps its old item set, so create a new popup to reflect the change.
        val srtStatus = listener.returnSrtStatus()
        if (srtStatus == SrtStatus.ON) {
            menuList.add(LandToolbarMenuItem(R.mipmap.ic_player_toolbar_srt_err, "字幕报错") {
                dismiss()
                listener.onSrtErrReport()
            })
        }
        val aiStudyStatus = listener.returnAiStudyStatus()
        // The AI study status uses the same SrtStatus enum as subtitles, and only ON adds its
        // item.
        if (aiStudyStatus == SrtStatus.ON) {
            menuList.add(LandToolbarMenuItem(R.mipmap.ic_ai_study_report_err, "AI学报错") {
                dismiss()
                listener.onAIStudyErrReport()
            })
        }
        // rcv_menu has to exist in popup_land_toolbar_menu_more, the layout that
        // onCreateContentView inflates.
        contentView.findViewById<RecyclerView>(R.id.rcv_menu).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = LandToolbarMenuAdapter(menuList)
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_land_toolbar_menu_more)

    data class LandToolbarMenuItem(val icon: Int, val name: String, val action: () -> Unit)

    private class LandToolbarMenuAdapter(data: List<LandToolbarMenuItem>) :
        BaseQuickAdapter<LandToolbarMenuItem, BaseViewHolder>(R.layout.item_land_toolbar_menu, data.toMutableList()) {
        // Text, top icon and click listener are set again on every bind. A recycled holder
        // therefore always runs the action of the item currently bound to it.
        override fun convert(holder: BaseViewHolder, item: LandToolbarMenuItem) {
            holder.getView<TextView>(R.id.tv_menu)
                .apply {
                    text = item.name
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.icon, 0, 0)
                    this@apply.setOnClickListener {
                        item.action()
                    }
                }
        }
    }
}
