/*
 * Implements the kit's video stream contract: it builds stream request settings from the brand,
 * user agent and device locale, takes availability from remote config, and asks
 * CheckStreamAvailableUseCase whether a stream may open.
 */
package com.tordedor.domain.sport

import com.tordedor.BuildConfig
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.CheckStreamAvailableUseCase
import com.tordedor.domain.StreamAvailableForUser
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import java.util.Locale
import javax.inject.Inject
import pm.tech.sport.directfeed.data.videostream.EventStreamsConfigInfo
import pm.tech.sport.directfeed.data.videostream.VideoStreamContract

class VideoStreamContractImpl @Inject constructor(
    private val checkStreamAvailableUseCase: CheckStreamAvailableUseCase,
    private val remoteConfig: RemoteConfigRepository,
    private val navigatorFactory: GlobalNavigatorFactory,
    private val userAgentProvider: UserAgentProvider
) : VideoStreamContract {

    override fun getEventStreamsConfigInfo(): EventStreamsConfigInfo {
            return EventStreamsConfigInfo(
                "",
                BuildConfig.BRAND.textLowerCase,
                userAgentProvider.provide(),
                Locale.getDefault().country
            )
        }

    override fun isVideoStreamAvailable() = remoteConfig.config.isVideoAvailable

    override fun shouldOpenStream(): Boolean {
        // The when has no else branch, so these two values must cover every StreamAvailableForUser
        // case, and adding another stops it from compiling.
        return when (checkStreamAvailableUseCase()) {
            StreamAvailableForUser.YES -> true
            // Opens the login screen and returns false, so the caller does not open the stream.
            StreamAvailableForUser.LOGIN_FIRST -> {
                navigatorFactory.navigator.openLogin()
                false
            }
        }
    }
}
