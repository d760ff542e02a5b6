/*
 * Shows an English floor with two tabs whose choice is persisted in SPUtils, with the first tab as
 * the default. Each tab change (left click, right click or optType) writes that flag and then
 * calls bindFloor again, which rereads it and restyles the tabs, padding and content. The content
 * shows a book recite or a Ycyl view, chosen by the type in the selected tab's attrs, and
 * fetchData binds the floor and queues a guide popup once per process.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.util.AttributeSet
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.GuidePopupManager
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.databinding.ViewFloorEnglishParentBinding
import com.alvevex.ytvip.widget.dialog.GuidePopup

class FloorEnglishWidgetParent(
    context: Context,
    attrs: AttributeSet? = null
) : AbsFloorWidget<ViewFloorEnglishParentBinding>(context, attrs), FloorEnglishClickProxyParent {

    companion object {
        /** 指引控制符 */
        @Volatile
        private var guideShown = true
    }

    override fun getLayoutRes() = R.layout.view_floor_english_parent

    private fun bindFloor(bean: FloorBean?) {
        // Defaults to true when nothing is stored, so the left tab is selected on first use.
        val isFirstSelected = SPUtils.getInstance()
            .getBoolean(AppConstant.FLOOR_EN_WORD_SELECTED_IS_FIRST, true)
        binding.floorInfo = bean
        binding.isFirstSelected = isFirstSelected
        // The selected tab's text is 17sp and the other tab's is 14sp.
        binding.tvTab1.textSize = if (isFirstSelected) 17f else 14f
        binding.tvTab2.textSize = if (isFirstSelected) 14f else 17f
        updatePadding(isFirstSelected)
        showReciteLayout(isFirstSelected, bean)
        SensorsDataUtil.setViewProperties(
            binding.llRight,
            HashMap<String, String?>().apply {
                put("\$element_content", floor?.h5_tool_info?.custom_attrs?.right_attrs?.tab_title)
            }
        )
        SensorsDataUtil.setViewProperties(
            binding.llLeft,
            HashMap<String, String?>().apply {
                put("\$element_content", floor?.h5_tool_info?.custom_attrs?.left_attrs?.tab_title)
            }
        )
        // Listeners are set again on each bind, so the captured isFirstSelected always matches the
        // current state; the right click writes false and rebinds even when the right tab is
        // already selected.
        binding.llRight.setOnClickListener {
            fun onRightClick() {
                SPUtils.getInstance().put(AppConstant.FLOOR_EN_WORD_SELECTED_IS_FIRST, false)
                bindFloor(floor)
            }

            onRightClick()

        }
        binding.llLeft.setOnClickListener {
            fun onLeftClick() {
                // Rebinds only when the right tab is currently selected.
                if (!isFirstSelected) {
                    SPUtils.getInstance().put(AppConstant.FLOOR_EN_WORD_SELECTED_IS_FIRST, true)
                    bindFloor(floor)
                }
            }

            onLeftClick()

        }
    }

    private fun showReciteLayout(isFirstSelected: Boolean, bean: FloorBean?) {
        // Holds the selected tab's attrs whatever its name says; for example, isFirstSelected
        // false with right_attrs.type "2" shows only the Ycyl layout.
        val leftAttr =
            if (isFirstSelected) {
                bean?.h5_tool_info?.custom_attrs?.left_attrs
            } else {
                bean?.h5_tool_info?.custom_attrs?.right_attrs
            }
        // Both flags are cleared first so at most one layout shows, and a null or unknown type
        // hides both.
        binding.showBookRecite = false
        binding.showYcylRecite = false
        when (leftAttr?.type) {
            "1" -> {
                binding.showBookRecite = true
                binding.llEnNormalLayout.fetchData(viewModel, leftAttr)
            }
            "2" -> {
                binding.showYcylRecite = true
                binding.llYcylLayout.initView(viewModel, bean?.b_course_id ?: "")
            }

        }
    }

    private fun updatePadding(isFirstSelected: Boolean) {
        // The selected tab gets 10dp of top padding and the other gets 12dp, which raises the
        // selected one by 2dp.
        val topLeft = if (isFirstSelected) 10f else 12f
        val topRight = if (isFirstSelected) 12f else 10f
        binding.llLeft.setPadding(0, DisplayUtil.dip2px(topLeft), 0, 0)
        binding.llRight.setPadding(0, DisplayUtil.dip2px(topRight), 0, 0)
    }

    override fun fetchData(resume: Boolean) {
        bindFloor(floor)
        if (guideShown) {
            guideShown = false
            GuidePopupManager.addPopup(
                GuidePopup.Builder.with(context)
                    .tag("EXERCISE_GUIDE_EN")
                    .addImage(R.mipmap.ic_guide_en_one,R.mipmap.ic_guide_en_two)
                    .create()
            )
        }
    }

    /**
     * Switches tabs from outside through the same write-then-rebind path as the clicks.
     */
    override fun optType(isFirstTab: Boolean) {
        SPUtils.getInstance().put(AppConstant.FLOOR_EN_WORD_SELECTED_IS_FIRST, isFirstTab)
        bindFloor(floor)
    }
}
