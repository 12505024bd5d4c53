/*
 * Binds a PhoneFieldUiModel to a form row made of an EditText for the value, a title TextView and
 * an error TextView. Each of the item's five LiveData properties owns one dirty bit, which
 * onFieldChange sets when that LiveData changes; setItem sets 0x20 and invalidateAll sets 0x80,
 * and each path requests a rebind. executeBindings takes a snapshot of the bits and clears them
 * under the lock. It then re-reads and re-registers only the affected LiveData and pushes the
 * values into the views. Edits flow back the other way through textChangeListener, which writes
 * the EditText text into item.valueLV.
 */
package com.tordedor.pmcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordedor.pmcommon.BR;

public class PhoneViewHolderBindingImpl extends PhoneViewHolderBinding  {

    public PhoneViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 tagged views and returns them in an array indexed 0 to
        // 3, which the private constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private PhoneViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching localFieldId 0 to 4 in onFieldChange;
        // bindings[2] is the EditText, [3] the error hint and [1] the title.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view; the root gets its own tag from
        // setRootTag below.
        this.editText.setTag(null);
        this.errorHint.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags drops from all ones to just 0x80, and
        // textChangeListener already exists when the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x80 is in every mask tested in
                // executeBindings. It alone forces every property to be re-read, and it is the
                // only bit that attaches the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits from a change that arrived
        // after the last snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than item and context return false, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel Item) {
        // 0x20 is in all five read masks, so a new item, or null, re-reads and re-registers every
        // LiveData on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // The context is only stored: no dirty bit is set, no rebind is requested and
        // executeBindings does not read it.
        this.mContext = Context;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // hint, 1 title, 2 error hint, 3 isValid, 4 value; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHintLV((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
            case 1 :
                return onChangeItemTitleLV((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
            case 2 :
                return onChangeItemErrorHintLV((androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel>) object, fieldId);
            case 3 :
                return onChangeItemIsValidLV((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemValueLV((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHintLV(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemHintLV, int fieldId) {
        // Only the whole-object change id sets the hint bit and returns true, which lets the
        // caller schedule a rebind; other field ids are ignored. The four handlers below repeat
        // this with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleLV(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemTitleLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorHintLV(androidx.lifecycle.MutableLiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> ItemErrorHintLV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsValidLV(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsValidLV, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a change that lands while the views
            // are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValue = false;
        java.lang.String itemValueLVGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel item = mItem;
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemHintLVGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemTitleLVGetValue = null;
        com.tordedor.pmcommon.dynamicform.model.TextUiModel itemErrorHintLVGetValue = null;
        java.lang.Boolean itemIsValidLVGetValue = null;
        androidx.lifecycle.LiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemHintLV = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsValidLV = null;
        androidx.lifecycle.LiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemTitleLV = null;
        androidx.lifecycle.LiveData<com.tordedor.pmcommon.dynamicform.model.TextUiModel> itemErrorHintLV = null;
        androidx.lifecycle.LiveData<java.lang.String> itemValueLV = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValueItemIsValidLV1 = false;

        // 0xa1 is the hint bit 0x1 plus the item bit 0x20 plus the full bit 0x80; for example,
        // after setItem the snapshot is 0x20 and every read block below runs.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (item != null) {
                    // read item.hintLV
                    itemHintLV = item.getHintLV();
                }
            // Moves observer slot 0 onto the current hintLV, or drops it when item or hintLV is
            // null, so later hint changes reach onFieldChange.
            updateLiveDataRegistration(0, itemHintLV);


            // A null LiveData leaves the value null, and bindHintUidModel receives that null.
            if (itemHintLV != null) {
                // read item.hintLV.getValue()
                itemHintLVGetValue = itemHintLV.getValue();
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {


                if (item != null) {
                    // read item.titleLV
                    itemTitleLV = item.getTitleLV();
                }
            updateLiveDataRegistration(1, itemTitleLV);


            if (itemTitleLV != null) {
                // read item.titleLV.getValue()
                itemTitleLVGetValue = itemTitleLV.getValue();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {


                if (item != null) {
                    // read item.errorHintLV
                    itemErrorHintLV = item.getErrorHintLV();
                }
            updateLiveDataRegistration(2, itemErrorHintLV);


            if (itemErrorHintLV != null) {
                // read item.errorHintLV.getValue()
                itemErrorHintLVGetValue = itemErrorHintLV.getValue();
            }
        }
        // safeUnbox maps a null Boolean, or a null LiveData, to false. The negated flag is
        // therefore true when isValid is null or false, and false only when isValid is true.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (item != null) {
                    // read item.isValidLV
                    itemIsValidLV = item.isValidLV();
                }
            updateLiveDataRegistration(3, itemIsValidLV);


            if (itemIsValidLV != null) {
                // read item.isValidLV.getValue()
                itemIsValidLVGetValue = itemIsValidLV.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.isValidLV.getValue())
            androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValueItemIsValidLV1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsValidLVGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isValidLV.getValue())
            androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValue = !androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValueItemIsValidLV1;
        }
        // 0xb0 is the value bit 0x10 plus the item bit 0x20 plus the full bit 0x80.
        if ((dirtyFlags & 0xb0L) != 0) {


                if (item != null) {
                    // read item.valueLV
                    itemValueLV = item.getValueLV();
                }
            updateLiveDataRegistration(4, itemValueLV);


            if (itemValueLV != null) {
                // read item.valueLV.getValue()
                itemValueLVGetValue = itemValueLV.getValue();
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // This also runs after the user types: textChangeListener writes valueLV, its change
            // sets 0x10, and this call receives the same string, which
            // TextViewBindingAdapter.setText skips when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemValueLVGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindHintUidModel(this.editText, itemHintLVGetValue);
        }
        // Only the full-rebind bit reaches here, so the watcher is attached on a pass after
        // invalidateAll and not on each item change; textChangeListener is the only hook passed.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // True means the item is not known to be valid (see the unboxing in the isValid
            // block).
            com.tordedor.pmcommon.ui.UiBindingsAdapterKt.setVisibility(this.errorHint, androidxDatabindingViewDataBindingSafeUnboxItemIsValidLVGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindTextUidModel(this.errorHint, itemErrorHintLVGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.tordedor.pmcommon.dynamicform.DynamicFormUIBindingsKt.bindTextUidModel(this.title, itemTitleLVGetValue);
        }
    }
    // writes the edited text back into item.valueLV
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: the current EditText text replaces the value in item.valueLV,
        // and the edit is dropped if item or valueLV is null.
        @Override
        public void onChange() {
            java.lang.String callBackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PhoneViewHolderBindingImpl.this.editText);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.tordedor.pmcommon.dynamicform.model.PhoneFieldUiModel item = mItem;
            // item.valueLV
            androidx.lifecycle.MutableLiveData<java.lang.String> itemValueLV = null;
            // item.valueLV != null
            boolean itemValueLVJavaLangObjectNull = false;



            // mItem is read once into a local, so the null check and the write use the same item
            // even if setItem runs in between.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemValueLV = item.getValueLV();

                itemValueLVJavaLangObjectNull = (itemValueLV) != (null);
                if (itemValueLVJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watcher
                    // callbacks fire.
                    itemValueLV.setValue(((java.lang.String) (callBackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hintLV
        flag 1 (0x2L): item.titleLV
        flag 2 (0x4L): item.errorHintLV
        flag 3 (0x8L): item.isValidLV
        flag 4 (0x10L): item.valueLV
        flag 5 (0x20L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
