/*
 * Installs modules shipped as versioned zip packages, using a local and a remote package database
 * to decide whether a module is installed and current. A package is downloaded into the download
 * directory with resumable ranged requests, then extracted into the installation directory.
 * installModule chains downloadModule and unpackModule; both derive the same
 * "<module>_<version>.zip" name from the remote version, so the unpack step finds the downloaded
 * file. Unpacking deletes the zip and copies the remote info into the local database, which is
 * what later makes isReady true. uninstallModule reverses this using the file list stored in that
 * info.
 */
package com.zenvilor.datamanager

import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import javax.inject.Inject

class DataPackageManagerImpl @Inject constructor(
    private val dataApiService: DataApiService,
    private val localPackageDatabase: PackageDatabase,
    private val remotePackageDatabase: PackageDatabase,
    internal val downloadDirectory: File,
    private val installationDirectory: File
) : DataPackageManager
{
    // Both directories are created on construction, so later writes into them need no existence
    // checks.
    init {
        if (!downloadDirectory.exists()) downloadDirectory.mkdirs()
        if (!installationDirectory.exists()) installationDirectory.mkdirs()
    }

    override fun isReady(module: String): Boolean {
        // isInstalled runs first and short-circuits, so isUpdateAvailable, which requires a local
        // entry, is only reached for installed modules.
        return isInstalled(module) && !isUpdateAvailable(module)
    }

    override fun isInstalled(module: String): Boolean {
        return localPackageDatabase.isPackagePresent(module)
    }

    override fun isUpdateAvailable(module: String): Boolean {
        // Both lookups use !!, so a module missing from either database throws
        // NullPointerException; because versions are compared with <, a remote version lower than
        // the local one reports no update.
        val localPackageInfo = localPackageDatabase.getPackageInfo(module)!!
        val remotePackageInfo = remotePackageDatabase.getPackageInfo(module)!!
        return localPackageInfo.version < remotePackageInfo.version
    }

    override fun unpackModule(module: String): Observable<Progress> {
        // Nothing runs until subscription; the remote info is read then, so its version must still
        // match the one used when the zip was downloaded.
        return Observable.create { progressEmitter ->
            val remotePackageInfo = remotePackageDatabase.getPackageInfo(module)!!
            val localPackageFile = File(downloadDirectory, "${module}_${remotePackageInfo.version}.zip")

            ZipInputStream(localPackageFile.inputStream()).use { zipInputStream ->
                // maybe there is a possibility to eliminate this pre unzipping actions from flow, as it makes local
                // zip file to be opened twice
                ZipFile(localPackageFile).use {
                    it.size()
                }

                // For an installation root /data/mods, an entry "../x" resolves to /data/x and
                // throws; the separator suffix stops /data/mods2/a from passing as a prefix match
                // of /data/mods.
                val installationRoot = installationDirectory.canonicalFile
                var nextEntry = zipInputStream.nextEntry
                while (nextEntry != null) {
                    val filePath = nextEntry.name
                    val targetFile = File(installationDirectory, filePath)

                    // Reject entries that would resolve outside the installation directory
                    val canonicalTarget = targetFile.canonicalFile
                    if (canonicalTarget != installationRoot &&
                        !canonicalTarget.path.startsWith(installationRoot.path + File.separator)
                    ) {
                        throw SecurityException("Zip entry is outside of the target directory: $filePath")
                    }

                    if (!nextEntry.isDirectory) {
                        targetFile.parentFile?.mkdirs()
                        // copyTo on zipInputStream reads only the current entry's bytes, stopping
                        // at the next entry header.
                        FileOutputStream(targetFile).use { outputStream ->
                            zipInputStream.copyTo(outputStream)
                        }
                        // Each extracted file emits value 1f, so this stage signals per-file
                        // completion rather than a fraction of the archive.
                        progressEmitter.onNext(
                            Progress(
                                value = 1f,
                                stage = Progress.Stage.UNPACK,
                                module = module
                            )
                        )
                    } else {
                        targetFile.mkdirs()
                    }

                    nextEntry = zipInputStream.nextEntry
                }
                // Local info is written only after every entry is extracted; if an entry throws,
                // the zip is kept and the local database is left unchanged.
                localPackageFile.delete()
                localPackageDatabase.setPackageInfo(module, remotePackageDatabase.getPackageInfo(module)!!)
                progressEmitter.onComplete()
            }
        }
    }

    override fun downloadModule(module: String): Observable<Progress> {
        val remotePackageInfo = remotePackageDatabase.getPackageInfo(module)!!
        val localPackageFile = File(downloadDirectory, "${module}_${remotePackageInfo.version}.zip")
        // The partial file's size is read when this method is called, not at subscription, and
        // becomes the start of the "bytes=N-" range so the download resumes.
        val bytesDownloaded = if (localPackageFile.exists()) localPackageFile.length() else 0L

        val internalDownloadObservable = dataApiService.download(
            module,
            remotePackageInfo.version,
            String.format(Locale.ROOT, "bytes=%d-", bytesDownloaded)
        ).flatMap { body ->
            Observable.create<Progress> { progressEmitter ->
                body.byteStream().use { inputStream ->
                    FileOutputStream(localPackageFile, true).use { outputStream ->
                        val bytes = ByteArray(4096)
                        var bytesRead = bytesDownloaded
                        // With 600 of 1000 bytes on disk, the server sends the remaining 400:
                        // totalBytes = 1000, and a single 400-byte read reports 1000/1000 = 1.0.
                        val totalBytes = body.contentLength() + bytesDownloaded
                        var numRead = inputStream.read(bytes)
                        // The isDisposed check stops writing once the subscriber disposes, leaving
                        // the partial file for a later resume.
                        while (numRead != -1 && !progressEmitter.isDisposed) {
                            outputStream.write(bytes, 0, numRead)
                            bytesRead += numRead
                            progressEmitter.onNext(
                                Progress(
                                    value = (bytesRead * 1f) / totalBytes,
                                    stage = Progress.Stage.DOWNLOAD,
                                    module = module
                                )
                            )
                            numRead = inputStream.read(bytes)
                        }
                        progressEmitter.onComplete()
                    }
                }
            }
        }

        return getRemotePackageSize(module).flatMap { remotePackageSize ->
            if (bytesDownloaded == remotePackageSize) {
                // A file already matching the remote size produces no download events and
                // completes, so installModule goes straight to unpacking.
                return@flatMap Observable.empty()
            } else {
                // hardcoded overhead can be moved to configuration somewhere or incorporated in the remote info
                val requiredStorageSpace = remotePackageSize * 4 + 100 * 1024 * 1024
                return@flatMap if (FileUtil.hasEnoughSpace(downloadDirectory.absolutePath, requiredStorageSpace)) {
                    getRemotePackageSize(module).flatMap { internalDownloadObservable }
                } else {
                    Observable.error(InsufficientDiskSpaceException())
                }
            }
        }
    }

    override fun installModule(module: String): Observable<Progress> {
        return if (isInstalled(module) && !isUpdateAvailable(module)) {
            Observable.empty()
        } else {
            // concatWith subscribes to unpackModule only after the download completes, and a
            // download error means the unpack never runs.
            downloadModule(module).concatWith(unpackModule(module))
        }
    }

    override fun uninstallModule(module: String): Observable<Progress> {
        return Observable.create { progressEmitter ->
            val localPackageInfo = localPackageDatabase.getPackageInfo(module)!!
            localPackageInfo.files.forEach {
                val moduleFile = File(installationDirectory, it)
                if (moduleFile.exists()) {
                    // Bottom-up order deletes a directory's contents before the directory itself,
                    // so each directory is empty when its turn comes.
                    moduleFile.walkBottomUp().forEach { file ->
                        file.delete()
                    }
                }
            }
            // The entry is removed regardless of the delete() results, which are not checked.
            localPackageDatabase.removePackageInfo(module)
            progressEmitter.onComplete()
        }
    }

    override fun getLocalPackageSize(module: String): Observable<Long> {
        var moduleSize = 0L
        // A module absent locally yields 0; the size is summed when the method is called, and the
        // Observable only emits that stored value.
        localPackageDatabase.getPackageInfo(module)?.let {
            it.files.forEach {
                val moduleFile = File(installationDirectory, it)
                if (moduleFile.exists()) {
                    // Only regular files are counted; walkTopDown includes the root itself, so a
                    // listed plain file contributes its own length.
                    moduleFile.walkTopDown().filter { file -> file.isFile }.forEach { file ->
                        moduleSize += file.length()
                    }

                }
            }
        }
        return Observable.just(moduleSize)
    }

    override fun getRemotePackageSize(module: String): Observable<Long> {
        val remotePackageInfo = remotePackageDatabase.getPackageInfo(module)!!
        // The size comes from the first Content-Length header value of the response, parsed as a
        // Long.
        return dataApiService.getSize(module, remotePackageInfo.version).flatMap { response ->
            Observable.just(response.headers().values("Content-Length")[0].toLong())
        }
    }
}
