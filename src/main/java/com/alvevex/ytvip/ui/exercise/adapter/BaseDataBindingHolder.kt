/*
 * Wraps an item view in a holder that binds it once, when the holder is created, and keeps the
 * generated binding, nullable as DataBindingUtil.bind declares.
 */
package com.alvevex.ytvip.ui.exercise.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.deprecated.BaseViewHolder

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) :
    BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
