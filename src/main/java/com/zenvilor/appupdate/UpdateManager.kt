/*
 * Declares an update checker with a progress flag, priority thresholds and a request code.
 */
package com.zenvilor.appupdate

interface UpdateManager {
    val inProgress: Boolean
    suspend fun checkForUpdate()

    companion object {
        const val PRIORITY_LOW = 0
        const val PRIORITY_MEDIUM = 2
        const val PRIORITY_HIGH = 4
        const val REQUEST_CODE = 1001
    }
}
