/*
 * Lays out one horizontal row of image ads in one of three arrangements, chosen by display_style.
 * setAds stores the click and exposure callbacks, clears the row and inflates the matching layout
 * through addAdViews. addAdViews binds each ad to the ImageView named ad_image_ plus its index.
 * This widget handles neither clicks nor exposure itself; it reports both to the caller with the
 * ad's index and bean.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.utils.ICallBack2
import unnamed.toPx

class MiddleAdNewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        setPadding(
            12.toPx(), 10.toPx(), 12.toPx(), 10.toPx()
        )
    }

    private fun addAdViews(layoutResId: Int, list: List<GridAdvBean.AdvertisingLinesInfoBean>) {
        val inflater = LayoutInflater.from(context)
        val adView = inflater.inflate(layoutResId, this, false)
        // No item limit is applied here. Items beyond the layout's ad_image slots find no view, so
        // they get neither a click handler nor an exposure report.
        list.forEachIndexed { index, adBean ->
            val imageView = adView.findViewById<ImageView>(
                resources.getIdentifier(
                    "ad_image_$index", "id", context.packageName
                )
            )
            ImageLoaderUtils.display(
                context,
                imageView, adBean.image, true
            )
            imageView?.setOnClickListener {
                sensorCallback?.todo(index, adBean)
            }
            // Exposure is reported as soon as the image is bound, not when it actually appears on
            // screen.
            imageView?.let {
                exposureCallback?.invoke(it, index, adBean)
            }

        }
        addView(adView)
    }


    private var sensorCallback: ICallBack2<Int, GridAdvBean.AdvertisingLinesInfoBean>? = null
    private var exposureCallback: ((ImageView, Int, GridAdvBean.AdvertisingLinesInfoBean) -> Unit)? =
        null

    fun setAds(
        advBean: GridAdvBean.LineInfo?,
        sensorCallback: ICallBack2<Int, GridAdvBean.AdvertisingLinesInfoBean>,
        exposureCallback: ((ImageView, Int, GridAdvBean.AdvertisingLinesInfoBean) -> Unit)? = null
    ) {
        this.sensorCallback = sensorCallback
        this.exposureCallback = exposureCallback
        // The callbacks are stored before the views are cleared, so even an early return replaces
        // the previous callbacks.
        removeAllViews()
        // Null or empty input leaves the row empty but does not change its visibility; a
        // display_style other than 1 to 3 also adds nothing.
        if (advBean == null || advBean.advertising_lines_info.isNullOrEmpty()) {
            return
        }
        when (advBean.display_style) {
            1 -> addAdViews(
                R.layout.layout_ad_two, advBean.advertising_lines_info
            )
            2 -> addAdViews(
                R.layout.layout_ad_right_two, advBean.advertising_lines_info
            )
            3 -> addAdViews(
                R.layout.layout_ad_left_two, advBean.advertising_lines_info
            )
        }
    }
}
