/*
 * Fetches a word's dictionary entry through courseService inside the base request helper and hands
 * the result to a callback.
 */
package com.alvevex.ytvip.ui.course.widget

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.service.courseService

class DictionaryViewModel: BaseViewModel() {

    fun getDictionary(word:String, function: (WordBean?) -> Unit) {
        request({
            courseService.getDictionary(word)
        },{
            function.invoke(it)
        },{
            // This path passes null, so callers must treat null as no WordBean.
            function.invoke(null)
        }, false)
    }

}
