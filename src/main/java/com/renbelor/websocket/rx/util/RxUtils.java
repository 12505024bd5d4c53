package com.renbelor.websocket.rx.util;

import rx.Observable;

/**
 * Transformers the socket composes its streams with.
 */
public class RxUtils {

    /**
     * Keeps the items of the given class, cast to it.
     */
    public static <T> Observable.Transformer<Object, T> filterAndMap(Class<T> clazz) {
        return observable -> observable.filter(clazz::isInstance).map(clazz::cast);
    }

    /**
     * Drops every item and passes on only completion or error.
     */
    public static <T> Observable.Transformer<T, Object> ignoreNext() {
        return observable -> observable.ignoreElements().cast(Object.class);
    }
}
