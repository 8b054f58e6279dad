package com.zenvilor.datamanager.model

import java.io.IOException

/**
 * Access to the JSON database of data packages, as used by [PackageDatabaseLocalImpl].
 */
interface PackageDatabase {

    /**
     * @param module            The data package module to set information for.
     * @param dataPackageInfo   The data package information.
     */
    @Throws(IOException::class)
    fun setPackageInfo(module: String, dataPackageInfo: DataPackageInfo)

    /**
     * @param module The data package to get information about.
     * @return The data package information if it is present, {@code null} otherwise.
     */
    fun getPackageInfo(module: String): DataPackageInfo?

    /**
     * @param module The data package module to check for.
     * @return Whether the given package is present in the database.
     */
    fun isPackagePresent(module: String): Boolean

    /**
     * @param module The data package module to remove info about.
     */
    @Throws(IOException::class)
    fun removePackageInfo(module: String)
}
