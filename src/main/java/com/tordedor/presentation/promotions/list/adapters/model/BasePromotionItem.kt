package com.tordedor.presentation.promotions.list.adapters.model

/**
 * A row of the promotions list.
 */
abstract class BasePromotionItem
