package com.zenvilor.ads

/**
 * The places an ad is shown in, by the id an AdViewGroup's `type` attribute gives in a layout.
 */
enum class AdItemType(val id: Int) {
    HOME(0),
    COMMUNITY(1),
    ZENVILOR_DAILY(2);

    companion object {
        /** The type with this id; an unknown id gives HOME, the attribute's default. */
        @JvmStatic
        fun fromId(id: Int): AdItemType = values().firstOrNull { it.id == id } ?: HOME
    }
}
