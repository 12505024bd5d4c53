/*
 * Binds a banner row of the form list by loading the model's image URL into the row's image view
 * with Glide.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BannerFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel

class BannerFormApiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * This is the layout the adapter must inflate for this holder.
         */
        const val LAYOUT_ID = R.layout.form_api_banner_item
    }

    fun initEntity(uiModel: BaseFormApiUiModel) {
        // A row of any other model type is left as it is instead of failing a cast.
        if (uiModel !is BannerFormApiUiModel) return
        itemView.apply {
            Glide.with(context)
                .load(uiModel.url)
                .into(findViewById<ImageView>(R.id.ivBanner))
        }
    }
}
