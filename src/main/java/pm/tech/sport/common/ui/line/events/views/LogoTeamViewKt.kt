/*
 * Adds Glide builder helpers for LogoTeamView. makeCircleCrop applies a circle crop only when the
 * model asks for a circled image. In that case it also clears the logo view's padding once the
 * image is ready. Otherwise it returns the builder unchanged. onResourceReady turns a plain
 * callback into a RequestListener.
 */
@file:JvmName("LogoTeamViewKt")

package pm.tech.sport.common.ui.line.events.views

import android.view.View

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import pm.tech.sport.common.ui.line.events.models.LogoTeamUiModel

internal fun <T> RequestBuilder<T>.makeCircleCrop(teamUiModel: LogoTeamUiModel,
                                                  ivTeamLogo: View): RequestBuilder<T> {
    // When false, the builder comes back unchanged, so the logo keeps the padding from its layout.
    if (teamUiModel.isCircledImage) {
        return transform(CircleCrop())
                .onResourceReady {
                    // paddings for image
                    ivTeamLogo.setPadding(0, 0, 0, 0)
                }
    } else return this
}

private fun <T> RequestBuilder<T>.onResourceReady(block: () -> Unit): RequestBuilder<T> {
    return listener(object : RequestListener<T> {
        // Returning false lets Glide go on and set the error drawable on the target.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: T?, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Runs on every successful load, from memory cache or network alike.
            block()
            // Returning false lets Glide still deliver the resource to the target.
            return false
        }
    })
}
