/*
 * Statistics record in the "download" category whose event is set at construction, e.g.
 * EVENT_MIGRATE_2_19.
 */
package com.easefun.polyvsdk.vo.log

class PLVStatisticsLocalVideoMigrate(event: String) : PolyvStatisticsBase("download") {
    init {
        setEvent(event)
    }

    companion object {
        const val EVENT_MIGRATE_2_19 = "localVideoMigrate2.19"
    }
}
