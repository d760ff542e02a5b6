package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestConfigResponse
import com.alvevex.ytvip.databinding.PopupSpecialTestConfigBinding
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectKTAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * Special test settings: one answer mode and one question range, preselected from config. The
 * action button hands the picks to onConfirm, which dismisses the popup once they are saved.
 */
class SpecialTestConfigPopup(
    context: Context,
    config: SpecialTestConfigResponse,
    private val onConfirm: (
        popup: SpecialTestConfigPopup,
        mode: SpecialTestConfigResponse.Mode,
        layer: SpecialTestConfigResponse.Layer
    ) -> Unit
) : BasePopupWindow(context) {

    private class Option<T>(val value: T, private val label: String) : SelectSubjectKTAdapter.ISelect {
        override fun id(): String = value.toString()

        override fun getSelectName(): String = label
    }

    private val binding: PopupSpecialTestConfigBinding? = DataBindingUtil.bind(contentView)

    private val modeAdapter = SelectSubjectKTAdapter<Option<SpecialTestConfigResponse.Mode>>()

    private val layerAdapter = SelectSubjectKTAdapter<Option<SpecialTestConfigResponse.Layer>>()

    init {
        setPopupGravity(Gravity.BOTTOM)
        val modes = SpecialTestConfigResponse.Mode.values().map { Option(it, modeLabel(it)) }
        val layers = SpecialTestConfigResponse.Layer.values().map { Option(it, layerLabel(it)) }
        modeAdapter.setNewData(modes)
        layerAdapter.setNewData(layers)
        modes.firstOrNull { it.value == config.mode }?.let { modeAdapter.selectItem.add(it) }
        layers.firstOrNull { it.value == config.layer }?.let { layerAdapter.selectItem.add(it) }
        binding?.rcvMode?.layoutManager = GridLayoutManager(context, 2)
        binding?.rcvMode?.adapter = modeAdapter
        binding?.rcvRange?.layoutManager = GridLayoutManager(context, 3)
        binding?.rcvRange?.adapter = layerAdapter
        binding?.ivDialogClose?.setOnClickListener { dismiss() }
        binding?.tvAction?.setOnClickListener {
            val mode = modeAdapter.selectItem.firstOrNull()?.value ?: return@setOnClickListener
            val layer = layerAdapter.selectItem.firstOrNull()?.value ?: return@setOnClickListener
            onConfirm(this, mode, layer)
        }
    }

    private fun modeLabel(mode: SpecialTestConfigResponse.Mode): String = when (mode) {
        SpecialTestConfigResponse.Mode.practice -> "练习模式"
        SpecialTestConfigResponse.Mode.analysis -> "背题模式"
    }

    private fun layerLabel(layer: SpecialTestConfigResponse.Layer): String = when (layer) {
        SpecialTestConfigResponse.Layer.all -> "全部"
        SpecialTestConfigResponse.Layer.required -> "必考"
        SpecialTestConfigResponse.Layer.unrequired -> "非必考"
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_special_test_config)
    }
}
