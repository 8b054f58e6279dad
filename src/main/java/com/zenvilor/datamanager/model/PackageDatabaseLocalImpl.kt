/*
 * Loads the package list from one JSON file if that file exists, and writes the whole list back to
 * it after each change, so the file matches memory after every successful update.
 */
package com.zenvilor.datamanager.model

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Local implementation of [PackageDatabaseImpl] which allows updating the [PackageDatabase].
 */
class PackageDatabaseLocalImpl @Inject constructor(
        objectMapper: ObjectMapper,
        private val databaseFile: File) : PackageDatabaseImpl(objectMapper) {

    init {
        when {
            // A missing file leaves the list empty; the next write creates the file.
            databaseFile.exists() -> open(FileInputStream(databaseFile))
            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun setPackageInfo(module: String, dataPackageInfo: DataPackageInfo) {
        when {
            packages.none { it.module == module } -> packages.add(dataPackageInfo)
            else -> packages = packages.map {
                when (it.module) {
                    module -> dataPackageInfo
                    else -> it
                }
            }.toMutableList()
        }
        // Sorting by module name keeps the file in alphabetical order. Removal below writes
        // without sorting again, and that order still holds because removing entries does not
        // reorder the rest.
        packages.sortWith(DataPackageInfo.ModuleNameComparator())

        with(objectMapper.writerWithDefaultPrettyPrinter()) {
            writeValue(databaseFile, packages)
        }
    }

    @Throws(IOException::class)
    override fun removePackageInfo(module: String) {
        with(objectMapper) {
            packages.removeAll { it.module == module }
            writeValue(databaseFile, packages)
        }
    }
}
