package com.renbelor.domain.rxvalidator;

import rx.Observable;

/**
 * Checks the current value of an input and emits the result.
 */
public interface Validator<T> {
    Observable<RxValidationResult<T>> validate(String currentValue, T input);
}
