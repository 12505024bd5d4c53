package tech.pm.ams.contentpage.domain.provider.entity

import androidx.annotation.StringRes

/**
 * Represents contentPage item to show
 *
 * @property titleRes string resource id used as text title
 * @property clickEvent click event to handle
 */
data class ContentPagesListItem(
    @StringRes val titleRes: Int,
    val clickEvent: ContentPageListItemClickEvent
)
