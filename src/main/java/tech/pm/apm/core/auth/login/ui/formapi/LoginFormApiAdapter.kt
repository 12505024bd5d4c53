/*
 * A RecyclerView list adapter for the login form. It maps each form model type to the layout
 * resource id of its view holder, and that same id serves as the view type, the layout to inflate
 * and the key for binding. ListAdapter diffs submitted lists with FormApiModelDiffCallback. Every
 * holder except the banner receives the shared event listener, so clicks and edits in any row
 * reach one callback. Adding a model type means updating getItemViewType, onCreateViewHolder and
 * onBindViewHolder together.
 */
package tech.pm.apm.core.auth.login.ui.formapi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.common.formapi.ui.BannerFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.BoolFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.ButtonFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FieldSelectorFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.LoginFooterFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.StringFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiModelDiffCallback
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.BannerFormApiViewHolder
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.BoolFormApiViewHolder
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.ButtonFormApiViewHolder
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.FieldSelectorFormApiViewHolder
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.PhoneFormApiViewHolder
import tech.pm.apm.core.common.formapi.ui.adapter.viewholders.TextFormApiViewHolder

internal class LoginFormApiAdapter(
    private val eventListener: (FormApiEvent) -> Unit,
) : ListAdapter<FormApiUiModel, RecyclerView.ViewHolder>(FormApiModelDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id, so it can be inflated directly before the holder class is
        // chosen.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            BoolFormApiViewHolder.LAYOUT_ID -> BoolFormApiViewHolder(view, eventListener)
            PhoneFormApiViewHolder.LAYOUT_ID -> PhoneFormApiViewHolder(view, eventListener)
            TextFormApiViewHolder.LAYOUT_ID -> TextFormApiViewHolder(view, eventListener)
            ButtonFormApiViewHolder.LAYOUT_ID -> ButtonFormApiViewHolder(view, eventListener)
            BannerFormApiViewHolder.LAYOUT_ID -> BannerFormApiViewHolder(view)
            FieldSelectorFormApiViewHolder.LAYOUT_ID -> FieldSelectorFormApiViewHolder(
                view,
                eventListener
            )
            LoginFooterFormApiViewHolder.LAYOUT_ID -> LoginFooterFormApiViewHolder(
                view,
                eventListener
            )
            else -> throw IllegalArgumentException("ViewType is not defined")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first matching `is` check wins, which matters only if one model type extends
        // another. For example, a LoginFooterFormApiUiModel yields
        // R.layout.formapi_login_footer_item, and onCreateViewHolder then inflates that layout and
        // builds a LoginFooterFormApiViewHolder.
        return when (getItem(position)) {

            is BoolFormApiUiModel -> BoolFormApiViewHolder.LAYOUT_ID
            is PhoneFormApiUiModel -> PhoneFormApiViewHolder.LAYOUT_ID
            is StringFormApiUiModel -> TextFormApiViewHolder.LAYOUT_ID
            is ButtonFormApiUiModel -> ButtonFormApiViewHolder.LAYOUT_ID
            is BannerFormApiUiModel -> BannerFormApiViewHolder.LAYOUT_ID
            is FieldSelectorFormApiUiModel -> FieldSelectorFormApiViewHolder.LAYOUT_ID
            is LoginFooterFormApiUiModel -> LoginFooterFormApiViewHolder.LAYOUT_ID
            else -> throw IllegalArgumentException("Unsupported item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the id from getItemViewType when the holder was created, and
        // onCreateViewHolder built the matching class for that id, so each cast holds. An id with
        // no branch does nothing.
        when (holder.itemViewType) {
            BoolFormApiViewHolder.LAYOUT_ID -> (holder as BoolFormApiViewHolder).initEntity(getItem(position))
            PhoneFormApiViewHolder.LAYOUT_ID -> (holder as PhoneFormApiViewHolder).initEntity(getItem(position))
            TextFormApiViewHolder.LAYOUT_ID -> (holder as TextFormApiViewHolder).initEntity(getItem(position))
            ButtonFormApiViewHolder.LAYOUT_ID -> (holder as ButtonFormApiViewHolder).initEntity(getItem(position))
            BannerFormApiViewHolder.LAYOUT_ID -> (holder as BannerFormApiViewHolder).initEntity(getItem(position))
            FieldSelectorFormApiViewHolder.LAYOUT_ID -> (holder as FieldSelectorFormApiViewHolder).initEntity(
                getItem(position)
            )
            LoginFooterFormApiViewHolder.LAYOUT_ID -> (holder as LoginFooterFormApiViewHolder).initEntity(
                getItem(position)
            )
        }
    }

    /**
     * The method is widened to public so code outside the adapter can read the model at a position
     * in the current list.
     */
    public override fun getItem(position: Int): FormApiUiModel {
        return super.getItem(position)
    }
}
