/*
 * Shows a row of advertising images in a horizontal LinearLayout and picks the row layout from the
 * line's display style. setAds stores the click callback, clears the old children and inflates one
 * layout group for styles 1 to 3. addAdViews then binds each ad, by list position, to the
 * ImageView named ad_image_<index> in that group. A tap on an image passes the index and the ad to
 * the stored callback.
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

class MiddleAdWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on every setAds call, so listeners attached earlier read the newest callback when
     * tapped.
     */
    private var adCallback: ICallBack2<Int,GridAdvBean.AdvertisingLinesInfoBean>? = null

    init {
        orientation = HORIZONTAL
    }

    private fun addAdViews(layoutId: Int, ads: List<GridAdvBean.AdvertisingLinesInfoBean>) {
        val inflater = LayoutInflater.from(context)
        val group = inflater.inflate(layoutId, this, false)
        ads.forEachIndexed { index, ad ->
            val imageViewId = resources.getIdentifier("ad_image_$index", "id", context.packageName)
            val imageView = group.findViewById<ImageView>(imageViewId)
            ImageLoaderUtils.display(context, imageView, ad.image, true)
            imageView?.setOnClickListener {
                adCallback?.todo(index,ad)
            }

        }
        addView(group)
    }

    fun setAds(advBean: GridAdvBean.LineInfo?, sensorCallback: ICallBack2<Int,GridAdvBean.AdvertisingLinesInfoBean>) {
        this.adCallback = sensorCallback
        // Clearing first makes each call replace the row instead of adding to it. A null bean, an
        // empty list or any display_style other than 1, 2 or 3 leaves the widget empty.
        this.removeAllViews()
        advBean?.apply {
            if (!this.advertising_lines_info.isNullOrEmpty()) {
                if (advBean.display_style == 1) {
                    addAdViews(R.layout.layout_ad_two, this.advertising_lines_info)
                } else if (advBean.display_style == 2) {
                    addAdViews(R.layout.layout_ad_right_two, this.advertising_lines_info)
                } else if (advBean.display_style == 3) {
                    addAdViews(R.layout.layout_ad_left_two, this.advertising_lines_info)
                }

            }
        }

    }

}
