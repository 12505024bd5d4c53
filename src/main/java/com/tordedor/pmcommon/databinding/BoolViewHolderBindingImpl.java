/*
 * Keeps a switch and a title in step with a BoolFieldUiModel and writes the user's toggles back
 * into it. setItem and the two LiveData observers set bits in mDirtyFlags under synchronized(this)
 * and request a rebind. executeBindings takes and clears the mask, then updates only the views
 * whose inputs changed. The title follows item.titleLV, the checked state follows item.valueLV,
 * and switcherListener copies the switch state back into item.valueLV.
 */
package com.tordedor.pmcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordedor.pmcommon.BR;

public class BoolViewHolderBindingImpl extends BoolViewHolderBinding {

    public BoolViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array, root at 0, title at 1 and
        // switch at 2, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BoolViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switcher.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and narrows the all-ones mask to 0x8. That bit lies in
        // every mask executeBindings tests, so the first pass binds both views and attaches the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 2 is in both the 0xd and 0xe masks, so a new item rereads both LiveData fields
            // and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration slots: 0 is item.titleLV and 1 is item.valueLV.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleLV((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
            case 1 :
                return onChangeItemValueLV((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleLV(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemTitleLV, int fieldId) {
        // LiveData observers report each change as BR._all; any other id leaves the flags as they
        // are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValueLV(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemValueLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemValueLVChecked = false;
        java.lang.Boolean itemValueLVGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemValueLV = null;
        androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemTitleLV = null;
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemTitleLVGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel item = mItem;

        // Example: a titleLV update leaves dirtyFlags at 0x1, which passes the 0xd test but not
        // 0xe, so only the title is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.titleLV
                    itemTitleLV = item.getTitleLV();
                }
                // Points observer slot 0 at the current titleLV, or clears it when item or titleLV
                // is null, so a replaced item's old LiveData stops causing rebinds. Slot 1 below
                // does the same for valueLV.
                updateLiveDataRegistration(0, itemTitleLV);


                if (itemTitleLV != null) {
                    // read item.titleLV.getValue()
                    itemTitleLVGetValue = itemTitleLV.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (item != null) {
                    // read item.valueLV
                    itemValueLV = item.getValueLV();
                }
                updateLiveDataRegistration(1, itemValueLV);


                if (itemValueLV != null) {
                    // read item.valueLV.getValue()
                    itemValueLVGetValue = itemValueLV.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.valueLV.getValue())
                itemValueLVChecked = androidx.databinding.ViewDataBinding.safeUnbox(itemValueLVGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null item, valueLV or value arrives as false through safeUnbox, so the switch
            // shows unchecked. The adapter skips the call when the state already matches, which
            // keeps the write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcher, itemValueLVChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation. With no plain OnCheckedChangeListener, each
            // toggle reaches only switcherListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, switcherListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindTextUidModel(this.title, itemTitleLVGetValue);
        }
    }
    // Writes the switch state back into item.valueLV
    public androidx.databinding.InverseBindingListener switcherListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing when the item or its valueLV is null, so toggles made before an item is
            // bound are not stored.
            boolean switcherIsChecked = switcher.isChecked();

            com.tordedor.pmcommon.dynamicform.model.BoolFieldUiModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSwitcherChecked = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemSwitcherChecked = item.getValueLV();

                if ((itemSwitcherChecked) != (null)) {
                    itemSwitcherChecked.setValue(switcherIsChecked);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleLV
        flag 1 (0x2L): item.valueLV
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
