/*
 * Holds the row shown when there is no bet history. Its button click is passed up as
 * ToLiveCasinoRedirectEvent.
 */
package com.tordedor.presentation.history.casino.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

class NoHistoryViewHolder(
    view: View,
    clickListener: (CasinoAdapterEvent) -> Unit
) : RecyclerView.ViewHolder(view) {
    
    init {
        // Wired once at creation; the listener is the adapter's eventListener.
        itemView.findViewById<AppCompatButton>(R.id.btnLiveCasino).setOnClickListener {
            clickListener(ToLiveCasinoRedirectEvent)
        }
    }
    
    companion object {
        const val buttonEventId = 0
    }
}
