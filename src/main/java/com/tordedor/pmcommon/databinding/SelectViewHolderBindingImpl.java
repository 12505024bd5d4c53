/*
 * Binds a SelectStringFieldUiModel to a spinner and a title TextView. Each of three LiveData
 * properties (title, options and value) owns a dirty bit, which onFieldChange sets on change;
 * setItem sets 0x8 and invalidateAll sets 0x10, and each path requests a rebind. executeBindings
 * snapshots and clears the bits, then re-reads and re-registers only the affected LiveData. It
 * then applies the options, the selected value and the title, in that order. spinnerChangeListener
 * carries the user's selection back into item.valueLV.
 */
package com.tordedor.pmcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordedor.pmcommon.BR;

public class SelectViewHolderBindingImpl extends SelectViewHolderBinding  {

    public SelectViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views, indexed 0 to 2: [0] is the ConstraintLayout container, [1] the title and
        // [2] the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SelectViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2], (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.spinner.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three read masks, so this alone forces a complete rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel Item) {
        // 0x8 is in every read mask, so a new item re-reads and re-registers all three LiveData.
        // With null, every slot is unregistered and the views receive null values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 title, 1 options, 2 value; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleLV((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
            case 1 :
                return onChangeItemOptionsLV((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeItemValueLV((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleLV(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemTitleLV, int fieldId) {
        // Only the whole-object change id sets a bit and returns true; the handlers for bits 0x2
        // and 0x4 below do the same.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOptionsLV(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ItemOptionsLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValueLV(androidx.lifecycle.MutableLiveData<java.lang.String> ItemValueLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValueLVGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel item = mItem;
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemTitleLVGetValue = null;
        java.util.List<java.lang.String> itemOptionsLVGetValue = null;
        androidx.lifecycle.LiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemTitleLV = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> itemOptionsLV = null;
        androidx.lifecycle.LiveData<java.lang.String> itemValueLV = null;

        // 0x19 is title 0x1 plus item 0x8 plus full 0x10; the masks 0x1a and 0x1c below swap in
        // the options and value bits.
        if ((dirtyFlags & 0x19L) != 0) {


                if (item != null) {
                    // read item.titleLV
                    itemTitleLV = item.getTitleLV();
                }
            updateLiveDataRegistration(0, itemTitleLV);


            if (itemTitleLV != null) {
                // read item.titleLV.getValue()
                itemTitleLVGetValue = itemTitleLV.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (item != null) {
                    // read item.optionsLV
                    itemOptionsLV = item.getOptionsLV();
                }
            // Re-points slot 1 to the current optionsLV, or unregisters it when item or optionsLV
            // is null.
            updateLiveDataRegistration(1, itemOptionsLV);


            if (itemOptionsLV != null) {
                // read item.optionsLV.getValue()
                itemOptionsLVGetValue = itemOptionsLV.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (item != null) {
                    // read item.valueLV
                    itemValueLV = item.getValueLV();
                }
            updateLiveDataRegistration(2, itemValueLV);


            if (itemValueLV != null) {
                // read item.valueLV.getValue()
                itemValueLVGetValue = itemValueLV.getValue();
            }
        }
        // Entries are applied before bindSpinnerData, so the spinner already holds the new list
        // when the value is bound. For example, after setItem (flags 0x8) both calls run in that
        // order.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, itemOptionsLVGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The listener is passed each time the value is dirty. Its own write to valueLV sets
            // 0x4, which brings this call back with the value it just captured.
            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindSpinnerData(this.spinner, itemValueLVGetValue, spinnerChangeListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindTextUidModel(this.title, itemTitleLVGetValue);
        }
    }
    // writes the selected spinner value back into item.valueLV
    public androidx.databinding.InverseBindingListener spinnerChangeListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current selection through captureSelectedValue and stores it in item.valueLV;
        // the selection is dropped when item or valueLV is null.
        @Override
        public void onChange() {
            // inverse: com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.captureSelectedValue(androidx.appcompat.widget.AppCompatSpinner)
            java.lang.String callBackArg_0 = com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.captureSelectedValue(SelectViewHolderBindingImpl.this.spinner);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.tordedor.pmcommon.dynamicform.model.SelectStringFieldUiModel item = mItem;
            // item.valueLV
            androidx.lifecycle.MutableLiveData<java.lang.String> itemValueLV = null;
            // item.valueLV != null
            boolean itemValueLVJavaLangObjectNull = false;



            // mItem is read once into a local, so the null check and the write use the same item.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemValueLV = item.getValueLV();

                itemValueLVJavaLangObjectNull = (itemValueLV) != (null);
                if (itemValueLVJavaLangObjectNull) {




                    itemValueLV.setValue(((java.lang.String) (callBackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleLV
        flag 1 (0x2L): item.optionsLV
        flag 2 (0x4L): item.valueLV
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
