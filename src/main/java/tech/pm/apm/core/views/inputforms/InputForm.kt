/*
 * A vertical form field that stacks a label, a framed input area and an animated error line, and
 * wraps any EditText added to it as a child. That EditText is routed into an inner FrameLayout
 * between a start and an end icon row, gets a MaterialShapeDrawable box as its background, and has
 * its start and end padding kept clear of those rows. Focus is detected in drawableStateChanged,
 * from drawable states that propagate up from the children, rather than through a listener. Each
 * focus change there swaps the stroke width and color, animates the label color, and hides or
 * re-shows the error. Error and warning text share one text view, and updateErrorText,
 * showErrorText and hideErrorText decide from focus, attachment and the warning flag whether that
 * line animates open, closes or only recolors the box.
 */
package tech.pm.apm.core.views.inputforms

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.Dimension
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePaddingRelative

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.utils.dpToPx

import tech.pm.apm.core.R
import tech.pm.apm.core.utils.setAccessibilityId

open class InputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Layers the start row, the end row and the EditText; the addView override is the only path
     * that puts the EditText here.
     */
    private val inputContainer: FrameLayout = FrameLayout(context)
    /**
     * The widths of these rows drive the EditText's start and end padding through the layout
     * listeners registered at the end of init.
     */
    val startLayout: LinearLayout = createIconLayout(Gravity.START)
    val endLayout: LinearLayout = createIconLayout(Gravity.END)

    val labelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            bottomMargin = context.dpToPx(DEFAULT_LABEL_PADDING)
        }
        gravity = Gravity.START
        // Stays gone until label is set to a non-null value.
        visibility = View.GONE
    }

    private val errorTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        visibility = View.GONE
        // Lets clickable spans in a Spanned error or warning text react to taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Rebuilt in init with every corner set to boxCornerRadius; boxBackground is built from the
     * result.
     */
    private var shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel()
    @Dimension
    private var boxCornerRadius: Float = context.dpToPx(DEFAULT_BOX_CORNER_RADIUS)
    @Dimension
    private var boxStrokeWidth: Float = context.dpToPx(DEFAULT_BOX_STROKE_WIDTH)
    @Dimension
    private var boxStrokeWidthFocused: Float = context.dpToPx(DEFAULT_BOX_STROKE_WIDTH_FOCUSED)
    private var boxFillColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary50)
    /**
     * The ifBoxStrokeColor attribute can set this during init, before boxBackground exists; the
     * isInitialized check skips the drawable then, and the color reaches it when boxBackground is
     * built. Set later, it recolors the stroke at once whatever the focus or error state, until
     * the next focus or error change picks a color again.
     */
    var boxStrokeColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary200)
        set(value) {
            field = value
            if (::boxBackground.isInitialized) {
                boxBackground.setStrokeColor(field)
            }
        }
    /**
     * Applied to the drawable only while focused; otherwise it is picked up on the next focus
     * gain.
     */
    var boxStrokeColorFocused: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorPrimary600)
        set(value) {
            field = value
            if (::boxBackground.isInitialized && focused) {
                boxBackground.setStrokeColor(field)
            }
        }
    private var labelTextColor: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.black))
    private var errorColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorError)

    /**
     * Recolors the error text at once, and the box stroke only while the error line is shown.
     */
    fun setErrorColor(color: ColorStateList) {
        errorColor = color
        errorTextView.setTextColor(color)
        if (this.errorShown) {
            boxBackground.setStrokeColor(color)
        }
    }

    private var warningColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.colorWarning)
    @Dimension
    private var startIconSize: Int = context.dpToPx(DEFAULT_ICON_SIZE)
    @Dimension
    private var endIconSize: Int = context.dpToPx(DEFAULT_ICON_SIZE)

    /**
     * Created and appended to startLayout on first access, so no ImageView exists until something
     * reads it; its size is fixed to startIconSize at that moment.
     */
    val startIcon: ImageView by lazy {
        createIcon(startIconSize, Gravity.START).also { startLayout.addView(it) }
    }

    val endIcon: ImageView by lazy {
        createIcon(endIconSize, Gravity.END).also { endLayout.addView(it) }
    }

    private lateinit var boxBackground: MaterialShapeDrawable

    /**
     * Invoked once at the end of setupEditText, after the EditText has its background, watchers
     * and colors.
     */
    var editTextAttachListener: () -> Unit = {}

    /**
     * Setting null hides the label, while an empty string keeps it visible; the getter returns an
     * empty string rather than null.
     */
    var label: String?
        get() = labelTextView.text?.toString().orEmpty()
        set(value) {
            labelTextView.text = value
            labelTextView.isVisible = value != null
        }
    open val text: String
        get() = editText?.text?.toString().orEmpty()
    /**
     * True when no password check box exists; otherwise the check box state, where checked means
     * the characters are shown.
     */
    val isTextVisible: Boolean
        get() = passwordCheckBox?.isChecked ?: true

    /**
     * The setter calls updateErrorText before assigning the field, so inside it error still holds
     * the old value and the comparison there sees the change; warningShown is reset first so a
     * shown box takes errorColor.
     */
    var error: CharSequence? = null
        set(value) {
            warningShown = false
            updateErrorText(value)
            field = value
        }

    /**
     * Receives the new check box state each time the password check box is toggled.
     */
    var changeSymbolsVisibleListener: (Boolean) -> Unit = {}
    var editTextFocusWatcher: FocusWatcher? = null

    /**
     * onFocusLost runs each time the EditText loses the focus.
     */
    fun setEditTextFocusWatcher(onFocusLost: () -> Unit) {
        // Replaces any watcher set before; it is notified from drawableStateChanged, so it never
        // fires until an EditText is attached.
        editTextFocusWatcher = object : FocusWatcher {
            override fun onFocusChanged(focused: Boolean) {
                if (!focused) onFocusLost()
            }
        }
    }

    /**
     * True from showErrorText until hideErrorText, so it tracks whether the line is shown or
     * opening, not whether error is non-null; while focused, error can be non-null with this
     * false.
     */
    private var errorShown: Boolean = false
        get() = field

    /**
     * Set by setWarning and cleared by the error setter; showErrorText uses it to choose
     * warningColor over errorColor.
     */
    private var warningShown: Boolean = false

    var editText: EditText? = null
    /**
     * Last focus state seen by drawableStateChanged; the comparison there makes the method act
     * only on transitions.
     */
    private var focused: Boolean = false
    /**
     * The running height animation of the error line; each show or hide cancels it so two
     * animations never write the height at once.
     */
    private var currentAnimator: ValueAnimator? = null
    /**
     * Guards drawableStateChanged against re-entry while it updates the drawable and child views.
     */
    private var drawableStateChanging = false
    private var clearButton: ImageView? = null
    private var passwordCheckBox: AppCompatCheckBox? = null

    /**
     * Built in setupEditText; started on focus gain and reversed on focus loss, so it needs an
     * attached EditText.
     */
    private var focusAnimator: ValueAnimator? = null

    var passwordObscurationEnable: Boolean = false
        set(value) {
            // Acts only on a real change. Enabling appends a check box to endLayout, after the
            // clear button when one exists; it reads passwordObscurationIcon,
            // passwordObscurationIconTint and endIconSize, so those must be set first.
            if (field != value) {
                field = value
                if (value) {
                    val passwordCheckBox = AppCompatCheckBox(context).apply {
                        setAccessibilityId(PASSWORD_OBSCURATION_CONTENT_DESCRIPTION)
                        layoutParams = LayoutParams(endIconSize, endIconSize).apply {
                            marginStart = context.dpToPx(ICON_SPACING)
                        }
                        val drawable = passwordObscurationIcon
                        if (drawable != null) {
                            buttonDrawable = drawable
                        } else {
                            setButtonDrawable(R.drawable.password_visibility_selector)
                        }
                        passwordObscurationIconTint?.let { buttonTintList = it }
                        val value = TypedValue()
                        context.theme.resolveAttribute(
                            android.R.attr.actionBarItemBackground, value, true
                        )
                        setBackgroundResource(value.resourceId)
                        // Checked before the listener is registered, so the initial state fires no
                        // callback; the text stays visible until setupEditText calls
                        // setTextVisible.
                        isChecked = true
                        setOnCheckedChangeListener { _, isChecked ->
                            editText?.transformationMethod =
                                if (isChecked) null else PasswordTransformationMethod.getInstance()
                            changeSymbolsVisibleListener(isChecked)
                        }
                    }
                    this.passwordCheckBox = passwordCheckBox
                    endLayout.addView(passwordCheckBox)
                } else {
                    endLayout.removeView(passwordCheckBox)
                }
            }
        }

    private var passwordObscurationIcon: Drawable? = null
    private var passwordObscurationIconTint: ColorStateList? = null

    init {
        orientation = VERTICAL
        // Makes this form's drawable state include its children's states; with the same setting on
        // inputContainer, the EditText's focus reaches drawableStateChanged here.
        setAddStatesFromChildren(true)
        // These addView calls pass through the override below, which lets every non-EditText view
        // reach LinearLayout as usual.
        addView(labelTextView)
        inputContainer.addView(startLayout)
        inputContainer.addView(endLayout)
        inputContainer.setAddStatesFromChildren(true)
        addView(inputContainer)
        addView(errorTextView)

        // The typed array is recycled near the end of init, so every attribute read has to happen
        // before that.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.InputForm,
            0,
            0
        )

        boxCornerRadius = styledAttributes
            .getDimension(R.styleable.InputForm_ifBoxCornerRadius, boxCornerRadius)
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(boxCornerRadius)
            .build()

        boxStrokeWidth = styledAttributes
            .getDimension(R.styleable.InputForm_ifBoxStrokeWidth, boxStrokeWidth)
        boxStrokeWidthFocused = styledAttributes
            .getDimension(R.styleable.InputForm_ifBoxStrokeWidthFocused, boxStrokeWidthFocused)
        styledAttributes.getColorStateList(R.styleable.InputForm_ifBoxFillColor)?.let {
            boxFillColor = it
        }
        // This assignment runs the boxStrokeColor setter before boxBackground exists; see its
        // isInitialized check.
        styledAttributes.getColorStateList(R.styleable.InputForm_ifBoxStrokeColor)?.let {
            boxStrokeColor = it
        }
        styledAttributes.getColorStateList(R.styleable.InputForm_ifBoxStrokeColorFocused)?.let {
            boxStrokeColorFocused = it
        }

        // A missing attribute yields null, which keeps the label hidden.
        label = styledAttributes.getString(R.styleable.InputForm_ifLabel)
        // The current text size is the fallback, so the size changes only when the attribute is
        // present.
        labelTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            styledAttributes
                .getDimensionPixelSize(
                    R.styleable.InputForm_ifLabelTextSize,
                    labelTextView.textSize.toInt()
                )
                .toFloat()
        )
        styledAttributes.getColorStateList(R.styleable.InputForm_ifLabelTextColor)?.let {
            labelTextColor = it
        }

        // Read before the password check box and endIcon are created, because both take their size
        // from it at creation.
        endIconSize = styledAttributes
            .getDimensionPixelSize(R.styleable.InputForm_ifEndIconSize, endIconSize)
        // The clear button is on by default and is added before the password check box, so it sits
        // first in endLayout.
        if (styledAttributes.getBoolean(R.styleable.InputForm_ifClearButtonEnable, true)) {
            val clearDrawable = styledAttributes.getDrawable(R.styleable.InputForm_ifClearButtonIcon)
            val clearColorStateList = styledAttributes.getColorStateList(R.styleable.InputForm_ifClearButtonIconTint)
            clearButton = AppCompatImageView(context).apply {
                layoutParams = LayoutParams(
                    context.dpToPx(CLEAR_ICON_SIZE),
                    context.dpToPx(CLEAR_ICON_SIZE)
                ).apply { marginStart = context.dpToPx(ICON_SPACING) }
                visibility = View.GONE
                isClickable = true
                isFocusable = true
                if (clearDrawable != null) {
                    setImageDrawable(clearDrawable)
                } else {
                    setImageResource(R.drawable.ic_clear_circled)
                }
                if (clearColorStateList != null) {
                    imageTintList = clearColorStateList
                }
                val value = TypedValue()
                context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, value, true)
                setBackgroundResource(value.resourceId)
                // Emptying the text runs the TextWatcher, which hides this button again and clears
                // the error while focused.
                setSafeOnClickListener {
                    editText?.setText("")
                }
            }.also {
                endLayout.addView(it)
            }
        }

        // Read before passwordObscurationEnable is assigned, since its setter builds the check box
        // from these two values.
        passwordObscurationIcon = styledAttributes
            .getDrawable(R.styleable.InputForm_ifPasswordObscurationIcon)
        passwordObscurationIconTint = styledAttributes
            .getColorStateList(R.styleable.InputForm_ifPasswordObscurationIconTint)
        passwordObscurationEnable = styledAttributes
            .getBoolean(R.styleable.InputForm_ifPasswordObscurationEnable, false)

        // Read before startIcon is first touched, because the lazy icon takes this size when it is
        // created.
        startIconSize = styledAttributes
            .getDimensionPixelSize(R.styleable.InputForm_ifStartIconSize, startIconSize)
        styledAttributes.getDrawable(R.styleable.InputForm_ifStartIcon)?.let {
            startIcon.setImageDrawable(it)
        }
        styledAttributes.getColorStateList(R.styleable.InputForm_ifStartIconTint)?.let {
            startIcon.imageTintList = it
        }

        // Accessing endIcon here creates it after any clear button and check box, so it is last in
        // endLayout; without these attributes it is created on first access later.
        styledAttributes.getDrawable(R.styleable.InputForm_ifEndIcon)?.let {
            endIcon.setImageDrawable(it)
        }
        styledAttributes.getColorStateList(R.styleable.InputForm_ifEndIconTint)?.let {
            endIcon.imageTintList = it
        }

        errorTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            styledAttributes
                .getDimensionPixelSize(
                    R.styleable.InputForm_ifErrorTextSize,
                    errorTextView.textSize.toInt()
                )
                .toFloat()
        )
        styledAttributes.getColorStateList(R.styleable.InputForm_ifErrorColor)?.let {
            errorColor = it
        }
        // Applies the theme default or the attribute value to the error text; the stroke takes
        // errorColor only when an error shows.
        errorColor?.let(errorTextView::setTextColor)

        styledAttributes.recycle()

        // Built after every color and width is read, with the unfocused stroke values;
        // setupEditText later sets it as the EditText background.
        boxBackground = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = boxFillColor
            strokeColor = boxStrokeColor
            strokeWidth = boxStrokeWidth
            val padding = context.dpToPx(DEFAULT_BOX_PADDING)
            setPadding(padding, padding, padding, padding)
        }

        // Keeps the edit text content clear of the start and end icons
        startLayout.addOnLayoutChangeListener { layout, _, _, _, _, _, _, _, _ ->
            editText?.updatePaddingRelative(start = layout.width + context.dpToPx(EDIT_TEXT_INSET_HORIZONTAL))
        }
        // Each row's width plus EDIT_TEXT_INSET_HORIZONTAL becomes the padding on that side; for
        // example, an end row 56 px wide with a 12 dp inset at density 2 gives an end padding of
        // 56 + 24 = 80 px.
        endLayout.addOnLayoutChangeListener { layout, _, _, _, _, _, _, _, _ ->
            editText?.updatePaddingRelative(end = layout.width + context.dpToPx(EDIT_TEXT_INSET_HORIZONTAL))
        }
    }

    /**
     * Combines the requested gravity with CENTER so the row is vertically centered and anchored to
     * one side, with a margin only on that outer side.
     */
    private fun createIconLayout(gravity: Int) = LinearLayout(context).apply {
        this.orientation = HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity or Gravity.CENTER
        ).apply {
            when (gravity) {
                Gravity.START -> marginStart = context.dpToPx(5 + 7)
                else -> marginEnd = context.dpToPx(5 + 7)
            }
        }
        this.gravity = Gravity.CENTER
    }

    /**
     * The spacing goes on the inner side, between the icon and the text; each icon is clickable
     * with a ripple from the theme's actionBarItemBackground.
     */
    private fun createIcon(iconSize: Int, gravity: Int): ImageView {
        return ImageView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize).apply {
                if (gravity == Gravity.START) {
                    marginEnd = context.dpToPx(ICON_SPACING)
                } else {
                    marginStart = context.dpToPx(ICON_SPACING)
                }
            }
            isClickable = true
            isFocusable = true
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
            val contentDescription = resources.getString(R.string.content_description)
            setContentDescription(contentDescription)
        }
    }

    /**
     * LinearLayout's other addView overloads call this one, so an EditText declared as a child in
     * XML is moved into inputContainer filling it, and all other children keep the vertical stack.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is EditText) {
            inputContainer.addView(child, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            setupEditText(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * The EditText is added after both icon rows, so the bringToFront calls below are needed to
     * draw the rows above it.
     */
    private fun setupEditText(editText: EditText) {
        editText.background = boxBackground
        this.editText = editText
        editText.setSingleLine()
        // Cleared while focused, because an edit made while focused is not shown as an error on
        // focus loss.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (focused) {
                    // Typing while focused drops the error; its line was already hidden on focus
                    // gain, and with error null nothing is re-shown on focus loss.
                    error = null
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearButton?.apply {
                    // Shown only while there is text and the field has focus.
                    isVisible = !s.isNullOrEmpty() && editText.isFocused
                }
            }
        })
        // For example, textPassword is TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD; masking
        // with TYPE_MASK_VARIATION leaves the variation, which matches.
        val isPassword = (editText.inputType and InputType.TYPE_MASK_VARIATION)
            .let { it == InputType.TYPE_TEXT_VARIATION_PASSWORD || it == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD }
        // For a password type this unchecks the box, and its listener masks the text and calls
        // changeSymbolsVisibleListener(false); for other types the box is already checked, so
        // nothing fires.
        setTextVisible(!isPassword)
        labelTextView.also {
            it.typeface = editText.typeface
            // The label starts in the hint color, the starting value of focusAnimator below.
            it.setTextColor(editText.currentHintTextColor)
        }
        errorTextView.typeface = editText.typeface
        endLayout.bringToFront()
        // startLayout is raised last, so it is drawn above both endLayout and the EditText.
        startLayout.bringToFront()
        // The two colors are captured now, so later changes to the hint color or labelTextColor do
        // not reach this animation.
        focusAnimator = ValueAnimator.ofArgb(
            editText.currentHintTextColor,
            labelTextColor.defaultColor
        ).apply {
            this.duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                labelTextView.setTextColor(it.animatedValue as Int)
            }
        }
        editTextAttachListener.invoke()
    }

    /**
     * Starts from the current laid-out height, so an animation cut short continues from where it
     * stopped.
     */
    private fun animateErrorTextHeight(target: Int): ValueAnimator {
        return ValueAnimator.ofInt(errorTextView.height, target).apply {
            interpolator = LinearInterpolator()
            duration = ANIMATION_DURATION
            addUpdateListener { animation ->
                errorTextView.updateLayoutParams { height = animation.animatedValue as Int }
            }
        }
    }

    fun hideErrorText() {
        errorShown = false
        // Cancelling first stops a running show from writing the height at the same time.
        currentAnimator?.cancel()
        currentAnimator = animateErrorTextHeight(0)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Only at the end is the line set gone, so it shrinks visibly before it
                        // leaves the layout.
                        errorTextView.isVisible = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            .also { it.start() }
        // The stroke goes back to the color for the current focus state.
        boxBackground.setStrokeColor(
            if (focused) boxStrokeColorFocused else boxStrokeColor
        )
    }

    /**
     * Also hides a shown warning, which leaves error null, so setting error alone sees no change.
     */
    fun clearError() {
        error = null
        if (errorShown) hideErrorText()
    }

    /**
     * Recurses into nested groups and enables only non-group views, so inputContainer and the icon
     * rows keep their own enabled flag.
     */
    private fun setChildrenEnabled(viewGroup: ViewGroup, enable: Boolean) {
        viewGroup
            .children
            .forEach { child ->
                if (child is ViewGroup) {
                    setChildrenEnabled(child, enable)
                } else {
                    child.isEnabled = enable
                }
            }
    }

    override fun setEnabled(enabled: Boolean) {
        setChildrenEnabled(this, enabled)
        super.setEnabled(enabled)
    }

    override fun drawableStateChanged() {
        // Returning here makes a nested call a no-op until the outer call resets the flag.
        if (drawableStateChanging) return
        drawableStateChanging = true
        super.drawableStateChanged()
        val testInputText = editText
        if (testInputText != null) {
            val hasFocus = testInputText.hasFocus()
            // Drawable state changes for many reasons, such as press or enable; the work below
            // runs only when the EditText's focus has changed.
            if (focused != hasFocus) {
                focused = hasFocus
                editTextFocusWatcher?.onFocusChanged(focused)
                boxBackground.strokeWidth = if (focused) boxStrokeWidthFocused else boxStrokeWidth
                boxBackground.setStrokeColor(
                    when {
                        focused -> boxStrokeColorFocused
                        // Unfocused with an error shown, the stroke takes errorColor; a shown
                        // warning is recolored by showErrorText instead.
                        errorShown -> errorColor
                        else -> boxStrokeColor
                    }
                )
                clearButton?.apply {
                    // This checks blank while the TextWatcher checks empty, so text of spaces
                    // alone keeps the button hidden on focus gain.
                    isVisible = focused && !testInputText.text.isNullOrBlank()
                }
                // On focus gain the error line closes while error keeps its value; on focus loss a
                // non-empty error is shown again.
                if (focused) {
                    focusAnimator?.start()
                    if (errorShown) {
                        hideErrorText()
                    }
                } else {
                    focusAnimator?.reverse()
                    if (!error.isNullOrEmpty()) {
                        showErrorText()
                    }
                }
            }
        }
        drawableStateChanging = false
    }

    private fun showErrorText() {
        // When the line is already shown, only the stroke is recolored, so switching between
        // warning and error changes the color without another animation.
        if (errorShown) {
            boxBackground.setStrokeColor(
                if (warningShown) warningColor else errorColor
            )
            return
        }
        errorShown = true
        // A detached view has no width to measure against, so it only shows the line at once with
        // WRAP_CONTENT height.
        if (isAttachedToWindow) {
            // A cancelled hide still runs its end listener, which sets the line gone, so the
            // cancel must come before isVisible is set to true.
            currentAnimator?.cancel()
            errorTextView.apply {
                val widthSpec = MeasureSpec.makeMeasureSpec(this@InputForm.width, MeasureSpec.AT_MOST)
                val heightSpec = ViewGroup.LayoutParams.WRAP_CONTENT
                // Measured at most as wide as the form, to know the height the animation should
                // reach.
                measure(widthSpec, heightSpec)
                isVisible = true
            }

            currentAnimator = animateErrorTextHeight(errorTextView.measuredHeight)
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // WRAP_CONTENT afterwards lets the line resize when its text later
                            // changes.
                            errorTextView.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                .also { it.start() }
        } else {
            currentAnimator?.cancel()
            errorTextView.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            errorTextView.isVisible = true
        }
        boxBackground.setStrokeColor(
            if (warningShown) warningColor else errorColor
        )
    }

    /**
     * The text is always written, but the line is shown or hidden only when it differs from the
     * current error.
     */
    private fun updateErrorText(text: CharSequence?) {
        errorTextView.text = text
        if (error != text) {
            // When the new text is Spanned and its trimmed form compares equal to the old one, the
            // method returns without showing or hiding.
            if (text is Spanned && error?.trim() == text.trim()) {
                return
            } else if (editText?.hasFocus() != true) {
                if (text.isNullOrEmpty()) {
                    hideErrorText()
                } else {
                    showErrorText()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the label color animation from running on a view that has left the window.
        focusAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    open fun setText(text: String) {
        editText?.setText(text)
        // Puts the cursor after the last character of the new text.
        editText?.setSelection(text.length)
    }

    fun setLabel(@StringRes textId: Int) {
        label = resources.getString(textId)
    }

    /**
     * The resource string is formatted with the model's formatArgs.
     */
    fun setLabel(textUiModel: TextUiModel) {
        label = resources.getString(textUiModel.resId, *textUiModel.formatArgs)
    }

    /**
     * A null model sets error to null, which hides the line when not focused.
     */
    fun setError(textUiModel: TextUiModel?) {
        error = textUiModel?.let {
            resources.getString(it.resId, *it.formatArgs)
        }
    }

    /**
     * Has no effect while passwordObscurationEnable has never been turned on.
     */
    fun setTextVisible(visible: Boolean) {
        passwordCheckBox?.isChecked = visible
    }

    fun setWarning(warningText: CharSequence?) {
        val containsError = error != null
        // An error takes precedence, so a warning is applied only when no error is set or a
        // warning is already showing.
        if (!containsError || warningShown) {
            warningShown = true
            updateErrorText(warningText)
            // With error null, updateErrorText sees no change for a null or empty warning and
            // hides nothing, so a showing warning is closed here.
            if (warningText.isNullOrEmpty() && errorShown) {
                hideErrorText()
            }
        }
    }

    companion object {
        /**
         * Corner radius for the box shaped [InputForm]
         */
        private const val DEFAULT_BOX_CORNER_RADIUS = 8f

        /**
         *  Padding between borders of the[InputForm] and it's content
         */
        private const val DEFAULT_BOX_PADDING = 12

        /**
         * Border width of the box shaped [InputForm]
         */
        private const val DEFAULT_BOX_STROKE_WIDTH = 1f

        /**
         * Border width of active (in focus) box shaped [InputForm]
         */
        private const val DEFAULT_BOX_STROKE_WIDTH_FOCUSED = 2f

        /**
         * The padding between label text view and box shaped [InputForm]
         */
        private const val DEFAULT_LABEL_PADDING = 4

        /**
         * The icons side size in [InputForm]
         */
        private const val DEFAULT_ICON_SIZE = 24

        /**
         * Space between edges of the ambient and icon before and after this icon
         */
        private const val ICON_SPACING = 8

        /**
         * Size of circled clear button icon in [InputForm]
         */
        private const val CLEAR_ICON_SIZE = 20

        /**
         * Duration of the label color and error text animations
         */
        private const val ANIMATION_DURATION = 500L

        /**
         * Horizontal inset for internal edit text
         */
        private const val EDIT_TEXT_INSET_HORIZONTAL = 12

        /**
         * Passed to setAccessibilityId for the password check box.
         */
        private const val PASSWORD_OBSCURATION_CONTENT_DESCRIPTION: String = "password_visibility_check_box"
    }
}
