/*
 * Root of the sealed set of history list items: bet entries, a loading marker and an empty-history
 * marker, so a `when` over it can be exhaustive.
 */
package com.tordedor.presentation.history.casino.model

sealed class CasinoBetHistoryItemModel
