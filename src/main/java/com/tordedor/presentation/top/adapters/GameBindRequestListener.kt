/*
 * Glide listener that swaps a game tile between its fallback look and its loaded image: on failure
 * it reveals the title text and placeholder image, and on success it hides both so only the loaded
 * picture shows. It looks up both views inside the given item view on every callback, so that view
 * must contain tvTitle and ivPlaceHolder.
 */
package com.tordedor.presentation.top.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordedor.R

class GameBindRequestListener(
    private val view: View
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.VISIBLE
        val ivPlaceHolder = view.findViewById<ImageView>(R.id.ivPlaceHolder)
        ivPlaceHolder.visibility = View.VISIBLE
        // Returning false lets Glide still apply its own failure handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.GONE
        val ivPlaceHolder = view.findViewById<ImageView>(R.id.ivPlaceHolder)
        ivPlaceHolder.visibility = View.GONE
        return false
    }
}
