/*
 * Wraps a personalization content model so it fits the TopUiModel hierarchy.
 */
package com.tordedor.presentation.top.entity

import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel

data class TopPersonalContentUiModel(val personalContentUiModel: PersonalContentUiModel) : TopUiModel()
