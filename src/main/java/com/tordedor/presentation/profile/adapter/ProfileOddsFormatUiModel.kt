/*
 * Stateless singleton ProfileItemUIModel, so every reference is the same odds-format instance.
 */
package com.tordedor.presentation.profile.adapter

object ProfileOddsFormatUiModel : ProfileItemUIModel()
