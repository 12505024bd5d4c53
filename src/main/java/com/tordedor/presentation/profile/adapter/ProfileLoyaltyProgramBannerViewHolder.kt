/*
 * Connects a loyalty banner row to the shared callback. It sends a shown event once the view is
 * attached and a tapped event on each click. All wiring happens in the constructor, so no bind
 * step is needed.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class ProfileLoyaltyProgramBannerViewHolder(
    itemView: View,
    private val callback: (ProfileItemTapEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        // Report the banner as shown once it is attached to the window
        when {
            ViewCompat.isAttachedToWindow(itemView) -> callback(LoyaltyProgramBannerShowed)
            else -> {
                itemView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(v: View) = Unit
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself before reporting, so a view that is later
                        // detached and attached again does not send a second shown event.
                        itemView.removeOnAttachStateChangeListener(this)
                        callback(LoyaltyProgramBannerShowed)
                    }
                })
            }
        }
        itemView.setOnClickListener {
            callback(LoyaltyProgramBannerTapped)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.activate_loyalty_programm_banner_layout
    }
}
