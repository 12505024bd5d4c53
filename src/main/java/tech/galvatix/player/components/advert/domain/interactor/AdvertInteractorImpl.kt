/*
 * Loads an advert's VAST on the IO dispatcher and turns it into UI ads or an error. VAST error
 * URLs go to errorInteractor first, and then a creative is picked using the stored video size. A
 * missing creative gives NoCreative. Call setVideoSize before fetchAdvert, or the width and height
 * stay 0.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.galvatix.player.components.advert.domain.model.NoCreative
import tech.galvatix.player.pub.component.advert.Advert

internal class AdvertInteractorImpl(
    private val vastInteractor: VastInteractor,
    private val creativeInteractor: CreativeInteractor,
    private val errorInteractor: VastErrorInteractor,
) : AdvertInteractor {

    /**
     * Both start at 0 and change only through setVideoSize, and fetchAdvert reads them each time
     * it runs.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    override suspend fun fetchAdvert(advert: Advert): AdvertResult = withContext(Dispatchers.IO) {
        val vastResult = vastInteractor.getVast(advert)
        when (vastResult) {
            is VastResult.Success -> {
                // Only the first ad's inline error URLs are used, and a null at any step skips
                // setting them.
                val urls = vastResult.vast
                    .getFirstAd()
                    ?.inLine
                    ?.errors
                if (null != urls) {
                    errorInteractor.setUrls(urls)
                }

                // The URL is only tested for null here. The UI ads are built from the VAST itself,
                // not from this URL.
                val mediaFileUrl = creativeInteractor.getAdvertCreativeUrl(vastResult.vast, videoWidth, videoHeight)

                return@withContext if (null == mediaFileUrl) {
                    AdvertResult.Error(NoCreative)
                } else {
                    // Ad timeout falls back to 3 seconds when not set
                    val displayingAds = vastResult.vast.getUiAdverts(videoWidth, advert.adTimeout ?: 3.0)
                    AdvertResult.Success(displayingAds)
                }
            }

            is VastResult.Error -> {
                // An error result may carry its own error URLs, and they are passed on only when
                // present.
                vastResult.urls?.also { errorUrls ->
                    errorInteractor.setUrls(errorUrls)
                }
                AdvertResult.Error(vastResult.error)
            }
        }
    }

    override fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }
}
