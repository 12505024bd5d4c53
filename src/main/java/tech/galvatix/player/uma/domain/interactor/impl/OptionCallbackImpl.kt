/*
 * Receives the parsed option response of one content and turns it into a single playable Content
 * for the output, or else into a lock or an error. onSuccess reports the log level first, then
 * checks access, then tries the live, encrypted and plain video sources in that order and stops at
 * the first that yields something. onLock reuses createLock with the best language of the lock's
 * details. Every content built here carries optionId as its id.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import android.net.Uri
import com.google.android.exoplayer2.C
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.LockError
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.model.UmaContentList

/**
 * Turns the option of content [optionId] into what to play. Live content plays its first HLS live
 * stream. Otherwise an encrypted balancer whose encryption the device supports ([drmTypes]) wins,
 * then the HLS, DASH and default balancers of the video balancer. An option that denies access is
 * reported as a lock, one with nothing playable as an unavailable content.
 */
internal class OptionCallbackImpl(
    private val optionId: String,
    private val drmTypes: Array<String>,
    private val output: UmaInteractorOutput,
) : ResponseCallback<OptionResponse> {

    override fun onSuccess(model: OptionResponse) {
        // This is sent before the access check, so the log level reaches the output even when the
        // content turns out locked or unavailable.
        model.logLevel?.let(output::onLogLevelFetched)
        // Only an explicit false locks the content; a missing aclAccess or a null allowed goes on
        // to the content lookup. The lock built here has an empty title and no image, only the
        // server's text.
        if (model.aclAccess?.allowed == false) {
            output.onLockFetched(LockError("", model.aclAccess.errText.orEmpty(), null))
            return
        }
        // For example, a response with both a live HLS URL and a video balancer plays the live
        // stream, and the balancers are not looked at.
        val content = liveContent(model) ?: encryptedContent(model) ?: videoContent(model)
        if (content == null) {
            output.onFetchError(UmaErrorType(UmaErrorType.COMPONENT_PROVIDER, UmaErrorType.TYPE_PROVIDER_CONTENT_UNAVAILABLE_ERROR))
            return
        }
        val contents = UmaContentList().apply { add(content) }
        // The list holds exactly one content at this point. The params are built from optionId and
        // the whole response.
        output.onDataFetched(contents, DraftUmaAdditionalContentParams.newInstance(optionId, model), model.stat)
    }

    override fun onLock(lock: LockScreen) {
        // A lock without detail is still reported through onLockFetched, as a null error.
        output.onLockFetched(lock.detail?.let { it.createLock(ParserUtils.bestLanguage(it.languages)) })
    }

    private fun liveContent(model: OptionResponse): Content? =
        model.liveStreams?.hlsArray?.firstNotNullOfOrNull { it.url }?.let { url -> content(url, live = true, C.TYPE_HLS) }

    private fun encryptedContent(model: OptionResponse): Content? {
        // Takes the first balancer, in the map's iteration order, whose encryptType is in drmTypes
        // and whose URL is not empty. An empty drmTypes array therefore means no encrypted
        // content.
        val rules = model.extendedBalancer?.values?.firstOrNull { it.encryptType in drmTypes && it.balancerUrl.isNotEmpty() }
            ?: return null
        // Any stream type other than exactly "hls" is treated as DASH.
        val contentType = if (rules.streamType == STREAM_TYPE_HLS) C.TYPE_HLS else C.TYPE_DASH
        // AES content is returned as plain Content with no license URL. Every other supported
        // encryption becomes a DrmContent carrying the license URL, which may be null.
        if (rules.encryptType == ENCRYPT_TYPE_AES) return content(rules.balancerUrl, live = false, contentType)
        return object : DrmContent() {
            override val id: String = optionId
            override val uri: Uri = Uri.parse(rules.balancerUrl)
            override val isLive: Boolean = false
            override val type: Int = contentType
            override val encryptType: String = rules.encryptType
            override val drmLicenseUrl: String? = rules.licenseUrl
            override val requestHeaders: Map<String, String>? = null
        }
    }

    private fun videoContent(model: OptionResponse): Content? {
        val balancer = model.videoBalancer ?: return null
        // The order is m3u8, then mpd, then default; the default URL gets no content type.
        return balancer.m3u8?.let { content(it, live = false, C.TYPE_HLS) }
            ?: balancer.mpd?.let { content(it, live = false, C.TYPE_DASH) }
            ?: balancer.default?.let { content(it, live = false, null) }
    }

    /**
     * Content built here is never a DrmContent. A null contentType means no type is known for the
     * URL.
     */
    private fun content(url: String, live: Boolean, contentType: Int?): Content = object : Content() {
        override val id: String = optionId
        override val uri: Uri = Uri.parse(url)
        override val isLive: Boolean = live
        override val type: Int? = contentType
    }

    private companion object {
        const val STREAM_TYPE_HLS = "hls"
        const val ENCRYPT_TYPE_AES = "aes"
    }
}
