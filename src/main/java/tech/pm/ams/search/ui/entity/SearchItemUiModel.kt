/*
 * Closed set of the row kinds a search result list can hold.
 */
package tech.pm.ams.search.ui.entity

sealed class SearchItemUiModel
