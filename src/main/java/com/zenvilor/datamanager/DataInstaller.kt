package com.zenvilor.datamanager

import androidx.fragment.app.FragmentManager
import com.zenvilor.datamanager.model.DataPackageManager
import javax.inject.Inject

/**
 * Makes sure a game's data package is installed before the game starts: a package that is
 * installed and up to date completes at once; otherwise the download dialog installs it and
 * reports to the listener.
 */
class DataInstaller @Inject constructor(private val dataPackageManager: DataPackageManager) {

    fun install(module: String, fragmentManager: FragmentManager, listener: DataInstallListener) {
        if (dataPackageManager.isInstalled(module) && !dataPackageManager.isUpdateAvailable(module)) {
            listener.onComplete()
            return
        }
        val dialog = DataDownloadDialog.newInstance(module)
        dialog.setOnDataDownloadListener(listener)
        dialog.show(fragmentManager, DataDownloadDialog::class.java.simpleName)
    }
}
