/*
 * Shows a full-screen entrance guide. Tapping its start button hides the guide layer and runs a
 * countdown on the timer label, which dismisses the popup when it ends. countDownCoroutines builds
 * a flow counting from count down to 0 and launches it in the given scope, with beforeStart,
 * onTick and onFinish wired around it.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.EntrancePopLayoutBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.utils.OnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EntranceGuidPopWindow(
    context: Context

) : FullScreenPopupView(context) {

    private lateinit var binding: EntrancePopLayoutBinding
    private var countDownJob: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.entrance_pop_layout
    }


    override fun onCreate() {
        super.onCreate()
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() = with(contentView) {
        // The binding is made in onCreate and throws if the content view has no data binding. The
        // countdown reads it later.
        this@EntranceGuidPopWindow.binding = DataBindingUtil.bind(this)!!
        binding.statusPadding.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.apply {
            tvStart.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    clGuid.gone()
                    startCountDown()
                }
            })
        }
    }

    private fun startCountDown() {
        // Count 2 emits 2, 1, 0, and the label shows each value plus one, reading 3, 2, 1 before
        // onFinish dismisses.
        countDownJob = countDownCoroutines(
            2,
            this.lifecycleScope,
            { binding.tvCountDown.text = (it + 1).toString() },
            {},
            { dismiss() }
        )
    }


}

// Emits count, count - 1, ..., 0 on the main thread, one value per second
fun countDownCoroutines(
    count: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    beforeStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // The delay also follows the last value, so onFinish comes about count + 1 seconds after
        // the start, which is 3 s here.
        for (i in count downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
        .onStart { beforeStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick.invoke(it) }
        .launchIn(scope)
}
