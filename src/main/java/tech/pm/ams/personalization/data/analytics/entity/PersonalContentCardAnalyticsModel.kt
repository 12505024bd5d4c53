/*
 * Holds the parameters of a click on one personal content card. Any field left null is left out of
 * the sent event.
 */
package tech.pm.ams.personalization.data.analytics.entity

data class PersonalContentCardAnalyticsModel(
    val place: String?,
    val sportId: String?,
    val interactionId: String?,
    val goalId: String?,
    val sectionIndex: Int?,
    val positionIndex: Int?,
    val type: String?,
    val itemId: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val goalName: String? = null,
    val interactionName: String? = null,
    val templateId: String? = null,
)
