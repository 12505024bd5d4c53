/*
 * Renders the personal-data form as a list of BasePDUiModel rows, each model type mapped to its
 * own view holder. Each holder's layout resource ID serves as the view type. getItemViewType picks
 * it from the model's class, onCreateViewHolder inflates that same ID and builds the matching
 * holder, and onBindViewHolder casts back to it. Every holder except the bar gets eventListener to
 * report user actions, and submitted lists are diffed with ModelDiffCallback.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.data.brand.BrandRepository
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldToConfirmFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FilledOutFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.ListFieldFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDBottomUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDDateFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataBarUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PhonePDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SaveButtonUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.SuccessBarUiModel

class PersonalDataAdapter(
    private val brandRepository: BrandRepository,
    private val eventListener: (event: PersonalDataEvent) -> Unit
) : ListAdapter<BasePDUiModel, RecyclerView.ViewHolder>(ModelDiffCallback()) {

    /**
     * Returns a layout ID rather than a small index, so onCreateViewHolder can inflate it
     * directly. The when takes the first matching branch, so if one model type extends another,
     * its check must stay above the parent's. Any model type not listed throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is FilledOutFieldFormPDUiModel -> FilledOutFieldViewHolder.LAYOUT_ID
            is FieldToConfirmFormPDUiModel -> ConfirmFieldViewHolder.LAYOUT_ID
            is FieldFormPDUiModel -> FieldViewHolder.LAYOUT_ID
            is ListFieldFormPDUiModel -> ListFieldViewHolder.LAYOUT_ID
            is PersonalDataBarUiModel -> PersonalDataBarViewHolder.LAYOUT_ID
            is SaveButtonUiModel -> SaveButtonViewHolder.LAYOUT_ID
            is PDBottomUiModel -> BottomViewHolder.LAYOUT_ID
            is PDDateFormPDUiModel -> DateFieldViewHolder.LAYOUT_ID
            is SuccessBarUiModel -> SuccessViewHolder.LAYOUT_ID
            is PhonePDUiModel -> PhoneFieldViewHolder.LAYOUT_ID
            else -> throw Exception()
        }
    }

    /**
     * Relies on the holder having been created for the layout that getItemViewType chose for this
     * item. Changing one mapping without the other makes the cast throw ClassCastException.
     * PersonalDataBarUiModel and SuccessBarUiModel rows fall to else and are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is FilledOutFieldFormPDUiModel -> (holder as FilledOutFieldViewHolder).bind(item)
            is FieldToConfirmFormPDUiModel -> (holder as ConfirmFieldViewHolder).bind(item)
            is FieldFormPDUiModel -> (holder as FieldViewHolder).bind(item)
            is ListFieldFormPDUiModel -> (holder as ListFieldViewHolder).bind(item)
            is PDBottomUiModel -> (holder as BottomViewHolder).bind(item)
            is PDDateFormPDUiModel -> (holder as DateFieldViewHolder).bind(item)
            is SaveButtonUiModel -> (holder as SaveButtonViewHolder).bind(item)
            is PhonePDUiModel -> (holder as PhoneFieldViewHolder).bind(item)
            else -> Unit
        }
    }

    /**
     * viewType is the layout ID from getItemViewType. It is inflated without attaching to parent,
     * so RecyclerView can add the view itself; an ID not listed here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            PersonalDataBarViewHolder.LAYOUT_ID -> PersonalDataBarViewHolder(view)
            PhoneFieldViewHolder.LAYOUT_ID -> PhoneFieldViewHolder(view, eventListener)
            BottomViewHolder.LAYOUT_ID -> BottomViewHolder(view, eventListener)
            SaveButtonViewHolder.LAYOUT_ID -> SaveButtonViewHolder(view, eventListener)
            SuccessViewHolder.LAYOUT_ID -> SuccessViewHolder(view, eventListener)
            // isIraBrand() is read once, when the holder is created, not on each bind.
            DateFieldViewHolder.LAYOUT_ID ->
                DateFieldViewHolder(view, eventListener, brandRepository.isIraBrand())
            ListFieldViewHolder.LAYOUT_ID -> ListFieldViewHolder(view, eventListener)
            ConfirmFieldViewHolder.LAYOUT_ID -> ConfirmFieldViewHolder(view, eventListener)
            FilledOutFieldViewHolder.LAYOUT_ID -> FilledOutFieldViewHolder(view, eventListener)
            FieldViewHolder.LAYOUT_ID -> FieldViewHolder(view, eventListener)
            else -> throw  java.lang.Exception()
        }
    }
}
