/*
 * Hosts a horizontal ViewPager2 of slides inside one row. The pager, its SlidesAdapter and its
 * page transformer are set up once in init, because a recycled holder keeps them. Each bind then
 * only swaps the adapter's data and jumps the pager to a middle position.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import pagetransformer.OffsetPageTransformer
import com.tordedor.R
import com.tordedor.presentation.top.adapters.SlidesAdapter
import com.tordedor.presentation.top.adapters.SlidesViewHolderEvent
import com.tordedor.presentation.top.entity.TopSlidesUiModel

class TopSlidesViewHolder(
    itemView: View,
    onSlideViewHolderEvent: (SlidesViewHolderEvent) -> Unit
) : BaseTopEventHolder<TopSlidesUiModel>(itemView) {

    /**
     * Created once per holder and kept across binds; bind replaces its uiModels instead of
     * building a new adapter.
     */
    val adapter: SlidesAdapter = SlidesAdapter(onSlideViewHolderEvent)

    init {
        val rvHorizontal = itemView.findViewById<ViewPager2>(R.id.rvHorizontal)
        with(rvHorizontal) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Turning off padding and child clipping lets pages draw outside the pager's padded
            // area, so parts of neighbouring pages can stay on screen.
            clipToPadding = false
            clipChildren = false
            // Keeps one page on each side of the current page laid out.
            offscreenPageLimit = 1
            adapter = this@TopSlidesViewHolder.adapter
        }
        val pageMargin = rvHorizontal.resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val pageOffset = rvHorizontal.resources.getDimensionPixelOffset(R.dimen.offset)
        rvHorizontal.setPageTransformer(OffsetPageTransformer(pageOffset, pageMargin))
    }

    override fun bind(entity: TopSlidesUiModel) {
        adapter.isInfiniteScrollMode = true
        // toList() hands the adapter a new list rather than the slides collection itself.
        adapter.uiModels = entity.slides.toList()
        // Start in the middle so the infinite pager can be scrolled both ways
        itemView.findViewById<ViewPager2>(R.id.rvHorizontal).setCurrentItem(Int.MAX_VALUE / 2, false)
    }

    companion object {
        @JvmField
        val LAYOUT_ID: Int = R.layout.top_activity_slides_rv_layout
    }
}
