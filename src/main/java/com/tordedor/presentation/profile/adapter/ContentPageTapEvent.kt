/*
 * Data class wrapping a content-page click, so equality follows the wrapped event.
 */
package com.tordedor.presentation.profile.adapter

import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent

data class ContentPageTapEvent(val event: ContentPageListItemClickEvent) :
    ProfileItemTapEvent()
