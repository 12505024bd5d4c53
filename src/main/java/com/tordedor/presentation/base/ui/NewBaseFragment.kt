/*
 * Abstract base for screens that injects dependencies in onCreate, reads an optional navigation
 * tag from its arguments and keeps the activity status bar color. Lifecycle pause/resume and
 * hide/show changes feed one pair of hooks, onFragmentResumed and onFragmentPaused, so subclasses
 * see real visibility whether they are paused by the activity or hidden inside a container. The
 * stored status bar color is applied when it changes, when the fragment is shown again and when
 * its view is created under BottomNavigationFragment.
 */
package com.tordedor.presentation.base.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.app.di.ApplicationComponent
import com.tordedor.pmcommon.utils.setStatusBarColorFromRes
import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.navigation.bottom.BottomNavigationFragment
import com.tordedor.utils.LogWrapper
import javax.inject.Inject

abstract class NewBaseFragment : Fragment, IView {

    @Inject
    lateinit var globalNavigatorFactory: GlobalNavigatorFactory

    @ColorRes
    var statusBarColorRes: Int = R.color.backgroundBlack
        set(value) {
            // Repeated assignments are skipped, so the activity is recolored only when the
            // resource changes; the new color is applied before it is stored.
            if (field == value) return
            setStatusBarColor(value)
            field = value
        }
    var externalNavigationTag: String = ""
    val applicationComponent: ApplicationComponent
        get() = AndroidApplication.getApplicationComponent()
    /**
     * A blank external tag means unset: an empty or whitespace-only argument falls back to the
     * class's simple name.
     */
    open val navigationTag: String
        get() = if (externalNavigationTag.isNotBlank()) externalNavigationTag else javaClass.simpleName

    @Deprecated("Added only for back compatibility with another fragment, use constructor with contentLayoutId param")
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogWrapper.d(javaClass.simpleName, "onCreate")
        // Missing arguments and a missing key both leave the tag empty, which navigationTag treats
        // as unset.
        externalNavigationTag = arguments?.getString(EXTERNAL_NAVIGATION_TAG) ?: ""

        // Injection happens here, so globalNavigatorFactory must not be read before onCreate.
        applicationComponent.inject(this)
    }

    /**
     * Hiding or showing does not trigger onPause or onResume, so those changes go to the same
     * hooks; the stored color is applied again on each reveal.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onFragmentPaused()
        } else {
            onFragmentResumed()
            setStatusBarColor(statusBarColorRes)
        }
    }

    override fun onPause() {
        super.onPause()
        // The isHidden check stops a hidden fragment, which already got onFragmentPaused from
        // onHiddenChanged, from getting it twice.
        if (isHidden.not()) {
            onFragmentPaused()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is not reported as resumed here; it gets onFragmentResumed later, when
        // it is shown.
        if (isHidden.not()) {
            onFragmentResumed()
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only children of BottomNavigationFragment apply their color when the view is created;
        // other fragments change it through the setter or onHiddenChanged.
        if (parentFragment is BottomNavigationFragment) {
            setStatusBarColor(statusBarColorRes)
        }
        // keep clicks from passing through to views underneath
        view.isClickable = true
        view.isFocusable = true
    }

    open fun setStatusBarColor(@ColorRes colorId: Int) {
        requireActivity().setStatusBarColorFromRes(colorId)
    }

    override fun logout() {
        // do nothing
    }

    open fun onFragmentResumed() {
        // do nothing
    }

    open fun onFragmentPaused() {
        // do nothing
    }

    open fun handleBackPress(): Boolean {
        return false
    }

    open fun isFullScreenSupported() = true

    fun finishFragment() {
        // Runs the activity's back handling on the UI thread; if the fragment is detached, nothing
        // happens.
        activity?.runOnUiThread { activity?.onBackPressed() }
    }

    companion object {
        const val EXTERNAL_NAVIGATION_TAG = "EXTERNAL_NAVIGATION_TAG"
    }
}
