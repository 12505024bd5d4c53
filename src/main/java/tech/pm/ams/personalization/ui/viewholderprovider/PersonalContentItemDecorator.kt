package tech.pm.ams.personalization.ui.viewholderprovider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every row of a vertical list that mixes personal content cards with other rows by
 * [margin] on the left and right.
 */
class PersonalContentItemDecorator(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
