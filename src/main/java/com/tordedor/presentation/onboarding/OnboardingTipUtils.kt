/*
 * Builds OnboardingTip popups that share one look: black text on the accent background, a chosen
 * arrow placement, optional dismiss and click callbacks, and a bound lifecycle owner. Each
 * function configures an OnboardingTip.Builder inside apply and returns the result of build().
 */
package com.tordedor.presentation.onboarding

import android.content.Context
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.tordedor.R
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip

/**
 * arrowPosition is annotated to lie between 0.0 and 1.0. By default the arrow is at 0.5 with
 * BOTTOM orientation.
 */
fun buildStandardOnboardingTip(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        text: String? = null,
        @StringRes textRes: Int? = null,
        arrowOrientation: OnboardingTip.ArrowOrientation = OnboardingTip.ArrowOrientation.BOTTOM,
        @FloatRange(from = 0.0, to = 1.0) arrowPosition: Float = 0.5f,
        onDismissListener: (() -> Unit)? = null,
        onTipClickListener: (() -> Unit)? = null
): OnboardingTip = OnboardingTip.Builder(context).apply {
    // When both text and textRes are given, both setters run, text first and then textRes.
    text?.let { setText(it) }
    textRes?.let { setTextResource(it) }
    setArrowOrientation(arrowOrientation)
    setArrowPosition(arrowPosition)
    setTextColorResource(R.color.textColorBlack)
    setBackgroundColorResource(R.color.backgroundAccent)
    onDismissListener?.let { setOnDismissListener(it) }
    onTipClickListener?.let { setOnTipClickListener(it) }
    setLifecycleOwner(lifecycleOwner)
}.build()

/**
 * Unlike the standard tip, this one always points its arrow down and takes no string resource. A
 * null personalMessage leaves the text unset.
 */
fun buildVipPersonalMessageTip(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        personalMessage: String? = null,
        onDismissListener: (() -> Unit)? = null,
        onTipClickListener: (() -> Unit)? = null
): OnboardingTip = OnboardingTip.Builder(context).apply {
    // The message is HTML markup, shown formatted.
    personalMessage?.let { setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
    setArrowOrientation(OnboardingTip.ArrowOrientation.BOTTOM)
    // Keeps the builder's current arrow position
    setArrowPosition(arrowPosition)
    setTextColorResource(R.color.textColorBlack)
    setBackgroundColorResource(R.color.backgroundAccent)
    // The standard tip never calls this, so only this tip turns off dismiss-on-click.
    setDismissWhenClicked(false)

    onDismissListener?.let { setOnDismissListener(it) }
    onTipClickListener?.let { setOnTipClickListener(it) }
    setLifecycleOwner(lifecycleOwner)
}.build()
