/*
 * Checks an EditText's text against a second text read from linkedTextSupplier: SAME passes only
 * on an exact match, UNIQUE only on a difference. A failed check yields an improper result
 * carrying validationMessage. Either outcome is wrapped in an Observable.
 */
package com.tordedor.utils.rxvalidator.validators

import android.widget.EditText
import com.tordedor.utils.rxvalidator.RxValidationResult
import com.tordedor.utils.rxvalidator.Validator
import io.reactivex.Observable
import io.reactivex.Observable.just

class LinkedTextValidator(
        private val validationIntent: ValidationIntent,
        private val validationMessage: String,
        private val linkedTextSupplier: () -> String
) : Validator<EditText> {

    override fun validate(
            text: String,
            item: EditText,
            isRequired: Boolean
    ): Observable<RxValidationResult<EditText>> {

        // A field that is not required always passes, whatever its text.
        val result = if (isRequired) {

            val valid = when (validationIntent) {
                ValidationIntent.SAME -> text == linkedTextSupplier()
                ValidationIntent.UNIQUE -> text != linkedTextSupplier()
            }

            if (!valid) RxValidationResult.createImproper(item, validationMessage)
            else RxValidationResult.createSuccess(item)

        } else RxValidationResult.createSuccess(item)

        // just emits this single result and then completes.
        return just(result)
    }
}
