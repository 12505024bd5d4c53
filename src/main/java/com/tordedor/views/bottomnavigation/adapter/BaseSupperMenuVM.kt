/*
 * Common RecyclerView view holder base that the menu row holders extend.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSupperMenuVM(itemView: View) : RecyclerView.ViewHolder(itemView)
