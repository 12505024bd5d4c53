/*
 * Binds a banner row by loading the model's url into the row's image view with Glide.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.BannerFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.databinding.FormapiBannerItemBinding

class BannerFormApiViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: FormapiBannerItemBinding = FormapiBannerItemBinding.bind(itemView)

    companion object {
        val LAYOUT_ID: Int = R.layout.formapi_banner_item
    }

    fun initEntity(
        uiModel: FormApiUiModel
    ) {
        // The adapter passes the base model type, and any other model leaves the row as it was,
        // including an image loaded by an earlier bind.
        if (uiModel !is BannerFormApiUiModel) return

        Glide.with(itemView.context).load(uiModel.url).into(binding.ivBanner)
    }
}
