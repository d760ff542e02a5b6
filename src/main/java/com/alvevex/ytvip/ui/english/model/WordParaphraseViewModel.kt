/*
 * Exposes one observable Int, globalMode, with no initial value set.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

class WordParaphraseViewModel : BaseViewModel() {
    val globalMode = MutableLiveData<Int>()

}
