/*
 * Draws a divider under each visible RecyclerView child, as wide as the parent inside its
 * horizontal padding; flags can leave out the first or last child's divider or add one above the
 * first.
 */
package pm.tech.sport.history.ui.bets.details

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorationExcluded(
    private val dividerDrawable: Drawable,
    private val drawDividerBeforeItems: Boolean = false,
    private val drawStartDivider: Boolean = true,
    private val drawEndDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * Indexes count attached children from getChildAt, so 0 is the first visible child, not
     * adapter position 0.
     */
    private fun isFirst(index: Int): Boolean = index == 0 && !drawStartDivider
    private fun isLast(index: Int, childCount: Int): Boolean = index == childCount - 1 && !drawEndDivider


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // With three children and both end flags false, only child 1 gets a divider.
                if (!isFirst(i) && !isLast(i, childCount)) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + dividerDrawable.intrinsicHeight
                    with(dividerDrawable) {
                        setBounds(left, top, right, bottom)
                        draw(canvas)
                    }

                    // Nested inside the skip check, so a false drawStartDivider also removes this
                    // top divider.
                    if (i == 0 && drawDividerBeforeItems) {
                        with(dividerDrawable) {
                            setBounds(left, child.top, right, child.top + intrinsicHeight)
                            draw(canvas)
                        }
                    }
                }
            }
        }
    }

}
