/*
 * Shows an odd value in a text view and, when the model is replaced by one for the same outcome
 * with a changed odd value, briefly colors the text and shows an up or down arrow before
 * reverting. setup compares the new input with the stored model, search text and frozen flag, then
 * either resets the view through clearColorArrowState or marks the change through
 * updateColorArrowState, and finally sets paint flags and text through setTextWithSearch. The
 * reset is posted with one shared Runnable that every setup call cancels first, so only the latest
 * change's timer can fire. Arrow sides come from XML attributes or initArrowsGravity, and left and
 * right are swapped for right-to-left locales.
 */
package pm.tech.sport.common.oddview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import pm.tech.sport.common.R

class OutcomeOddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read only when emptyPadding is evaluated, so a change shows at the next arrow update or
     * reset.
     */
    var removePadding: Boolean = false
    private var upArrowGravity = ArrowGravity.TOP
    private var downArrowGravity = ArrowGravity.TOP

    private var includePadding: Boolean = true

    @DrawableRes
    private val emptyPaddingRes = R.drawable.ic_odd_empty

    /**
     * When frozen, a value change still draws the arrow but leaves the text color as it was.
     */
    private var isFrozen = false

    /**
     * Captured at construction so setup can restore the view's own flags when a model has no
     * paintFlag.
     */
    private val defaultPaintFlags = paintFlags

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OutcomeOddView)
        try {
            // The attribute's integer indexes ArrowGravity.values(), so the declaration order of
            // the enum constants matters; an absent attribute falls back to TOP.
            upArrowGravity =
                ArrowGravity.values()[typedArray.getInt(R.styleable.OutcomeOddView_up_button_gravity, ArrowGravity.TOP.ordinal)]
            downArrowGravity = ArrowGravity.values()[
                    typedArray.getInt(R.styleable.OutcomeOddView_down_button_gravity, ArrowGravity.TOP.ordinal)
            ]
        } finally {
            typedArray.recycle()
        }

        compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.padding_single)
        includeFontPadding = false
    }

    enum class ArrowGravity {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        NONE
    }

    private var model: OutcomeOddUiModel? = null
    /**
     * A single instance lets removeCallbacks in setup cancel the reset that updateColorArrowState
     * posted.
     */
    private val clearColorArrowStateRunnable = Runnable{ clearColorArrowState() }

    /**
     * Only drops the model, so the next setup takes the reset path; the shown text and any pending
     * reset are left alone.
     */
    fun clear() {
        model = null
    }

    /**
     * Only stores the sides, which are used the next time an arrow is drawn.
     */
    fun initArrowsGravity(upArrowGravity: ArrowGravity, downArrowGravity: ArrowGravity) {
        this.upArrowGravity = upArrowGravity
        this.downArrowGravity = downArrowGravity
    }

    private var searchedText: String? = null

    fun setup(
        model: OutcomeOddUiModel?,
        searchedText: String? = null,
        isFrozen: Boolean = false
    ) {
        // Identical input returns here, leaving a shown arrow and its pending reset untouched.
        if (this.model == model && this.searchedText == searchedText && this.isFrozen == isFrozen) {
            return
        }
        this.searchedText = searchedText
        includePadding = model?.includePadding ?: true
        this.isFrozen = isFrozen
        // Cancelled before anything else so an earlier change's timer cannot wipe the state set
        // now; a new arrow restarts the full delay.
        removeCallbacks(clearColorArrowStateRunnable)
        val oldModel = this.model
        this.model = model
        // An arrow needs two models for the same outcome; a view reused for another outcome
        // resets.
        if (oldModel == null
            || model == null
            || model.outcomeQuery != oldModel.outcomeQuery
        ) {
            clearColorArrowState()
        } else {
            updateColorArrowState(oldModel, model)
        }
        paintFlags = model?.paintFlag?.toInt() ?: defaultPaintFlags
        // A null model shows "--".
        setTextWithSearch(text = model?.oddText ?: EMPTY_PLACEHOLDER, searchedText)
    }

    private fun updateColorArrowState(oldModel: OutcomeOddUiModel, newModel: OutcomeOddUiModel) {
        val oldValue = oldModel.oddValue
        val newValue = newModel.oddValue
        // An unchanged or missing value draws no arrow and resets the view.
        if (oldValue == newValue
            || newValue == null
            || oldValue == null
        ) {
            clearColorArrowState()
            return
        }
        // If the value rises, for example from 1.85 to 2.10, the text turns colorSuccess and
        // ic_odd_up goes on the side set by upArrowGravity.
        val ascending = oldValue < newValue
        if (!isFrozen) {
            val colorRes = if (ascending) R.color.colorSuccess else R.color.colorError
            setTextColor(ContextCompat.getColorStateList(context, colorRes))
        }
        // Sides without an arrow get emptyPadding on left and right and nothing on top and bottom;
        // with NONE gravity only the color changes.
        setCompoundDrawablesWithIntrinsicBoundsWithRTL(
            leftRes = getIconForSide(ArrowGravity.LEFT, ascending) { emptyPadding },
            topRes = getIconForSide(ArrowGravity.TOP, ascending) { 0 },
            rightRes = getIconForSide(ArrowGravity.RIGHT, ascending) { emptyPadding },
            bottomRes = getIconForSide(ArrowGravity.BOTTOM, ascending) { 0 }
        )
        // Reverts color and drawables after CLEAR_DELAY.
        postDelayed(clearColorArrowStateRunnable, CLEAR_DELAY)
    }

    /**
     * Returns the arrow when this side matches the gravity for the current direction, otherwise
     * the fallback's value.
     */
    @DrawableRes
    private fun getIconForSide(
        gravity: ArrowGravity, isOddUp: Boolean,
        function: () -> Int
    ) = when {
        upArrowGravity == gravity && isOddUp -> R.drawable.ic_odd_up
        downArrowGravity == gravity && !isOddUp -> R.drawable.ic_odd_down
        else -> function.invoke()
    }

    /**
     * 0 means no drawable on that side.
     */
    private val emptyPadding
        get() = if (includePadding && !removePadding) emptyPaddingRes else 0

    private fun clearColorArrowState() {
        // Uses odd_color_state_list when there is no model or it gives no textColor.
        setTextColor(ContextCompat.getColorStateList(context, model?.textColor ?: R.color.odd_color_state_list))
        setCompoundDrawablesWithIntrinsicBoundsWithRTL(emptyPadding, 0, emptyPadding, 0)
    }

    private fun setCompoundDrawablesWithIntrinsicBoundsWithRTL(
        leftRes: Int,
        topRes: Int,
        rightRes: Int,
        bottomRes: Int
    ) {
        // Direction comes from the default locale, not the view's layoutDirection; in RTL the left
        // argument is drawn on the right.
        val layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            setCompoundDrawablesWithIntrinsicBounds(rightRes, topRes, leftRes, bottomRes)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(leftRes, topRes, rightRes, bottomRes)
        }
    }

    private companion object {
        const val EMPTY_PLACEHOLDER = "--"
        /**
         * 10 seconds, i.e. 10000 ms.
         */
        val CLEAR_DELAY = TimeUnit.SECONDS.toMillis(10)
    }

}
