package com.zenvilor.libads

/**
 * What one ad request asks for: the ad unit of the project, the custom native templates it takes
 * and the custom targeting sent along (none when null).
 */
data class AdParameters(
    val projectId: String,
    val adUnitId: String,
    val templates: List<String>,
    val targeting: Map<String, String>? = null,
)
