/*
 * Retrofit interface with four GET calls that each fetch a text body from a fixed absolute URL, so
 * the configured base URL is ignored. Each returns a Single<String>, so Retrofit needs a converter
 * that can turn the body into a String.
 */
package com.tordedor.data.remoteconfig

import io.reactivex.Single
import retrofit2.http.GET

interface MirrorGettingService {

    @GET("https://www.dropbox.com/s/raw/examplefile/mirror_list.txt")
    fun getMirrorFromDropBox(): Single<String>

    @GET("https://gitlab.com/example-org/example-mirrors/-/raw/master/README.md")
    fun getMirrorFromGitlab(): Single<String>

    @GET("https://raw.githubusercontent.com/example-org/example-mirrors/master/README.md")
    fun getMirrorFromGithub(): Single<String>

    @GET("https://telegra.ph/example-mirrors")
    fun getMirrorFromTelegraph(): Single<String>
}
