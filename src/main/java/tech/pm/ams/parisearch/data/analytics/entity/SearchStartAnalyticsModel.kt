package tech.pm.ams.parisearch.data.analytics.entity

/**
 * Модель события аналитики поиска:
 * - открылся экран поиска
 * */
internal data class SearchStartAnalyticsModel(
    val screenId: String?
)
