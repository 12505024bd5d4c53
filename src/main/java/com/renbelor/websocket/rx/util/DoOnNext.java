package com.renbelor.websocket.rx.util;

import rx.Observer;
import rx.functions.Action1;

/**
 * Passes each item on to an observer as well, for doOnNext.
 */
public class DoOnNext<T> implements Action1<T> {
    private final Observer<? super T> observer;

    public DoOnNext(Observer<? super T> observer) {
        this.observer = observer;
    }

    @Override
    public void call(T item) {
        observer.onNext(item);
    }
}
