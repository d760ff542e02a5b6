package com.alvevex.common.base.arch.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.ext.inflateWithGeneric
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

/**
 * BaseVmActivity whose content is the data binding class given as DB, inflated from that type.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun layoutId(): Int = 0

    override fun initDataBind(): View? {
        mDatabind = inflateWithGeneric(layoutInflater)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
