/*
 * Layout choice for a tab's list: linear, or a grid with a span count. It is parcelable so it fits
 * in a Bundle.
 */
package tech.pm.ams.parisearch.presentation.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CategoryTabLayoutType : Parcelable {

    @Parcelize
    object Linear : CategoryTabLayoutType()

    @Parcelize
    class Grid(val spanCount: Int) : CategoryTabLayoutType()
}
