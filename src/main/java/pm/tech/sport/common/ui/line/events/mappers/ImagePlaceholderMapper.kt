/*
 * Builds the image placeholders for a sport's event rows. UFC and e-sport get special handling,
 * and every other sport uses its remote icon URL. All three cases share one background chosen by
 * mapBackgroundRes.
 */
package pm.tech.sport.common.ui.line.events.mappers

import android.net.Uri

import com.tordedor.ui.R

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.Sports
import pm.tech.sport.common.ui.line.events.models.ImagePlaceholderUiModel
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.data.sports.SportIconProvider

class ImagePlaceholderMapper(
    private val sportIconProvider: SportIconProvider,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * E-sport gets its own wrapper background, and every other sport id, UFC included, gets the
     * ring background.
     */
    private fun mapBackgroundRes(sport: SportEntity): Int {
        return if (sport.id == Sports.E_SPORT.id) {
            R.drawable.ic_e_sport_logo_background_wrapper
        } else {
            R.drawable.logo_ring_background
        }
    }

    fun map(sport: SportEntity): ImagePlaceholderUiModel {
        val logoPlaceholderBackgroundRes = mapBackgroundRes(sport)
        return when (sport.id) {
            // UFC sets two images: the remote sport icon for the overview, and a local competitor
            // drawable for the details view, which resourcesRepository turns into a URI.
            Sports.UFC.id -> ImagePlaceholderUiModel(
                overviewUri = Uri.parse(sportIconProvider.getSportIconUrl(sport.id)),
                detailsUri = resourcesRepository
                    .getUriFromDrawableRes(R.drawable.ic_ufc_competitor_placeholder),
                detailsBackgroundRes = logoPlaceholderBackgroundRes,
            )
            // E-sport uses only a local drawable, so no icon URL is requested.
            Sports.E_SPORT.id -> ImagePlaceholderUiModel(
                drawableUri = resourcesRepository
                    .getUriFromDrawableRes(R.drawable.ic_e_sport_logo_placeholder),
                detailsBackgroundRes = logoPlaceholderBackgroundRes,
            )
            else -> ImagePlaceholderUiModel(
                drawableUri = Uri.parse(sportIconProvider.getSportIconUrl(sport.id)),
                detailsBackgroundRes = logoPlaceholderBackgroundRes,
            )
        }
    }
}
