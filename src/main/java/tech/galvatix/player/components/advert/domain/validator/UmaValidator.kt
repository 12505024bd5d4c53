/*
 * Turns a parsed raw VAST document into a validated domain Vast, or into a VastResult.Error saying
 * why no usable ad remains. validateVast walks every raw ad and builds an InLine or a Wrapper from
 * its nested creatives, linears, media files, trackings, clicks, icons and extensions through the
 * private conversion helpers. Each helper drops any element that lacks required fields, and
 * nullIfEmpty turns an empty result into null, so null moves upward to mean "nothing valid here".
 * Only after the conversion does the version check run; then error kinds are chosen by inspecting
 * the first raw ad. The class holds no fields, so calls share no state.
 */
package tech.galvatix.player.components.advert.domain.validator

import tech.galvatix.player.components.advert.data.raw_model.RawAdSystem
import tech.galvatix.player.components.advert.data.raw_model.RawExtension
import tech.galvatix.player.components.advert.data.raw_model.RawIcon
import tech.galvatix.player.components.advert.data.raw_model.RawTracking
import tech.galvatix.player.components.advert.data.raw_model.RawVast
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClick
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClickItem
import tech.galvatix.player.components.advert.domain.interactor.VastResult
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.AdParameters
import tech.galvatix.player.components.advert.domain.model.AdSystem
import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.domain.model.CreativeWrapper
import tech.galvatix.player.components.advert.domain.model.EmptyVast
import tech.galvatix.player.components.advert.domain.model.Extension
import tech.galvatix.player.components.advert.domain.model.ExtensionsType
import tech.galvatix.player.components.advert.domain.model.Icon
import tech.galvatix.player.components.advert.domain.model.IconClicks
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.domain.model.Linear
import tech.galvatix.player.components.advert.domain.model.LinearWrapper
import tech.galvatix.player.components.advert.domain.model.MediaFile
import tech.galvatix.player.components.advert.domain.model.NoDisplayAds
import tech.galvatix.player.components.advert.domain.model.NotSupportedAdTypes
import tech.galvatix.player.components.advert.domain.model.NotSupportedVastVersion
import tech.galvatix.player.components.advert.domain.model.SkipOffset
import tech.galvatix.player.components.advert.domain.model.StaticResource
import tech.galvatix.player.components.advert.domain.model.Tracking
import tech.galvatix.player.components.advert.domain.model.TrackingEvents
import tech.galvatix.player.components.advert.domain.model.UnexpectedLinearity
import tech.galvatix.player.components.advert.domain.model.ValidationError
import tech.galvatix.player.components.advert.domain.model.Vast
import tech.galvatix.player.components.advert.domain.model.VideoClick
import tech.galvatix.player.components.advert.domain.model.VideoClickItem
import tech.galvatix.player.components.advert.domain.model.Wrapper

/**
 * Stateless: an instance can be reused for any number of validateVast calls.
 */
internal class UmaValidator {

    /**
     * Reads error URLs from the first raw ad only. The inline errors win; the wrapper's are used
     * when the inline is absent or its errors are null.
     */
    private fun getVastErrors(vast: RawVast): List<String>? {
        return vast.ads?.firstOrNull()?.inLine?.errors
            ?: vast.ads?.firstOrNull()?.wrapper?.errors
    }

    /**
     * Null and empty lists both become null, so callers can treat "!= null" as "at least one
     * element survived".
     */
    private fun <T> List<T>?.nullIfEmpty(): List<T>? {
        return if (isNullOrEmpty()) {
            null
        } else {
            this
        }
    }

    /**
     * An AdSystem needs content; version is passed along even when it is null.
     */
    private fun RawAdSystem.toAdSystem(): AdSystem? {
        return content?.let { uriString ->
            AdSystem(version, uriString)
        }
    }

    /**
     * Keeps only extensions whose type passes ExtensionsType.isSupportedExtensionsType and whose
     * data is present. The null check on type comes first, so the support check never sees null;
     * if nothing survives, the result is null.
     */
    private fun List<RawExtension>.toExtensions(): List<Extension>? {
        return map { extension ->
            if (extension.type != null && ExtensionsType.isSupportedExtensionsType(extension.type) && extension.data != null) {
                Extension(extension.type, extension.data)
            } else {
                null
            }
        }.filterNotNull().nullIfEmpty()
    }

    /**
     * A null receiver gives null. An icon needs program, width, height, xPosition and yPosition;
     * the other fields may be null.
     */
    private fun List<RawIcon>?.toIcons(): List<Icon>? {
        return this?.map { icon ->
            val staticResource = icon.staticResource?.let {
                if (it.creativeType != null && it.url != null) {
                    StaticResource(it.creativeType, it.url)
                } else {
                    null
                }
            }

            // IconClicks needs a click-through; click tracking may be null. Without a
            // click-through the icon keeps iconClicks as null.
            val iconClicks: IconClicks? = icon.iconClicks?.let {
                if (it.iconClickThrough != null) {
                    IconClicks(it.iconClickThrough, it.iconClickTracking)
                } else {
                    null
                }
            }

            if (icon.program != null && icon.width != null && icon.height != null && icon.xPosition != null && icon.yPosition != null) {
                Icon(
                    icon.program,
                    icon.width.toInt(),
                    icon.height.toInt(),
                    icon.xPosition,
                    icon.yPosition,
                    icon.duration,
                    icon.offset,
                    icon.apiFramework,
                    staticResource,
                    icon.iFrameResource,
                    icon.htmlResource,
                    iconClicks,
                    icon.iconViewTracking,
                )
            } else {
                null
            }
        }?.filterNotNull().nullIfEmpty()
    }

    // Parses "HH:MM:SS[.mmm]" into milliseconds, null if the format does not match
    private fun String.parseDuration(): Long? {
        // Example: "00:00:05.250" splits into "00:00:05" and "250", giving 0 + 0 + 5000 + 250 =
        // 5250. The digits after the dot are added as a whole number. Fewer than three colon parts
        // or a non-numeric part throws, and the catch turns that into null; validateVast relies on
        // this to try the percentage form. Parts after the third colon part are ignored.
        return try {
            val splitDot = split(".")
            val splitColon = splitDot.first().split(":")

            val hours = 3_600_000 * splitColon[0].toLong()
            val minutes = 60_000 * splitColon[1].toLong()
            val seconds = 1_000 * splitColon[2].toLong()
            val milliseconds = if (splitDot.size > 1) splitDot[1].toLong() else 0L

            return hours + minutes + seconds + milliseconds
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Matching is exact and case-sensitive, so "TRUE" or "yes" give null rather than false.
     */
    private fun String.parseBoolean(): Boolean? {
        return when (this) {
            "1", "true" -> true
            "0", "false" -> false
            else -> null
        }
    }

    /**
     * Same filtering as extensions: an event must be non-null and pass
     * TrackingEvents.isSupportedTrackingEvents, and it needs a url. A null receiver or no
     * survivors gives null.
     */
    private fun List<RawTracking>?.toTrackings(): List<Tracking>? {
        return this?.map { tracking ->
            if (tracking.event != null && TrackingEvents.isSupportedTrackingEvents(tracking.event) && tracking.url != null) {
                Tracking(tracking.event, tracking.url)
            } else {
                null
            }
        }?.filterNotNull().nullIfEmpty()
    }

    /**
     * A VideoClick is built when at least one of its three parts survives. A click list becomes
     * null when none of its items has a url.
     */
    private fun RawVideoClick.toVideoClick(): VideoClick? {
        val clickThrough = clickThrough?.toVideoClickItem()
        val clickTracking = clickTracking?.toVideoClickItems()
        val customClick = customClick?.toVideoClickItems()

        return if (clickThrough != null || clickTracking != null || customClick != null) {
            VideoClick(
                clickThrough = clickThrough,
                clickTracking = clickTracking,
                customClick = customClick,
            )
        } else {
            null
        }
    }

    /**
     * An item without a url is dropped; id is optional.
     */
    private fun RawVideoClickItem.toVideoClickItem(): VideoClickItem? {
        return if (url == null) {
            null
        } else {
            VideoClickItem(
                id = id,
                url = url,
            )
        }
    }

    private fun List<RawVideoClickItem>.toVideoClickItems(): List<VideoClickItem>? {
        return this.map { item ->
            item.toVideoClickItem()
        }.filterNotNull().nullIfEmpty()
    }

    /**
     * Converts every raw ad, then chooses the result. An unsupported version wins over everything.
     * A non-null version with at least one surviving ad is a Success. Otherwise the error kind
     * comes from the first raw ad (companion, then non-linear), then from whether any raw ads
     * existed, then from the root error URLs.
     */
    fun validateVast(rawVast: RawVast): VastResult {
        val ads = rawVast.ads?.map { ad ->
            val inLine = ad.inLine?.let { rawInLine ->
                val adSystem = rawInLine.adSystem?.toAdSystem()
                // A creative survives only if its linear converts; creatives without a linear part
                // are dropped.
                val creatives = rawInLine.creatives?.map { rawCreative ->
                    val linear = rawCreative.linear?.let { rawLinear ->
                        // Skip offset is either a time value or a percentage like "25%"
                        val offset = rawLinear.skipOffset?.let { rawOffset ->
                            val offsetMilliseconds = rawOffset.parseDuration()
                            // The time form is tried first. "25%" fails parseDuration, so it falls
                            // to the percentage branch.
                            if (offsetMilliseconds != null) {
                                SkipOffset(
                                    time = offsetMilliseconds,
                                    percentage = null,
                                )
                            } else {
                                // "25%" splits to "25", giving 25. A bare "25" also fails
                                // parseDuration (no colons) and so becomes percentage 25. Any text
                                // that fails toInt leaves the offset null, and the Linear is still
                                // built.
                                try {
                                    SkipOffset(
                                        time = null,
                                        percentage = rawOffset.split("%").first().toInt(),
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        }

                        // Duration is required below, so an unparseable duration drops the whole
                        // linear.
                        val duration = rawLinear.duration?.parseDuration()

                        // A media file needs delivery, type, width, height and url. Non-numeric
                        // bitrate strings become null and do not reject the file.
                        val mediaFiles = rawLinear.mediaFiles?.map { mediaFile ->
                            val scalable = mediaFile.scalable?.parseBoolean()
                            val maintainAspectRatio = mediaFile.maintainAspectRatio?.parseBoolean()

                            if (mediaFile.delivery != null && mediaFile.type != null && mediaFile.width != null && mediaFile.height != null && mediaFile.url != null) {
                                MediaFile(
                                    id = mediaFile.id,
                                    delivery = mediaFile.delivery,
                                    type = mediaFile.type,
                                    width = mediaFile.width,
                                    height = mediaFile.height,
                                    bitrate = mediaFile.bitrate?.toIntOrNull(),
                                    minBitrate = mediaFile.minBitrate?.toIntOrNull(),
                                    maxBitrate = mediaFile.maxBitrate?.toIntOrNull(),
                                    scalable = scalable,
                                    maintainAspectRatio = maintainAspectRatio,
                                    codec = mediaFile.codec,
                                    apiFramework = mediaFile.apiFramework,
                                    url = mediaFile.url,
                                )
                            } else {
                                null
                            }
                        }?.filterNotNull().nullIfEmpty()

                        val videoClick = rawLinear.videoClick?.toVideoClick()
                        // No safe call here: toTrackings is defined on a nullable list and returns
                        // null itself.
                        val trackingEvents = rawLinear.trackingEvents.toTrackings()
                        // AdParameters is kept only when data is present; xmlEncoded may be null.
                        val adParameters = rawLinear.adParameters?.let { rawAdParameters ->
                            if (rawAdParameters.data != null) {
                                AdParameters(
                                    xmlEncoded = rawAdParameters.xmlEncoded,
                                    data = rawAdParameters.data,
                                )
                            } else {
                                null
                            }
                        }
                        // toIcons also accepts a null receiver, hence no safe call.
                        val icons = rawLinear.icons.toIcons()

                        // A Linear needs a duration and at least one valid media file; every other
                        // part is optional.
                        if (duration != null && mediaFiles != null) {
                            Linear(
                                skipOffset = offset,
                                duration = duration,
                                mediaFiles = mediaFiles,
                                videoClick = videoClick,
                                trackingEvents = trackingEvents,
                                adParameters = adParameters,
                                icons = icons,
                            )
                        } else {
                            null
                        }
                    }

                    if (linear != null) {
                        Creative(
                            id = rawCreative.id,
                            sequence = rawCreative.sequence,
                            adID = rawCreative.adID,
                            apiFramework = rawCreative.apiFramework,
                            linear = linear,
                        )
                    } else {
                        null
                    }
                }?.filterNotNull().nullIfEmpty()

                // Extensions are optional and never block the inline.
                val extensions = rawInLine.extensions?.toExtensions()

                // An InLine needs an ad system, a title, an impression and at least one surviving
                // creative; otherwise this ad's inline is null.
                if (adSystem != null && rawInLine.adTitle != null && rawInLine.impression != null && creatives != null) {
                    InLine(
                        adSystem = adSystem,
                        adTitle = rawInLine.adTitle,
                        errors = rawInLine.errors,
                        impression = rawInLine.impression,
                        creatives = creatives,
                        extensions = extensions,
                    )
                } else {
                    null
                }
            }

            // Wrapper linears have no duration, media files or skip offset; only clicks, tracking
            // and icons are converted.
            val wrapper = ad.wrapper?.let { rawWrapper ->
                val adSystem = rawWrapper.adSystem?.toAdSystem()
                val creatives = rawWrapper.creatives?.map { rawWrapperCreative ->
                    val linear = rawWrapperCreative.linear?.let { rawWrapperLinear ->
                        val videoClick = rawWrapperLinear.videoClick?.toVideoClick()
                        val trackingEvents = rawWrapperLinear.trackingEvents.toTrackings()
                        val icons = rawWrapperLinear.icons.toIcons()

                        // A wrapper linear needs clicks or tracking; icons alone do not keep it.
                        if (videoClick != null || trackingEvents != null) {
                            LinearWrapper(
                                videoClick,
                                trackingEvents,
                                icons
                            )
                        } else {
                            null
                        }
                    }

                    if (linear != null) {
                        CreativeWrapper(
                            id = rawWrapperCreative.id,
                            sequence = rawWrapperCreative.sequence,
                            adID = rawWrapperCreative.adID,
                            linear = linear,
                        )
                    } else {
                        null
                    }
                }?.filterNotNull().nullIfEmpty()

                val extensions = rawWrapper.extensions?.toExtensions()

                // A Wrapper needs an ad system, a VAST ad tag URI, an impression and at least one
                // surviving creative.
                if (adSystem != null && rawWrapper.vastAdTagUri != null && rawWrapper.impression != null && creatives != null) {
                    Wrapper(
                        adSystem = adSystem,
                        url = rawWrapper.vastAdTagUri,
                        errors = rawWrapper.errors,
                        impression = rawWrapper.impression,
                        creatives = creatives,
                        extensions = extensions,
                    )
                } else {
                    null
                }
            }

            // An ad is valid only with exactly one of inline or wrapper
            if ((inLine == null && wrapper == null) || (inLine != null && wrapper != null)) {
                // Such an ad is dropped silently; no per-ad error is recorded.
                null
            } else {
                Ad(
                    id = ad.id,
                    sequence = ad.sequence,
                    inLine = inLine,
                    wrapper = wrapper,
                )
            }
        }?.filterNotNull().nullIfEmpty()

        // The version check runs even when valid ads were built, so an unsupported version
        // discards them; the error URLs come from the document root.
        return if (!Vast.isSupportedVersion(version = rawVast.version)) {
            VastResult.Error(
                error = NotSupportedVastVersion,
                urls = rawVast.errors,
            )
        } else {
            // Success also needs a non-null version string besides at least one surviving ad.
            if (rawVast.version != null && ads != null) {
                VastResult.Success(
                    vast = Vast(
                        version = rawVast.version,
                        errors = rawVast.errors,
                        ads = ads,
                    )
                )
            } else {
                // Looks only at the first raw ad's inline creatives. A missing ad, inline or
                // creative list gives null, hence the comparison with true below.
                val hasCompanion = rawVast.ads?.firstOrNull()?.inLine?.creatives?.any { it.companionAds != null }

                if (ads == null && hasCompanion == true) {
                    VastResult.Error(
                        error = NotSupportedAdTypes,
                        urls = getVastErrors(rawVast),
                    )
                } else {
                    // Companion ads are checked first, so a first ad with both companion and
                    // non-linear creatives reports NotSupportedAdTypes.
                    val hasNonLinear = rawVast.ads?.firstOrNull()?.inLine?.creatives?.any { it.nonLinearAds != null }

                    if (ads == null && hasNonLinear == true) {
                        VastResult.Error(
                            error = UnexpectedLinearity,
                            urls = getVastErrors(rawVast),
                        )
                    } else {
                        // Raw ads existed but none passed validation; the error URLs come from the
                        // first raw ad.
                        if (ads == null && rawVast.ads != null) {
                            VastResult.Error(
                                error = ValidationError,
                                urls = getVastErrors(rawVast),
                            )
                        } else {
                            // The choice rests on the root error URLs: NoDisplayAds when they are
                            // present, EmptyVast when they are null.
                            VastResult.Error(
                                error = if (rawVast.errors != null) NoDisplayAds else EmptyVast,
                                urls = rawVast.errors,
                            )
                        }
                    }
                }
            }
        }
    }
}
