/*
 * A smooth scroller that stops with the target item lined up with the top of the list.
 */
package tech.pm.ams.favorites.presentation.views

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

internal class FavoritesSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
