/*
 * Reads the package list once, from a stream given at construction, and serves lookups only. Both
 * mutators throw UnsupportedOperationException, so the loaded list never changes through this
 * class.
 */
package com.zenvilor.datamanager.model

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream
import javax.inject.Inject

/**
 * Remote implementation of [PackageDatabaseImpl] which prevents the [PackageDatabase] from
 * being mutated.
 */
class PackageDatabaseRemoteImpl @Inject constructor(
        objectMapper: ObjectMapper,
        stream: InputStream
) : PackageDatabaseImpl(objectMapper) {

    init {
        open(stream)
    }

    override fun setPackageInfo(module: String, dataPackageInfo: DataPackageInfo) {
        throw UnsupportedOperationException()
    }

    override fun removePackageInfo(module: String) {
        throw UnsupportedOperationException()
    }
}
