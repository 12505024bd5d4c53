/*
 * Shows line events, personal content and favorite category items in one RecyclerView, and passes
 * every adapter event to eventListener. When a favorite item reports that a category was
 * collapsed, a scroll to that item's position is stored. That scroll runs after the next list
 * passed to bind is committed, and it snaps the item to the top. The layout manager, adapter and
 * margin decoration are applied each time the view is attached to a window.
 */
package tech.pm.ams.favorites.presentation.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.pmcommon.ui.DataView
import com.tordedor.pmcommon.ui.MixedContentAdapter

import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.line.holderproviders.LineEventViewHolderProvider

import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.presentation.FavoritesHorizontalMarginItemDecoration
import tech.pm.ams.favorites.presentation.adapter.FavoriteViewHolderProvider
import tech.pm.ams.favorites.presentation.adapter.FavoritesAdapterEvent
import tech.pm.ams.personalization.ui.viewholderprovider.GeneralPersonalContentViewHolderProvider

class FavoritesDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), DataView<List<Any?>> {

    var eventListener: (FavoritesAdapterEvent) -> Unit = NoOpEventListener
    private var expandCallbackListener: () -> Unit = NoOpExpandCallback

    /**
     * One scroller is shared by all scrolls, and each collapse event overwrites its target
     * position.
     */
    private val smoothScroller = FavoritesSmoothScroller(context)
    private val layoutManager = LinearLayoutManager(context)

    private val favoritesItemDecorator: FavoritesHorizontalMarginItemDecoration by lazy {
        FavoritesHorizontalMarginItemDecoration(
            context.resources.getDimension(R.dimen.margin_short).toInt()
        )
    }

    private val adapter = MixedContentAdapter(
        listOf(
            LineEventViewHolderProvider(OutcomeNavigationPlace.FAVORITE) {
                eventListener(FavoritesAdapterEvent.OpenEventDetailsEvent(it))
            },
            GeneralPersonalContentViewHolderProvider { event ->
                eventListener(FavoritesAdapterEvent.OnFavoritesPersonalContentEvent(event))
            },
            FavoriteViewHolderProvider(
                ::getHeight,
                { event ->
                    eventListener(event)
                    // A collapse event (isExpanded false) stores a scroll to event.position. Any
                    // other favorite event replaces a pending scroll with a no-op, so an older
                    // scroll never runs.
                    expandCallbackListener = if (event is FavoritesAdapterEvent.ChangeCategoryExpandStateEvent && !event.isExpanded) {
                        {
                            smoothScroller.targetPosition = event.position
                            layoutManager.startSmoothScroll(smoothScroller)
                        }
                    } else {
                        NoOpCategoryExpandCallback
                    }
                }
            )
        )
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Item animations are turned off, so list changes appear at once.
        itemAnimator = null
        // The view is attached again each time its page comes back; the margins are added once.
        if (itemDecorationCount == 0) addItemDecoration(favoritesItemDecorator)
        setLayoutManager(layoutManager)
        setAdapter(adapter)
    }

    override fun bind(data: List<Any?>) {
        // Runs the pending expand callback once the new list has been committed
        adapter.submitList(data) {
            expandCallbackListener()
            // The callback is reset after it runs, so a stored scroll runs at most once, on the
            // first commit after the collapse.
            expandCallbackListener = NoOpBindCallback
        }
    }

    companion object
}
