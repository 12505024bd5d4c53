package com.renbelor.domain.rxvalidator;

/**
 * The outcome of validating one input: the input itself, whether its value passed and, when it
 * did not, the message to show.
 */
public class RxValidationResult<T> {
    private final T item;
    private final boolean proper;
    private final String message;

    private RxValidationResult(T item, boolean proper, String message) {
        this.item = item;
        this.proper = proper;
        this.message = message;
    }

    public static <T> RxValidationResult<T> createSuccess(T item) {
        return new RxValidationResult<>(item, true, null);
    }

    public static <T> RxValidationResult<T> createImproper(T item, String message) {
        return new RxValidationResult<>(item, false, message);
    }

    public T getItem() {
        return item;
    }

    public boolean isProper() {
        return proper;
    }

    public String getMessage() {
        return message;
    }
}
