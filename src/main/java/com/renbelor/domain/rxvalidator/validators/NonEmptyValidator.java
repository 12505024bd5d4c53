/*
 * Rejects a text field value that is null, empty or only whitespace, and otherwise passes it,
 * emitting exactly one result through Observable.just.
 */
package com.renbelor.domain.rxvalidator.validators;

import android.text.TextUtils;
import android.widget.EditText;

import com.renbelor.domain.rxvalidator.RxValidationResult;
import com.renbelor.domain.rxvalidator.Validator;

import rx.Observable;

import static com.renbelor.domain.rxvalidator.RxValidationResult.createImproper;
import static com.renbelor.domain.rxvalidator.RxValidationResult.createSuccess;

public class NonEmptyValidator implements Validator<EditText> {
    private final static String DEFAULT_MESSAGE = "Cannot be empty";
    private final String cannotBeEmptyMessage;

    /**
     * Uses the default message when none is supplied.
     */
    public NonEmptyValidator() {
        cannotBeEmptyMessage = DEFAULT_MESSAGE;
    }

    public NonEmptyValidator(String cannotBeEmptyMessage) {
        this.cannotBeEmptyMessage = cannotBeEmptyMessage;
    }

    /**
     * TextUtils.isEmpty handles null and zero length first, so trim is only reached on a non-null
     * value; e.g. "   " trims to empty and is rejected.
     */
    private static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value) || value.trim()
                .isEmpty();
    }

    @Override
    public Observable<RxValidationResult<EditText>> validate(String currentValue,
                                                          EditText input) {
        if (isEmpty(currentValue)) {
            return Observable.just(createImproper(input, cannotBeEmptyMessage));
        } else {
            return Observable.just(createSuccess(input));
        }
    }
}
