/*
 * Shows an error subtitle with a toggle that expands it from two lines to full length and back.
 * bind sets the text as spannable, then wires the toggle inside a post. updateShowMore changes the
 * line limit, label and arrow icon together.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsReasonUiModel
import kotlinx.android.synthetic.main.docs_uploaded_text_item.view.*

class DocsReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(entity: DocsReasonUiModel) {
        itemView.tvErrorSubtitle.setText(entity.errorText, TextView.BufferType.SPANNABLE)
        // The listener is set in a runnable posted to the view's queue, so it runs after the
        // current pass that applied the new text.
        itemView.tvErrorSubtitle.post {
            // Toggles the error text between two lines and its full length
            itemView.tvShowMore.setSafeOnClickListener {
                // The current line limit is the toggle state: exactly 2 means collapsed, and any
                // other value means expanded.
                if (itemView.tvErrorSubtitle.maxLines == 2) {
                    itemView.updateShowMore(
                        maxLines = Integer.MAX_VALUE,
                        textRes = R.string.text_show_less,
                        drawableRes = R.drawable.ic_arrow_up
                    )
                } else {
                    itemView.updateShowMore(
                        maxLines = 2,
                        textRes = R.string.text_show_more,
                        drawableRes = R.drawable.ic_arrow_down
                    )
                }
            }
        }
    }

    // The line limit, label and end-side arrow change together, so the label names the state the
    // next tap will produce.
    private fun View.updateShowMore(maxLines: Int, @StringRes textRes: Int, @DrawableRes drawableRes: Int) {
        tvErrorSubtitle.maxLines = maxLines
        tvShowMore.setText(textRes)
        tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableRes), null)
    }

    companion object {
        const val LAYOUT_ID = R.layout.docs_uploaded_text_item
    }
}
