package com.zenvilor.cash.model

/**
 * What a cash reward is paid for: a gold medal, a finished track, a pair of activities or an
 * assessment (the fields of user.model.CashReward).
 */
enum class CashRewardType {
    MEDAL,
    TRACK,
    ACTIVITY,
    ASSESSMENT
}
