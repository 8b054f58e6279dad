package com.zenvilor.datamanager.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Comparator

/**
 * A POJO to hold information about a data package.
 */
data class DataPackageInfo(
        @get:JsonProperty("module") @param:JsonProperty("module") val module: String,
        @get:JsonProperty("version") @param:JsonProperty("version") val version: String,
        @get:JsonProperty("files") @param:JsonProperty("files") val files: List<String>
) {

    /**
     * Comparator to compare [DataPackageInfo]'s by module name.
     */
    class ModuleNameComparator : Comparator<DataPackageInfo> {
        override fun compare(m1: DataPackageInfo, m2: DataPackageInfo): Int {
            // The local database is sorted with this before each write, so its file lists modules
            // by name.
            return m1.module.compareTo(m2.module)
        }
    }

    /**
     * Comparator to compare [DataPackageInfo]'s by module version.
     */
    class ModuleVersionComparator : Comparator<DataPackageInfo> {
        override fun compare(m1: DataPackageInfo, m2: DataPackageInfo): Int {
            // Versions compare as numbers, so "9" sorts before "10".
            return m1.version.toInt().compareTo(m2.version.toInt())
        }
    }
}
