package com.tordedor.utils

import android.view.View

/** Switches a screen between its loading, content and error views: one shows, the others go. */
object LceAnimator {

    @JvmStatic
    fun showLoading(loadingView: View, contentView: View, errorView: View) = show(loadingView, contentView, errorView)

    @JvmStatic
    fun showContent(loadingView: View, contentView: View, errorView: View) = show(contentView, loadingView, errorView)

    @JvmStatic
    fun showErrorView(loadingView: View, contentView: View, errorView: View) = show(errorView, loadingView, contentView)

    private fun show(shown: View, vararg hidden: View) {
        hidden.forEach { it.visibility = View.GONE }
        shown.visibility = View.VISIBLE
    }
}
