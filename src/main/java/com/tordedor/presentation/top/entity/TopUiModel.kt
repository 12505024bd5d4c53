package com.tordedor.presentation.top.entity

/**
 * Supertype for top ui models
 */
sealed class TopUiModel
