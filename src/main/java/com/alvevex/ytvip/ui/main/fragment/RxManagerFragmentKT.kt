/*
 * Base fragment that turns four app-wide events into abstract hooks. createObserver subscribes to
 * each event through one RxManager and sends it to onRefresh, onNetworkError or cancelLogin in the
 * subclass. The subscriptions exist only after the base class has called createObserver. They are
 * cleared in onDestroy.
 */
package com.alvevex.ytvip.ui.main.fragment

import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.app.AppConstant

abstract class RxManagerFragmentKT<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    private val rxManager = RxManager()

    /**
     * requireTabSelect defaults to false, which is what login success passes.
     */
    abstract fun onRefresh(requireTabSelect: Boolean = false)

    abstract fun onNetworkError()

    abstract fun cancelLogin()

    override fun createObserver() {
        rxManager.on<Any>(
            AppConstant.EVENT_LOGIN_SUCCESS
        ) { payload -> handleLoginSuccess(payload) }
        rxManager.on<Any>(
            AppConstant.Event_Refresh_My_Course
        ) { payload -> handleRefreshMyCourse(payload) }
        rxManager.on<Any>(
            AppConstant.EVENT_NETWORK_ERROR
        ) { payload -> handleNetworkError(payload) }
        rxManager.on<Any>(
            AppConstant.EVENT_LOGIN_CANCEL
        ) { payload -> handleLoginCancel(payload) }
    }

    private fun handleLoginSuccess(payload: Any?) {
        // The payload is ignored, so every login success refreshes with requireTabSelect false.
        onRefresh()
    }

    private fun handleRefreshMyCourse(payload: Any?) {
        // A Boolean payload is passed through as it is. Null or any other type becomes false, so
        // true gives onRefresh(true) and "yes" gives onRefresh(false).
        onRefresh(payload as? Boolean ?: false)
    }

    private fun handleNetworkError(payload: Any?) {
        onNetworkError()
    }

    private fun handleLoginCancel(payload: Any?) {
        cancelLogin()
    }

    override fun onDestroy() {
        // Clearing drops the subscriptions made in createObserver, so events stop reaching the
        // hooks once the fragment is destroyed.
        super.onDestroy()
        rxManager.run {
            clear()
        }
    }

}
