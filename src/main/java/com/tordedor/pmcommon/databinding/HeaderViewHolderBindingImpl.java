/*
 * Header binding that shows item.title in its only text view. setItem and changes to the observed
 * title LiveData set dirty bits under synchronized(this) and request a rebind. executeBindings
 * takes and clears the bits, re-registers the observer on the current title LiveData, and pushes
 * its value through bindTextUidModel.
 */
package com.tordedor.pmcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordedor.pmcommon.BR;

public class HeaderViewHolderBindingImpl extends HeaderViewHolderBinding  {

    /**
     * Text view at index 1 of the mapped bindings; it is the target of the title binding.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public HeaderViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root ConstraintLayout at index 0 and the title text
        // view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeaderViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 2 only. The 0x7 mask covers that bit,
                // so the first pass after construction binds the title.
                mDirtyFlags = 0x4L;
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
            setItem((com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemTitle, int fieldId) {
        // The LiveData observer in slot 0 reports changes as BR._all. That sets bit 0 and returns
        // true, so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemTitleGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel item = mItem;
        androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemTitle = null;

        // Mask 0x7 covers all three bits, so a new item, a new title value or a full invalidation
        // each reread the title. For example, after setItem dirtyFlags is 0x2 and this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Points observer slot 0 at the current item's title, or clears it when item or
                // title is null, so an old item's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.getValue()
                    itemTitleGetValue = itemTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindTextUidModel(this.mboundView1, itemTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
