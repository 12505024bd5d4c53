/*
 * Shows a single button row in a RecyclerView: the adapter reports no items until uiModel is first
 * set, then one row whose title comes from the model and whose button clicks go to the callback
 * passed in.
 */
package tech.pm.ams.vip.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tech.pm.ams.vip.databinding.ContentButtonItemBinding

class ButtonRVAdapter(private val onButtonClick: (View) -> Unit) :
    RecyclerView.Adapter<ButtonRVAdapter.ButtonViewHolder>() {

    // The model can only be set once; later assignments are ignored.
    internal var uiModel: ButtonUiModel? = null
        set(value) {
            if (field == null) {
                field = value
                // The item count has just gone from 0 to 1, so position 0 is announced as inserted
                // for the list to lay out the new row.
                notifyItemInserted(0)
            }
        }

    override fun getItemCount() = if (uiModel == null) 0 else 1

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) = holder.bind(uiModel)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder =
        ContentButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                ButtonViewHolder(it, onButtonClick)
            }

    class ButtonViewHolder(
        private val binding: ContentButtonItemBinding,
        private val onButtonClick: (View) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            uiModel: ButtonUiModel?
        ) = with(binding) {
            button.setOnClickListener(onButtonClick)
            // A null model leaves the title empty.
            buttonTitle.text = uiModel?.buttonText.orEmpty()
        }
    }
}
