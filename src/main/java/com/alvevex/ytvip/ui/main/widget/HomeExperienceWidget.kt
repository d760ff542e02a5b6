/*
 * Shows a horizontal row of experience classes, or hides itself when there are none. Each setData
 * call rebinds the click on tvExperienceMore, sets a fresh horizontal layout manager and replaces
 * the adapter, so repeated calls rebuild the list rather than update it. Both the header link and
 * the optional trailing card open ExperienceListActivity.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ExperienceBean
import com.alvevex.ytvip.databinding.LayoutWidgetExperienceClassBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.activity.ExperienceListActivity
import com.alvevex.ytvip.ui.main.adapter.ExperienceAdapter

class HomeExperienceWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutWidgetExperienceClassBinding

    init {
        gone(this)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_widget_experience_class, this, true
        )
    }

    /**
     * Null or empty data hides the widget and leaves the previous adapter in place.
     */
    fun setData(data: List<ExperienceBean>?) {
        if (data.isNullOrEmpty()) {
            gone(this)
            return
        }
        visible(this)
        binding.tvExperienceMore.setOnClickListener {
            ExperienceListActivity.start(context)
        }
        binding.rcvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The adapter gets its own mutable copy of data, so it never holds the caller's list.
        val mAdapter = ExperienceAdapter(data.toMutableList(), R.layout.item_experience_class)
        // With three or more items, a trailing more card is added after them and opens the same
        // list screen as tvExperienceMore. With one or two items there is no footer.
        if (data.size >= 3) {
            val footer = LayoutInflater.from(context).inflate(
                    R.layout.item_experience_class_more, binding.rcvContent, false
            )
            footer.setOnClickListener {
                ExperienceListActivity.start(context)
            }
            mAdapter.addFooterView(footer, -1, LinearLayout.HORIZONTAL)
        }
        binding.rcvContent.adapter = mAdapter
    }
}
