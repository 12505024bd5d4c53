/*
 * Full-screen list of super menu items backed by one SupperMenuAdapter created with the view. Item
 * events leave through supperMenuListener, whose setter forwards each new callback to the adapter.
 * isOpened is set by callers and only decides whether updateContent scrolls the list back to the
 * top before handing the new items to the adapter.
 */
package com.tordedor.views.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.domain.menu.SupperMenuItemModel
import com.tordedor.views.bottomnavigation.adapter.SupperMenuAdapter
import com.tordedor.views.bottomnavigation.adapter.SupperMenuEvent

class SupperMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapter = SupperMenuAdapter()

    var isOpened: Boolean = false

    init {
        inflate(context, R.layout.view_super_button_menu, this)

        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<RecyclerView>(R.id.rvSuperMenu).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvSuperMenu).adapter = adapter
    }

    /**
     * Assigning here also replaces adapter.callback, so the adapter uses the latest listener.
     */
    var supperMenuListener: (SupperMenuEvent) -> Unit = {}
        set(value) {
            field = value
            adapter.callback = value
        }

    fun updateContent(items: List<SupperMenuItemModel>) {
        // Scrolling only while closed keeps an open menu's scroll position when its content
        // refreshes.
        if (!isOpened) {
            findViewById<RecyclerView>(R.id.rvSuperMenu).layoutManager?.scrollToPosition(0)
        }
        adapter.update(items)
    }
}
