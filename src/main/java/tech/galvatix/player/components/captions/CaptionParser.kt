package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.MimeTypes
import tech.galvatix.player.common.domain.trackparser.TrackParser

internal class CaptionParser(
    private val trackSelector: DefaultTrackSelector
) : TrackParser() {

    /**
     * Returns a builder from the current parameters with every renderer of the given type cleared
     * of overrides and disabled. Nothing takes effect until it is passed to setParameters. Returns
     * null before any tracks are mapped.
     */
    fun getClearedParamBuilderByType(trackType: Int): ParametersBuilder? {
        // exit if current mapped track info is null
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null

        // get track ids for given type
        val ids = this.getTrackIndices(mappedTrackInfo, trackType)

        // get param builder and make clean track selection
        val defaultParams = trackSelector.getParameters()
        val builder = defaultParams.buildUpon()
        ids.forEach { groupId ->
            builder.clearSelectionOverrides(groupId)
            // groupId is rendererIndex, not trackGroupIndex
            builder.setRendererDisabled(groupId, true)
        }

        // return prepared builder
        return builder
    }

    /**
     * Returns the first text selection whose selected format has a label. Null when nothing is
     * mapped or no selected text format is labelled.
     */
    fun getCurrentCaption(trackSelectionArray: TrackSelectionArray): Caption? {
        // get track ids for caption
        val ids = trackSelector.currentMappedTrackInfo?.let { getTrackIndices(it, C.TRACK_TYPE_TEXT) }

        // for each id get track selection
        val currentTrackGroups = ids
            ?.asSequence()
            ?.mapNotNull { id -> trackSelectionArray[id] }

        // get current label for each caption id
        val currentCaption = currentTrackGroups
            ?.filterIsInstance<ExoTrackSelection>()
            ?.mapNotNull { it.selectedFormat.label }
            // remap each found track
            ?.map { label -> Caption(label) }
            // get first track
            ?.firstOrNull()

        return currentCaption
    }

    /**
     * Collects only SubRip formats that have a label. Returns null instead of an empty list.
     */
    fun parse(): List<Caption>? {
        // get mutable list
        val captionsList = mutableListOf<Caption>()

        // get track groups for given type
        val trackGroups = trackSelector.currentMappedTrackInfo
            ?.let { getTrackGroupsByType(it, C.TRACK_TYPE_TEXT) }

        // exit if track groups are null
        val textTrackGroups = trackGroups ?: return null

        // get list of all caption tracks
        val groups = (0 until textTrackGroups.length).map { textTrackGroups[it] }

        // each track group can contain several captions
        // iterate through them to get captions of type "application/x-subrip"
        groups.map { captionsGroup ->
            captionsList.addAll(
                (0 until captionsGroup.length).map { captionsGroup.getFormat(it) }.mapNotNull { caption ->
                    if (caption.sampleMimeType == MimeTypes.APPLICATION_SUBRIP) {
                        return@mapNotNull caption.label
                    }
                    return@mapNotNull null
                }.map { Caption(it) }
            )
        }

        // exit if captions list is empty
        if (captionsList.isEmpty()) {
            // Null also covers text tracks that exist but are not labelled SubRip.
            return null
        }

        // return captions list
        return captionsList
    }

    /**
     * A null caption, or one without a title, disables all text renderers, which turns captions
     * off. Otherwise each text renderer enables the first track, in group order, whose label
     * equals the title.
     */
    fun selectCaption(selectedCaption: Caption?) {
        // get prepared builder
        val captionsParamsBuilder = getClearedParamBuilderByType(C.TRACK_TYPE_TEXT) ?: return

        // check if caption exists
        val captionTitle = selectedCaption?.title ?: run {
            // if not just apply prepared builder
            trackSelector.setParameters(captionsParamsBuilder)
            return
        }

        // exit if current mapped track info is null
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        // get track ids for given type
        val ids = this.getTrackIndices(mappedTrackInfo, C.TRACK_TYPE_TEXT)

        // Renderers with no matching label are skipped, so they stay disabled from the cleared
        // builder.
        ids.forEach { groupId ->
            val trackGroups = mappedTrackInfo.getTrackGroups(groupId)

            // i - index of track group
            // j - index of track inside group
            val pair = (0 until trackGroups.length).firstNotNullOfOrNull { i ->
                (0 until trackGroups[i].length).firstOrNull { j ->
                    trackGroups[i].getFormat(j).label == captionTitle
                }?.let { j -> Pair(i, j) }
            } ?: return@forEach

            // The renderer is re-enabled here because the cleared builder disabled it.
            captionsParamsBuilder
                .setSelectionOverride(
                    groupId /* index of renderer */,
                    trackGroups /* group of tracks that should be selected */,
                    SelectionOverride(pair.first /* group id */, pair.second /* track id */)
                )
                .setRendererDisabled(groupId, /* isDisabled= */false)
        }

        // apply prepared builder to exoPlayer
        trackSelector.setParameters(captionsParamsBuilder)
    }
}
