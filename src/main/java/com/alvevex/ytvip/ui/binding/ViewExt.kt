/*
 * Short extensions that set a view's visibility, JvmName-renamed top-level wrappers that give Java
 * callers distinct names for them, and a fake-bold toggle for TextView.
 */
package com.alvevex.ytvip.ui.binding

import android.view.View
import android.widget.TextView

fun View.gone() {
    this.visibility = View.GONE
}


/**
 * 显示 view
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.isVisible():Boolean{
    return this.visibility==View.VISIBLE
}

/**
 * 隐藏 view
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 设置隐藏或显示 view
 */
fun View.setGone(visible: Boolean){
    if (visible){
        this.visible()
    }else{
        this.gone()
    }
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

@JvmName("setGoneView")
fun setGone(view: View, visible: Boolean) = view.setGone(visible)

fun TextView.fakeBold(isFakeBoldText:Boolean? = false){
    // Only an explicit true turns fake bold on; the default false and a null argument both turn it
    // off.
    paint.isFakeBoldText = isFakeBoldText==true
}
