/*
 * Turns a VAST 3 XML stream into a tree of nullable raw model objects in a single
 * recursive-descent pass over one Android pull parser. parse points the shared parser at the
 * stream and calls parseVast. From there, each element has its own private method: Ad, InLine or
 * Wrapper, Creatives, Linear, media files, icons, companions, non-linear ads and tracking. Each
 * method reads its attributes while on its start tag, then loops over its children until its own
 * end tag. Every parse method catches its own exceptions and returns null, so a broken element
 * drops out while its siblings are kept. Repeated children are gathered through append, and
 * unknown elements are skipped.
 */
package tech.galvatix.player.components.advert.domain.parser

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import tech.galvatix.player.components.advert.data.raw_model.RawAd
import tech.galvatix.player.components.advert.data.raw_model.RawAdParameters
import tech.galvatix.player.components.advert.data.raw_model.RawAdSystem
import tech.galvatix.player.components.advert.data.raw_model.RawCompanionAd
import tech.galvatix.player.components.advert.data.raw_model.RawCompanionAds
import tech.galvatix.player.components.advert.data.raw_model.RawCreative
import tech.galvatix.player.components.advert.data.raw_model.RawExtension
import tech.galvatix.player.components.advert.data.raw_model.RawIcon
import tech.galvatix.player.components.advert.data.raw_model.RawIconClicks
import tech.galvatix.player.components.advert.data.raw_model.RawInLine
import tech.galvatix.player.components.advert.data.raw_model.RawLinear
import tech.galvatix.player.components.advert.data.raw_model.RawMediaFile
import tech.galvatix.player.components.advert.data.raw_model.RawNonLinear
import tech.galvatix.player.components.advert.data.raw_model.RawNonLinearAds
import tech.galvatix.player.components.advert.data.raw_model.RawPricing
import tech.galvatix.player.components.advert.data.raw_model.RawStaticResource
import tech.galvatix.player.components.advert.data.raw_model.RawTracking
import tech.galvatix.player.components.advert.data.raw_model.RawVast
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClick
import tech.galvatix.player.components.advert.data.raw_model.RawVideoClickItem
import tech.galvatix.player.components.advert.data.raw_model.RawWrapper
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttr
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttrBool
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.getAttrInt
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.readText
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.requireEndTag
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.requireStartTag
import tech.galvatix.player.components.advert.domain.parser.XmlParserExt.skip

/**
 * Vast Parser for parsing vast xml to raw models according vast3
 */
internal class VastParserV3 {

    /** Pull Parser */
    private val parser = Xml.newPullParser().apply {
        // With namespace processing off, the names compared in the when blocks are the raw tag
        // names, so a prefixed tag such as a:Ad does not match "Ad" and is handled by the skip
        // branch.
        setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    }

    /**
     * Parse [inputStream] with xml to [RawVast].
     *
     * @param inputStream content to parse
     * @return [RawVast] if closed tag of VAST is not incorrect otherwise null
     */
    fun parse(inputStream: InputStream): RawVast? = inputStream.use {
        // The use block closes the stream once parsing ends, whether a RawVast, null or an
        // exception comes out of the body.
        try {
            // Setting InputStream
            parser.setInput(inputStream, null)
            // Goes to the first tag
            parser.nextTag()
            // Parse VAST
            parseVast()
        } catch (e: Exception) {
            // Any failure in setInput, in nextTag (for example, text or a missing root before the
            // first tag) or in the descent yields null instead of propagating.
            null
        }
    }

    /**
     * Expects the parser to sit on the root start tag that nextTag reached. Its result is the only
     * thing parse returns, and its own catch also turns failures into null.
     */
    private fun parseVast(): RawVast? = try {
        // The version attribute is read before requireStartTag because pull-parser attributes are
        // only available while the current event is the start tag.
        val version = parser.getAttr("version")
        parser.requireStartTag("VAST")

        var errors: MutableList<String>? = null
        var ads: MutableList<RawAd>? = null

        // The loop ends at the first END_TAG that next() returns. Each handler below must
        // therefore consume its whole child element, or that child's end tag would be taken as the
        // end of VAST.
        var shouldCloseTag = false
        while (!shouldCloseTag) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    // Error and Ad may each repeat, so they go into lists that stay null until the
                    // first non-null item arrives; an Ad whose parseAd returned null is not added.
                    when (parser.name) {
                        "Error" -> errors = errors.append(parser.readText())
                        "Ad" -> ads = ads.append(parseAd())
                        else -> parser.skip()
                    }
                }
                // Any END_TAG at this level is treated as the closing VAST tag; its name is not
                // checked.
                XmlPullParser.END_TAG -> shouldCloseTag = true
                // Whitespace or text between child elements is ignored so that the loop can simply
                // read the next event.
                XmlPullParser.TEXT -> Unit
            }
        }

        // With no Error or Ad children, errors and ads stay null rather than becoming empty lists.
        RawVast(version, errors, ads)
    } catch (e: Exception) {
        null
    }

    /**
     * Reads one Ad element. The id and sequence attributes come first, while the parser is still
     * on the Ad start tag.
     */
    private fun parseAd(): RawAd? = try {
        val id = parser.getAttr("id")
        // getAttrInt is used here so that sequence reaches RawAd as an Int, unlike id, which stays
        // a string.
        val sequence = parser.getAttrInt("sequence")

        parser.requireStartTag("Ad")

        var inline: RawInLine? = null
        var wrapper: RawWrapper? = null
        // The same loop shape is used by every container below: next() until an END_TAG, acting
        // only on START_TAG events, so TEXT events fall through. The END_TAG that ends it is
        // expected to be this element's own.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // InLine and Wrapper are not exclusive here. If both appear, both are stored; if
                // one repeats, the later occurrence replaces the earlier one.
                when (parser.name) {
                    "InLine" -> inline = parseInLine()
                    "Wrapper" -> wrapper = parseWrapper()
                    else -> parser.skip()
                }
            }
        }

        // A RawAd is built even when neither InLine nor Wrapper parsed, in which case both fields
        // are null.
        RawAd(id, sequence, inline, wrapper)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses an InLine ad. Single-valued children keep their last occurrence, while Error,
     * Impression and repeated entries are collected in document order.
     */
    private fun parseInLine(): RawInLine? = try {
        parser.requireStartTag("InLine")
        var adSystem: RawAdSystem? = null
        var adTitle: String? = null
        var description: String? = null
        var advertiser: String? = null
        var pricing: RawPricing? = null
        var survey: String? = null
        var errors: MutableList<String>? = null
        var impressions: MutableList<String>? = null
        var creatives: MutableList<RawCreative>? = null
        var extensions: MutableList<RawExtension>? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "AdSystem" -> {
                        // AdSystem failures are swallowed inside readAttrAndText, so a bad
                        // AdSystem leaves adSystem as it was rather than failing the whole InLine.
                        parser.readAttrAndText("version") { v, t -> adSystem = RawAdSystem(v, t) }
                    }
                    "AdTitle" -> adTitle = parser.readText()
                    "Description" -> description = parser.readText()
                    "Advertiser" -> advertiser = parser.readText()
                    "Pricing" -> pricing = try {
                        // Pricing reads model and currency first, for the same start-tag reason,
                        // and then its text content as the price value.
                        val model = parser.getAttr("model")
                        val currency = parser.getAttr("currency")
                        RawPricing(model, currency, parser.readText())
                    } catch (e: Exception) {
                        // A Pricing failure only nulls pricing; the rest of the InLine is still
                        // parsed.
                        null
                    }
                    "Survey" -> survey = parser.readText()
                    "Error" -> errors = errors.append(parser.readText())
                    "Impression" -> impressions = impressions.append(parser.readText())
                    "Creatives" -> creatives = parseCreatives()
                    "Extensions" -> extensions = parseExtensions()
                    else -> parser.skip()
                }
            }
        }

        // Constructor arguments are positional, so their order must match RawInLine's parameter
        // order when either side changes.
        RawInLine(adSystem, adTitle, description, advertiser, pricing, survey, errors, impressions, creatives, extensions)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses a Wrapper, which carries a subset of the InLine fields plus VASTAdTagURI. That URI is
     * stored as plain text and nothing in this class fetches it.
     */
    private fun parseWrapper(): RawWrapper? = try {
        parser.requireStartTag("Wrapper")

        var adSystem: RawAdSystem? = null
        var vastAdTagUri: String? = null
        var errors: MutableList<String>? = null
        var impressions: MutableList<String>? = null
        var creatives: MutableList<RawCreative>? = null
        var extensions: MutableList<RawExtension>? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "AdSystem" -> {
                        parser.readAttrAndText("version") { v, t -> adSystem = RawAdSystem(v, t) }
                    }
                    "VASTAdTagURI" -> vastAdTagUri = parser.readText()
                    "Error" -> errors = errors.append(parser.readText())
                    "Impression" -> impressions = impressions.append(parser.readText())
                    "Creatives" -> creatives = parseCreatives()
                    "Extensions" -> extensions = parseExtensions()
                    else -> parser.skip()
                }
            }
        }

        // As with InLine, any list stays null when its element is absent or all of its entries
        // failed.
        RawWrapper(adSystem, vastAdTagUri, errors, impressions, creatives, extensions)
    } catch (e: Exception) {
        null
    }

    /**
     * Collects Creative children in order. A Creative whose parse failed is dropped by append
     * instead of leaving a null slot.
     */
    private fun parseCreatives(): MutableList<RawCreative>? = try {
        parser.requireStartTag("Creatives")
        var creatives: MutableList<RawCreative>? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Creative" -> creatives = creatives.append(parseCreative())
                    else -> parser.skip()
                }
            }
        }

        // Returns null, not an empty list, when Creatives has no parsable Creative.
        creatives
    } catch (e: Exception) {
        null
    }

    /**
     * The four attributes are read before requireStartTag because they are only readable on the
     * Creative start tag. sequence is parsed as an Int; the others stay strings.
     */
    private fun parseCreative(): RawCreative? = try {
        val id = parser.getAttr("id")
        val sequence = parser.getAttrInt("sequence")
        val adId = parser.getAttr("adID")
        val apiFramework = parser.getAttr("apiFramework")


        // A Creative may hold Linear, CompanionAds, NonLinearAds and CreativeExtensions together,
        // and each is kept in its own field.
        parser.requireStartTag("Creative")
        var creativeExtensions: MutableList<String>? = null
        var linear: RawLinear? = null
        var companionAds: RawCompanionAds? = null
        var nonLinearAds: RawNonLinearAds? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Linear" -> linear = parseLinear()
                    "CompanionAds" -> companionAds = parseCompanionAds()
                    "NonLinearAds" -> nonLinearAds = parseNonLinearAds()
                    "CreativeExtensions" -> {
                        // CreativeExtensions is parsed inline as a list of raw texts, one per
                        // CreativeExtension child. An exception here nulls only this field.
                        creativeExtensions = try {
                            parser.requireStartTag("CreativeExtensions")
                            var result: MutableList<String>? = null
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.eventType == XmlPullParser.START_TAG) {
                                    when (parser.name) {
                                        "CreativeExtension" -> result = result.append(parser.readText())
                                        else -> parser.skip()
                                    }
                                }
                            }
                            // result is null when CreativeExtensions contained no
                            // CreativeExtension child.
                            result
                        } catch (e: Exception) {
                            null
                        }
                    }
                    else -> parser.skip()
                }
            }
        }

        // Arguments are positional and must follow RawCreative's parameter order.
        RawCreative(id, sequence, adId, apiFramework, creativeExtensions, linear, companionAds, nonLinearAds)
    } catch (e: Exception) {
        null
    }

    /**
     * Collects Extension children as type and text pairs. Unlike most lists here, an entry is also
     * dropped when either part is null.
     */
    private fun parseExtensions(): MutableList<RawExtension>? = try {
        parser.requireStartTag("Extensions")
        var extensions: MutableList<RawExtension>? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Extension" -> {
                        // A failure while reading one Extension yields a null extension, which the
                        // check below rejects, so the loop goes on with the next sibling.
                        val extension = try {
                            val type = parser.getAttr("type")
                            parser.requireStartTag("Extension")
                            RawExtension(type, parser.readText())
                        } catch (e: Exception) {
                            null
                        }
                        // For example, an Extension without a type attribute gives type null and
                        // is not added, even though its content was read.
                        if (extension?.type != null && extension.data != null) {
                            extensions = extensions.append(extension)
                        }
                    }
                    else -> parser.skip()
                }
            }
        }

        // Returns null when no Extension passed the check.
        extensions
    } catch (e: Exception) {
        null
    }

    /**
     * Parses a Linear creative: the duration text, media files, clicks, tracking, ad parameters
     * and icons.
     */
    private fun parseLinear(): RawLinear? = try {
        // skipoffset is kept as the raw attribute string; no time or percentage parsing happens
        // here.
        val skipOffset = parser.getAttr("skipoffset")
        parser.requireStartTag("Linear")
        var duration: String? = null
        var mediaFiles: MutableList<RawMediaFile>? = null
        var videoClick: RawVideoClick? = null
        var trackingEvents: MutableList<RawTracking>? = null
        var adParameters: RawAdParameters? = null
        var icons: MutableList<RawIcon>? = null

        // Duration is stored as its raw text too, so any time format it uses is left to later
        // stages.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Duration" -> duration = parser.readText()
                    "MediaFiles" -> {
                        // MediaFiles is parsed inline. MediaFile entries that fail inside
                        // parseMediaFile are dropped, while an exception in this block nulls the
                        // whole list.
                        mediaFiles = try {
                            parser.requireStartTag("MediaFiles")
                            var result: MutableList<RawMediaFile>? = null
                            // This inner loop ends at the MediaFiles end tag. Each MediaFile must
                            // be consumed fully, which parseMediaFile checks with requireEndTag.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.eventType == XmlPullParser.START_TAG) {
                                    when (parser.name) {
                                        "MediaFile" -> result = result.append(parseMediaFile())
                                        else -> parser.skip()
                                    }
                                }
                            }
                            result
                        } catch (e: Exception) {
                            null
                        }
                    }
                    "VideoClicks" -> videoClick = parseVideoClicks()
                    "TrackingEvents" -> trackingEvents = parseTrackingEvents()
                    "AdParameters" -> adParameters = parseAdParameters()
                    "Icons" -> {
                        // Icons uses the same inline shape as MediaFiles, with failed icons
                        // dropped by append and a failure of the block itself giving null icons.
                        icons = try {
                            parser.requireStartTag("Icons")
                            var result: MutableList<RawIcon>? = null
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.eventType == XmlPullParser.START_TAG) {
                                    when (parser.name) {
                                        "Icon" -> result = result.append(parseIcon())
                                        else -> parser.skip()
                                    }
                                }
                            }
                            result
                        } catch (e: Exception) {
                            null
                        }
                    }
                    else -> parser.skip()
                }
            }
        }

        // Arguments are positional and must follow RawLinear's parameter order.
        RawLinear(skipOffset, duration, mediaFiles, videoClick, trackingEvents, adParameters, icons)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses VideoClicks into one click-through and two lists of click items. Each item pairs the
     * id attribute with the element text.
     */
    private fun parseVideoClicks(): RawVideoClick? = try {
        parser.requireStartTag("VideoClicks")
        var clickThrough: RawVideoClickItem? = null
        var clickTracking: MutableList<RawVideoClickItem>? = null
        var customClick: MutableList<RawVideoClickItem>? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // ClickThrough is single, so a later one replaces an earlier one. ClickTracking
                // and CustomClick entries accumulate. A failed item is silently skipped because
                // readAttrAndText swallows the error before the action runs.
                when (parser.name) {
                    "ClickThrough" -> parser.readAttrAndText("id") { id, url ->
                        clickThrough = RawVideoClickItem(id, url)
                    }
                    "ClickTracking" -> parser.readAttrAndText("id") { id, url ->
                        clickTracking = clickTracking.append(RawVideoClickItem(id, url))
                    }
                    "CustomClick" -> parser.readAttrAndText("id") { id, url ->
                        customClick = customClick.append(RawVideoClickItem(id, url))
                    }
                    else -> parser.skip()
                }
            }
        }

        // The fields are null when their elements are absent, so a VideoClicks with no recognised
        // children still gives a RawVideoClick of nulls.
        RawVideoClick(clickThrough, clickTracking, customClick)
    } catch (e: Exception) {
        null
    }

    /**
     * Reads all MediaFile attributes up front, while the parser is on the start tag; after
     * readText the attributes are no longer reachable.
     */
    private fun parseMediaFile(): RawMediaFile? = try {
        val id = parser.getAttr("id")
        val delivery = parser.getAttr("delivery")
        val type = parser.getAttr("type")
        // Only width and height are read as Ints. Bitrates, scalable and maintainAspectRatio stay
        // raw strings here, unlike the Boolean reads in parseNonLinear.
        val width = parser.getAttrInt("width")
        val height = parser.getAttrInt("height")
        val bitrate = parser.getAttr("bitrate")
        val minBitrate = parser.getAttr("minBitrate")
        val maxBitrate = parser.getAttr("maxBitrate")
        val scalable = parser.getAttr("scalable")
        val maintainAspectRatio = parser.getAttr("maintainAspectRatio")
        val codec = parser.getAttr("codec")
        val apiFramework = parser.getAttr("apiFramework")

        // The text content of MediaFile is taken as the media URL.
        parser.requireStartTag("MediaFile")
        val url = parser.readText()
        // Confirms that the parser stands on the MediaFile end tag after reading. If not, the
        // exception makes this file null and the MediaFiles loop drops it.
        parser.requireEndTag("MediaFile")

        // Arguments are positional and must follow RawMediaFile's parameter order.
        RawMediaFile(
            id, delivery,
            type, width, height,
            bitrate, minBitrate, maxBitrate,
            scalable, maintainAspectRatio,
            codec, apiFramework, url
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Parses one Icon. Attributes are read first; the children are resource variants, click data
     * and view tracking.
     */
    private fun parseIcon(): RawIcon? = try {
        val program = parser.getAttr("program")
        val width = parser.getAttrInt("width")
        val height = parser.getAttrInt("height")
        val xPosition = parser.getAttr("xPosition")
        val yPosition = parser.getAttr("yPosition")
        val duration = parser.getAttr("duration")
        val offset = parser.getAttr("offset")
        val apiFramework = parser.getAttr("apiFramework")

        // Only width and height above are Ints; position, duration and offset stay raw strings.
        parser.requireStartTag("Icon")
        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null
        var iconClicks: RawIconClicks? = null
        var iconViewTracking: String? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // IFrameResource is read through parseStaticResourceText, which requires the
                // IFrameResource tag and returns its text.
                when (parser.name) {
                    "StaticResource" -> staticResource = parseStaticResource()
                    "IFrameResource" -> iFrameResource = parseStaticResourceText()
                    "HTMLResource" -> htmlResource = parseHtmlResource()
                    "IconClicks" -> iconClicks = parseIconClicks()
                    "IconViewTracking" -> iconViewTracking = try {
                        // IconViewTracking is read as a single string, so a later occurrence
                        // replaces an earlier one, and a failure nulls only this field.
                        parser.requireStartTag("IconViewTracking")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    else -> parser.skip()
                }
            }
        }

        // Arguments are positional and must follow RawIcon's parameter order.
        RawIcon(
            program, width, height,
            xPosition, yPosition,
            duration, offset, apiFramework,
            staticResource, iFrameResource, htmlResource,
            iconClicks, iconViewTracking
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Reads IconClicks into one click-through and one click-tracking string.
     */
    private fun parseIconClicks(): RawIconClicks? = try {
        parser.requireStartTag("IconClicks")

        var clickThrough: String? = null
        var clickTracking: String? = null

        // IconClickTracking is held as a single string here, so if it repeats, only the last one
        // is kept.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "IconClickThrough" -> clickThrough = parser.readText()
                    "IconClickTracking" -> clickTracking = parser.readText()
                    else -> parser.skip()
                }
            }
        }

        // Both fields are null when IconClicks has no recognised children.
        RawIconClicks(clickThrough, clickTracking)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses CompanionAds. The required attribute is kept as a raw string, and failed Companion
     * entries are dropped.
     */
    private fun parseCompanionAds(): RawCompanionAds? = try {
        val required = parser.getAttr("required")
        parser.requireStartTag("CompanionAds")

        var companions: MutableList<RawCompanionAd>? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Companion" -> companions = companions.append(parseCompanion())
                    else -> parser.skip()
                }
            }
        }

        // companions is null when no Companion parsed successfully.
        RawCompanionAds(required, companions)
    } catch (e: Exception) {
        null
    }

    /**
     * The size attributes are read as Ints before requireStartTag. apiFramework and adSlotID stay
     * strings.
     */
    private fun parseCompanion(): RawCompanionAd? = try {
        val id = parser.getAttr("id")
        val width = parser.getAttrInt("width")
        val height = parser.getAttrInt("height")
        val assetWidth = parser.getAttrInt("assetWidth")
        val assetHeight = parser.getAttrInt("assetHeight")
        val expandedWidth = parser.getAttrInt("expandedWidth")
        val expandedHeight = parser.getAttrInt("expandedHeight")
        val apiFramework = parser.getAttr("apiFramework")
        val adSlotID = parser.getAttr("adSlotID")

        // Each child below is single-valued apart from TrackingEvents, which parseTrackingEvents
        // returns as a list; a repeated child replaces the earlier value.
        parser.requireStartTag("Companion")
        var altText: String? = null
        var trackingEvents: MutableList<RawTracking>? = null
        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null
        var clickThrough: String? = null
        var clickTracking: String? = null
        var adParameters: RawAdParameters? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // Resource children share their parsers with Icon and NonLinear, so a change to
                // those parsers affects all three.
                when (parser.name) {
                    "TrackingEvents" -> trackingEvents = parseTrackingEvents()
                    "StaticResource" -> staticResource = parseStaticResource()
                    "IFrameResource" -> iFrameResource = parseStaticResourceText()
                    "HTMLResource" -> htmlResource = parseHtmlResource()
                    "AltText" -> altText = try {
                        // AltText, CompanionClickThrough and CompanionClickTracking each re-check
                        // their tag and take their text, and a failure nulls only that field.
                        parser.requireStartTag("AltText")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    "CompanionClickThrough" -> clickThrough = try {
                        parser.requireStartTag("CompanionClickThrough")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    "CompanionClickTracking" -> clickTracking = try {
                        parser.requireStartTag("CompanionClickTracking")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    "AdParameters" -> adParameters = parseAdParameters()
                    else -> parser.skip()
                }
            }
        }

        // Arguments are positional and must follow RawCompanionAd's parameter order, which differs
        // from the order in which the fields are parsed above.
        RawCompanionAd(
            id, width, height,
            assetWidth, assetHeight,
            expandedWidth, expandedHeight,
            apiFramework, adSlotID,
            staticResource, iFrameResource, htmlResource,
            adParameters, altText,
            clickThrough, clickTracking,
            trackingEvents
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Collects Tracking children as event and URL pairs, shared by Companion and NonLinearAds.
     */
    private fun parseTrackingEvents(): MutableList<RawTracking>? = try {
        parser.requireStartTag("TrackingEvents")
        var trackingEvents: MutableList<RawTracking>? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Tracking" -> {
                        // The event attribute is read before the text. A failure here gives null,
                        // which the check below rejects without stopping the loop.
                        val tracking = try {
                            val event = parser.getAttr("event")
                            parser.requireStartTag("Tracking")
                            RawTracking(event, parser.readText())
                        } catch (e: Exception) {
                            null
                        }
                        // For example, a Tracking without an event attribute, or one whose text
                        // came back null, is left out of the list.
                        if (tracking?.event != null && tracking.url != null) {
                            trackingEvents = trackingEvents.append(tracking)
                        }
                    }
                    else -> parser.skip()
                }
            }
        }

        // Returns null when no Tracking entry passed the check.
        trackingEvents
    } catch (e: Exception) {
        null
    }

    /**
     * Parses NonLinearAds into its NonLinear entries plus one TrackingEvents list; a second
     * TrackingEvents replaces the first.
     */
    private fun parseNonLinearAds(): RawNonLinearAds? = try {
        parser.requireStartTag("NonLinearAds")
        var nonLinears: MutableList<RawNonLinear>? = null
        var trackings: MutableList<RawTracking>? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // NonLinear entries that fail to parse are dropped by append.
                when (parser.name) {
                    "NonLinear" -> nonLinears = nonLinears.append(parseNonLinear())
                    "TrackingEvents" -> trackings = parseTrackingEvents()
                    else -> parser.skip()
                }
            }
        }

        // Both lists are null when their elements are absent or all failed.
        RawNonLinearAds(nonLinears, trackings)
    } catch (e: Exception) {
        null
    }

    /**
     * Parses one NonLinear. Attributes are read first, and its children mirror the resource and
     * click children of Companion.
     */
    private fun parseNonLinear(): RawNonLinear? = try {
        val id = parser.getAttr("id")
        val width = parser.getAttrInt("width")
        val height = parser.getAttrInt("height")
        val expandedWidth = parser.getAttrInt("expandedWidth")
        val expandedHeight = parser.getAttrInt("expandedHeight")
        // scalable and maintainAspectRatio are read here with getAttrBool, so they reach
        // RawNonLinear as Booleans rather than strings.
        val scalable = parser.getAttrBool("scalable")
        val maintainAspectRatio = parser.getAttrBool("maintainAspectRatio")
        val minSuggestedDuration = parser.getAttr("minSuggestedDuration")
        val apiFramework = parser.getAttr("apiFramework")

        // Click children are single-valued; a repeated NonLinearClickTracking or
        // NonLinearClickThrough keeps only the last one.
        parser.requireStartTag("NonLinear")
        var staticResource: RawStaticResource? = null
        var iFrameResource: String? = null
        var htmlResource: String? = null
        var nonLinearClickTracking: String? = null
        var nonLinearClickThrough: String? = null
        var adParameters: RawAdParameters? = null

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "StaticResource" -> staticResource = parseStaticResource()
                    "IFrameResource" -> iFrameResource = parseStaticResourceText()
                    "HTMLResource" -> htmlResource = parseHtmlResource()
                    "NonLinearClickTracking" -> nonLinearClickTracking = try {
                        parser.requireStartTag("NonLinearClickTracking")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    "NonLinearClickThrough" -> nonLinearClickThrough = try {
                        parser.requireStartTag("NonLinearClickThrough")
                        parser.readText()
                    } catch (e: Exception) {
                        null
                    }
                    "AdParameters" -> adParameters = parseAdParameters()
                    else -> parser.skip()
                }
            }
        }

        // Arguments are positional and must follow RawNonLinear's parameter order.
        RawNonLinear(
            id, width, height,
            expandedWidth, expandedHeight,
            scalable, maintainAspectRatio, minSuggestedDuration,
            apiFramework, staticResource, iFrameResource, htmlResource,
            nonLinearClickTracking, nonLinearClickThrough, adParameters
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Pairs the creativeType attribute with the StaticResource text, which is taken as the
     * resource URL.
     */
    private fun parseStaticResource(): RawStaticResource? = try {
        val type = parser.getAttr("creativeType")
        parser.requireStartTag("StaticResource")
        val url = parser.readText()

        RawStaticResource(type, url)
    } catch (e: Exception) {
        null
    }

    /**
     * Checks for the IFrameResource tag specifically. Every caller invokes it only from an
     * IFrameResource branch, and another caller would fail the check and get null.
     */
    private fun parseStaticResourceText(): String? = try {
        parser.requireStartTag("IFrameResource")
        parser.readText()
    } catch (e: Exception) {
        null
    }

    /**
     * The xmlEncoded attribute is read as a Boolean before the content, because attributes are
     * only readable on the start tag.
     */
    private fun parseAdParameters(): RawAdParameters? = try {
        val isEncoded = parser.getAttrBool("xmlEncoded")
        parser.requireStartTag("AdParameters")
        val content = parser.readText()

        RawAdParameters(isEncoded, content)
    } catch (e: Exception) {
        null
    }

    /**
     * Returns the HTMLResource text as a plain string, with no attributes read.
     */
    private fun parseHtmlResource(): String? = try {
        parser.requireStartTag("HTMLResource")
        parser.readText()
    } catch (e: Exception) {
        null
    }

    // Form collection

    private fun <T> MutableList<T>?.append(item: T?): MutableList<T>? = item?.let { container ->
        // Add item to created container if it doesn't exist
        // otherwise if item is null return container as is
        this?.let {
            // append adds item to the existing list, or creates a new list when the receiver is
            // null, and ignores a null item. For example, null.append(a) gives [a],
            // [a].append(null) returns [a] unchanged, and [a].append(b) adds to the same list
            // object, giving [a, b].
            it.add(container)
            it
        } ?: mutableListOf<T>(container)
    } ?: this

    // Util

    private fun XmlPullParser.readAttrAndText(
        attrName: String,
        action: (String?, String?) -> Unit,
    ) = try {
        // Reads the attribute before the text and calls action only if both reads succeed. Any
        // exception is swallowed, so the caller's field keeps its previous value.
        action(getAttr(attrName), readText())
    } catch (e: Exception) {
        // do nothing
    }

}
