/*
 * Any button in the dialog allows geolocation for the stored origin and tells the WebView to
 * remember it, then reports the click to Sensors Data tracking.
 */
package com.syvonix.lib.applet.page.view.webview

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class GrantClickListener(private val grant: GeolocationGrant) : DialogInterface.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface, which: Int) {
        grant.callback.invoke(grant.origin, true, true)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
