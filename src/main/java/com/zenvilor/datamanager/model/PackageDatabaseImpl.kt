/*
 * Keeps an in-memory list of package entries parsed from JSON streams and answers lookups by
 * module name. Subclasses fill the list through open and decide whether it may change.
 */
package com.zenvilor.datamanager.model

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenvilor.logging.LogUtil
import java.io.IOException
import java.io.InputStream

/**
 * Abstract implementation of [PackageDatabase].
 */
abstract class PackageDatabaseImpl protected constructor(
        protected val objectMapper: ObjectMapper
) : PackageDatabase {

    /**
     * This list may hold several entries for the same module, because open appends without
     * merging; lookups then see the first one.
     */
    protected var packages: MutableList<DataPackageInfo> = ArrayList()

    override fun isPackagePresent(module: String): Boolean =
            packages.any { it.module == module }

    override fun getPackageInfo(module: String): DataPackageInfo? =
            packages.firstOrNull { it.module == module }

    protected fun open(stream: InputStream) = open(listOf(stream))

    protected fun open(streams: List<InputStream>) {
        try {
            for (stream in streams) {
                packages.addAll(
                        objectMapper.readValue<Collection<DataPackageInfo>>(
                                stream, object : TypeReference<Collection<DataPackageInfo>>() {}))
            }
        } catch (e: IOException) {
            LogUtil.e(e)
        }
    }
}
