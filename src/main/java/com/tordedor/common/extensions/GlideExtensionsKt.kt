/*
 * Adds a Glide request hook that runs a callback when an image resource becomes ready, without
 * changing how Glide handles the load. The listener returns false from both callbacks, so Glide
 * still does its normal target handling. A failed load never calls the block.
 */
package com.tordedor.common.extensions

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun <T> RequestBuilder<T>.onResourceReady(block: () -> Unit): RequestBuilder<T> {
    return listener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling, such as error placeholders, to Glide.
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any?,
            target: Target<T>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            block()
            // Returning false lets Glide go on to set the resource on the target after the block
            // runs.
            return false
        }
    })
}
