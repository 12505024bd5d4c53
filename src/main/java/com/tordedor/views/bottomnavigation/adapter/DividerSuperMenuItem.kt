/*
 * Holder for a divider row in the menu; it has no bind step, only the layout to inflate.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.view.View

import com.tordedor.R

class DividerSuperMenuItem(itemView: View) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_menu_divider_item
    }
}
