package com.alvevex.ytvip.widget.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.deprecated.BaseQuickAdapter
import com.chad.library.adapter.deprecated.BaseViewHolder

/**
 * BaseQuickAdapter over a data-binding item layout whose rows are filled by a lambda given the
 * holder (with its binding), the item and its position.
 */
open class BaseQuickDBAdapter<T, DB : ViewDataBinding>(
    @LayoutRes layoutResId: Int,
    data: List<T>? = null,
    private val binder: (DBViewHolder<DB>, T?, Int) -> Unit
) : BaseQuickAdapter<T, BaseQuickDBAdapter.DBViewHolder<DB>>(layoutResId, data) {

    class DBViewHolder<DB : ViewDataBinding>(view: View) : BaseViewHolder(view) {
        val binding: DB = DataBindingUtil.bind(view)!!
    }

    /**
     * The view shown while the list is empty.
     */
    @set:JvmName("setEmptyContentView")
    @get:JvmName("getEmptyContentView")
    var emptyView: View? = null
        set(value) {
            field = value
            value?.let { setEmptyView(it) }
        }

    override fun createBaseViewHolder(view: View): DBViewHolder<DB> = DBViewHolder(view)

    override fun convert(helper: DBViewHolder<DB>, item: T) {
        binder(helper, item, helper.adapterPosition - headerLayoutCount)
    }
}
