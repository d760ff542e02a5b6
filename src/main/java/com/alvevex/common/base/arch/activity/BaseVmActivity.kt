package com.alvevex.common.base.arch.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.R
import com.alvevex.common.base.arch.ext.getVmClazz
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity base with a ViewModel of the class given as VM, created in onCreate. The ViewModel's
 * loading events open and close the loading dialog through showLoading and dismissLoading.
 * Order in onCreate: content view, ViewModel, status bar, initView, createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "加载中...")

    abstract fun dismissLoading()

    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = initDataBind()
        if (content != null) {
            setContentView(content)
        } else {
            setContentView(layoutId())
        }
        mViewModel = ViewModelProvider(this)[getVmClazz<VM>(this)]
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initStatusBar()
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * A content view built by a subclass, used instead of layoutId when not null.
     */
    protected open fun initDataBind(): View? = null

    /**
     * White status bar with dark text; the content starts below it.
     */
    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
