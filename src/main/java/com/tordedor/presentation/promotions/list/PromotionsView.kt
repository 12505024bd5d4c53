/*
 * The calls a promotions tab takes from its presenter: a list, an empty state, loading on or off,
 * or an error.
 */
package com.tordedor.presentation.promotions.list

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.promotions.list.adapters.model.BasePromotionItem

interface PromotionsView : IView {
    fun showPromotions(items: List<BasePromotionItem>)

    fun showEmpty()

    fun showLoading()

    fun hideLoading()

    fun showError()
}
