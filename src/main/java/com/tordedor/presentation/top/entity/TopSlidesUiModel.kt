package com.tordedor.presentation.top.entity

/**
 * Slide ui model
 *
 * @property slides list of slide ui models
 */
data class TopSlidesUiModel(val slides: Collection<SlideUiModel>) :
  TopUiModel()
