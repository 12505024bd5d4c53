/*
 * Builds its children in code rather than from a layout: a vertical, centered column of picture,
 * title and subtitle. bind fills them from an EmptyUiModel and hides the parts the model leaves
 * null.
 */
package pm.tech.ams.search.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

/**
 * The search screens' "nothing found" view: picture, title and subtitle, each shown only when the
 * model has it.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val subTitle = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title)
        addView(subTitle)
    }

    /**
     * A null subTitle both clears the text and hides the row; with no imageUrl the picture is only
     * hidden and no load starts, so whatever it held before stays in it, unseen.
     */
    fun bind(model: EmptyUiModel) {
        title.text = model.title
        subTitle.text = model.subTitle
        subTitle.isVisible = model.subTitle != null
        image.isVisible = model.imageUrl != null
        model.imageUrl?.let { Glide.with(image).load(it).into(image) }
    }
}
