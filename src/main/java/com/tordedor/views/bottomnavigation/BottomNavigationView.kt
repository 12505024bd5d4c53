/*
 * Bottom bar with four selectable tabs, a central super button and a tab strip whose background
 * and position follow several flags. Every tab shares one click handler that reads the previous
 * selection, clears all tabs, selects the clicked one and reports the matching NavigationButton to
 * listener. Selection lives only in the views' selected state, and selectedTab reads it back from
 * there. The super button image depends on both isSuperMenuOpened and the drawable stored by
 * updateSuperButton, and the strip background depends on isSuperMenuOpened together with
 * isTransparencySupport.
 */
package com.tordedor.views.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.tordedor.R
import com.tordedor.utils.LogWrapper

class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Full bar height minus the standard padding, in pixels.
     */
    val bottomTabsHeight =
        resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height) -
                resources.getDimensionPixelOffset(R.dimen.padding_standard)

    /**
     * Lazy because the child views exist only after init inflates the layout; this list order is
     * the order that deselectAllTabs and selectedTab scan.
     */
    private val buttons by lazy {
        listOf<View>(
            findViewById<BottomNavigationItemView>(R.id.bTop),
            findViewById<BottomNavigationItemView>(R.id.bSport),
            findViewById<BottomNavigationItemView>(R.id.bBets),
            findViewById<BottomNavigationItemView>(R.id.bProfile)
        )
    }

    private val backgroundBlackColor =
        ContextCompat.getColor(context, R.color.backgroundBlack)

    private val backgroundTransparentColor =
        ContextCompat.getColor(context, R.color.backgroundTransparent)

    /**
     * Null when no tab is selected; if several are, the first in buttons order wins. A selected
     * view whose id no enum entry carries makes findTabByView throw.
     */
    private val selectedTab: NavigationButton?
        get() = buttons
            .find { it.isSelected }
            ?.let { findTabByView(it) }

    /**
     * While the menu is open the close icon stays shown; the new drawable is only stored and is
     * applied when isSuperMenuOpened turns false.
     */
    private var superButtonDrawableRes: Int = R.drawable.ic_super_button_original
        set(value) {
            if (field == value) return
            field = value
            if (!isSuperMenuOpened) findViewById<ImageView>(R.id.ivSupperButton).setImageResource(value)
        }

    private val superButtonCloseRes: Int = R.drawable.ic_super_button_close

    /**
     * Opening the menu makes the background transparent whatever isTransparencySupport says;
     * closing restores the stored super button drawable.
     */
    var isSuperMenuOpened: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            val drawableRes = if (value) superButtonCloseRes else superButtonDrawableRes
            updateTabsBackground(value || isTransparencySupport)
            findViewById<ImageView>(R.id.ivSupperButton).setImageResource(drawableRes)
        }

    /**
     * Moves the whole view down by its full height with zero duration, so it jumps instead of
     * sliding.
     */
    var isHidden: Boolean = false
        set(value) {
            if (field == value) return
            field = value

            val translationY = if (value) {
                resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height).toFloat()
            } else {
                0f
            }

            animateTranslationY(this, translationY, animated = false)
        }

    /**
     * The background is computed from the incoming value before the field is assigned, so the new
     * value, not the old field, drives it.
     */
    var isTransparencySupport: Boolean = true
        set(value) {
            if (field == value) return

            updateTabsBackground(value || isSuperMenuOpened)

            field = value
        }

    /**
     * Shifts only the tab strip, by bottom_navigation_height, leaving the rest of the view in
     * place.
     */
    var isBottomTabsVisible: Boolean = true
        set(value) {
            if (field == value) return
            field = value

            val translationY = if (value) {
                0f
            } else {
                resources.getDimensionPixelSize(R.dimen.bottom_navigation_height).toFloat()
            }

            animateTranslationY(findViewById<LinearLayout>(R.id.llBottomTabs), translationY, animated = false)
        }

    /**
     * Arguments are the tapped tab, whether it was already selected, and a flag the click handler
     * here always passes as true.
     */
    var listener: (pressedTab: NavigationButton, isReselect: Boolean, isMenuTab: Boolean) -> Unit =
        { _, _, _ ->
        }

    var onSupperMenuClick: () -> Unit = {}

    init {
        inflate(context, R.layout.view_bottom_navigation, this)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.bottom_navigation_view_height))
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        findViewById<ImageView>(R.id.ivSupperButton).setImageResource(superButtonDrawableRes)
        findViewById<ImageView>(R.id.ivSupperButton).contentDescription = "super button"
        // Starts transparent; later flag changes recompute the colour from both flags.
        updateTabsBackground(true)

        buttons.forEach { tab ->
            tab.setOnClickListener { view ->
                val oldSelectedTab = selectedTab

                val newSelectedTab = findTabByView(view)

                deselectAllTabs()
                view.setSelected(true)

                // Example: tapping SPORT while SPORT is selected gives true; then tapping TOP
                // gives false.
                val isReSelect = oldSelectedTab == newSelectedTab

                listener(newSelectedTab, isReSelect, true)
            }
        }
        findViewById<ImageView>(R.id.ivSupperButton).setOnClickListener { onSupperMenuClick() }

    }

    /**
     * Runs the full click path, so listener fires, unlike setSelectedTab.
     */
    fun selectTab(button: NavigationButton) {
        findViewById<View>(button.buttonId).performClick()
    }

    /**
     * Changes only the selected state and never calls listener; a missing view is skipped by the
     * safe call.
     */
    fun setSelectedTab(button: NavigationButton) {
        deselectAllTabs()

        findViewById<View>(button.buttonId)?.setSelected(true)
    }

    fun updateMyBets(data: BottomButtonUiModel) {
        Log.e("TAG_11", "update my bets $data")

        findViewById<BottomNavigationItemView>(R.id.bBets).update(data)
    }

    fun updateProfileButton(data: BottomButtonUiModel) {
        findViewById<BottomNavigationItemView>(R.id.bProfile).update(data)
    }

    /**
     * Goes through the superButtonDrawableRes setter, so a repeated drawable is ignored and an
     * open menu keeps its close icon.
     */
    fun updateSuperButton(data: SuperMenuButtonUiModel) {
        superButtonDrawableRes = data.drawableRes
    }

    fun getSuperMenuButtonView(): ImageView {
        return findViewById<ImageView>(R.id.ivSupperButton)
    }

    /**
     * Maps a view id to its enum entry; an id with no match is logged and throws RuntimeException.
     */
    private fun findTabByView(view: View): NavigationButton {
        return NavigationButton.values().find { it.buttonId == view.id } ?: run {
            LogWrapper.e(TAG, "Something went wrong in getResultEnumByButton")
            throw  RuntimeException("Something went wrong")
        }
    }

    private fun deselectAllTabs() {
        buttons
            .filter { it.isSelected }
            .forEach { it.isSelected = false }
    }

    private fun updateTabsBackground(transparencyFeatureEnabled: Boolean) {
        // Example: menu closed and isTransparencySupport false gives black; every other
        // combination gives transparent.
        val backgroundColor = if (transparencyFeatureEnabled) backgroundTransparentColor else backgroundBlackColor

        findViewById<LinearLayout>(R.id.llBottomTabs).setBackgroundColor(backgroundColor)
    }

    /**
     * Duration is 300 ms when animated and 0 otherwise; every caller in this class passes false.
     */
    fun animateTranslationY(view: View, translationY: Float, animated: Boolean) {
        ViewCompat.animate(view)
            .translationY(translationY)
            .setInterpolator(LinearOutSlowInInterpolator())
            .setDuration(if (animated) 300L else 0L)
            .start()
    }

    companion object {
        private const val TAG = "BottomNavigationView"
    }
}
