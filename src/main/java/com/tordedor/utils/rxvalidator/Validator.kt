/*
 * Contract for checking a TextView's text, emitting the validation result as an Observable.
 */
package com.tordedor.utils.rxvalidator

import android.widget.TextView
import io.reactivex.Observable

interface Validator<T : TextView> {
    fun validate(
            text: String,
            item: T,
            isRequired: Boolean
    ): Observable<RxValidationResult<T>>
}
