/*
 * Holds a Gson-deserialized balloon game configuration in which every setting is a nested list of
 * numbers, bound from snake_case JSON keys.
 */
package com.zenvilor.games.uplift.models

import com.google.gson.annotations.SerializedName

/**
 * The mapping relies on SerializedName, so renaming a Kotlin property does not change the JSON
 * keys it reads.
 */
data class UpliftBalloonConfig(
    @SerializedName("time")
    val time: List<List<Int>>,
    @SerializedName("airplanes_cnt")
    val airplanesCount: List<List<Int>>,
    @SerializedName("balloons_cnt")
    val balloonsCount: List<List<Int>>,
    @SerializedName("additional_balloons_cnt")
    val additionalBalloonsCount: List<List<Int>>,
    @SerializedName("concurrent_count")
    val concurrentCount: List<List<Int>>,
    @SerializedName("word_factor")
    val wordFactor: List<List<Float>>,
    @SerializedName("word_show_time")
    val wordShowTime: List<List<Int>>,
)
