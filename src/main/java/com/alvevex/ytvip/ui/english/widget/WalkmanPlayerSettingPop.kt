/*
 * Shows a popup where the user picks a voice, a player mode, a play count and a speed, each from a
 * grid list, and reports the picks when the popup closes. The init block binds the content view
 * and gives each RecyclerView an adapter. Each adapter highlights the incoming default, and its
 * click callback writes into one of the four selected fields. Those fields stay null until the
 * user taps an item, and dismiss passes all four to OnSelectItem.changeConfig, so settings left
 * untouched arrive as null. Count and speed are sent as strings with their suffix removed.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.databinding.ItemWalkmanCommonConfigBinding
import com.alvevex.ytvip.databinding.ItemWalkmanModeConfigBinding
import com.alvevex.ytvip.databinding.ItemWalkmanVoiceConfigBinding
import com.alvevex.ytvip.databinding.PopWalkmanPlayerSettingBinding
import razerdp.basepopup.BasePopupWindow
import kotlin.math.max

class WalkmanPlayerSettingPop(
    context: Context,
    private val defaultMode: WalkmanInfo.PLAYER_MODE?,
    private val defaultVoice: WalkmanInfo.VOICE_TYPE?,
    private val defaultCount: Int?,
    private val defaultSpeed: Float?,
    private val selectListener: OnSelectItem
) : BasePopupWindow(context) {

    /**
     * Each selected field starts null and is set only by a tap in its own list, so null means the
     * setting was not changed while this popup was open.
     */
    private var selectedMode: WalkmanInfo.PLAYER_MODE? = null
    private var selectedVoice: WalkmanInfo.VOICE_TYPE? = null
    private var selectedCount: String? = null
    private var selectedSpeed: String? = null
    init {
        DataBindingUtil.bind<PopWalkmanPlayerSettingBinding>(contentView)?.apply {
            rvVoiceType.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = VoiceSelectAdapter(
                    mutableListOf(
                        WalkmanInfo.VOICE_TYPE.TUTU,
                        WalkmanInfo.VOICE_TYPE.AMERICAN,
                        WalkmanInfo.VOICE_TYPE.ENGLISH
                    ), defaultVoice, selectListener = {
                        selectedVoice = it
                    }
                )
            }
            rvMode.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = ModeSelectAdapter(
                    mutableListOf(
                        WalkmanInfo.PLAYER_MODE.BASE,
                        WalkmanInfo.PLAYER_MODE.ADVANCED,
                        WalkmanInfo.PLAYER_MODE.FAST
                    ), defaultMode, selectListener = { m ->
                        selectedMode = m
                    }
                )
            }

            ivClose.setOnClickListener {
                this@WalkmanPlayerSettingPop.dismiss()
            }

            rvPlayCount.run {
                layoutManager = GridLayoutManager(context, 3)
                // The default is matched by building its label: a defaultCount of 2 gives "2次",
                // which is found at index 1. A null count gives "null次", which is not found, so
                // the first item is highlighted. The listener strips the suffix, so tapping "3次"
                // stores "3".
                adapter = PlayCountAdapter(mutableListOf<String>("1次", "2次", "3次"), "${defaultCount}次", selectListener = { m ->
                    selectedCount = m.replace("次", "")
                })
            }

            rvPlaySpeed.run {
                layoutManager = GridLayoutManager(context, 4)
                // The default label comes from the Float's string form, so 1.0f gives "1.0X" and
                // matches index 1. A value of 1.5f gives "1.5X", which is not in the list, so the
                // adapter falls back to "0.7X". Tapping "1.25X" stores "1.25".
                adapter = PlayCountAdapter(
                    mutableListOf(
                        "0.7X", "1.0X", "1.25X", "2.0X"
                    ), "${defaultSpeed}X", selectListener = { m ->
                        selectedSpeed = m.replace("X", "")

                    }, )
            }

        }
    }

    /**
     * Reports on every dismiss, including one from the close button. Any setting that was never
     * tapped is sent as null.
     */
    override fun dismiss() {
        super.dismiss()
        selectListener.changeConfig(selectedMode, selectedVoice, selectedCount, selectedSpeed)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_walkman_player_setting)
    }

    /**
     * Shows each voice with its image and title, and keeps a single row highlighted by its adapter
     * position.
     */
    class VoiceSelectAdapter(
        data: MutableList<WalkmanInfo.VOICE_TYPE>?,
        defaultVoice: WalkmanInfo.VOICE_TYPE?,
        private val selectListener: ((WalkmanInfo.VOICE_TYPE) -> Unit)? = null

    ) : BaseQuickAdapter<WalkmanInfo.VOICE_TYPE, BaseDataBindingHolder<ItemWalkmanVoiceConfigBinding>>(
        R.layout.item_walkman_voice_config,
        data
    ) {
        private var selectedPosition: Int? = 0

        init {
            // indexOf returns -1 when the default is null or not in the list, and max turns that
            // into 0, so the first item is highlighted. A null list also gives 0.
            selectedPosition = max(0, data?.indexOf(defaultVoice) ?: 0)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(
            holder: BaseDataBindingHolder<ItemWalkmanVoiceConfigBinding>,
            item: WalkmanInfo.VOICE_TYPE
        ) {
            holder.dataBinding?.apply {
                ivImg.setImageResource(item.resId)
                tvTitle.setText(item.title)
                // Only the row whose position equals selectedPosition is bound as selected.
                selectItem = holder.absoluteAdapterPosition == selectedPosition

                // Reports the item, moves the selection to this row, then rebinds every row so the
                // old highlight clears.
                root.setOnClickListener{
                    selectListener?.invoke(item)
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyDataSetChanged()
                }
                // Forces the binding to apply now, so the row shows its new image, title and
                // selection state right away.
                executePendingBindings()
            }
        }
    }

    /**
     * Follows the same selection pattern as VoiceSelectAdapter, but for player modes, and also
     * binds a description.
     */
    class ModeSelectAdapter(
        data: MutableList<WalkmanInfo.PLAYER_MODE>?,
        defaultMode: WalkmanInfo.PLAYER_MODE?,
        private val selectListener: ((WalkmanInfo.PLAYER_MODE) -> Unit)? = null

    ) : BaseQuickAdapter<WalkmanInfo.PLAYER_MODE, BaseDataBindingHolder<ItemWalkmanModeConfigBinding>>(R.layout.item_walkman_mode_config, data) {
        private var selectedPosition: Int? = 0

        init {
            selectedPosition = max(0, data?.indexOf(defaultMode) ?: 0)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseDataBindingHolder<ItemWalkmanModeConfigBinding>, item: WalkmanInfo.PLAYER_MODE) {
            holder.dataBinding?.apply {
                ivImg.setImageResource(item.resId)
                tvDesc.setText(item.title)
                tvTitle.setText(item.title)
                tvDesc.setText(item.desc)
                selectItem = holder.absoluteAdapterPosition == selectedPosition

                root.setOnClickListener{
                    selectListener?.invoke(item)
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyDataSetChanged()
                }
                executePendingBindings()
            }
        }
    }


    /**
     * Serves both the play-count list and the speed list. The defaultMode label is preselected
     * only when it exactly equals one of the strings, and otherwise the first item is preselected.
     */
    class PlayCountAdapter(
        data: MutableList<String>?,
        defaultMode: String?,
        private val selectListener: ((String) -> Unit)? = null,
    ) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemWalkmanCommonConfigBinding>>
        (R.layout.item_walkman_common_config, data) {
        private var selectedPosition: Int? = 0

        init {
            selectedPosition = max(0, data?.indexOf(defaultMode) ?: 0)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseDataBindingHolder<ItemWalkmanCommonConfigBinding>, item: String) {
            holder.dataBinding?.apply {
                tvContent.text = item
                // The highlight follows the row's position, not the string value.
                selectItem = holder.absoluteAdapterPosition == selectedPosition

                root.setOnClickListener{
                    selectListener?.invoke(item)
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyDataSetChanged()
                }
                executePendingBindings()
            }
        }
    }


    /**
     * Receives the four settings when the popup is dismissed. Each setting may be null, and count
     * and speed arrive without their suffixes.
     */
    interface OnSelectItem {
        fun changeConfig(mode: WalkmanInfo.PLAYER_MODE? = null, voiceType: WalkmanInfo.VOICE_TYPE? = null,
                         count: String? = null, speed: String? = null)
    }
}
