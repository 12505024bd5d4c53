/*
 * Extension helpers for views. They show or hide views, toggle whether a view is enabled, and
 * control the soft keyboard. They also wire click listeners that throttle clicks or fire only
 * after a run of taps, and wire scroll listeners that fade shadow views. Another helper attaches a
 * TextWatcher that forwards only non-null callbacks. A final helper applies the app's color scheme
 * to MaterialDialog builders.
 */
package com.tordedor.common.extensions

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.tordedor.R
import kotlin.jvm.internal.Ref
import listeners.ClickListener
import listeners.GlobalLayoutShadowListener
import listeners.MultipleClickListener
import listeners.ScrollChangedShadowListener
import listeners.ScrollShadowListener

/**
 * Add shadows for top and bottom when scrolling.
 * Top shadow view should be hidden at start.
 */
fun ScrollView.addShadowsWhenScroll(topShadow: View, bottomShadow: View) {
    // The view starts at its top, so nothing is hidden above it yet.
    topShadow.alpha = 0F
    // A ScrollView holds one direct child, and its bottom edge shows how much content remains
    // below.
    val childViewBottom: View = getChildAt(0)
    viewTreeObserver.addOnScrollChangedListener(
        ScrollChangedShadowListener(
            childViewBottom,
            this,
            bottomShadow,
            topShadow
        )
    )
    viewTreeObserver.addOnGlobalLayoutListener(
        GlobalLayoutShadowListener(
            this,
            childViewBottom,
            bottomShadow
        )
    )
    // setOnScrollChangeListener on View exists only from API 23. Older devices rely on the tree
    // observer listener registered above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setOnScrollChangeListener(
            ScrollShadowListener(
                topShadow,
                this,
                bottomShadow
            )
        )
    }
}

// Time of the last handled safe click.
var lastClickTime: Long = 0L

/**
 * Analog to android.view.View#setOnClickListener, but with delay to avoid multiple clicks in a short period.
 *
 * @param action Code to execute on click.
 */
fun View.setSafeOnClickListener(action: () -> Unit) {
    setOnClickListener(ClickListener(action))
}

/**
 * Set [MultipleClickListener]
 *
 * @param countTimes — number of click.
 * @param additionalCheck – additional check.
 * @param block — action after click.
 */
fun View.setMultipleTimesOnClickListener(
    countTimes: Int = 5,
    additionalCheck: Boolean = true,
    block: () -> Unit
) {
    // Fresh holders for each call, so each view keeps its own click count and timestamp. The
    // listener can change these holders between clicks.
    val count = Ref.IntRef()
    val time = Ref.LongRef()
    setOnClickListener(
        MultipleClickListener(
            timeStamp = time,
            currentCount = count,
            timesCount = countTimes,
            additionalCheck = additionalCheck,
            block = block
        )
    )
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Null entries are skipped, so optional views can be passed directly.
 */
fun showViews(vararg views: View?) {
    views
        .forEach { view -> view?.show() }
}

fun hideViews(vararg views: View?) {
    views
        .forEach { view -> view?.hide() }
}

/**
 * Any callback left out defaults to a no-op. The watcher is returned so the caller can later pass
 * it to removeTextChangedListener.
 */
fun EditText.addTextChangedListener(
    beforeTextChangedCallback: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChangedCallback: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    afterTextChangedCallback: (String) -> Unit = {}
): TextWatcher {
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            starting: Int,
            count: Int,
            after: Int
        ) {
            if (sequence != null) {
                beforeTextChangedCallback.invoke(sequence, starting, count, after)
            }
        }

        override fun onTextChanged(
            sequence: CharSequence?,
            starting: Int,
            before: Int,
            count: Int
        ) {
            if (sequence != null) {
                onTextChangedCallback.invoke(sequence, starting, before, count)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                afterTextChangedCallback.invoke(editable.toString())
            }
        }
    }

    this.addTextChangedListener(textWatcher)

    return textWatcher
}

/**
 * Returns the same builder, so the call can sit in the middle of a builder chain.
 */
fun MaterialDialog.Builder.setDialogStyle(): MaterialDialog.Builder {
    return this
        .contentColorRes(R.color.colorPrimary)
        .titleColorRes(R.color.colorPrimary)
        .widgetColorRes(R.color.colorAccentOrange)
        .itemsColorRes(R.color.colorPrimary)
        .positiveColorRes(R.color.colorPrimary)
        .negativeColorRes(R.color.colorPrimary)
        .neutralColorRes(R.color.colorPrimary)
        .backgroundColorRes(R.color.backgroundWhite)
}

/**
 * A true result only means no exception was thrown. SHOW_IMPLICIT leaves the input method free to
 * decline the request.
 */
fun View.showKeyboard(): Boolean {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        return true
    } catch (exception: Exception) {
        return false
    }
}

/**
 * Needs the view's window token, so the view should be attached to a window.
 */
fun View.hideKeyboard(): Boolean {
    try {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(this.windowToken, 0)
        return true
    } catch (exception: Exception) {
        return false
    }
}

fun View.enable() {
    this.isEnabled = true
}

fun View.disable() {
    this.isEnabled = false
}
