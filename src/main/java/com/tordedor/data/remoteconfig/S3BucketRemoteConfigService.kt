/*
 * Retrofit GET that loads the remote config JSON from a fixed absolute URL into RemoteConfig.
 */
package com.tordedor.data.remoteconfig

import io.reactivex.Single
import retrofit2.http.GET

interface S3BucketRemoteConfigService {

    @GET("https://remote-config.example/ir_config.json")
    fun getRemoteConfig(): Single<RemoteConfig>
}
