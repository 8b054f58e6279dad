/*
 * Registers a share with the API and then downloads the shared image into a local file.
 * `createShare` makes a random UUID, builds a link from a short form of it, and posts the share.
 * Only after the post emits does it fetch the image. Each emission pairs the link, the image URL,
 * the saved file path and the source.
 */
package com.zenvilor.social.model

import com.zenvilor.common.network.DownloadService

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import okhttp3.ResponseBody

class ShareModelImpl @Inject constructor(
    val shareApiService: ShareApiService,
    val downloadService: DownloadService,
    val temporaryFile: File
) :
    ShareModel {
    override fun createShare(
        id: Int,
        slug: String?,
        imageUrl: String,
        type: Share.Type,
        source: Share.Source
    ): Observable<ShareResult> {
        val uuid = UUID.randomUUID()
        // The short id is the first eight characters of the UUID, which is its first hyphen-free
        // group.
        val suuid = uuid.toString().substring(0, 8)

        val uuidUrl = when (type) {
            Share.Type.STRENGTHS -> "https://my.example/?s=$suuid"
            Share.Type.HAPPIFIER -> "https://my.example/hd/$slug/?s=$suuid"
        }

        val share = Share
            .builder()
            .id(id)
            .type(type)
            .source(source)
            .uuid(uuid)
            .build()

        // `flatMap` starts the download only after the post emits, so a failed post means no image
        // is fetched.
        return shareApiService.postShare(share).flatMap { loadImage(imageUrl) }
            .map { imagePath -> ShareResult(uuidUrl, imageUrl, imagePath, source) }
    }

    /**
     * read images from API
     */
    private fun loadImage(url: String): Observable<String> {
        return downloadService.getFile(url).map { response ->
            val body = response.body()
            // Throwing inside `map` turns an HTTP failure or empty body into an error on the
            // returned Observable.
            if (!response.isSuccessful || body == null) {
                throw IOException("Image download failed")
            }
            // Every download writes to the same injected file, replacing what was there before.
            writeResponseBodyToFile(temporaryFile, body)
            temporaryFile.absolutePath
        }
    }

    /**
     * write temp image file
     */
    private fun writeResponseBodyToFile(file: File, responseBody: ResponseBody) {
        // Both streams are closed by `use`, even if the copy fails.
        responseBody.byteStream().use { inputStream ->
            val outputStream = FileOutputStream(file)

            outputStream.use { output ->
                inputStream.copyTo(output, bufferSize = 8 * 1024)
            }
        }
    }
}
