/*
 * Supplies WebView with a video poster: it uses the platform default and falls back to a blank 24
 * by 24 ARGB bitmap when that is null.
 */
package com.tordedor.utils

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class VideoSupportingWebChromeClient : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
        return super.getDefaultVideoPoster()
            ?: Bitmap.createBitmap(DEFAULT_VIDEO_POSTER_WIDTH, DEFAULT_VIDEO_POSTER_HEIGHT, Bitmap.Config.ARGB_8888)
    }

    @Suppress("ConstPropertyName")
    private companion object {
        const val DEFAULT_VIDEO_POSTER_WIDTH = 24
        const val DEFAULT_VIDEO_POSTER_HEIGHT = 24
    }
}
