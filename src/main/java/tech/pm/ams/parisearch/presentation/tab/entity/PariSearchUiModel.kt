package tech.pm.ams.parisearch.presentation.tab.entity

/**
 * One row of a PariSearch results list: a title, a sport event card or a casino game card.
 */
sealed class PariSearchUiModel
