package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alvevex.ytvip.bean.DefaultHeaderBean
import com.alvevex.ytvip.databinding.WidgetDefaultHeaderImagsBinding
import com.alvevex.ytvip.ui.main.adapter.DefaultHeaderAdapter
import com.alvevex.ytvip.utils.ICallBack1

/**
 * 默认头像选择：展示一组头像，点击后回传所选头像的地址
 */
class DefaultHeaderWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = WidgetDefaultHeaderImagsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = DefaultHeaderAdapter(mutableListOf())
    private var callback: ICallBack1<String>? = null

    init {
        binding.rcvDefaultHeader.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.rcvDefaultHeader.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            adapter.data.forEach { it.isSelect = it === item }
            adapter.notifyDataSetChanged()
            callback?.todo(item.url)
        }
    }

    fun setData(list: List<DefaultHeaderBean>?, callback: ICallBack1<String>?) {
        this.callback = callback
        adapter.setNewInstance(list?.toMutableList())
    }

    private companion object {
        const val SPAN_COUNT = 4
    }
}
