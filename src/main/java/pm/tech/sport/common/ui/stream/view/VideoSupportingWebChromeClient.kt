/*
 * Falls back to a blank 24×24 bitmap when the platform gives no default video poster.
 */
package pm.tech.sport.common.ui.stream.view

import android.graphics.Bitmap
import android.webkit.WebChromeClient

class VideoSupportingWebChromeClient : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
        return super.getDefaultVideoPoster() ?: Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
    }
}
