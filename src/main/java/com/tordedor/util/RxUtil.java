package com.tordedor.util;

import rx.Subscription;

public class RxUtil {

    /** Unsubscribes unless the subscription is null or already unsubscribed. */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
