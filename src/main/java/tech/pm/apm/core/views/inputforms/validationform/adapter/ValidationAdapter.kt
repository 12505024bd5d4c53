/*
 * Shows rule rows in a RecyclerView. Each model's class picks a layout id, which serves as the
 * view type, so onCreateViewHolder can choose the holder and onBindViewHolder can cast to it.
 * Standard rows show a check or an ellipse and change text colour with validity; exception rows
 * always show a warning in the error colour. Items are matched by tag and redrawn when the data
 * classes differ.
 */
package tech.pm.apm.core.views.inputforms.validationform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.apm.core.R
import tech.pm.apm.core.databinding.ValidationExceptionRuleItemBinding
import tech.pm.apm.core.databinding.ValidationRuleItemBinding
import tech.pm.apm.core.views.inputforms.validationform.model.ExceptionValidationRuleUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.StandardValidationRuleUiModel
import tech.pm.apm.core.views.inputforms.validationform.model.ValidationRuleUiModel

/**
 * The rules list under a validated field; the layout id of a row is its view type.
 */
class ValidationAdapter : ListAdapter<ValidationRuleUiModel, RecyclerView.ViewHolder>(RuleDiffCallback) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is StandardValidationRuleUiModel -> R.layout.validation_rule_item
        is ExceptionValidationRuleUiModel -> R.layout.validation_exception_rule_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the standard layout gets an exception holder; this holds
        // because getItemViewType returns only two ids.
        return if (viewType == R.layout.validation_rule_item) {
            StandardRuleViewHolder(ValidationRuleItemBinding.inflate(inflater, parent, false))
        } else {
            ExceptionRuleViewHolder(ValidationExceptionRuleItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because a row's holder was created from the layout id of the same model
        // class.
        when (val rule = getItem(position)) {
            is StandardValidationRuleUiModel -> (holder as StandardRuleViewHolder).bind(rule)
            is ExceptionValidationRuleUiModel -> (holder as ExceptionRuleViewHolder).bind(rule)
        }
    }

    private class StandardRuleViewHolder(private val binding: ValidationRuleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: StandardValidationRuleUiModel) {
            // Valid rows get the check icon and colorValid; rows not yet met get the ellipse and
            // black text.
            binding.ivValidationIcon.setImageResource(
                if (rule.isValid) R.drawable.ic_validation_check else R.drawable.ic_validation_ellipse
            )
            binding.tvValidationText.text = rule.message
            binding.tvValidationText.setTextColor(
                ContextCompat.getColor(itemView.context, if (rule.isValid) R.color.colorValid else R.color.textColorBlack)
            )
        }
    }

    private class ExceptionRuleViewHolder(private val binding: ValidationExceptionRuleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: ExceptionValidationRuleUiModel) {
            binding.ivValidationIcon.setImageResource(R.drawable.ic_validation_invalid_warning)
            binding.tvValidationText.text = rule.message
            binding.tvValidationText.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorError))
        }
    }

    private object RuleDiffCallback : DiffUtil.ItemCallback<ValidationRuleUiModel>() {
        /**
         * The same tag means the same row, so a rule whose validity flips is updated in place
         * instead of being removed and added again.
         */
        override fun areItemsTheSame(oldItem: ValidationRuleUiModel, newItem: ValidationRuleUiModel) =
            oldItem.tag == newItem.tag

        /**
         * Data class equality compares the tag, the message and, for standard rows, the validity.
         */
        override fun areContentsTheSame(oldItem: ValidationRuleUiModel, newItem: ValidationRuleUiModel) =
            oldItem == newItem
    }
}
