package com.zenvilor.datamanager.model

/**
 * Progress data class i.e. emitted by [DataPackageManager].
 */
data class Progress(
        val value: Float,
        val stage: Stage,
        val module: String
) {

    /**
     * Enum to denote the stage of the [Progress] i.e during downloading, unpacking, deleting.
     */
    enum class Stage {
        /**
         * The stage says which step value belongs to; nothing here limits value to a range.
         */
        DELETE,
        DOWNLOAD,
        UNPACK
    }

    /**
     * Encapsulate multiple [Progress]es.
     */
    data class Multiple(val step: Int, val total: Int, val progress: Progress)
}
