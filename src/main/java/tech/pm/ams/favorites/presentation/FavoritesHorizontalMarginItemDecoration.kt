package tech.pm.ams.favorites.presentation

import tech.pm.ams.personalization.ui.viewholderprovider.PersonalContentItemDecorator

/**
 * The favourites list's rows (events, headers and personal content cards) take the side margins
 * of the lists that mix personal content with other rows.
 */
typealias FavoritesHorizontalMarginItemDecoration = PersonalContentItemDecorator
