package com.zenvilor.uplift

import android.app.Activity
import com.zenvilor.uplift.model.UpliftConfig
import com.zenvilor.uplift.model.UpliftStatistics

/**
 * What the Uplift game asks of the app it runs in: the paywall for its premium power-ups, and the
 * completion of a played level.
 */
interface UpliftMediator {
    fun purchase(activity: Activity)

    fun complete(activity: Activity, config: UpliftConfig, statistics: UpliftStatistics)
}
