/*
 * Holds the user's mark mode (accent plus three boolean settings) in LiveData, loads it from the
 * server through apiService and pushes each change back. Both changeMarkMode overloads rebuild a
 * whole MarkMode from the current value, so fields not being changed fall back to defaults until
 * loadMarkMode has delivered a value.
 */
package com.alvevex.ytvip.event

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.MarkMode
import com.alvevex.ytvip.service.apiService

class AppViewModel : BaseViewModel() {

    private val markModeLiveData = MutableLiveData<MarkMode>()
    /**
     * Exposes the same MutableLiveData instance, so outside observers and writers share the
     * private backing field.
     */
    val markModeResult: MutableLiveData<MarkMode> get() = markModeLiveData

    private fun currentPhonetics(): String = markModeLiveData.value?.phonetics ?: ""

    private fun isWordAutoplayEnabled(): Boolean = markModeLiveData.value?.wordAutoplay ?: false

    private fun isSentenceAutoplayEnabled(): Boolean = markModeLiveData.value?.sentenceAutoplay ?: false

    private fun isWordBookPreviewEnabled(): Boolean = markModeLiveData.value?.wordBookPreview ?: false

    /**
     * Toggles the accent: UK gives USA, while USA, any other string or no loaded value all give
     * UK.
     */
    private fun nextPhonetics(): String = when (markModeLiveData.value?.phonetics) {
        MARK_MODE_UK -> MARK_MODE_USA
        else -> MARK_MODE_UK
    }

    private fun updateMarkMode(
        phonetics: String,
        wordAutoplay: Boolean,
        sentenceAutoplay: Boolean,
        wordBookPreview: Boolean,
    ) {
        val markMode = MarkMode(phonetics, wordAutoplay, sentenceAutoplay, wordBookPreview)
        // The local value is set before the request and both callbacks are empty, so a failed save
        // still leaves the new mode in place locally; setting value needs the main thread.
        markModeLiveData.value = markMode
        request({ apiService.changeMarkMode(markMode) }, {}, {})
    }

    /**
     * With no argument the accent flips; the three flags are copied from the current value, or
     * false if nothing has loaded.
     */
    fun changeMarkMode(targetMode: String? = null) {
        updateMarkMode(
            targetMode ?: nextPhonetics(),
            isWordAutoplayEnabled(),
            isSentenceAutoplayEnabled(),
            isWordBookPreviewEnabled(),
        )
    }

    fun loadMarkMode() {
        request({apiService.loadMarkMode()}, {
            // Replaces the whole local mode with the server's copy.
            markModeResult.value = it
        }, {})

    }

    /**
     * Keeps the current accent, or an empty string before any mode has loaded.
     */
    fun changeMarkMode(wordAutoplay: Boolean,sentenceAutoplay:Boolean,wordBookPreview:Boolean) {
        updateMarkMode(
            currentPhonetics(),
            wordAutoplay,
            sentenceAutoplay,
            wordBookPreview
        )
    }
    companion object {
        const val MARK_MODE_UK = "UK"
        const val MARK_MODE_USA = "USA"
    }

}
