/*
 * Extends the walkman view model with a LiveData holding the current vocabulary word bean, which
 * may be null.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

import androidx.lifecycle.MutableLiveData

import com.alvevex.ytvip.bean.exercise.words.VocabWordBean

class WalkmanSubViewModel : WalkmanViewModel() {
    val vocabWordBean = MutableLiveData<VocabWordBean?>()
}
