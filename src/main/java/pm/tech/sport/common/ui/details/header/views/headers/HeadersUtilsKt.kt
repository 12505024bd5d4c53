/*
 * Binds a team picture for the event-details header. It sets the placeholder background at once,
 * then loads the placeholder drawable from its URI. When that arrives, it shades a private copy of
 * it and starts a Glide load of the team image that uses the copy for both placeholder and error.
 */
package pm.tech.sport.common.ui.details.header.views.headers

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.request.RequestOptions
import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.extensions.loadDrawableByUri
import pm.tech.sport.common.ui.line.events.models.PicturedTeamUiModel

internal fun ImageView.bindPicturedTeamUiModelForEventDetails(teamUiModel: PicturedTeamUiModel) {
    val placeholder = teamUiModel.placeholder
    background = ContextCompat.getDrawable(context, placeholder.detailsBackgroundRes)

    // The Glide request starts only after the placeholder drawable has loaded; if
    // glideWithSafeContext returns null, the safe calls skip the image load.
    loadDrawableByUri(context, placeholder.detailsUri) { placeholderDrawable ->
        val presentablePlaceholder = getPresentablePlaceholder(placeholderDrawable)
        glideWithSafeContext(context)
            ?.load(teamUiModel.url)
            ?.apply(
                RequestOptions()
                    .error(presentablePlaceholder)
                    .placeholder(presentablePlaceholder)

            )
            ?.into(this)
    }
}

/**
 * wrap plus mutate gives this drawable its own state, so the color filter does not tint other
 * users of the same drawable.
 */
private fun getPresentablePlaceholder(placeholderDrawable: Drawable): Drawable =
    DrawableCompat.wrap(placeholderDrawable).mutate().apply {
        setColorFilter(0x26000000, PorterDuff.Mode.MULTIPLY)
    }
