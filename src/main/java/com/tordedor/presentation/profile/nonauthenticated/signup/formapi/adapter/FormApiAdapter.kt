/*
 * Drives a RecyclerView of sign-up form rows from a list of BaseFormApiUiModel entries, where each
 * model class maps to one layout and one view holder. getItemViewType turns a model's class into a
 * layout id, onCreateViewHolder inflates that id and builds the matching holder, and
 * onBindViewHolder casts the holder back by the same id and hands it the model. setListener must
 * run before the first holder is created, since every holder but the banner takes the listener at
 * construction. update swaps the list and lets DiffUtil send the change notifications.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BannerFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.PhoneFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.utils.SpannableCreator

class FormApiAdapter(
    private val spannableCreator: SpannableCreator
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Being lateinit, reading it in onCreateViewHolder before setListener has run throws
     * UninitializedPropertyAccessException; holders capture the function when built, so a later
     * setListener does not reach existing holders.
     */
    private lateinit var eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit
    /**
     * Assigning this directly changes the data without notifying the RecyclerView; update is the
     * path that also dispatches change events.
     */
    var models: List<BaseFormApiUiModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is itself a layout resource id from getItemViewType, so it is inflated as is;
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.form_api_bool_item -> BoolFormApiViewHolder(
                itemView = itemView,
                eventListener = eventListener,
                spannableCreator = spannableCreator
            )
            R.layout.form_api_string_item -> StringFormApiViewHolder(itemView, eventListener)
            R.layout.form_api_phone_item -> PhoneFormApiViewHolder(itemView, eventListener)
            R.layout.form_api_date_item -> DateFormApiViewHolder(itemView, eventListener)
            R.layout.form_api_list_item -> ListFormApiViewHolder(itemView, eventListener)
            R.layout.form_api_simplify_password_item -> SimplifyPasswordFormApiViewHolder(
                itemView,
                eventListener
            )
            R.layout.form_api_sign_up_button -> SignUpButtonFormApiViewHolder(itemView, eventListener)
            // The banner row gets no listener, so it raises no events.
            R.layout.form_api_banner_item -> BannerFormApiViewHolder(itemView)
            else -> throw IllegalArgumentException("")
        }
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Chooses the cast by the holder's view type, relying on getItemViewType having returned
        // the same layout id for this position.
        when (holder.itemViewType) {
            R.layout.form_api_bool_item -> (holder as BoolFormApiViewHolder).initEntity(
                models[position]
            )
            R.layout.form_api_string_item -> (holder as StringFormApiViewHolder).initEntity(
                models[position]
            )
            R.layout.form_api_phone_item -> (holder as PhoneFormApiViewHolder).initEntity(
                models[position]
            )
            R.layout.form_api_date_item -> (holder as DateFormApiViewHolder).initEntity(models[position])
            R.layout.form_api_list_item -> (holder as ListFormApiViewHolder).initEntity(models[position])
            R.layout.form_api_simplify_password_item -> (holder as SimplifyPasswordFormApiViewHolder).initEntity(
                models[position]
            )
            R.layout.form_api_sign_up_button -> (holder as SignUpButtonFormApiViewHolder).initEntity(
                models[position]
            )
            R.layout.form_api_banner_item -> (holder as BannerFormApiViewHolder).initEntity(models[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matched by runtime class; a model class not listed here has no layout and throws.
        return when (models[position]) {
            is BoolFormApiUiModel -> R.layout.form_api_bool_item
            is StringFormApiUiModel -> R.layout.form_api_string_item
            is PhoneFormApiUiModel -> R.layout.form_api_phone_item
            is DateFormApiUiModel -> R.layout.form_api_date_item
            is ListFormApiUiModel -> R.layout.form_api_list_item
            is SimplifyPasswordFormApiUiModel -> R.layout.form_api_simplify_password_item
            is SignUpButtonFormApiUiModel -> R.layout.form_api_sign_up_button
            is BannerFormApiUiModel -> R.layout.form_api_banner_item
            else -> throw Exception()
        }
    }

    /**
     * Indexes the current list directly, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun getItemByPosition(position: Int): BaseFormApiUiModel = models[position]

    fun setListener(eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit) {
        this.eventListener = eventListener
    }

    fun update(newList: Collection<BaseFormApiUiModel>) {
        // The old list used for diffing is the list currently displayed, so its size matches the
        // adapter's item count.
        val oldItems = models
        val newItems = newList.toList()
        // Set before dispatching, so the RecyclerView reads the new count and data when the
        // notifications arrive.
        models = newItems
        val diffCallback = object : DiffUtil.Callback() {
            // Items are treated as the same when their model types match
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compares class names only, so any two rows of the same kind count as the same
                // item. For old [String, Phone, Button] and new [String, Phone, Banner, Button]
                // the result is one insertion at position 2, and a String row whose text changed
                // is reported through areContentsTheSame as a change rather than a remove and
                // insert.
                return oldItems[oldItemPosition]::class.java.simpleName == newItems[newItemPosition]::class.java.simpleName
            }

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Relies on the models' equals; pairs that are not equal are rebound through
                // onBindViewHolder.
                return oldItems[oldItemPosition] == newItems[newItemPosition]
            }
        }
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }
}
