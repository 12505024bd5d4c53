package tech.pm.ams.personalization.domain.entity

import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel

/**
 * Ui model of a personal content section together with its position
 */
data class PersonalContentModel(

    val sectionIndex: Int,

    val positionIndex: Int,

    val personalContentUiModel: PersonalContentUiModel
)
