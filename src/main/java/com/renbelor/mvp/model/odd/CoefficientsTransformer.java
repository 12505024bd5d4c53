/*
 * Shared contract for turning a held odd into a display string.
 */
package com.renbelor.mvp.model.odd;

public interface CoefficientsTransformer {

    String coefficient();

}
