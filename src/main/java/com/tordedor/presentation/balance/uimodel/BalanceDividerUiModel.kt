/*
 * Stateless divider row that the mapper places between balance entries.
 */
package com.tordedor.presentation.balance.uimodel

object BalanceDividerUiModel : BalanceUiModel()
