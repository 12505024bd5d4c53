/*
 * Wraps a single EditText in a rounded, stroked box, with a label above it, an animated error or
 * warning line below it, and optional icon rows on each side. The rows can hold a clear button, a
 * password visibility toggle and start and end icons. The init block reads the styled attributes,
 * adds the label, box container and error view in that vertical order, and creates boxBackground
 * last. When an EditText child is added, addView moves it into the box and setupEditText wires its
 * background, listeners and label colour animator. Focus changes are detected in
 * drawableStateChanged, which updates the stroke, clear button and label colour. It also hides a
 * shown error when the field gains focus and shows the stored error again when focus leaves. The
 * error property and setWarning share errorTextView and the errorShown and warningShown flags, and
 * showError and hideError animate its height.
 */
package com.tordedor.views.inputforms

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updatePaddingRelative

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.tordedor.R
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.common.extensions.addTextChangedListener
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.common.extensions.dpToPx
import tech.pm.ams.vip.torelocate.FocusWatcher

open class InputForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Animates the label text colour from the EditText's hint colour to hintTextColor. It is
     * started when focus is gained and reversed when focus is lost. It stays null until
     * setupEditText runs.
     */
    private var focusAnimator: ValueAnimator? = null

    /**
     * Holds the height animation of errorTextView that is currently running, so a new show or hide
     * can cancel it first.
     */
    private var errorAnimator: ValueAnimator? = null

    /**
     * Stops a label colour animation that is still running when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        focusAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Called from drawableStateChanged only when the tracked focus flag flips, not on every
     * drawable state change.
     */
    var editTextFocusWatcher: FocusWatcher? = null

    /** The watcher gets the field's new focus state (true: focus gained). */
    fun setEditTextFocusWatcher(watcher: (Boolean) -> Unit) {
        // Replaces any watcher set before, adapting the lambda to the FocusWatcher interface.
        editTextFocusWatcher = object : FocusWatcher {
            override fun onFocusChanged(focused: Boolean) = watcher(focused)
        }
    }

    /**
     * Reached from addView for each EditText child. It needs boxBackground, which the init block
     * creates, and it ends by calling editTextAttachListener.
     */
    private fun setupEditText(text: EditText) {
        text.background = boxBackground
        // Only the last EditText added is kept, and the text, clear button and focus logic all go
        // through this reference.
        editText = text
        with(text) {
            setSingleLine()
            // While the field has focus, each edit clears the error through the property setter,
            // which also drops warningShown. After each edit, the clear button is shown only for
            // non-empty text in a focused field.
            addTextChangedListener(
                onTextChangedCallback = { _: CharSequence, _: Int, _: Int, _: Int ->
                    if (focused) {
                        this@InputForm.error = null
                    }
                },
                afterTextChangedCallback = {
                    clearButton?.visibility =
                        if (it.isNotEmpty() && isFocused) View.VISIBLE else View.GONE
                }
            )
        }
        // Every bit of TYPE_TEXT_VARIATION_PASSWORD must be set in inputType. A textPassword field
        // then starts masked, with the toggle unchecked.
        if (text.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            changeSymbolsVisibility(false)
        }
        // The label starts in the field's hint colour, which is also where focusAnimator begins,
        // so a reversed animation returns to it.
        labelTextView.setTypeface(text.typeface)
        labelTextView.setTextColor(text.currentHintTextColor)
        errorTextView.setTypeface(text.typeface)
        // bringToFront moves a row to the end of inputContainer's child list, so both rows are
        // drawn above the full-size EditText added just before. startLayout ends up last.
        endLayout.bringToFront()
        startLayout.bringToFront()
        // ofArgb interpolates in ARGB space. The end value uses only the default colour of
        // hintTextColor, ignoring its state list.
        focusAnimator = ValueAnimator.ofArgb(
            text.currentHintTextColor,
            hintTextColor.defaultColor
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                labelTextView.setTextColor(it.animatedValue as Int)
            }
        }

        // Called last, so the listener sees an editText that is already fully set up.
        editTextAttachListener()
    }

    /**
     * Runs from the error view's current height to newHeight and writes the new height into its
     * layoutParams on every frame. For example, showing the view goes from 0 to its measured
     * height, and hiding it goes from the height it has at that moment to 0, each over
     * ANIMATION_DURATION ms.
     */
    private fun createErrorHeightAnimator(newHeight: Int): ValueAnimator {
        return ValueAnimator.ofInt(errorTextView.height, newHeight).apply {
            interpolator = LinearInterpolator()
            duration = ANIMATION_DURATION
            addUpdateListener {
                errorTextView.layoutParams =
                    errorTextView.layoutParams.apply {
                        height = it.animatedValue as Int
                    }
            }
        }
    }

    /**
     * An EditText goes into inputContainer at MATCH_PARENT in both directions, ignoring index and
     * params. Every other child, including those added in the init block, goes straight into this
     * vertical layout.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is EditText) {
            inputContainer.addView(
                child,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            setupEditText(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Builds a horizontal row pinned to the start edge of the box when gravity is START, and to
     * the end edge otherwise. The row sits DEFAULT_BOX_PADDING dp in from that edge.
     */
    private fun createIconContainer(gravity: Int) =
        LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                gravity or Gravity.CENTER
            ).apply {
                if (gravity == Gravity.START) {
                    marginStart = context.dpToPx(DEFAULT_BOX_PADDING)
                } else {
                    marginEnd = context.dpToPx(DEFAULT_BOX_PADDING)
                }
            }
            this.gravity = Gravity.CENTER
        }

    /**
     * Makes a square icon of size px, with ICON_SPACING dp of margin on the side facing the text.
     * resolveAttribute with resolveRefs true yields the resourceId of the theme's
     * actionBarItemBackground, which is used as the icon's pressed background.
     */
    private fun createIcon(size: Int, gravity: Int): ImageView =
        ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                if (gravity == Gravity.START) {
                    marginEnd = context.dpToPx(ICON_SPACING)
                } else {
                    marginStart = context.dpToPx(ICON_SPACING)
                }
            }
            isClickable = true
            isFocusable = true

            with(TypedValue()) {
                context.theme.resolveAttribute(
                    android.R.attr.actionBarItemBackground,
                    this,
                    true
                )
                setBackgroundResource(resourceId)
            }
            contentDescription = resources.getString(R.string.content_description)
        }

    /**
     * updateErrorText may call this even when nothing is shown. In that case it animates from the
     * current height, possibly 0, down to 0 and sets GONE.
     */
    private fun hideError() {
        errorShown = false
        // The view goes GONE only once the height reaches 0, while the stroke colour changes at
        // once. A running show or hide animation is cancelled first.
        errorAnimator?.cancel()
        errorAnimator = createErrorHeightAnimator(0).apply {
            addListener(
                onEnd = {
                    errorTextView.apply { visibility = View.GONE }
                }
            )
        }.also { it.start() }
        // Uses the tracked focus flag, so a field that still has focus keeps the focused stroke
        // colour.
        boxBackground.setStrokeColor(
            if (focused) boxStrokeColorFocused else boxStrokeColor
        )
    }

    /**
     * Both rows are public, so callers can add their own views beside the built-in icons.
     */
    val startLayout = createIconContainer(Gravity.START)
    val endLayout = createIconContainer(Gravity.END)
    /**
     * Invoked on every call to changeSymbolsVisibility, including the masking done in
     * setupEditText.
     */
    var changeSymbolsVisibleListener: (visible: Boolean) -> Unit = {}

    /**
     * true removes the transformation so the characters show, and false masks them. Setting
     * isChecked on the toggle fires its listener only when the state actually changes. So when
     * this method is called from that listener, the re-entry stops after one round.
     */
    fun changeSymbolsVisibility(visible: Boolean) {
        passwordToggle?.isChecked = visible
        editText?.run {
            // The cursor position is saved and restored around the transformation swap. For
            // example, a cursor at 3 in "abc" stays at 3.
            val start = selectionEnd
            transformationMethod =
                if (visible) null else PasswordTransformationMethod.getInstance()
            setSelection(start)
        }
        changeSymbolsVisibleListener(visible)
    }

    /**
     * Also hides a shown warning, which leaves error null, so setting error alone sees no change.
     */
    fun clearError() {
        error = null
        if (errorShown) hideError()
    }

    /**
     * Only leaf views have their enabled state set. Nested ViewGroups such as inputContainer and
     * the icon rows are walked through but left as they are.
     */
    private fun setChildrenEnabled(view: ViewGroup, enabled: Boolean) {
        view.children.forEach { child ->
            when (child) {
                is ViewGroup -> setChildrenEnabled(child, enabled)
                else -> child.isEnabled = enabled
            }
        }
    }

    /**
     * The children are updated before the form itself.
     */
    override fun setEnabled(enabled: Boolean) {
        setChildrenEnabled(this, enabled)
        super.setEnabled(enabled)
    }

    /**
     * Guards against re-entry while this pass changes the stroke, the visibility and the
     * animations of child views.
     */
    private var updatingDrawableState = false

    /**
     * setAddStatesFromChildren on this form and on inputContainer lets the EditText's state
     * changes refresh this drawable state. The body acts only when the field's focus differs from
     * the tracked focused flag.
     */
    override fun drawableStateChanged() {
        if (updatingDrawableState) return
        updatingDrawableState = true
        super.drawableStateChanged()
        editText?.run {
            if (focused != hasFocus()) {
                focused = hasFocus()
                editTextFocusWatcher?.onFocusChanged(focused)
                // For example, with the defaults the stroke goes from 1 dp to 2 dp when focus is
                // gained and back to 1 dp when it is lost, all converted to px.
                boxBackground.setStrokeWidth(
                    boxStrokeWidthFocused.takeIf { focused } ?: boxStrokeWidth
                )
                // The focused colour takes priority over errorColor. The error stroke is shown
                // only while the field is unfocused.
                boxBackground.setStrokeColor(
                    when {
                        focused -> boxStrokeColorFocused
                        errorShown -> errorColor
                        else -> boxStrokeColor
                    }
                )

                clearButton?.visibility =
                    if (focused && !text.isNullOrBlank()) View.VISIBLE else View.GONE

                // Gaining focus hides the message but keeps the error property. Losing focus shows
                // a non-empty error again, while a warning stays hidden because error is null.
                if (focused) {
                    focusAnimator?.start()
                    if (errorShown) hideError()
                } else {
                    focusAnimator?.reverse()
                    if (!this@InputForm.error.isNullOrEmpty()) showError()
                }
            }
        }
        updatingDrawableState = false
    }

    /**
     * Show the error message using [errorTextView]
     */
    private fun showError() {
        // A second call while the view is shown does nothing. New text simply replaces the old
        // text in the view as it is already sized.
        if (errorShown) return
        errorShown = true
        // Cancelled before the view is made visible: a cancelled hide still ends, setting it GONE.
        errorAnimator?.cancel()
        // Measured while the view is still GONE, to get the target height for the animation.
        errorTextView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            LayoutParams.WRAP_CONTENT
        )
        errorTextView.visibility = View.VISIBLE
        errorAnimator = createErrorHeightAnimator(errorTextView.measuredHeight).also { it.start() }
        // A warning gives the stroke warningColor. The text itself keeps the colour set from
        // errorColor.
        boxBackground.setStrokeColor(if (warningShown) warningColor else errorColor)
    }

    /**
     * A warning uses the error view but leaves error null. It is shown only when no error is set
     * or a warning is already up. Setting error later replaces it and clears warningShown. A null
     * or empty warning hides a shown one, which updateErrorText, comparing with the null error,
     * leaves.
     */
    fun setWarning(warningText: CharSequence?) {
        if (error == null || warningShown) {
            warningShown = true
            updateErrorText(warningText)
            if (warningText.isNullOrEmpty() && errorShown) hideError()
        }
    }

    /**
     * The text is always assigned, but showing or hiding is considered only when the value differs
     * from the stored error and the trimmed Spanned comparison does not match. While the field has
     * focus, nothing changes visibility. For example, setting error to "Required" while the user
     * is typing sets the text, and the message appears only when focus leaves.
     */
    private fun updateErrorText(errorText: CharSequence?) {
        errorTextView.text = errorText
        if (error != errorText) {
            if (!(errorText is Spanned && error?.trim() == errorText.trim())) {
                if (editText == null || !editText!!.hasFocus()) {
                    if (errorText == null || errorText.isEmpty()) {
                        hideError()
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    /**
     * True while the error view holds a warning rather than the error property.
     */
    private var warningShown = false
    /**
     * True from showError until hideError, including while either animation is running.
     */
    private var errorShown = false
    /**
     * The field's focus as last seen by drawableStateChanged, and the value it compares against to
     * detect a change.
     */
    private var focused = false

    //You may set label with setLabel for localization support
    var label: String?
        get() = labelTextView.text?.toString() ?: ""
        set(value) {
            labelTextView.setLabel(value)
            labelTextView.visibility = value?.let { View.VISIBLE } ?: View.GONE
        }

    fun setLabel(@StringRes stringRes: Int) {
        label = resources.getString(stringRes)
    }

    fun setLabel(textUiModel: TextUiModel) {
        // The format arguments from the model are spread into getString.
        label = resources.getString(textUiModel.resId, *textUiModel.formatArgs)
    }

    /**
     * Appends " *" in errorColor's default colour when isRequired is true. isRequired is read only
     * when the label is set, so changing it afterwards needs label to be assigned again.
     * requireNotNull throws if errorColor is null on a required form.
     */
    private val labelTextView = object : AppCompatTextView(context) {
        init {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = context.dpToPx(DEFAULT_LABEL_PADDING)
                }

            gravity = Gravity.START
            visibility = View.GONE
        }

        fun setLabel(label: String?) {
            setText(
                label?.let {
                    SpannableStringBuilder().apply {
                        this.append(it)
                        if (isRequired) {
                            val color = requireNotNull(errorColor?.defaultColor)
                            this.append(
                                " *",
                                ForegroundColorSpan(color),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }.let { SpannedString(it) }
                }
            )
        }
    }

    /**
     * "Box"-like container for [EditText]
     */
    private val inputContainer = FrameLayout(context)

    /**
     * The setter runs updateErrorText before storing the value, so the comparison there is against
     * the previous error. Every assignment clears warningShown.
     */
    var error: CharSequence? = null
        set(value) {
            warningShown = false
            updateErrorText(value)
            field = value
        }

    /**
     * A null model clears the error.
     */
    fun setError(textUiModel: TextUiModel?) {
        error = textUiModel?.let { resources.getString(it.resId, *it.formatArgs) }
    }

    var isRequired = false

    /**
     * Starts GONE. LinkMovementMethod makes link spans in the error or warning text clickable.
     */
    private val errorTextView: AppCompatTextView = AppCompatTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        visibility = View.GONE
        movementMethod = LinkMovementMethod.getInstance()
    }

    private var passwordToggle: AppCompatCheckBox? = null
    /**
     * The password toggle drawable and tint are read from attributes before
     * passwordObscurationEnable is set in the init block, so the toggle created there uses them.
     */
    private var passwordToggleDrawable: Drawable? = null
    private var passwordToggleTintList: ColorStateList? = null
    /**
     * Acts only when the value changes. Enabling builds a new checkbox at endIconSize and appends
     * it to endLayout. Disabling removes it from the row but keeps the reference, so
     * changeSymbolsVisibility still sets its checked state.
     */
    var passwordObscurationEnable: Boolean = false
        set(enable) {
            if (field != enable) {
                field = enable
                if (enable) {
                    passwordToggle = AppCompatCheckBox(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            endIconSize,
                            endIconSize
                        ).apply {
                            marginStart = context.dpToPx(ICON_SPACING)
                        }
                        passwordToggleDrawable?.also {
                            setButtonDrawable(it)
                        } ?: setButtonDrawable(R.drawable.password_visibility_selector)
                        passwordToggleTintList?.also { setButtonTintList(it) }
                        with(TypedValue()) {
                            context.theme.resolveAttribute(
                                android.R.attr.actionBarItemBackground,
                                this,
                                true
                            )
                            setBackgroundResource(resourceId)
                        }
                        // Checking the box shows the characters, and unchecking it masks them.
                        setOnCheckedChangeListener { _, isChecked ->
                            changeSymbolsVisibility(isChecked)
                        }
                    }
                    endLayout.addView(passwordToggle)
                } else {
                    endLayout.removeView(passwordToggle)
                }
            }
        }

    fun setEndIconClickListener(onClick: () -> Unit) {
        // Reading endIcon here creates it and adds it to endLayout if it does not exist yet.
        endIcon.setOnClickListener {
            onClick()
        }
    }

    /**
     * Must hold its final value before startIcon is first read, because the lazy initialiser uses
     * it then. The init block reads startIconSize before touching startIcon.
     */
    @Dimension
    private var startIconSize: Int = context.dpToPx(DEFAULT_ICON_SIZE)

    @Dimension
    private var endIconSize: Int = context.dpToPx(DEFAULT_ICON_SIZE)

    /**
     * Created and added to startLayout on first access. In the init block that happens only when a
     * start tint or drawable attribute is present.
     */
    val startIcon: ImageView by lazy {
        createIcon(startIconSize, Gravity.START).also {
            startLayout.addView(it)
        }
    }

    val endIcon: ImageView by lazy {
        createIcon(endIconSize, Gravity.END).also {
            endLayout.addView(it)
        }
    }

    private var boxCornerRadius: Float = context.dpToPx(DEFAULT_BOX_CORNER_RADIUS)
    /**
     * Created at the end of the init block. The colour setters check isInitialized because
     * attribute parsing assigns them earlier.
     */
    private lateinit var boxBackground: MaterialShapeDrawable
    private var shapeAppearanceModel = ShapeAppearanceModel()

    @Dimension
    private var boxStrokeWidth = context.dpToPx(DEFAULT_BOX_STROKE_WIDTH)

    /**
     * In [InputForm] stroke width of focused [InputForm] changes from [boxStrokeWidth]
     * to [boxStrokeWidthFocused] when focused
     */
    @Dimension
    private var boxStrokeWidthFocused = context.dpToPx(DEFAULT_BOX_STROKE_WIDTH_FOCUSED)
    private var boxBackgroundColor: ColorStateList? = ContextCompat.getColorStateList(
        context,
        R.color.colorPrimary50
    )
    /**
     * Assigning this writes the stroke colour immediately, whatever the focus or error state.
     */
    var boxStrokeColor: ColorStateList? = ContextCompat.getColorStateList(
        context,
        R.color.colorPrimary200
    )
        set(value) {
            field = value
            // The box drawable is created after the attributes are read
            if (::boxBackground.isInitialized) {
                boxBackground.strokeColor = value
            }
        }
    var boxStrokeColorFocused: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.colorPrimary600)
        set(value) {
            field = value
            if (::boxBackground.isInitialized) {
                boxBackground.strokeColor = value
            }
        }

    /**
     * The end colour of focusAnimator, black by default.
     */
    private var hintTextColor: ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.black))
    private var errorColor: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.colorError)

    /**
     * The text colour changes at once. The stroke changes only while a message is shown.
     */
    fun setErrorColor(color: ColorStateList) {
        errorColor = color
        errorTextView.setTextColor(color)
        if (errorShown) {
            boxBackground.strokeColor = color
        }
    }

    private var warningColor: ColorStateList? =
        ContextCompat.getColorStateList(context, R.color.colorWarning)

    private var clearButtonListener: (() -> Unit)? = null

    /**
     * The listener runs after the clear button has emptied the field.
     */
    fun setClearButtonListener(listener: () -> Unit) {
        clearButtonListener = listener
    }

    /**
     * Text of [InputForm.editText]
     */
    open var text: String
        get() = editText?.text?.toString() ?: ""
        set(value) {
            editText?.run { setText(value) }
        }

    /**
     * See also [InputForm.addView]
     */
    var editText: EditText? = null
    private var clearButton: ImageView? = null
    /**
     * Called once, at the end of setupEditText. Assigning it after the EditText is attached has no
     * effect for that field.
     */
    var editTextAttachListener: () -> Unit = {}

    init {
        orientation = VERTICAL
        // Lets the focus and pressed states of child views reach this form's drawable state, which
        // drawableStateChanged relies on.
        setAddStatesFromChildren(true)
        addView(labelTextView)
        inputContainer.apply {
            addView(startLayout)
            addView(endLayout)
            setAddStatesFromChildren(true)
        }
        addView(inputContainer)
        addView(errorTextView)
        context.obtainStyledAttributes(attrs, R.styleable.InputForm, 0, 0).apply {
            boxCornerRadius =
                getDimension(R.styleable.InputForm_boxCornerRadius, boxCornerRadius)
            // The one radius, in px, is applied to all four corners.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(boxCornerRadius)
                .build()
            boxStrokeWidth =
                getDimension(R.styleable.InputForm_boxStrokeWidth, boxStrokeWidth)
            boxStrokeWidthFocused =
                getDimension(
                    R.styleable.InputForm_boxStrokeWidthFocused,
                    boxStrokeWidthFocused
                )
            getColorStateList(R.styleable.InputForm_boxBackgroundColor)?.let {
                boxBackgroundColor = it
            }
            getColorStateList(R.styleable.InputForm_boxStrokeColor)?.let {
                boxStrokeColor = it
            }
            getColorStateList(R.styleable.InputForm_boxStrokeColorFocused)?.let {
                boxStrokeColorFocused = it
            }
            // When the attribute is absent the label is hidden. isRequired is still false at this
            // point, so no asterisk is added.
            label = getString(R.styleable.InputForm_android_label)

            labelTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(
                    R.styleable.InputForm_android_labelTextSize,
                    labelTextView.textSize.toInt()
                ).toFloat()
            )

            getColorStateList(R.styleable.InputForm_hintTextColor)?.let {
                hintTextColor = it
            }

            endIconSize =
                getDimensionPixelSize(R.styleable.InputForm_endIconSize, endIconSize)
            // Enabled unless the attribute says false. This button is added to endLayout before
            // the password toggle and the end icon, so it sits first in the row.
            if (getBoolean(R.styleable.InputForm_clearButtonEnabled, true)) {
                val clearButtonDrawable = getDrawable(R.styleable.InputForm_clearButton)
                val clearButtonTintList =
                    getColorStateList(R.styleable.InputForm_clearButtonTintList)
                clearButton = AppCompatImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        context.dpToPx(CLEAR_ICON_SIZE),
                        context.dpToPx(CLEAR_ICON_SIZE)
                    ).apply {
                        marginStart = context.dpToPx(ICON_SPACING)
                    }
                    visibility = View.GONE
                    isClickable = true
                    isFocusable = true
                    clearButtonDrawable?.also { setImageDrawable(it) }
                        ?: setImageResource(R.drawable.ic_clear_circled)
                    clearButtonTintList?.also { imageTintList = it }

                    with(TypedValue()) {
                        context.theme.resolveAttribute(
                            android.R.attr.actionBarItemBackground,
                            this,
                            true
                        )
                        setBackgroundResource(resourceId)
                    }
                    // Clearing the text runs the EditText's listeners. If the field is focused,
                    // that clears the error, and the clear button hides because the text is now
                    // empty.
                    setSafeOnClickListener {
                        editText?.setText("")
                        clearButtonListener?.invoke()
                    }
                }.also { endLayout.addView(it) }
            }
            getDrawable(R.styleable.InputForm_passwordToggleDrawable)?.also {
                passwordToggleDrawable = it
            }
            getColorStateList(R.styleable.InputForm_passwordToggleTintList)?.let {
                passwordToggleTintList = it
            }
            // Set after endIconSize has been read, so the toggle gets the final size.
            passwordObscurationEnable =
                getBoolean(R.styleable.InputForm_passwordVisibilityEnabled, false)
            startIconSize =
                getDimensionPixelSize(R.styleable.InputForm_startIconSize, startIconSize)
            getColorStateList(R.styleable.InputForm_startIconTintList)?.let {
                startIcon.imageTintList = it
            }
            getDrawable(R.styleable.InputForm_startIconDrawable)?.also {
                startIcon.setImageDrawable(it)
            }
            getColorStateList(R.styleable.InputForm_endIconTintList)?.let {
                endIcon.imageTintList = it
            }
            getDrawable(R.styleable.InputForm_endIconDrawable)?.also {
                endIcon.setImageDrawable(it)
            }
            errorTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPixelSize(
                    R.styleable.InputForm_errorTextSize,
                    errorTextView.textSize.toInt()
                ).toFloat()
            )
            getColorStateList(R.styleable.InputForm_errorColor)
                ?.also { errorColor = it }
            errorColor?.let { errorTextView.setTextColor(it) }
            recycle()
        }

        // Becomes the EditText's background in setupEditText, with DEFAULT_BOX_PADDING dp of
        // padding on each side.
        boxBackground = MaterialShapeDrawable(this.shapeAppearanceModel).apply {
            fillColor = boxBackgroundColor
            strokeColor = boxStrokeColor
            strokeWidth = boxStrokeWidth
            context.dpToPx(DEFAULT_BOX_PADDING).also {
                setPadding(it, it, it, it)
            }
        }
        // Keep the edit text content clear of the start and end icons
        startLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            editText?.updatePaddingRelative(
                start = startLayout.width + context.dpToPx(EDIT_TEXT_INSET_HORIZONTAL)
            )
        }
        // For example, an end row 52 px wide with a 12 dp inset at density 2 gives an end padding
        // of 52 + 24 = 76 px.
        endLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            editText?.updatePaddingRelative(
                end = endLayout.width + context.dpToPx(EDIT_TEXT_INSET_HORIZONTAL)
            )
        }
    }

    /**
     * The sizes here are in dp and are converted with dpToPx. ANIMATION_DURATION is in
     * milliseconds and is used for both the label colour and the error height animations.
     */
    companion object {
        @Deprecated("WTF")
        const val ANIMATION_DURATION = 500L

        @Deprecated("WTF")
        const val ICON_SPACING = 8

        @Deprecated("WTF")
        const val DEFAULT_ICON_SIZE = 24

        @Deprecated("WTF")
        const val CLEAR_ICON_SIZE = 20

        @Deprecated("WTF")
        const val EDIT_TEXT_INSET_HORIZONTAL = 12

        @Deprecated("WTF")
        const val DEFAULT_BOX_CORNER_RADIUS = 8f

        @Deprecated("WTF")
        const val DEFAULT_BOX_STROKE_WIDTH = 1f

        @Deprecated("WTF")
        const val DEFAULT_BOX_STROKE_WIDTH_FOCUSED = 2f

        @Deprecated("WTF")
        const val DEFAULT_BOX_PADDING = 12

        @Deprecated("WTF")
        const val DEFAULT_LABEL_PADDING = 4
    }
}
