/*
 * Data-binding adapters let layouts set stroke colour, background colour, per-corner radii, height
 * and compound-drawable tint on the RoundView widgets and on plain views. Each adapter checks the
 * runtime type of the view and writes the value through that widget's delegate, which holds its
 * drawing attributes. The delegate is null-checked, so a missing delegate or an unmatched view
 * type makes the call do nothing. Radii arrive in dp and are converted to pixels with
 * SizeUtils.dp2px before they reach the delegate.
 */
package com.alvevex.ytvip.ui.binding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.widget.TintableCompoundDrawablesView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.flyco.roundview.RoundFrameLayout
import com.flyco.roundview.RoundLinearLayout
import com.flyco.roundview.RoundRelativeLayout
import com.flyco.roundview.RoundTextView

@BindingAdapter("rvStrokeColor")
fun setRvStrokeColor(view: View, @ColorInt color: Int) {
    // The two if/else pairs test distinct widget classes, so at most one branch across both pairs
    // matches a given view; the background adapter below uses the same pattern.
    if (view is RoundTextView) {
        view.delegate?.strokeColor = color
    } else {
        (view as? RoundFrameLayout)?.delegate?.strokeColor = color
    }
    if (view is RoundLinearLayout) {
        view.delegate?.strokeColor = color
    } else {
        (view as? RoundRelativeLayout)?.delegate?.strokeColor = color
    }
}

@BindingAdapter("rvBackgroundColor")
fun setRvBackgroundColor(view: View, @ColorInt color: Int) {
    if (view is RoundTextView) {
        view.delegate?.backgroundColor = color
    } else {
        (view as? RoundFrameLayout)?.delegate?.backgroundColor = color
    }
    if (view is RoundLinearLayout) {
        view.delegate?.backgroundColor = color
    } else {
        (view as? RoundRelativeLayout)?.delegate?.backgroundColor = color
    }
}

@BindingAdapter("rvCornerRadiusBL")
fun setRvCornerRadiusBL(view: View, cornerRadius: Int) {
    // Radius is given in dp: a value of 8 on a screen of density 3 becomes 24 pixels for the
    // bottom-left corner.
    if (view is RoundFrameLayout) {
        view.delegate?.setCornerRadius_BL(SizeUtils.dp2px(cornerRadius.toFloat()))
    }
    if (view is RoundLinearLayout) {
        view.delegate?.setCornerRadius_BL(SizeUtils.dp2px(cornerRadius.toFloat()))
    } else {
        (view as? RoundRelativeLayout)?.delegate?.setCornerRadius_BL(
            SizeUtils.dp2px(cornerRadius.toFloat())
        )
    }
}

@BindingAdapter("rvCornerRadiusBR")
fun setRvCornerRadiusBR(view: View, cornerRadius: Int) {
    if (view is RoundFrameLayout) {
        view.delegate?.setCornerRadius_BR(SizeUtils.dp2px(cornerRadius.toFloat()))
    }
    if (view is RoundRelativeLayout) {
        view.delegate?.setCornerRadius_BR(SizeUtils.dp2px(cornerRadius.toFloat()))
    } else {
        (view as? RoundLinearLayout)?.delegate?.setCornerRadius_BR(
            SizeUtils.dp2px(cornerRadius.toFloat())
        )
    }
}

@BindingAdapter("rvCornerRadiusTL")
fun setRvCornerRadiusTL(view: View, cornerRadius: Int) {
    if (view is RoundFrameLayout) {
        view.delegate?.setCornerRadius_TL(SizeUtils.dp2px(cornerRadius.toFloat()))
    }
}

@BindingAdapter("rvCornerRadiusTR")
fun setRvCornerRadiusTR(view: View, cornerRadius: Int) {
    if (view is RoundFrameLayout) {
        view.delegate?.setCornerRadius_TR(SizeUtils.dp2px(cornerRadius.toFloat()))
    }
}

@BindingAdapter("dynamicHeight")
fun setDynamicHeight(view: View, height: Int) {
    val params = view.layoutParams
    params?.height = height.toPx()
    // Reassigning the params, even the same object, makes the view request a new layout, and that
    // is what applies the changed height.
    view.layoutParams = params

}

@BindingAdapter("drawableTint")
@SuppressLint("UseCompatTextViewDrawableApis")
fun setDrawableTint(view: RoundTextView, @ColorInt color: Int) {
    val colorList = ColorStateList.valueOf(color)
    // compoundDrawableTintList is available on TextView from API 23; below that level the tint
    // goes through the AndroidX TintableCompoundDrawablesView interface instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.compoundDrawableTintList = colorList
    } else {
        (view as TintableCompoundDrawablesView).supportCompoundDrawablesTintList = colorList
    }
}
