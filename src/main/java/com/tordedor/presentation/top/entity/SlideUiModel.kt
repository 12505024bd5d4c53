/*
 * Holds display data for one slide: text, background, link event, flags and an image path that may
 * be null.
 */
package com.tordedor.presentation.top.entity

import com.tordedor.utils.OpenLinkEvent

data class SlideUiModel(
    val id: String,
    val title: String,
    val description: String,
    val background: SlideBackground,
    val imagePath: String?,
    val isSingle: Boolean,
    val isClickable: Boolean,
    val openLinkEvent: OpenLinkEvent
)
