/*
 * Fetches a mirror map, keyed by brand and then by entry name, from four remote sources and keeps
 * whichever result arrives first. Each request runs on the io scheduler and its body is
 * AES-decrypted; the Telegraph body first has its article markup stripped. If every source fails,
 * or the winning text is not valid JSON for the map, the caller gets an empty map instead of an
 * error, delivered on the Android main thread.
 */
package com.tordedor.domain.remoteconfig

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.tordedor.data.remoteconfig.MirrorGettingService
import com.tordedor.utils.AESEncryptor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import javax.inject.Inject

class GetMirrorUseCase  @Inject constructor(private val mirrorGettingService: MirrorGettingService, private val gson: Gson) {


    operator fun invoke(): Single<Map<String, Map<String, String>>> {
        val dropBoxMirror = mirrorGettingService
                .getMirrorFromDropBox()
                .subscribeOn(Schedulers.io())
                .map { decryptResponse(it, dropBoxEncryptionKey) }

        val githubMirror = mirrorGettingService
                .getMirrorFromGithub()
                .subscribeOn(Schedulers.io())
                .map { decryptResponse(it, gitHubEncryptionKey) }

        val gitlabMirror = mirrorGettingService
                .getMirrorFromGitlab()
                .subscribeOn(Schedulers.io())
                .map { decryptResponse(it, gitHubEncryptionKey) }

        val telegraphMirror = mirrorGettingService
                .getMirrorFromTelegraph()
                .subscribeOn(Schedulers.io())
                .map { mapTelegraphHtmlResponse(it) }
                .map { decryptResponse(it, telegraphEncryptionKey) }

        // mergeDelayError emits successes in completion order and holds errors back, so one
        // failing source does not end the race while others are still pending.
        return Single.mergeDelayError(
                dropBoxMirror,
                githubMirror,
                gitlabMirror,
                telegraphMirror
        )
                .firstOrError()
                .onErrorReturn { "{}" }
                .map {
                    val type: Type = object : TypeToken<Map<String, Map<String, String>>>() {}.type
                    gson.fromJson<Map<String, Map<String, String>>>(it, type)
                }
                .onErrorReturn { HashMap() }
                .observeOn(AndroidSchedulers.mainThread())
    }



    // Strips the Telegraph article markup around the encrypted payload.
    private fun mapTelegraphHtmlResponse(response: String): String {
        return response.replace(telegraphStartTag, "")
                .replace(telegraphEndTag, "")
    }

    private fun decryptResponse(response: String, key: String) = AESEncryptor().decryptWithAES(key, response)
}
