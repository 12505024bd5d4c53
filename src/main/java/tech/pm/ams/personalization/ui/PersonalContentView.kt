/*
 * Shows a horizontal, snapping list of personal content cards under an optional header icon and
 * title. Clicks from the adapter go to the host's callback first. Link and event clicks then also
 * go to an analytics repository, which is fetched from the personalization core on first use. bind
 * fills the header and submits the items, and the list jumps back to the first card whenever items
 * are inserted.
 */
package tech.pm.ams.personalization.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.common.ui.recycler.HorizontalMarginItemDecoration
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.data.analytics.PersonalizationAnalyticsRepository
import tech.pm.ams.personalization.databinding.PersonalContentViewBinding
import tech.pm.ams.personalization.di.PersonalizationCoreBuilder
import tech.pm.ams.personalization.ui.adapter.PersonalContentAdapter
import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel

class PersonalContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var callback: ((PersonalContentEvent) -> Unit)? = null

    private val analyticsRepository: PersonalizationAnalyticsRepository by lazy {
        PersonalizationCoreBuilder.get().getPersonalizationAnalyticsRepository()
    }

    private val binding: PersonalContentViewBinding =
        PersonalContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The host callback runs before analytics, so if the callback throws, the click event is not
     * sent.
     */
    private val adapter = PersonalContentAdapter {
        callback?.invoke(it)
        if (it is OnCustomSchemeUri) {
            analyticsRepository.sendPersonalContentClickEvent(it.analyticsModel)
        } else if (it is OnEventViewHolderEvent) {
            analyticsRepository.sendPersonalContentClickEvent(it.analyticsModel)
        }
    }

    init {
        with(binding.rvPersonalContent) {
            LinearSnapHelper().attachToRecyclerView(this)
            // Spacing between cards comes from the margin_short dimension, cut from a float pixel
            // size to an int.
            addItemDecoration(HorizontalMarginItemDecoration(context.resources.getDimension(R.dimen.margin_short).toInt()))

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null

            // The observer is registered before the adapter is attached, so the first inserted
            // batch also resets scrolling to position 0.
            this@PersonalContentView.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    scrollToPosition(0)
                }
            })

            adapter = this@PersonalContentView.adapter
        }
    }

    fun bind(entity: PersonalContentUiModel) {

        entity.header?.let {
            binding.ivPersonalIcon.setImageResource(it.iconRes)
            binding.ivPersonalIcon.setColorFilter(it.iconColor, PorterDuff.Mode.SRC_IN)
        }

        // Visibility is set on every bind, so a null header hides an icon and title that an
        // earlier bind showed; their old image and text stay set but hidden.
        binding.ivPersonalIcon.isVisible = entity.header != null

        entity.header?.let {
            binding.tvPersonalTitle.text = it.title
        }

        binding.tvPersonalTitle.isVisible = entity.header != null

        adapter.submitList(entity.items)
    }
}
