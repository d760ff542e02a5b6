/*
 * Base holder for AI chat messages of type T that share an optional action menu with copy,
 * vote-up, vote-down and retry buttons. Subclasses bind content through bind() and opt into the
 * menu by overriding supportMenu(). bindMenuEvents() wires each button to the base class's
 * handlers and tags it with a label for analytics. showMenu() resets every button to visible, so
 * hasCopy() and hasZan() must run after it or their changes are overwritten.
 */
package com.alvevex.ytvip.ui.ai.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ai.AiFeedbackType
import com.alvevex.ytvip.bean.ai.AiMessage
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.SensorsDataUtil

abstract class BaseMsgViewHolder<T : AiMessage>(itemView: View) : BaseAiChatViewHolder(itemView) {

    /**
     * The menu and every button are looked up as nullable, so layouts without a menu simply skip
     * all menu work through the safe calls below.
     */
    private val menuView = itemView.findViewById<View?>(R.id.aiChatMenu)
    private val copyButton = menuView?.findViewById<ImageView>(R.id.iv_copy)
    private val voteContainer = menuView?.findViewById<LinearLayout>(R.id.lin_vote_container)
    private val voteUpButton = menuView?.findViewById<ImageView>(R.id.iv_vote_up)
    private val voteDownButton = menuView?.findViewById<ImageView>(R.id.iv_vote_down)
    private val repeatButton = menuView?.findViewById<ImageView>(R.id.iv_repeat)
    open fun supportMenu() = false
    abstract fun bind(msg: T, animate: Boolean = false)
    /**
     * Each listener reads absoluteAdapterPosition when clicked, not when bound, so it reports the
     * row's current position even after items are inserted or removed.
     */
    open fun bindMenuEvents(msg: T) {
        copyButton.also {
            it.setElementContent(copyLabel)
            it?.setOnClickListener { v ->
                handleCopy(absoluteAdapterPosition, msg)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        voteUpButton.also {
            it.setElementContent(voteUpLabel)
            it?.setOnClickListener { v ->
                handleVote(absoluteAdapterPosition, msg, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        voteDownButton.also {
            it.setElementContent(voteDownLabel)
            it?.setOnClickListener { v ->
                handleVote(absoluteAdapterPosition, msg, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        repeatButton.also {
            it.setElementContent(refreshLabel)
            it?.setOnClickListener { v ->
                handleRetry(absoluteAdapterPosition, msg)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    val repeat: ImageView? get() = repeatButton
    fun hasCopy(hasCopy: Boolean) {
        copyButton?.setGone(hasCopy)
    }
    /**
     * A like shows only the filled up icon and a dislike shows only the filled down icon. Any
     * other value, including null, shows the neutral down icon and shows the up icon only when
     * enableVoteUp() is true.
     */
    fun hasZan(feedbackType: AiFeedbackType?) {
        when (feedbackType) {
            AiFeedbackType.like -> {
                voteUpButton?.visible()
                voteUpButton?.setImageResource(R.mipmap.icon_ai_search_zan)
                voteDownButton?.gone()
            }

            AiFeedbackType.dislike -> {
                voteDownButton?.visible()
                voteDownButton?.setImageResource(R.mipmap.icon_ai_search_cai)
                voteUpButton?.gone()
            }
            else -> {
                voteDownButton?.setImageResource(R.mipmap.ic_ai_down_zan)
                voteDownButton?.visible()
                if (enableVoteUp()) {
                    voteUpButton?.setImageResource(R.mipmap.ic_ai_down_zan_up)
                    voteUpButton?.visible()
                }else{
                    voteUpButton?.gone()
                }
            }
        }

    }

    /**
     * Attaches the label as the "$element_content" property, so the analytics click event records
     * which button was pressed.
     */
    private fun View?.setElementContent(s: String) {
        SensorsDataUtil.setViewProperties(this, hashMapOf(
            "\$element_content" to s)
            )
    }

    /**
     * The menu is shown only when both show and supportMenu() are true, and supportMenu() defaults
     * to false. The buttons are made visible whatever the outcome.
     */
    open fun showMenu(show: Boolean) {
        menuView?.also {
            it.isVisible = show && supportMenu()
        }
        copyButton?.visible()
        repeatButton?.visible()
        voteContainer?.visible()
    }

    /**
     * Analytics labels for the four menu buttons, applied through setElementContent.
     */
    companion object{
        private const val copyLabel = "复制"
        private const val voteUpLabel = "点赞"
        private const val voteDownLabel = "点踩"
        private const val refreshLabel = "刷新"
    }
}
