/*
 * Base fragment that inflates its data binding from the generic binding type rather than from a
 * layout id, and tracks whether a loading dialog is showing. Audio playback follows the fragment's
 * visibility. On resume, subclasses are asked to play through doPlayAudio. On pause, the shared
 * player is paused and audioHasPlay is reset, so the next resume can play again.
 */
package com.alvevex.ytvip.ui.english.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.ext.inflateWithGeneric
import com.alvevex.common.base.arch.fragment.BaseVmFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.ui.english.PlayAudioHelper

abstract class BaseWordVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>(){
    lateinit var mDatabind: DB
    var isLoading = false
    protected var isInitialLoad = true
    protected var audioHasPlay = false

    override fun lazyLoadData() {

    }

    /**
     * Returns 0 because the view comes from the binding inflated in onCreateView, not from a
     * layout resource.
     */
    override fun layoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = inflateWithGeneric(inflater, container, false)
        // Tying the binding to the view lifecycle stops layout LiveData updates once the view is
        // destroyed.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onPause() {
        super.onPause()
        PlayAudioHelper.instance.onPause()
        audioHasPlay = false
    }

    override fun onResume() {
        super.onResume()
        doPlayAudio()
    }

    /**
     * 播放音频
     */
    abstract fun doPlayAudio()

    override fun showLoading(message: String) {
        isLoading = true
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        isLoading = false
        dismissLoadingExt()
    }
}
