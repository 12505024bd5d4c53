/*
 * A card-styled button that inflates a layout holding a title text and a progress spinner, then
 * styles them from XML attributes with resource defaults. The init block reads the styled
 * attributes once and recycles them; later setters replace the title text, text colour and
 * background. updateLoading swaps the spinner for the title and sets a flag that the handler from
 * setSafeOnClickListener checks, so its block is skipped while loading.
 */
package tech.pm.apm.core.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.ui.show
import tech.pm.apm.core.R
import listeners.ClickListenerWrapper

class ActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The lazy lookups resolve on first use, which happens in init after inflate has added the
     * layout, so inflate must stay first in init.
     */
    private val pbActionButtonLoading by lazy { findViewById<ProgressBar>(R.id.pbActionButtonLoading) }
    private val tvButtonTitle by lazy { findViewById<TextView>(R.id.tvButtonTitle) }
    /**
     * Only updateLoading writes this flag; the safe click handler reads it on each click.
     */
    private var loading: Boolean = false

    init {
        inflate(context, R.layout.action_button_view, this)
        // Default size is full parent width and content height.
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // SRC_IN keeps the spinner drawable's shape but paints every visible pixel black.
        pbActionButtonLoading.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context, android.R.color.black),
            PorterDuff.Mode.SRC_IN
        )

        // Both default style arguments are 0, so the constructor's defStyleAttr is not used for
        // these lookups.
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView, 0, 0)
        tvButtonTitle.text = attributes.getString(R.styleable.ActionButtonView_buttonTitle)
        // The size comes back already converted to pixels, so it is applied as PX; at density
        // scale 2, 16sp becomes 32px and stays 32px instead of being scaled again.
        tvButtonTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attributes.getDimensionPixelSize(
                R.styleable.ActionButtonView_buttonTitleTextSize,
                attributes.resources.getDimensionPixelSize(R.dimen.text_size_medium_temp)
            ).toFloat()
        )
        tvButtonTitle.setTextColor(
            attributes.getColor(
                R.styleable.ActionButtonView_buttonTitleTextColor,
                ContextCompat.getColor(context, R.color.textColorBlack)
            )
        )
        // A colour state list lets the background change with view state; the state-list resource
        // is used when the attribute is absent.
        setCardBackgroundColor(
            attributes.getColorStateList(R.styleable.ActionButtonView_buttonBackgroundColor)
                ?: ContextCompat.getColorStateList(context, R.color.color_process_button_background_state)
        )

        // This goes through the setEnabled override, so the title's enabled state follows.
        isEnabled = attributes.getBoolean(R.styleable.ActionButtonView_isEnabled, true)
        // Keeps the current typeface family and applies only the style flag, NORMAL when unset.
        tvButtonTitle.setTypeface(
            tvButtonTitle.typeface,
            attributes.getInt(R.styleable.ActionButtonView_textStyle, Typeface.NORMAL)
        )
        // Every attribute read must come before this call.
        attributes.recycle()

        this.minimumHeight = context.resources.getDimensionPixelOffset(R.dimen.button_height)
        this.radius = context.resources.getDimensionPixelOffset(R.dimen.button_corner_radius).toFloat()
        this.foreground = ContextCompat.getDrawable(
            context,
            R.drawable.ripple_foreground
        )
    }

    /**
     * Keeps the title's enabled state in step with the card's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvButtonTitle.isEnabled = enabled
    }

    fun setSafeOnClickListener(block: () -> Unit) {
        // The cast reaches the View extension, which this member would otherwise shadow
        (this as View).setSafeOnClickListener {
            // The flag is read when the click happens, not when the listener is set.
            if (!loading) {
                block()
            }
        }
    }

    /**
     * No loading check is made in this method; the block is handed to ClickListenerWrapper
     * together with this view.
     */
    fun setOnClickListener(block: () -> Unit) {
        super.setOnClickListener(ClickListenerWrapper(this, block))
    }

    /**
     * Sets one fixed colour, replacing the state list from init, so the background stops following
     * view state.
     */
    fun setBackgroundColorResource(@ColorRes colorRes: Int) {
        setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setText(textUiModel: TextUiModel) {
        // Fills the string resource's placeholders with the model's format arguments.
        tvButtonTitle.text = resources.getString(textUiModel.resId, *textUiModel.formatArgs)
    }

    fun setText(@StringRes stringId: Int) {
        tvButtonTitle.setText(stringId)
    }

    fun setText(string: String) {
        tvButtonTitle.text = string
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        tvButtonTitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * For example, true shows the spinner, hides the title and makes the card not clickable; false
     * restores all three.
     */
    fun updateLoading(isLoading: Boolean) {
        loading = isLoading

        if (isLoading) {
            pbActionButtonLoading.show()
            tvButtonTitle.hide()
            this.isClickable = false
        } else {
            pbActionButtonLoading.hide()
            tvButtonTitle.show()
            this.isClickable = true
        }
    }
}
