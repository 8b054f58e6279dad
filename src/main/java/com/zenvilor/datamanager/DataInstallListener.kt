package com.zenvilor.datamanager

/**
 * Told how the installation of a game's data package ended: installed (or already there), failed,
 * or cancelled by the user in the download dialog.
 */
interface DataInstallListener {
    fun onComplete()

    fun onError(throwable: Throwable)

    fun onCancel()
}
