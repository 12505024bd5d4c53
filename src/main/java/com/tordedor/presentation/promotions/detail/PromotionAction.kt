package com.tordedor.presentation.promotions.detail

/**
 * What the detail screen's button does for its campaign.
 */
enum class PromotionAction {
    Participate,
    Cancel,
    None
}
