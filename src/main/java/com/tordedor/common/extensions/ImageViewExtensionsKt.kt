/*
 * Loads an image URI into an ImageView through Glide, cropping it to the view and then rounding
 * its corners.
 */
package com.tordedor.common.extensions

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tordedor.R

/**
 * `radius` is passed to `RoundedCorners` as a pixel value.
 */
fun ImageView.setImageUriRoundedCorners(imageUri: Uri?, radius: Int = 7) {
    // Center-crop runs before rounding, so the corners are cut on the cropped bounds.
    val requestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(radius))
    // Loads into this view.
    Glide.with(context).load(imageUri).apply(requestOptions)
        .into(this)
}
