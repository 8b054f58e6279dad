package com.zenvilor.uplift.model

import androidx.annotation.RawRes
import com.zenvilor.uplift.R

/**
 * Arcade rounds run against the clock; casual rounds end when their balloons are gone. Each mode's
 * round values are a raw resource.
 */
enum class UpliftMode(@RawRes val configRes: Int) {
    ARCADE(R.raw.uplift_arcade_config),
    CASUAL(R.raw.uplift_casual_config)
}
