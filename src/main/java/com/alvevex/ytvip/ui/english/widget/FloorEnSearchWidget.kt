/*
 * Binds the floor to a search-bar layout that opens the word search screen when tapped, and tags
 * the bar with an analytics property. All of this happens in fetchData, so each fetch rebinds the
 * floor and replaces the click listener.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.util.AttributeSet
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewFloorEnSearchBinding
import com.alvevex.ytvip.ui.english.activity.ycyl.SearchEnWordActivity
import com.alvevex.ytvip.ui.main.widget.AbsFloorWidget
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap

class FloorEnSearchWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : AbsFloorWidget<ViewFloorEnSearchBinding>(context, attrs) {

    override fun getLayoutRes(): Int {
        return R.layout.view_floor_en_search
    }

    override fun fetchData(resume: Boolean) {
        binding.floorBean = floor

        binding.llSearchLayout.setOnClickListener {
            SearchEnWordActivity.start(context)
        }
        SensorsDataUtil.setViewProperties(binding.llSearchLayout,
                HashMap<String, String>().apply { put("\$element_content", "单词搜索栏") })
    }
}
