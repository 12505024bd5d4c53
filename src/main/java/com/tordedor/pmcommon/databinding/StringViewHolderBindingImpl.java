/*
 * Keeps a string form field's views (a title text view, an edit text and an error-hint text view)
 * in step with a StringFieldUiModel. Changes arrive through setItem, which sets bit 0x20, or
 * through the five LiveData observed in slots 0 to 4, which set bits 0x1 to 0x10 in mDirtyFlags.
 * invalidateAll sets the full-rebind bit 0x40. executeBindings takes and clears those bits,
 * re-reads only the LiveData whose bits are set, re-registers their observers and pushes the
 * values to the views. Text the user types flows the other way, through valueChangeListener into
 * the item's value LiveData.
 */
package com.tordedor.pmcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordedor.pmcommon.BR;
import com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt;
import com.tordedor.pmcommon.dynamicform.model.MutableUiModel;
import com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel;
import com.tordedor.pmcommon.dynamicform.model.TextUiModel;
import com.tordedor.pmcommon.ui.UiBindingsAdapterKt;

public class StringViewHolderBindingImpl extends StringViewHolderBinding  {

    // listeners
    public InverseBindingListener valueChangeListener = new InverseBindingListener() {
        // Runs when the edit text's content changes, once executeBindings has attached this
        // listener on a full rebind. It reads mItem at that moment, so it follows whichever item
        // is current. If the item or its value LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into item.getValueLV()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            MutableUiModel item = mItem;
            // item.getValueLV()
            androidx.lifecycle.MutableLiveData itemValue = null;
            // item.getValueLV() != null
            boolean itemValueJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemValue = item.getValueLV();

                itemValueJavaLangObjectNull = (itemValue) != (null);
                if (itemValueJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, and text watcher
                    // callbacks run there. The new value then sets bit 0x10 through
                    // onChangeItemValueLV, so the next pass sets the same text back on the edit
                    // text.
                    itemValue.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    public StringViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the title, 2 the edit
        // text and 3 the error hint, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private StringViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots. It matches localFieldId 0 to 4 in onFieldChange and
        // the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the views carried for binding lookup once they have been mapped.
        this.editText.setTag(null);
        this.errorHint.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Bit 0x40 is
                // part of every mask in executeBindings, so it alone refreshes every view. It is
                // also the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by onFieldChange, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists in this layout, so any other id returns false to tell the
        // caller it was not applied. A value that is not a StringFieldUiModel throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask (0x61, 0x62, 0x64, 0x68 and 0x70). A new item
            // therefore re-reads all five LiveData and moves each observer from the old item's
            // LiveData to the new one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passes to
        // updateLiveDataRegistration. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHintLV((MutableLiveData<TextUiModel>) object, fieldId);
            case 1 :
                return onChangeItemTitleLV((MutableLiveData<TextUiModel>) object, fieldId);
            case 2 :
                return onChangeItemErrorHintLV((MutableLiveData<TextUiModel>) object, fieldId);
            case 3 :
                return onChangeItemIsValidLV((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemValueLV((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHintLV(MutableLiveData<TextUiModel> ItemHintLV, int fieldId) {
        // Only BR._all marks the field dirty. Returning true reports that the binding now needs a
        // rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleLV(MutableLiveData<TextUiModel> ItemTitleLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorHintLV(MutableLiveData<TextUiModel> ItemErrorHintLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsValidLV(androidx.lifecycle.LiveData<Boolean> ItemIsValidLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValueLV(androidx.lifecycle.MutableLiveData<java.lang.String> ItemValueLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that lands mid-pass sets
            // fresh bits and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextUiModel itemHintLVGetValue = null;
        TextUiModel itemTitleLVGetValue = null;
        TextUiModel itemErrorHintLVGetValue = null;
        MutableLiveData<TextUiModel> itemHintLV = null;
        MutableLiveData<TextUiModel> itemTitleLV = null;
        MutableLiveData<String> itemValueLV = null;
        LiveData<Boolean> itemValid = null;
        StringFieldUiModel item = mItem;
        MutableLiveData<TextUiModel> itemErrorHintLV = null;
        String itemValue = null;
        boolean itemIsValidLVGetValueValueSafeUnboxBooleanTrue = false;
        boolean ItemValid = false;

        // 0x7f covers all seven bits. When none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Example: 0x61 = 0x40 | 0x20 | 0x1. The hint is re-read on a full rebind, on a
                // new item or on a hint LiveData change, but not when only the title (0x2)
                // changes.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (item != null) {
                            // read item.HintLV
                            itemHintLV = item.getHintLV();
                        }
                    // Called even when the LiveData is null. With a null item this drops slot 0's
                    // observation of the previous item's LiveData, and the hint view then receives
                    // null.
                    updateLiveDataRegistration(0, itemHintLV);

                    if (itemHintLV != null) {
                        // read item.HintLV.getValue()
                        itemHintLVGetValue = itemHintLV.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (item != null) {
                            // read item.TitleLV
                            itemTitleLV = item.getTitleLV();
                        }
                    updateLiveDataRegistration(1, itemTitleLV);

                    if (itemTitleLV != null) {
                        // read item.TitleLV.getValue()
                        itemTitleLVGetValue = itemTitleLV.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (item != null) {
                            // read item.ErrorHintLV
                            itemErrorHintLV = item.getErrorHintLV();
                        }
                    updateLiveDataRegistration(2, itemErrorHintLV);

                    if (itemErrorHintLV != null) {
                        // read item.ErrorHintLV.getValue()
                        itemErrorHintLVGetValue = itemErrorHintLV.getValue();
                    }
                }
                // A null LiveData or a null value unboxes to false. ItemValid holds the negation,
                // so it is true unless isValidLV holds TRUE. For example, TRUE gives false, while
                // FALSE or null gives true.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (item != null) {
                            // read item.isValidLV
                            itemValid = item.isValidLV();
                        }
                    updateLiveDataRegistration(3, itemValid);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(item.isValidLV.getValue())
                        itemIsValidLVGetValueValueSafeUnboxBooleanTrue = ViewDataBinding.safeUnbox(itemValid != null ? itemValid.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isValidLV.getValue())
                    ItemValid = !itemIsValidLVGetValueValueSafeUnboxBooleanTrue;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (item != null) {
                            // read item.ValueLV
                            itemValueLV = item.getValueLV();
                        }
                    updateLiveDataRegistration(4, itemValueLV);

                    if (itemValueLV != null) {
                        // read item.ValueLV.getValue()
                        itemValue = itemValueLV.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // On the first pass this runs before the watcher below is attached, so the initial
            // text is not written back through valueChangeListener.
            TextViewBindingAdapter.setText(this.editText, itemValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            DynamicFormUIBindingsKt.bindHintUidModel(this.editText, itemHintLVGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the full-rebind bit. A later setItem does not reattach it, because
            // the listener looks up mItem on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueChangeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Receives the negated validity computed above, not the value of isValidLV itself.
            UiBindingsAdapterKt.setVisibility(this.errorHint, ItemValid);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            DynamicFormUIBindingsKt.bindTextUidModel(this.errorHint, itemErrorHintLVGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            DynamicFormUIBindingsKt.bindTextUidModel(this.title, itemTitleLVGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.HintLV
        flag 1 (0x2L): item.TitleLV
        flag 2 (0x4L): item.ErrorHintLV
        flag 3 (0x8L): item.isValidLV
        flag 4 (0x10L): item.ValueLV
        flag 5 (0x20L): item
        flag 6 (0x40L): full rebind (invalidateAll)
    flag mapping end*/
}
