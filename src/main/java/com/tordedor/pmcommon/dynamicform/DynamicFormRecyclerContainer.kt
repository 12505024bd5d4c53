/*
 * A RecyclerView that sets up its own form adapter and a linear layout manager when it is built.
 * It keeps that adapter even if another one is assigned, and it hands item lists to the adapter
 * through setItems.
 */
package com.tordedor.pmcommon.dynamicform

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.pmcommon.dynamicform.adapter.DynamicFormDataAdapter
import com.tordedor.pmcommon.dynamicform.model.BaseFieldTypeUiModel
import com.tordedor.pmcommon.ui.NotRecycledLinearLayoutManager

class DynamicFormRecyclerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created on first access and shared by init, getAdapter and setAdapter, so the view only ever
     * holds this one instance.
     */
    private val dynamicFormAdapter by lazy {
        DynamicFormDataAdapter()
    }

    init {
        layoutManager =
            NotRecycledLinearLayoutManager(
                context
            )
        adapter = dynamicFormAdapter

    }

    override fun getAdapter(): Adapter<*> = dynamicFormAdapter

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Adapter already set")
    override fun setAdapter(adapter: Adapter<*>?) {
        // The argument is ignored, so code that assigns an adapter cannot replace the form
        // adapter.
        super.setAdapter(dynamicFormAdapter)
    }

    fun setItems(items: List<BaseFieldTypeUiModel>) {
        dynamicFormAdapter.submitList(items)
    }
}
