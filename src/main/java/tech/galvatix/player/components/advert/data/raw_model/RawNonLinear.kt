/*
 * Holds one VAST NonLinear element's raw size, scaling, duration, resource, click and ad-parameter
 * values, each nullable, with the tag and attribute names that identify them.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Width, height and both expanded sizes are numbers and the two scaling flags are Booleans, while
 * minSuggestedDuration stays as text.
 */
internal class RawNonLinear(
    val id: String?,
    val width: Int?,
    val height: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val minSuggestedDuration: String?,
    val apiFramework: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val nonLinearClickTracking: String?,
    val nonLinearClickThrough: String?,
    val adParameters: RawAdParameters?
) {
    companion object {
        internal const val NON_LINEAR_TAG = "NonLinear"
        /**
         * RawLinear also has an adParameters field, but this is the only AdParameters tag constant
         * among these classes.
         */
        internal const val AD_PARAMETERS_TAG = "AdParameters"
        internal const val ID_ATTR = "id"
        internal const val WIDTH_ATTR = "width"
        internal const val HEIGHT_ATTR = "height"
        internal const val EXPANDED_WIDTH_ATTR = "expandedWidth"
        internal const val EXPANDED_HEIGHT_ATTR = "expandedHeight"
        internal const val SCALABLE_ATTR = "scalable"
        internal const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        internal const val MIN_SUGGESTED_DURATION_ATTR = "minSuggestedDuration"
        internal const val API_FRAMEWORK_ATTR = "apiFramework"
        /**
         * This has the same value as RawIcon.STATIC_RESOURCE_TAG and
         * RawStaticResource.STATIC_RESOURCE_TAG.
         */
        internal const val STATIC_RESOURCE_TAG = "StaticResource"
        internal const val I_FRAME_RESOURCE_TAG = "IFrameResource"
        internal const val HTML_RESOURCE_TAG = "HTMLResource"
        internal const val NON_LINEAR_CLICK_TRACKING_TAG = "NonLinearClickTracking"
        internal const val NON_LINEAR_CLICK_THROUGH_TAG = "NonLinearClickThrough"
    }
}
