package com.zenvilor.datamanager.model

import io.reactivex.rxjava3.core.Observable
import java.io.File

/**
 * An interface to manage on-demand data packages.
 */
interface DataPackageManager {

    /**
     * @param module The name of the data package module.
     * @return The size, in bytes, of the specified data package installed locally.
     */
    fun getLocalPackageSize(module: String): Observable<Long>

    /**
     * @param module The name of the data package module.
     * @return The size, in bytes, of the specified data package available from remote.
     */
    fun getRemotePackageSize(module: String): Observable<Long>

    /**
     * @param downloadDirectory The directory to download the data packages into on the devices local filesystem.
     */
    fun setDownloadDirectory(downloadDirectory: File)

    /**
     * @param installationDirectory The directory to install the data packages into on the devices local filesystem.
     */
    fun setInstallationDirectory(installationDirectory: File)

    /**
     * Checks whether the given package is installed.
     * @param module THe name of the data package to check for.
     * @return Whether the package is installed.
     */
    fun isInstalled(module: String): Boolean

    /**
     * Checks whether an update is available for the given package.
     * @param module THe name of the data package to check for.
     * @return Whether an update is available.
     */
    fun isUpdateAvailable(module: String): Boolean

    /**
     * Downloads a data package module.
     * @param module The name of the data package module to download.
     * @return An observable that will notify of the current download progress.
     */
    fun downloadModule(module: String): Observable<Progress>

    /**
     * Installs a data package module.
     * @param module The name of the data package module to install.
     * @return An observable that will notify of the current installation progress.
     */
    fun installModule(module: String): Observable<Progress>

    /**
     * Un-packs a data package module.
     * @param module The name of the data package module to un-pack.
     * @return An observable that will notify of the current un-pack progress.
     */
    fun unpackModule(module: String): Observable<Progress>

    /**
     * Un-installs a data package module.
     * @param module The name of the data package to un-install.
     * @return An observable that will notify of the current un-installation progress.
     */
    fun uninstallModule(module: String): Observable<Progress>

    /**
     * Downloads and installs a list of data package modules.
     * @param modules The list of data package modules to download and install.
     * @return An observable that will notify of the current installation progress.
     */
    fun installModules(modules: List<String>): Observable<Progress.Multiple>
}
