/*
 * Wraps Glide image loading so that a request starts only when the context can host it. Every
 * loader first asks glideWithSafeContext for a RequestManager, which is null for a destroyed or
 * finishing Activity; the safe-call chain then quietly does nothing. Loaders either put the result
 * into an ImageView, optionally tinted by a color filter or given an error drawable, or pass the
 * loaded Drawable to a callback.
 */
package pm.tech.sport.common.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.ColorFilterTransformation

@Suppress("FunctionName")
internal fun glideWithSafeContext(context: Context): RequestManager? =
    if (context.isValidGlideContext()) Glide.with(context) else null

@JvmName("glideWithSafeContextOf")
internal fun Context.glideWithSafeContext(): RequestManager? = glideWithSafeContext(this)

/**
 * Non-Activity contexts, such as the application context, always count as valid; only an Activity
 * that is destroyed or finishing is rejected.
 */
fun Context.isValidGlideContext() = !(this is Activity && (isDestroyed || isFinishing))

fun Context.loadDrawableByUri(uri: Uri?, block: (Drawable) -> Unit) {
    // The anonymous target passes the drawable to block only when loading succeeds; block is never
    // called on failure or when the context is invalid.
    glideWithSafeContext(this)
        ?.load(uri)
        ?.into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                block.invoke(resource)
            }
        })
}

@JvmName("loadDrawableByUriOf")
fun loadDrawableByUri(context: Context, uri: Uri?, block: (Drawable) -> Unit) = context.loadDrawableByUri(uri, block)

fun ImageView.loadImageByUrl(url: String?) {
    glideWithSafeContext(context)?.load(url)?.into(this)
}

fun ImageView.loadImageWithColor(url: String?, @ColorInt color: Int) {
    glideWithSafeContext(context)?.load(url)
        ?.apply(
            RequestOptions.bitmapTransform(
                ColorFilterTransformation(
                    color
                )
            )
        )
        ?.into(this)
}

@Suppress("unused")
fun ImageView.loadImageByUrl(url: String, @DrawableRes error: Int) {
    glideWithSafeContext(context)?.load(url)?.error(error)?.into(this)
}

@Suppress("unused")
fun ImageView.loadImageWithColor(uri: Uri?, @ColorInt color: Int) {
    glideWithSafeContext(context)?.load(uri)
        ?.apply(
            RequestOptions.bitmapTransform(
                ColorFilterTransformation(
                    color
                )
            )
        )
        ?.into(this)
}
