/*
 * Provides null-tolerant RxJava helpers. dispose and clear do nothing for null or already-disposed
 * targets, and both are deprecated in favour of a safe call on the object itself. The two
 * printRxError overloads ignore a null throwable, and otherwise log the RxJava2Debug enhanced
 * stack trace through LogWrapper, with an optional extra message.
 */
@file:JvmName("RxUtilKt")

package com.tordedor.utils

import com.akaita.java.rxjava2debug.RxJava2Debug
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Deprecated(
    message = "Use a default method for dispose",
    replaceWith = ReplaceWith("disposables?.dispose()")
)
fun dispose(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) {
        disposable.dispose()
    }
}

@Deprecated(
    message = "Use a default method for clear",
    replaceWith = ReplaceWith("disposables?.clear()")
)
fun clear(disposables: CompositeDisposable?) {
    // clear removes and disposes the contained disposables but leaves the composite usable for new
    // ones, which dispose would not.
    if (disposables != null && !disposables.isDisposed) {
        disposables.clear()
    }
}

fun printRxError(tag: String, throwable: Throwable?) {
    if (throwable == null) {
        return
    }
    val trace = RxJava2Debug.getEnhancedStackTrace(throwable)
    LogWrapper.e(tag, trace)
}

fun printRxError(tag: String, message: String, throwable: Throwable?) {
    if (throwable == null) {
        return
    }
    val trace = RxJava2Debug.getEnhancedStackTrace(throwable)
    LogWrapper.e(tag, message, trace)
}
