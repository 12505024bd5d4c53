/*
 * Requests that the given field be shown expanded or collapsed.
 */
package com.tordedor.presentation.balance.adapter

import com.tordedor.presentation.balance.uimodel.BalanceExpandableFieldEnum

data class ExpandBalanceEvent(
    val field: BalanceExpandableFieldEnum,
    val isExpanded: Boolean
) : BalanceEvent()
