/*
 * Builds the playback core of one player. The track selector and bandwidth meter are shared
 * singletons, so the parsers, the ExoPlayer builder, the listener and the data sources all see the
 * same ones. Media requests go through data source factories that carry the user agent and the
 * device id header; ContentParams bundles these factories with the callback and track listeners
 * for MediaSourceHelper. UmaExoPlayer receives the ExoPlayer builder plus these helpers.
 * PlayerPresenter sits over UmaExoPlayer and UmaProvider, and UmaPlayerController, also bound as
 * IPlayerController, is the view side.
 */
package tech.galvatix.player.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener
import tech.galvatix.player.common.data.repository.UmaExoPlayerListenerImpl
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy
import tech.galvatix.player.common.domain.content.ContentParams
import tech.galvatix.player.common.domain.content.MediaSourceHelper
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl
import tech.galvatix.player.common.domain.content.TrackChangeListener
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.presentation.presenter.PlayerPresenter
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.common.utils.Const
import tech.galvatix.player.components.captions.CaptionErrorLoadListener
import tech.galvatix.player.components.captions.CaptionErrorLoadListenerImpl
import tech.galvatix.player.components.captions.CaptionParser
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.UmaEnvironment
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.pub.view.UmaPlayerState
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

/**
 * The player itself: ExoPlayer, its listener, media sources, presenter and controller. The String
 * the graph binds is the device id, sent with the media requests as [Const.HEADER_USER_AGENT_ID].
 */
@Module
internal class PlayerModule {

    /**
     * The bus for component events, one per graph. It is injected into the listener, the caption
     * error listener, the ExoPlayer wrapper, the presenter and the lifecycle listener.
     */
    @Provides
    @Singleton
    fun provideComponentEventManager(): ComponentEventManager = ComponentEventManager()

    /**
     * The player event bus; the state delegate is subscribed to it when the presenter is built.
     */
    @Provides
    @Singleton
    fun provideEventManager(): EventManager = EventManager()

    @Provides
    @Singleton
    fun providePlayerStateDelegate(): PlayerStateDelegate = PlayerStateDelegate()

    /**
     * One selector per graph, read by the caption and video track parsers, the caption error
     * listener and the ExoPlayer builder.
     */
    @Provides
    @Singleton
    fun provideTrackSelector(context: Context): DefaultTrackSelector = DefaultTrackSelector(context)

    @Provides
    @Singleton
    fun provideCaptionParser(trackSelector: DefaultTrackSelector): CaptionParser = CaptionParser(trackSelector)

    /**
     * The quality playback starts with; none, so the player adapts the quality from the start.
     */
    @Provides
    fun provideQualityType(context: Context): Int? = null

    /**
     * Takes the same Int? binding as the listener, which is null as provided above.
     */
    @Provides
    @Singleton
    fun provideVideoTrackParser(qualityType: Int?, trackSelector: DefaultTrackSelector): VideoTrackParser =
        VideoTrackParser(qualityType, trackSelector)

    @Provides
    @Singleton
    fun providePlayerPreference(context: Context): PlayerPreferences = PlayerPreferencesImpl.newInstance(context)

    @Provides
    @Singleton
    fun providePlayerCallbackHandler(): PlayerCallbackHandler = PlayerCallbackHandler()

    /**
     * Main-thread handler that is passed to the ExoPlayer listener.
     */
    @Provides
    @Singleton
    fun provideHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * One meter per graph. It is set on the ExoPlayer builder and given to the listener, the data
     * source factory and MediaSourceHelper, so all of them read the same estimate.
     */
    @Provides
    @Singleton
    fun getDefaultDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    /**
     * Binds the scoped UmaProvider itself as the error callback, so player errors reach the same
     * provider the presenter uses. This only compiles because UmaProvider implements
     * ExoPlayerErrorCallback.
     */
    @Provides
    @Singleton
    fun provideExoPlayerErrorCallback(umaProvider: UmaProvider): ExoPlayerErrorCallback = umaProvider

    /**
     * The arguments follow the constructor's order, not the parameter list: the callback handler
     * comes first, and the bandwidth meter comes before the track parser.
     */
    @Provides
    @Singleton
    fun provideUmaExoPlayerListener(
        handler: Handler,
        qualityType: Int?,
        eventManager: EventManager,
        visitorInput: UmaPlayerVisitorInput,
        trackParser: VideoTrackParser,
        bandwidthMeter: DefaultBandwidthMeter,
        playerCallbackHandler: PlayerCallbackHandler,
        trackSelector: DefaultTrackSelector,
        componentEventManager: ComponentEventManager,
        errorCallback: ExoPlayerErrorCallback,
    ): UmaExoPlayerListener = UmaExoPlayerListenerImpl(
        playerCallbackHandler,
        handler,
        eventManager,
        visitorInput,
        bandwidthMeter,
        trackParser,
        componentEventManager,
        errorCallback,
    )

    /**
     * Passes the bitrate and the media playlist of the track being loaded to the visitor.
     */
    @Provides
    @Singleton
    fun provideTrackChangeListener(listener: UmaExoPlayerListener, input: UmaPlayerVisitorInput): TrackChangeListener =
        object : TrackChangeListener {
            // Each bitrate change goes straight to the visitor.
            override fun onBitrateChanged(bitrate: Int) = input.setBitrate(bitrate)
            // Resolves the track id to a chunk URL through the same listener the ExoPlayer wrapper
            // uses, then passes the URL on.
            override fun onTrackIdChanged(trackId: Int) = input.setTrackUrl(listener.getChunkUrlById(trackId))
        }

    /**
     * The device id String comes from StatisticModule. This factory is also the upstream inside
     * the DefaultDataSourceFactory below.
     */
    @Provides
    @Singleton
    fun provideDefaultHttpDataSourceFactory(deviceId: String): DefaultHttpDataSource.Factory =
        httpDataSourceFactory(deviceId)

    /**
     * Serves file, asset and content URIs itself and passes HTTP(S) requests to the factory above,
     * with the bandwidth meter listening to transfers.
     */
    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(
        context: Context,
        bandwidthMeter: DefaultBandwidthMeter,
        httpDataSourceFactory: DefaultHttpDataSource.Factory,
    ): DefaultDataSourceFactory = DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory)

    @Provides
    @Singleton
    fun provideCaptionErrorLoadListener(
        captionParser: CaptionParser,
        trackSelector: DefaultTrackSelector,
        preferences: PlayerPreferences,
        componentEventManager: ComponentEventManager,
    ): CaptionErrorLoadListener = CaptionErrorLoadListenerImpl(captionParser, trackSelector, preferences, componentEventManager)

    /**
     * Gets a second, separate factory with the same user agent and device id header, not the bound
     * one.
     */
    @Provides
    @Singleton
    fun provideCaptionsHttpDataSourceFactory(deviceId: String): CaptionsHttpDataSourceFactory =
        CaptionsHttpDataSourceFactory(httpDataSourceFactory(deviceId))

    /**
     * Bundles the callback handler, the track listener and three data source factories; the HTTP
     * factory appears both on its own and inside the combined factory.
     */
    @Provides
    @Singleton
    fun provideContentParams(
        callbackHandler: PlayerCallbackHandler,
        trackChangeListener: TrackChangeListener,
        httpDataSourceFactory: DefaultHttpDataSource.Factory,
        dataSourceFactory: DefaultDataSourceFactory,
        captionErrorLoadListener: CaptionErrorLoadListener,
        captionsDataSourceFactory: CaptionsHttpDataSourceFactory,
    ): ContentParams = ContentParams(
        callbackHandler,
        trackChangeListener,
        httpDataSourceFactory,
        dataSourceFactory,
        captionErrorLoadListener,
        captionsDataSourceFactory,
    )

    @Provides
    @Singleton
    fun provideUmaErrorHandlingPolicy(): UmaErrorHandlingPolicy = UmaErrorHandlingPolicy()

    /**
     * Passes USER_AGENT, the same string the HTTP factories set, along with the content params and
     * the shared listener and meter.
     */
    @Provides
    @Singleton
    fun provideMediaSourceHelper(
        deviceId: String,
        contentParams: ContentParams,
        exoPlayerListener: UmaExoPlayerListener,
        errorHandlingPolicy: UmaErrorHandlingPolicy,
        bandwidthMeter: DefaultBandwidthMeter,
    ): MediaSourceHelper = MediaSourceHelperImpl(USER_AGENT, contentParams, exoPlayerListener, errorHandlingPolicy, bandwidthMeter)

    /**
     * Passes the ExoPlayer builder unbuilt, already holding the shared track selector and
     * bandwidth meter.
     */
    @Provides
    @Singleton
    fun provideExoPlayer(
        context: Context,
        captionParser: CaptionParser,
        videoTrackParser: VideoTrackParser,
        trackSelector: DefaultTrackSelector,
        playerPreferences: PlayerPreferences,
        mediaSourceHelper: MediaSourceHelper,
        bandwidthMeter: DefaultBandwidthMeter,
        exoPlayerListener: UmaExoPlayerListener,
        componentEventManager: ComponentEventManager,
        errorCallback: ExoPlayerErrorCallback,
    ): UmaExoPlayer = UmaExoPlayer(
        SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setBandwidthMeter(bandwidthMeter),
        captionParser,
        videoTrackParser,
        playerPreferences,
        mediaSourceHelper,
        exoPlayerListener,
        componentEventManager,
    )

    /**
     * The presenter's state follows the player events of [UmaPlayerState.STATE_EVENTS].
     */
    @Provides
    @Singleton
    fun providePlayerPresenter(
        context: Context,
        umaProvider: UmaProvider,
        eventManager: EventManager,
        componentEventManager: ComponentEventManager,
        visitor: UmaPlayerVisitor,
        playerStateDelegate: PlayerStateDelegate,
        umaExoPlayer: UmaExoPlayer,
    ): PlayerPresenterInput {
        // Because this provider is @Singleton, the subscription happens exactly once per graph; if
        // the binding lost its scope, each injection would subscribe the delegate again.
        eventManager.subscribe(playerStateDelegate, *UmaPlayerState.STATE_EVENTS)
        // The presenter gets the same delegate object that was just subscribed.
        return PlayerPresenter(umaExoPlayer, context, umaProvider, eventManager, componentEventManager, visitor, playerStateDelegate)
    }

    @Provides
    @Singleton
    fun provideUmaPlayer(context: Context, input: PlayerPresenterInput): UmaPlayerController = UmaPlayerController(context, input)

    /**
     * The same instance as UmaPlayerController; TemplateParamsHolder receives it through this
     * interface.
     */
    @Provides
    @Singleton
    fun provideIBaseUmaPlayer(umaPlayerController: UmaPlayerController): IPlayerController = umaPlayerController

    /**
     * One container per graph, injected into MobileComponentController.
     */
    @Provides
    @Singleton
    fun provideFragmentContainer(context: Context): ViewGroup = FrameLayout(context)

    @Provides
    @Singleton
    fun provideUmaFragmentLifecycleListener(componentEventManager: ComponentEventManager): UmaFragmentLifecycleListener =
        UmaFragmentLifecycleListener(componentEventManager)

    /**
     * Every request from a factory made here carries USER_AGENT and the device id header. Each
     * call makes a new factory.
     */
    private fun httpDataSourceFactory(deviceId: String): DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory()
            .setUserAgent(USER_AGENT)
            .setDefaultRequestProperties(mapOf(Const.HEADER_USER_AGENT_ID to deviceId))

    private companion object {
        // Built from the app name and UmaEnvironment.version once, when the companion is first
        // used.
        val USER_AGENT = "${MediaSourceHelper.APP_NAME}/${UmaEnvironment.version}"
    }
}
