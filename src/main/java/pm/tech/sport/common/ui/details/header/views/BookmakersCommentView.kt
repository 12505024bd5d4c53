/*
 * Shows an optional bookmaker comment above a divider, and hides both when there is no comment.
 */
package pm.tech.sport.common.ui.details.header.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.bookmaker_comment_view.view.*

class BookmakersCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.bookmaker_comment_view, this)
        // Fills the parent in both directions and stacks the comment and divider vertically.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
    }

    // A null comment hides the text and the divider. An empty string is not null, so it still
    // shows both.
    fun bind(comment: String?) {
        tvBookmakerComment.text = comment
        tvBookmakerComment.visibility = comment?.let { View.VISIBLE } ?: View.GONE
        vBookmakerCommentDivider.visibility = comment?.let { View.VISIBLE } ?: View.GONE
    }
}
