/*
 * Row for the progress bar; the adapter binds no data to it.
 */
package com.tordedor.presentation.history.casino.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
