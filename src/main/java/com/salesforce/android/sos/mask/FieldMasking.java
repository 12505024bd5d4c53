/*
 * Reports whether masked fields are currently exposed; FieldMaskingManager implements it.
 */
package com.salesforce.android.sos.mask;

public interface FieldMasking {
    boolean isExposed();
}
