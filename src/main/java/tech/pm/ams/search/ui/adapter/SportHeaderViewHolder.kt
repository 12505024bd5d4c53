/*
 * Renders a sport header row with a background color, an icon loaded through Glide and a title.
 */
package tech.pm.ams.search.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import tech.pm.ams.search.R
import tech.pm.ams.search.databinding.SearchSportHeaderViewHolderBinding
import tech.pm.ams.search.ui.entity.SportUiModel

class SportHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.search_sport_header_view_holder
    }

    private val binding = SearchSportHeaderViewHolderBinding.bind(itemView)

    fun bind(sportUiModel: SportUiModel) = with(binding) {
        // The color value is passed straight to setBackgroundColor, so it must be a color int, not
        // a resource ID.
        clContainer.setBackgroundColor(sportUiModel.color)
        Glide.with(itemView.context)
            .load(sportUiModel.iconUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(ivLogo)
        // This setText overload is chosen by the title's type.
        tvTitle.setText(sportUiModel.title)
        // Makes bind return Unit, not the value of the last call inside with.
        Unit
    }
}
