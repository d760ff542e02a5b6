/*
 * Data-binding adapters that let layout XML show or hide a view through the ViewExt helpers, and
 * attach a position_content property to a view through SensorsDataUtil; a null flag hides the view
 * just like false.
 */
package com.alvevex.ytvip.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.alvevex.ytvip.utils.SensorsDataUtil

@BindingAdapter("setGone")
fun View.setGone(visible:Boolean?){
    if (visible==true){
        visible()
    }else{
        gone()
    }
}

@BindingAdapter("setInvisible")
fun View.setInvisible(visible:Boolean?){
    if (visible==true){
        visible()
    }else{
        invisible()
    }
}


@BindingAdapter("setViewPropPositionContent")
fun View.setViewPropPositionContent(
    content: String?,
) {
    SensorsDataUtil.setViewProperties(
        this,
        mutableMapOf<String, String?>("position_content" to content)
    )
}
