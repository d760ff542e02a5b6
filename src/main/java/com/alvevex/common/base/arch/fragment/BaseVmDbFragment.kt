package com.alvevex.common.base.arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.ext.inflateWithGeneric
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt

/**
 * BaseVmFragment whose view is the data binding class given as DB, inflated from that type.
 * Loading uses the app's loading dialog; lazyLoadData does nothing unless overridden.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun layoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = inflateWithGeneric(inflater, container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
