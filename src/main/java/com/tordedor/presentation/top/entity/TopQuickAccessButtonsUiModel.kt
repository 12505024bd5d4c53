/*
 * TopUiModel item that carries the list of quick access buttons.
 */
package com.tordedor.presentation.top.entity

data class TopQuickAccessButtonsUiModel(val quickAccessButtonsList: List<QuickAccessButtonUiModel>) : TopUiModel()
