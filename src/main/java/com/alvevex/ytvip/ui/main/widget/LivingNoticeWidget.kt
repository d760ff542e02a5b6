/*
 * Shows one permission row: an icon and a name read from the LiveNoticeItem XML attributes, plus
 * an optional action button whose label, colours and enabled state show whether the permission is
 * granted. The button's click listener is set once in init. At click time it forwards to whatever
 * iCallBack1 holds, so setData can replace that callback later without rebinding the listener.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemLiveNoticePermissionBinding
import com.alvevex.ytvip.utils.ICallBack1

class LivingNoticeWidget(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Read by the init click listener on every click, so a null value makes a click do nothing.
     */
    var iCallBack1: ICallBack1<Any>? = null
    var databinding: ItemLiveNoticePermissionBinding? = null
    //是否显示操作按钮
    var is_show_action = false
    //左侧图标，名称
    var img_src: Drawable? = null
    var item_name: String? = null
    init {
        // Inflated with attachToRoot set to true, so the row's views become children of this
        // LinearLayout itself.
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_live_notice_permission,
            this,
            true
        )
        // The TypedArray is recycled once its values are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LiveNoticeItem)
        // styleable indices: 0 = icon, 1 = show action flag, 2 = name
        is_show_action = ta.getBoolean(1, false)
        img_src = ta.getDrawable(0)
        item_name = ta.getString(2)
        ta.recycle()
        databinding?.tvName?.setText(item_name)

        databinding?.ivLogo?.setImageDrawable(img_src)

        // Only the XML flag sets this visibility; setData changes the button's text and state but
        // never shows or hides it.
        databinding?.tvGetPermission?.visibility =   if (!is_show_action) GONE else VISIBLE
        databinding?.tvGetPermission?.setOnClickListener {
            iCallBack1?.todo("")
        }
    }


    /**
     * A null callback also removes the click listener and makes the button neither clickable nor
     * focusable. A granted permission disables the button and gives it the border colour;
     * otherwise it is enabled with the theme colour and the translucent theme background.
     */
    fun setData(isPermission: Boolean, iCallBack1: ICallBack1<Any>?) {
        this@LivingNoticeWidget.iCallBack1 = iCallBack1
        if (iCallBack1 == null) {
            databinding?.tvGetPermission?.setOnClickListener(null)
            with(databinding?.tvGetPermission) {
                this?.isClickable = false
                this?.isFocusable = false
            }
        }
        if (isPermission) {
            databinding?.tvGetPermission?.text = "已授权"
            databinding?.tvGetPermission?.setTextColor(ContextCompat.getColor(context, R.color.color_border))
            databinding?.tvGetPermission?.isEnabled = false
            databinding?.tvGetPermission?.setBackgroundResource(R.drawable.shape_solid_bg_r4)
        } else {
            databinding?.tvGetPermission?.text = "去授权"
            databinding?.tvGetPermission?.setTextColor( ContextCompat.getColor(context, R.color.color_theme))
            databinding?.tvGetPermission?.isEnabled = true
            databinding?.tvGetPermission?.setBackgroundResource(R.drawable.shape_solid_theme_trans6_r4)
        }
    }
}
