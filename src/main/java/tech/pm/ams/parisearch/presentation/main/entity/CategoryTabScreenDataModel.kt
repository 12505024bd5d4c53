/*
 * Parcelable display settings for a tab, holding just its layout type.
 */
package tech.pm.ams.parisearch.presentation.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTabScreenDataModel(
    val layoutType: CategoryTabLayoutType
) : Parcelable
