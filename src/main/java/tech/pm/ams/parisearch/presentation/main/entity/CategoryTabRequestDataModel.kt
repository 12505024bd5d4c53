/*
 * Parcelable settings for what a category tab requests and shows. emptyImageUrl is its only
 * nullable field.
 */
package tech.pm.ams.parisearch.presentation.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTabRequestDataModel(
    val categoryTabName: String,
    val requestType: Int,
    val isPaginationEnabled: Boolean,
    val isExtendedItemsEnabled: Boolean,
    val maxEventsCount: Int,
    val step: Int,
    val emptyImageUrl: String?
) : Parcelable
