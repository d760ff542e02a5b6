package com.alvevex.common.base.arch.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.base.arch.ext.getVmClazz
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

/**
 * Fragment base with a ViewModel of the class given as VM, created in onViewCreated; with
 * supportShareViewModel() it is the host activity's instance. lazyLoadData runs once per view,
 * 300 ms after the first resume, so pages in a ViewPager2 load when first shown.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    @set:JvmName("updateLoading")
    var loading: Boolean = false

    fun isViewModelInitialized(): Boolean = this::mViewModel.isInitialized

    private val handler = Handler(Looper.getMainLooper())

    private var lazyLoadPending = true

    private val lazyLoadTask = Runnable {
        lazyLoadPending = false
        lazyLoadData()
    }

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun createObserver()

    abstract fun showLoading(message: String = "加载中...")

    abstract fun dismissLoading()

    open fun supportShareViewModel(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadPending = true
        val owner = if (supportShareViewModel()) requireActivity() else this
        mViewModel = ViewModelProvider(owner)[getVmClazz<VM>(this)]
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoadPending) {
            handler.removeCallbacks(lazyLoadTask)
            handler.postDelayed(lazyLoadTask, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(lazyLoadTask)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoadTask)
        super.onDestroyView()
    }
}
