/*
 * Shows a bottom popup of pronunciation and autoplay settings that is data-bound to the app-wide
 * view model taken from AppApplication. Each switch or radio button sends a new mark mode to that
 * view model, and markModeResult carries the change back to the layout. Toggles build their
 * request from the current LiveData value, so only the clicked flag changes. The popup follows
 * markModeResult only while its content view is attached to a window.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppApplication
import com.alvevex.ytvip.bean.exercise.MarkMode
import com.alvevex.ytvip.databinding.PopupBottomWordSettingBinding
import com.alvevex.ytvip.ui.english.appViewModel
import razerdp.basepopup.BasePopupWindow

class EnVoiceSettingPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Shared through the application object, so every popup instance reads and writes the same
     * mark-mode state.
     */
    private val viewModel = (context.applicationContext as AppApplication).appViewModel

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setBackground(null)
        // Binding happens after the base class has created contentView from onCreateContentView,
        // so the layout's views are available here.
        DataBindingUtil.bind<PopupBottomWordSettingBinding>(contentView)?.apply {
            phoneticsViewModel = viewModel
            emptyView.setOnClickListener { dismiss() }
            ivDialogClose.setOnClickListener { dismiss() }
            // Flips only this flag; the other two keep their current values through
            // applyMarkMode's defaults.
            switchWordSoundMark.setOnClickListener { applyMarkMode(wordAutoplay = !isWordAutoplay()) }
            switchExampleSound.setOnClickListener { applyMarkMode(sentenceAutoplay = !isSentenceAutoplay()) }
            // Uses the String overload of changeMarkMode to choose the accent, separate from the
            // three autoplay and preview flags.
            rbWordEn.setOnClickListener { viewModel.changeMarkMode("UK") }
            rbWordUsa.setOnClickListener { viewModel.changeMarkMode("USA") }
            switchWordPreview.setOnClickListener { applyMarkMode(wordBookPreview = !isWordBookPreview()) }
            val markModeObserver = Observer<MarkMode?> { bindMarkMode(this, it) }
            contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Casts the popup's context to AppCompatActivity for use as lifecycle owner,
                    // so any other context type throws here.
                    viewModel.markModeResult.observe(context as AppCompatActivity, markModeObserver)
                }

                // Removing the observer on detach means updates stop reaching the binding once the
                // popup is no longer on screen.
                override fun onViewDetachedFromWindow(v: View) {
                    viewModel.markModeResult.removeObserver(markModeObserver)
                }
            })
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_word_setting)
    }

    private fun bindMarkMode(binding: PopupBottomWordSettingBinding, markMode: MarkMode?) {
        binding.phoneticsViewModel = viewModel
    }

    /**
     * Each default reads the live value, so a call with one argument resends the rest unchanged.
     * For example, with (true, false, true) stored, clicking switchExampleSound sends (true, true,
     * true).
     */
    private fun applyMarkMode(
        wordAutoplay: Boolean = isWordAutoplay(),
        sentenceAutoplay: Boolean = isSentenceAutoplay(),
        wordBookPreview: Boolean = isWordBookPreview()
    ) {
        viewModel.changeMarkMode(wordAutoplay, sentenceAutoplay, wordBookPreview)
    }

    private fun isWordAutoplay(): Boolean {
        // A null markModeResult value counts as false for this flag and for the two getters below.
        return viewModel.markModeResult.value?.wordAutoplay ?: false
    }

    private fun isSentenceAutoplay(): Boolean {
        return viewModel.markModeResult.value?.sentenceAutoplay ?: false
    }

    private fun isWordBookPreview(): Boolean {
        return viewModel.markModeResult.value?.wordBookPreview ?: false
    }
}
