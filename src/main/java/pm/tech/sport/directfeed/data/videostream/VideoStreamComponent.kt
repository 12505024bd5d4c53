/*
 * Wires the video-stream layer lazily. A Retrofit VideoStreamService is built on the shared
 * OkHttpClient, and a VideoStreamingRepository combines that service with the contract, the
 * connection callback and a VideoStreamMapper. Each is created on first access and then reused,
 * and reading videoStreamingRepository first also builds videoService.
 */
package pm.tech.sport.directfeed.data.videostream

import okhttp3.OkHttpClient
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.dfapi.data.videostream.VideoStreamMapper
import pm.tech.sport.dfapi.data.videostream.VideoStreamService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

class VideoStreamComponent(okHttpClient: OkHttpClient,
                           videoStreamContract: VideoStreamContract,
                           internetConnectionCallback: InternetConnectionCallback,
                           host: () -> String) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads get one shared service
     * instance.
     */
    internal val videoService: VideoStreamService by lazy {
        Retrofit.Builder()
                .baseUrl("https://localhost")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxLiteAdapterFactory.create())
                .build()
                .create(VideoStreamService::class.java)
    }

    internal val videoStreamingRepository: VideoStreamingRepository by lazy {
        VideoStreamingRepository(
                videoStreamingContract = videoStreamContract,
                videoStreamService = videoService,
                videoStreamMapper = VideoStreamMapper(host),
                internetConnectionCallback = internetConnectionCallback
        )
    }
}
