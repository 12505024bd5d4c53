/*
 * Identifies which balance row an expand event refers to; EVA is the only value.
 */
package com.tordedor.presentation.balance.uimodel

enum class BalanceExpandableFieldEnum {
    EVA
}
