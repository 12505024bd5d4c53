/*
 * Base class for view holders on the top screen; the type parameter ties each holder to one
 * TopUiModel subtype that it binds.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.presentation.top.entity.TopUiModel

abstract class BaseTopEventHolder<ENTITY : TopUiModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(entity: ENTITY)

}
