/*
 * Binding module that supplies the map of masked views and exposes FieldMaskingManager through the
 * FieldMasking interface.
 */
package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

import dagger2.Provides;

@dagger2.Module
public class FieldMaskingModule {

    /**
     * Returns a new, empty array on every call.
     */
    @Provides
    public SparseBooleanArray provideSparseBooleanArray() {
        return new SparseBooleanArray();
    }

    /**
     * Returns the same manager object, typed as the interface.
     */
    @Provides
    public FieldMasking provideFieldMasking(FieldMaskingManager fieldMaskingManager) {
        return fieldMaskingManager;
    }
}
