/*
 * Carries a module's fractional progress together with its current stage.
 */
package com.zenvilor.datamanager

data class Progress(
    val value: Float,
    val stage: Stage,
    val module: String
) {
    enum class Stage {
        DELETE,
        DOWNLOAD,
        UNPACK
    }
}
