package pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the slides beside the current one peek in: each page is moved towards the current one by
 * the offset and kept the margin apart.
 */
class OffsetPageTransformer(
    private val offsetPx: Int,
    private val pageMarginPx: Int
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = position * -(2 * offsetPx + pageMarginPx)
        page.translationX = offset
    }
}
