/*
 * Binds each middle-grid advertising image to exposure tracking. Each call registers one image
 * view with ExposureManager under the item's uuid and position, and the exposure callback reports
 * a zone exposure built from the item, the grid's display style and the current tab name.
 */
package com.alvevex.ytvip.ui.main.fragment

import android.widget.ImageView
import com.alvevex.ytvip.bean.GridAdvBean
import com.alvevex.ytvip.utils.ExposureManager
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.TabManager

internal class HomeNewMiddleExposure(
    private val gridAdv: GridAdvBean
) : Function3<ImageView, Int, GridAdvBean.AdvertisingLinesInfoBean, Unit> {
    override fun invoke(
        item: ImageView,
        position: Int,
        data: GridAdvBean.AdvertisingLinesInfoBean
    ) {
        // When exposure fires, the index supplied by the manager is reported as position_index,
        // and a null crowd id or crowd name is sent as an empty string.
        ExposureManager.register(
            item,
            data.uuid,
            data,
            position,
            5L,
            true
        ) { t, zoneIndex ->
            SensorsDataUtil.ZoneExposure(
                module = MyUtils.getMiddleModule(gridAdv.lines_info.display_style),
                position_index = zoneIndex,
                position_content = t.redirect_args,
                subject_navigation = TabManager.currentTabName,
                zone_name = t.advertising_name,
                target_type = t.redirect_tp,
                crowd_id = t.crowd_id ?: "",
                crowd_name = t.crowd_name ?: ""
            )
        }
    }
}
