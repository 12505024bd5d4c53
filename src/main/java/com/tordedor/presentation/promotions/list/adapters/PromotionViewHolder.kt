/*
 * Binds one promotion card: it colours the card, then shows either the offered layout (image and
 * participate button) or the progress layout (bar, percentage and status title). It also fills the
 * title, end date and bonus, and sets a click handler that passes the item and shared-element
 * transition options to the adapter's listener. Each branch sets visibility both ways, so a card
 * bound again keeps nothing from an earlier item.
 */
package com.tordedor.presentation.promotions.list.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tordedor.R
import com.tordedor.common.extensions.formatEndDate
import com.tordedor.common.extensions.nameRes
import com.tordedor.data.promotions.campaign.Campaign
import com.tordedor.presentation.adapter.BaseViewHolder
import com.tordedor.presentation.promotions.list.adapters.model.BasePromotionItem
import com.tordedor.presentation.promotions.list.adapters.model.PromotionInfoItem
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.PrefUtils
import com.tordedor.views.OnSingleClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.list_item_promotion.view.*

class PromotionViewHolder(
    val context: Context,
    parent: ViewGroup,
    val listener: (PromotionInfoItem, ActivityOptionsCompat) -> Unit
) : BaseViewHolder<BasePromotionItem>(R.layout.list_item_promotion, parent) {

    companion object {
        /**
         * Fallback card colour, used when bgColor is empty or unparsable; it keeps its leading
         * hash so Color.parseColor takes it as is.
         */
        const val DEFAULT_BACKGROUND_COLOR = "#00984A"
    }

    override fun applyData(promotionItem: BasePromotionItem, payloads: List<Any>?) {
        // Assumes only PromotionInfoItem is bound here; any other BasePromotionItem subtype throws
        // ClassCastException.
        val item = promotionItem as PromotionInfoItem
        if (!item.bgColor.isNullOrEmpty()) {
            try {
                // bgColor is stored without a hash, so "1E88E5" becomes "#1E88E5"; a malformed
                // value throws IllegalArgumentException and the default colour is used instead.
                val parseColor = Color.parseColor("#" + item.bgColor)
                (itemView as CardView).setCardBackgroundColor(parseColor)
            } catch (e: IllegalArgumentException) {
                LogWrapper.e("PromotionsAdapter", e)
                (itemView as CardView).setCardBackgroundColor(Color.parseColor(DEFAULT_BACKGROUND_COLOR))
            }
        } else {
            (itemView as CardView).setCardBackgroundColor(Color.parseColor(DEFAULT_BACKGROUND_COLOR))
        }

        if (item.status !== Campaign.Status.OFFERED) {
            // INVISIBLE rather than GONE keeps the icon's layout space for non-offered cards.
            itemView.campaignIcon.visibility = View.INVISIBLE
        } else {
            itemView.campaignIcon.visibility = View.VISIBLE
            // Rounds only the top corners, to the card's radius, and caches both source and
            // transformed images on disk; the gradient drawable covers loading and failed loads.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(
                    RoundedCornersTransformation(
                        itemView.context.resources.getDimensionPixelOffset(R.dimen.cardview_default_radius),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                )
                .placeholder(R.drawable.placeholder_gradient_black)
                .error(R.drawable.placeholder_gradient_black)

            Glide.with(itemView.context)
                .load(item.images?.large)
                .apply(options)
                .into(itemView.campaignIcon)
        }

        // Progress shows only for non-offered campaigns that report it; a value such as 42.9 is
        // truncated to 42 for both the text and the bar.
        if (item.progress != null && item.status != Campaign.Status.OFFERED) {
            itemView.campaignProgressBar.visibility = View.VISIBLE
            itemView.campaignProgressTitleTv.visibility = View.VISIBLE
            itemView.campaignProgressTv.visibility = View.VISIBLE
            itemView.campaignProgressTv.text =
                context.getString(R.string.number_percent, item.progress!!.toInt())
            itemView.campaignProgressBar.progress = item.progress!!.toInt()
            // With a null status no text is set, so the title keeps its previous text.
            item.status?.let {
                itemView.campaignProgressTitleTv.setText(it.nameRes())
            }
        } else {
            itemView.campaignProgressBar.visibility = View.INVISIBLE
            itemView.campaignProgressTitleTv.visibility = View.INVISIBLE
            itemView.campaignProgressTv.visibility = View.INVISIBLE
        }

        itemView.campaignTitle.text = item.title

        val dateString = item.formatEndDate(itemView.resources)
        // An empty end date hides both the date and the timer icon with GONE, collapsing their
        // space.
        if (dateString.isEmpty()) {
            itemView.campaignDate.visibility = View.GONE
            itemView.icTimer.visibility = View.GONE
        } else {
            itemView.campaignDate.run {
                text = dateString
                visibility = View.VISIBLE
            }
            itemView.icTimer.visibility = View.VISIBLE
        }

        val bonusAmount = item.bonusAmount
        // Null and zero bonuses hide the bonus row; otherwise the amount is truncated (12.7f shows
        // as "12") and paired with the stored session's currency name.
        if (bonusAmount != null && bonusAmount != 0f) {
            itemView.icDollar.visibility = View.VISIBLE
            itemView.campaignBonus.visibility = View.VISIBLE
            val accountSession = PrefUtils.getAccountSession(context)
            itemView.campaignBonus.text =
                context.getString(
                    R.string.promotion_bonus,
                    bonusAmount.toInt().toString(),
                    accountSession?.currency?.name
                )
        } else {
            itemView.icDollar.visibility = View.GONE
            itemView.campaignBonus.visibility = View.GONE
        }

        if (item.status == Campaign.Status.OFFERED) {
            itemView.participate.visibility = View.VISIBLE
        } else {
            itemView.participate.visibility = View.GONE
        }

        // A new listener is set on each bind, so a click reports the item currently shown; the
        // itemView context must be an Activity for the transition options.
        itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Offered campaigns animate only the icon; others also animate the card itself
                listener.invoke(item, when(item.status) {
                    Campaign.Status.OFFERED -> {
                        // The transition names must match those on the destination screen's views,
                        // or the shared elements do not animate together.
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            itemView.context as Activity,
                            Pair.create(itemView.campaignIcon as View, "promotion_icon")
                        )
                    }
                    else -> {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            itemView.context as Activity,
                            Pair.create(itemView.campaignIcon as View, "promotion_icon"),
                            Pair.create(itemView, "promotion_status")
                        )
                    }
                })
            }

        })

    }
}
