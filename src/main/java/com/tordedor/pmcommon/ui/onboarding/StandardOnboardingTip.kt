package com.tordedor.pmcommon.ui.onboarding

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

/**
 * A one-text tip in the given colours, as wide as widthMultiplier of the screen (centred by equal
 * side margins), tied to the owner's lifecycle.
 */
fun buildStandardOnboardingTip(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    @ColorRes normalBackgroundResId: Int,
    @ColorRes textColorResId: Int,
    @StringRes textResId: Int,
    arrowOrientation: OnboardingTip.ArrowOrientation,
    @FloatRange(from = 0.0, to = 1.0) widthMultiplier: Float = 1f
): OnboardingTip = OnboardingTip.Builder(context).apply {
    setTextResource(textResId)
    setTextColorResource(textColorResId)
    setBackgroundColorResource(normalBackgroundResId)
    setArrowOrientation(arrowOrientation)
    setLifecycleOwner(lifecycleOwner)
    val sideMargin = (context.resources.displayMetrics.widthPixels * (1f - widthMultiplier) / 2).toInt()
    setShouldBeFullWidth(true)
    setMarginLeft(sideMargin)
    setMarginRight(sideMargin)
}.build()
