/*
 * Shows a senior's related resources in a vertical list, with a "more" link that opens the full
 * list. setData stores the senior id, toggles the link and replaces the list contents. Tapping an
 * item opens that resource by id, and the link opens the list screen for the stored id.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SeniorDetailBean
import com.alvevex.ytvip.databinding.WidgetSeniorZiliaoBinding
import com.alvevex.ytvip.ui.main.activity.SeniorZiliaoActivity
import com.alvevex.ytvip.ui.main.activity.SeniorZiliaoListActivity
import com.alvevex.ytvip.ui.main.adapter.SeniorZiliaoAdapter

/**
 * 相关资料列表
 */
class WidgetSeniorZiliao @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSeniorZiliaoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_senior_ziliao,
            this,
            true
        )
    /**
     * Assigned once in init, so it is never null after construction.
     */
    private var adapter: SeniorZiliaoAdapter? = null

    /**
     * Stays null until setData gets a bean, so a tap on "more" before that passes null.
     */
    private var seniorId: Int? = null

    init {
        adapter = SeniorZiliaoAdapter()
        binding.rcvSeniorZiliao.layoutManager = LinearLayoutManager(context)
        binding.rcvSeniorZiliao.adapter = adapter
        adapter?.setOnItemClickListener { adapter, _, i ->
            val resource = adapter.data[i] as SeniorDetailBean.Resource
            resource.id?.let {
                SeniorZiliaoActivity.startAction(
                    context,
                    it.toInt()
                )
            }
        }

        binding.tvZiliaoMore.setOnClickListener {
            SeniorZiliaoListActivity.startAction(context, seniorId)
        }
    }

    fun setData(bean: SeniorDetailBean?) {
        // A null bean leaves the current list, link and senior id unchanged.
        if (bean == null) {
            return
        }

        // The link shows only when the total is above 3; a total of 4 shows it, a total of 3 hides
        // it.
        binding.tvZiliaoMore.visibility = if (bean.resource_total_count > 3) VISIBLE else GONE

        val resources = bean.resources
        this.seniorId = bean.id
        // A null resource list is passed through as null.
        adapter?.setNewInstance(resources?.toMutableList())

    }

}
