/*
 * Installs data modules by downloading versioned zip packages over HTTP, extracting them into an
 * installation directory and recording what was installed. The local PackageDatabase describes
 * installed modules and the remote one describes available versions; installing compares the two,
 * then chains download and unpack. Both directory setters should be called first, because the
 * download, unpack, uninstall and size methods build their File paths from those fields. Work is
 * exposed as RxJava Observables of Progress, but downloadModule and getLocalPackageSize read files
 * and database state when called, not when subscribed.
 */
package com.zenvilor.datamanager.model

import com.zenvilor.util.FileUtil
import com.zenvilor.util.InsufficientDiskSpaceException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class DataPackageManagerImpl @Inject constructor(
    private val dataApiService: DataApiService,
    private val localPackageDatabase: PackageDatabase,
    private val remotePackageDatabase: PackageDatabase
) : DataPackageManager {
    /**
     * Null until its setter runs; java.io.File with a null parent resolves the child name against
     * the process working directory.
     */
    private var downloadDirectory: File? = null
    private var installationDirectory: File? = null

    override fun setDownloadDirectory(downloadDirectory: File) {
        this.downloadDirectory = downloadDirectory
        if (!downloadDirectory.exists()) downloadDirectory.mkdirs()
    }

    override fun setInstallationDirectory(installationDirectory: File) {
        if (!installationDirectory.exists()) installationDirectory.mkdirs()
        this.installationDirectory = installationDirectory
    }

    override fun isInstalled(module: String): Boolean {
        return localPackageDatabase.isPackagePresent(module)
    }

    override fun isUpdateAvailable(module: String): Boolean {
        // Versions are stored as strings and compared as integers, so "9" < "10" holds; either
        // database lacking the module throws a NullPointerException.
        val currentVersion = localPackageDatabase.getPackageInfo(module)!!.version
        return currentVersion.toInt() < remotePackageDatabase.getPackageInfo(module)!!.version.toInt()
    }

    /**
     * Expects the archive written by downloadModule, named module_version, e.g. "maps_7.zip" for
     * module "maps" at version 7.
     */
    override fun unpackModule(module: String): Observable<Progress> {
        return Observable.create { emitter: ObservableEmitter<Progress> ->
            val version = remotePackageDatabase.getPackageInfo(module)!!.version
            val packageFile = File(downloadDirectory, "$module" + "_$version.zip")
            ZipInputStream(FileInputStream(packageFile)).use { zipInputStream ->
                // Opening the archive as a ZipFile fails early on a corrupt package
                ZipFile(packageFile).use { zip -> zip.size() }
                // The trailing separator keeps the prefix test strict: with root "/data/app/", an
                // entry resolving to "/data/apple/x" is rejected.
                val installRoot = File(installationDirectory, "").canonicalPath + File.separator
                var zipEntry: ZipEntry? = zipInputStream.nextEntry
                while (zipEntry != null) {
                    val currentFileName = zipEntry.name
                    // Reject entries that would resolve outside the installation directory
                    if (!File(installationDirectory, currentFileName).canonicalPath.startsWith(installRoot)) {
                        throw IOException("Zip entry outside of installation directory: $currentFileName")
                    }
                    if (!zipEntry.isDirectory) {
                        File(installationDirectory, currentFileName).parentFile?.mkdirs()
                        FileOutputStream(File(installationDirectory, currentFileName)).use { fileOutputStream ->
                            zipInputStream.copyTo(fileOutputStream)
                        }
                        // Each event carries fraction 1 and marks one finished file, not overall
                        // progress.
                        emitter.onNext(Progress(1f, Progress.Stage.UNPACK, module))
                    } else {
                        File(installationDirectory, currentFileName).mkdirs()
                    }
                    zipEntry = zipInputStream.nextEntry
                }
                // Only reached after every entry is extracted; an exception thrown earlier goes to
                // onError, keeping the zip and leaving the local record unchanged.
                packageFile.delete()
                localPackageDatabase.setPackageInfo(
                    module, remotePackageDatabase.getPackageInfo(module)!!
                )
                emitter.onComplete()
            }
        }
    }

    override fun downloadModule(module: String): Observable<Progress> {
        val version = remotePackageDatabase.getPackageInfo(module)!!.version
        val packageFile = File(downloadDirectory, "$module" + "_$version.zip")
        // A partial file from an earlier attempt is resumed: 1,048,576 bytes on disk gives the
        // header "bytes=1048576-".
        var startFrom: Long = 0
        if (packageFile.exists()) startFrom = packageFile.length()
        val range = String.format("bytes=%d-", startFrom)
        val internalDownloadObservable: Observable<Progress> = dataApiService.download(module, version, range)
            .flatMap { responseBody: ResponseBody ->
                Observable.create { emitter: ObservableEmitter<Progress> ->
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(packageFile, true).use { fileOutputStream ->
                            val buffer = ByteArray(4096)
                            var totalBytesRead = startFrom
                            // contentLength covers only the requested remainder, so the bytes
                            // already on disk are added back; 1000 existing plus 3000 remaining
                            // gives fractions out of 4000.
                            val total = responseBody.contentLength() + startFrom
                            var bytesRead: Int
                            // Ends at end of stream or when the subscriber disposes; bytes written
                            // so far stay in the appended file for a later resume.
                            while (inputStream.read(buffer).also { bytesRead = it } != -1 && !emitter.isDisposed) {
                                fileOutputStream.write(buffer, 0, bytesRead)
                                totalBytesRead += bytesRead
                                emitter.onNext(
                                    Progress(
                                        totalBytesRead * 1.0f / total,
                                        Progress.Stage.DOWNLOAD,
                                        module
                                    )
                                )
                            }
                            emitter.onComplete()
                        }
                    }
                }
            }
        return getRemotePackageSize(module).flatMap { remoteFileSize: Long ->
            // Compare with previously downloaded data to prevent duplication.
            val downloadedSize = startFrom
            // A local size equal to the remote Content-Length counts as already downloaded,
            // without any content check. For a 200 MB package the check asks for 900 MB free.
            if (downloadedSize != remoteFileSize) {
                // Require 4 times the remote package size plus a 100 MB buffer
                if (FileUtil.hasEnoughSpace(requireNotNull(downloadDirectory).absolutePath, remoteFileSize * 4 + (100 * 1024 * 1024))) {
                    getRemotePackageSize(module).flatMap { internalDownloadObservable }
                } else Observable.error<Progress>(InsufficientDiskSpaceException())
            } else Observable.empty<Progress>()
        }
    }

    override fun installModule(module: String): Observable<Progress> {
        // Short-circuiting means isUpdateAvailable only runs for installed modules. concatWith
        // subscribes to unpacking only after the download completes, including when the download
        // emits nothing because the file is complete.
        return if (!isInstalled(module) || isUpdateAvailable(module))
            downloadModule(module).concatWith(unpackModule(module))
        else Observable.empty()
    }

    override fun installModules(modules: List<String>): Observable<Progress.Multiple> {
        // step is the zero-based position of the module in the list.
        class Step(var step: Int, var module: String)

        // zipWith pairs each module with its index; flatMap merges the per-module installations,
        // so events from different modules may interleave.
        return Observable.fromIterable(modules).zipWith(Observable.range(0, modules.size)) { module: String, index: Int ->
            Step(
                index, module
            )
        }.flatMap { step: Step ->
            installModule(step.module).map { progress: Progress ->
                Progress.Multiple(
                    step.step, modules.size, progress
                )
            }
        }
    }

    override fun uninstallModule(module: String): Observable<Progress> {
        return Observable.create { emitter: ObservableEmitter<Progress> ->
            val filesToDelete = localPackageDatabase.getPackageInfo(module)!!.files
            for (index in filesToDelete.indices) {
                val currentFile = File(installationDirectory, filesToDelete[index])
                // Paths in the record are relative to the installation directory; walkBottomUp
                // deletes children before their parent so directories are empty when deleted.
                if (currentFile.exists()) for (currentChild in currentFile.walkBottomUp()) currentChild.delete()
            }
            // Runs after file deletion; individual delete failures are not checked.
            localPackageDatabase.removePackageInfo(module)
            emitter.onComplete()
        }
    }

    override fun getLocalPackageSize(module: String): Observable<Long> {
        // Computed eagerly; a module without a local record reports 0, and only regular files
        // count toward the total.
        val filesList = localPackageDatabase.getPackageInfo(module)
        var totalSize: Long = 0
        if (filesList != null) {
            val files = filesList.files
            for (index in files.indices) {
                val currentFile = File(installationDirectory, files[index])
                if (currentFile.exists()) for (currentChild in currentFile.walkTopDown().filter { file: File -> file.isFile }) totalSize += currentChild.length()
            }
        }
        return Observable.just(totalSize)
    }

    override fun getRemotePackageSize(module: String): Observable<Long> {
        val version = remotePackageDatabase.getPackageInfo(module)!!.version
        return dataApiService.getSize(module, version).flatMap { response: Response<Void> ->
            Observable.just(
                response.headers().values("Content-Length")[0]!!.toLong()
            )
        }
    }
}
