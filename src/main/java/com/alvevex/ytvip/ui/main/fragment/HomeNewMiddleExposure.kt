package com.alvevex.ytvip.ui.main.fragment

import android.widget.ImageView
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager

/**
 * The grid advert is captured so every exposed item reports the display style of its lines info.
 */
internal class HomeNewMiddleExposure(
    private val gridAdv: GridAdvBean
) : Function3<ImageView, Int, GridAdvBean.AdvertisingLinesInfoBean, Unit> {
    override fun invoke(
        item: ImageView,
        position: Int,
        data: GridAdvBean.AdvertisingLinesInfoBean
    ) {
        // Each image is registered under its item uuid with 5L and true; the callback reports zone
        // exposure.
        ExposureManager.register(
            item,
            data.uuid,
            data,
            position,
            5L,
            true
        ) { t, zoneIndex ->
            SensorsDataUtil.ZoneExposure(
                middleModule = MyUtils.getMiddleModule(gridAdv.lines_info.display_style),
                zoneIndex = zoneIndex,
                productId = t.redirect_args,
                requestId = TabManager.getCurrentTabName(),
                productName = t.advertising_name,
                productType = t.redirect_tp,
                flowType = t.crowd_id ?: "",
                crowdId = t.crowd_name ?: ""
            )
        }
    }
}
