package com.tordedor.pmcommon.dynamicform.adapter.viewholder.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder whose row is a data-binding layout, inflated into the parent's context. The
 * binding follows the LiveData of its item while the screen holding the list is alive.
 */
abstract class BaseViewHolder<M, B : ViewDataBinding> private constructor(
    val binding: B
) : RecyclerView.ViewHolder(binding.root) {

    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutRes, parent, false)
            .apply { lifecycleOwner = ViewTreeLifecycleOwner.get(parent) }
    )

    abstract fun bind(item: M)
}
