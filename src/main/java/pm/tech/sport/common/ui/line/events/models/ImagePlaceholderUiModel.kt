/*
 * Holds placeholder images for an overview and a details view, plus a drawable background for
 * details.
 */
package pm.tech.sport.common.ui.line.events.models

import android.net.Uri

import androidx.annotation.DrawableRes

data class ImagePlaceholderUiModel(
    val overviewUri: Uri?,
    val detailsUri: Uri?,
    @DrawableRes val detailsBackgroundRes: Int,
) {

    /**
     * Uses one drawable for both views.
     */
    constructor(
        drawableUri: Uri?,
        @DrawableRes detailsBackgroundRes: Int,
    ) : this(
        overviewUri = drawableUri,
        detailsUri = drawableUri,
        detailsBackgroundRes = detailsBackgroundRes,
    )
}
