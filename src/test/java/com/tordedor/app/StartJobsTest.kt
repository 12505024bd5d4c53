package com.tordedor.app

import com.tordedor.AppTestHost
import com.tordedor.BuildConfig
import com.tordedor.data.healthcheck.HealthCheckService
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.S3BucketRemoteConfigService
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase
import com.tordedor.domain.remoteconfig.GetS3BucketRemoteConfigUseCase
import com.tordedor.domain.work.HealthCheckUseCase
import com.tordedor.domain.work.HealthStateBehaviorSubject
import com.tordedor.presentation.error.HealthCheckErrorPresenter
import com.tordedor.presentation.error.HealthCheckErrorView
import io.reactivex.subjects.SingleSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import com.tordedor.data.retrofit.RxJava2ErrorHandlingCallAdapterFactory

/**
 * The start's jobs against the server stand-in: the launch info (the remote config the app reads
 * from the S3 bucket, which names the host of the app's servers and so points the network module
 * at it) and the health check the app runs and its maintenance screen waits on.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val host = AppTestHost()

    @After
    fun tearDown() = host.shutdown()

    private fun s3RemoteConfig() = GetS3BucketRemoteConfigUseCase(
        host.thirdPartyRetrofit.create(S3BucketRemoteConfigService::class.java), host.preferences
    )(SingleSubject.create())

    @Test
    fun remoteConfigPointsTheNetworkModuleAtTheServersHost() {
        // The network module still holds another host (an earlier run's).
        OkHttpNetworkComponent.update(host.app, "api.invalid", "")
        val config = s3RemoteConfig()
        host.waitUntil("the remote config") { config.hasValue() }
        assertEquals(host.server.hostAndPort(), config.value!!.modernHost)

        // What the launch does once the launch info is in: keep the config, then hand its host
        // to the network module, whose client sends every call there whatever URL it was given.
        host.remoteConfigRepository.updateConfig(config.value!!)
        UpdateNetworkModuleUseCase(host.app, host.remoteConfigRepository, host.preferences)()
        val elsewhere = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(host.retrofit.callFactory() as okhttp3.OkHttpClient)
            .baseUrl("https://api.invalid/")
            .build()
            .create(HealthCheckService::class.java)
        assertEquals(200, elsewhere.healthCheck().blockingGet().code())
    }

    @Test
    fun unreachableBucketFallsBackToTheStoredConfig() {
        host.preferences.saveRemoteConfig(RemoteConfig().apply { modernHost = "stored.example" })
        BuildConfig.THIRD_PARTY_BASE_URL = "https://127.0.0.1:1/"

        val config = s3RemoteConfig()
        host.waitUntil("the stored config") { config.hasValue() }
        assertEquals("stored.example", config.value!!.modernHost)
    }

    @Test
    fun maintenanceScreenClosesOnceTheHealthCheckPasses() {
        val states = HealthStateBehaviorSubject()
        val presenter = HealthCheckErrorPresenter(
            HealthCheckUseCase(host.retrofit.create(HealthCheckService::class.java), host.schedulers, states), states
        )
        val seen = mutableListOf<String>()
        presenter.attachView(host.keep(object : HealthCheckErrorView {
            override fun showLoading() { seen += "loading" }
            override fun hideLoading() { seen += "loaded" }
            override fun close() { seen += "closed" }
            override fun logout() = Unit
        }))

        host.server.state().maintenance = true
        presenter.update()
        host.waitUntil("the first check") { "loaded" in seen }
        assertEquals(listOf("loading", "loaded"), seen)

        host.server.state().maintenance = false
        presenter.update()
        host.waitUntil("the screen to close") { "closed" in seen }
    }
}
