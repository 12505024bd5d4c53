/*
 * Click event carrying an optional drawable resource and an optional string resource; either may
 * be null.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PhotoExampleClickEvent(
    @DrawableRes val drawableRes: Int?,
    @StringRes val nameRes: Int?
) : PhotoContainerClickEvent()
