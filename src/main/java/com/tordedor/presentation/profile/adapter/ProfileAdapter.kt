/*
 * Shows a list of profile rows in a RecyclerView, one layout and view holder per row type.
 * getItemViewType returns the layout resource id itself as the view type. onCreateViewHolder
 * inflates that id and picks the holder class from it, and onBindViewHolder casts the holder back
 * to the class that was picked there. updateMenu replaces the whole list, and clickable holders
 * send taps through the shared callback.
 */
package com.tordedor.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R

/**
 * The callback goes only to holders created with it; the header, divider, gap, odds, cash-out
 * policy rows are built without it.
 */
class ProfileAdapter(
    private val callback: (ProfileItemTapEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateMenu is called.
     */
    private var items: List<ProfileItemUIModel> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // This when is used as a value and has no else branch, so ProfileItemUIModel must be
        // sealed, and a new subclass will not compile until it gets a layout here.
        return when (items[position]) {
            is ProfileSimpleUiModel -> R.layout.profile_item
            is ProfileHeaderUiModel -> R.layout.profile_header_item
            is ProfileDividerUiModel -> R.layout.profile_divider_item
            is Profile2TextUiModel -> R.layout.profile_with_title_item
            is ProfileTextSwitcherUiModel -> R.layout.profile_switch_item
            is ProfileBoldTextUiModel -> R.layout.profile_bold_item
            is ProfileGapModelUiModel -> R.layout.profile_gap_item
            is ProfileLicenseUiModel -> R.layout.profile_license_item
            is ProfileOddsFormatUiModel -> R.layout.profile_odds_format_item
            is ProfileOddsPolicyUiModel -> R.layout.profile_odds_policy_item
            is ProfileCashOutPolicyUiModel -> R.layout.profile_cashout_policy_item
            is ProfileLoyaltyProgramBannerUiModel -> R.layout.activate_loyalty_programm_banner_layout
            is ProfileImageUiModel -> R.layout.profile_image_item
        }
    }

    /**
     * Only seven row types are bound; the divider, gap, odds format, odds policy, cash-out policy
     * and loyalty banner rows fall to else and get no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            when (it) {
                is ProfileSimpleUiModel -> (holder as ProfileItemViewHolder).bind(it)
                is ProfileHeaderUiModel -> (holder as ProfileHeaderItemViewHolder).bind(it)
                is Profile2TextUiModel -> (holder as ProfileItemWithTitleViewHolder).bind(it)
                is ProfileTextSwitcherUiModel -> (holder as ProfileSwitchItemViewHolder).bind(it)
                is ProfileBoldTextUiModel -> (holder as ProfileItemBoldViewHolder).bind(it)
                is ProfileLicenseUiModel -> (holder as ProfileLicenseViewHolder).bind(it)
                is ProfileImageUiModel -> (holder as ProfileItemImageViewHolder).bind(it)
                else -> Unit
            }
        }
    }

    /**
     * The layout id from getItemViewType is both the layout that is inflated and the key for the
     * holder class, so each id needs a branch here or creation throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {
            else -> when (viewType) {
                R.layout.profile_header_item -> ProfileHeaderItemViewHolder(view)

                R.layout.profile_item ->
                    ProfileItemViewHolder(view, callback)

                R.layout.profile_with_title_item ->
                    ProfileItemWithTitleViewHolder(view, callback)

                R.layout.profile_switch_item ->
                    ProfileSwitchItemViewHolder(view, callback)

                R.layout.profile_divider_item -> ProfileDividerItemViewHolder(view)

                R.layout.profile_bold_item -> ProfileItemBoldViewHolder(view, callback)

                R.layout.profile_gap_item -> ProfileGapItemViewHolder(view)

                R.layout.profile_license_item -> ProfileLicenseViewHolder(view, callback)

                R.layout.profile_odds_format_item -> ProfileOddsFormatViewHolder(view)

                R.layout.profile_odds_policy_item -> ProfileOddsPolicyViewHolder(view)

                R.layout.profile_cashout_policy_item -> ProfileCashOutPolicyViewHolder(view)

                R.layout.activate_loyalty_programm_banner_layout ->
                    ProfileLoyaltyProgramBannerViewHolder(view, callback)

                R.layout.profile_image_item -> ProfileItemImageViewHolder(view, callback)

                else -> throw Exception()
            }
        }

    /**
     * Keeps a reference to the given list rather than a copy, and notifyDataSetChanged rebinds
     * every visible row with no diffing.
     */
    fun updateMenu(list: List<ProfileItemUIModel>) {
        this.items = list
        notifyDataSetChanged()
    }
}
