/*
 * Single-character box for the code input form: an EditText whose background is a rounded
 * MaterialShapeDrawable with a fill, a stroke colour and a stroke width. The drawable is built
 * once in init from the dp-converted fields. After that, onFocusChanged swaps the stroke between
 * its normal and focused width and colour. The two stroke-colour setters write through to the
 * drawable only when the current focus state matches, so a colour set for the other state takes
 * effect on the next focus change.
 */
package tech.pm.apm.core.views.inputforms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.tordedor.pmcommon.utils.dpToPx
import tech.pm.apm.core.R

class CodeEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

  /**
   * The shape model, corner radius and fill colour are read only while the drawable is built in
   * init, so assigning them later does not restyle the box.
   */
  var shapeAppearanceModel = ShapeAppearanceModel()
  var boxCornerRadius: Float = context.dpToPx(BOX_CORNER_RADIUS)
  var boxStrokeWidth: Float = context.dpToPx(BOX_STROKE_WIDTH)
  var boxStrokeWidthFocused: Float = context.dpToPx(BOX_STROKE_WIDTH_FOCUSED)
  var fillColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary50)

  var boxStrokeColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary200)
      set(value) {
        field = value
        // While focused, the new unfocused colour is only stored; onFocusChanged applies it when
        // the box loses focus.
        if (!isFocused) {
          boxBackground.strokeColor = value
        }
      }

  var boxStrokeColorFocused: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary600)
      set(value) {
        field = value
        if (isFocused) {
          boxBackground.strokeColor = value
        }
      }

  /**
   * Assigned in init before any setter or focus callback can run, since the stroke-colour
   * initializers store their field without calling the setters.
   */
  private lateinit var boxBackground: MaterialShapeDrawable

  init {
    val padding = context.dpToPx(BOX_PADDING)

    shapeAppearanceModel = shapeAppearanceModel
        .toBuilder()
        .setAllCornerSizes(this.boxCornerRadius)
        .build()

    boxBackground = MaterialShapeDrawable(shapeAppearanceModel)
    boxBackground.apply {
      fillColor = this@CodeEditText.fillColor
      strokeColor = boxStrokeColor
      strokeWidth = boxStrokeWidth
      // The drawable's padding becomes the view's padding once it is set as the background, so the
      // digit sits inset by the same amount on every side.
      setPadding(padding, padding, padding, padding)
    }
    background = boxBackground
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    // Width and colour are switched together, so a focused box always shows the focused pair and
    // an unfocused box the normal pair.
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    boxBackground.apply {
      strokeWidth = if (focused) boxStrokeWidthFocused else boxStrokeWidth
      strokeColor = if (focused) boxStrokeColorFocused else boxStrokeColor
    }
  }

  private companion object {
    private const val BOX_CORNER_RADIUS = 8f
    private const val BOX_PADDING = 12
    private const val BOX_STROKE_WIDTH = 1f
    private const val BOX_STROKE_WIDTH_FOCUSED = 2f
  }
}
