/*
 * Sends incoming, warning and outgoing socket messages to Bugfender as debug logs, but only while
 * remote config enables socket logging. The flag is refreshed on the main thread each time the
 * config subject emits, and it stays false until the first emission arrives.
 */
package com.tordedor.data.bugfender

import com.bugfender.sdk.Bugfender
import com.tordedor.data.bugfender.BugfenderTag.INCOMING_MSG
import com.tordedor.data.bugfender.BugfenderTag.INCOMING_WARNING
import com.tordedor.data.bugfender.BugfenderTag.OUTGOING_MSG
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BugfenderSocketLogger @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    private var socketLogsEnabled = false

    private val configDisposable: Disposable =
        remoteConfigRepository.behaviorSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Rereads the flag from the repository's current config rather than using the
                // emitted value.
                socketLogsEnabled = remoteConfigRepository.config.isSocketLogsEnabled
            }

    /**
     * Collapses multi-line payloads onto one line, for example "a\nb\n" becomes "a b".
     */
    private fun optimize(value: String) = value.replace("\n", " ").trim()

    fun logIncoming(l: String) {
        if (socketLogsEnabled) {
            val optimized = optimize(l)
            Bugfender.d(INCOMING_MSG, optimized)
        }
    }

    fun logIncomingWarning(l: String) {
        if (socketLogsEnabled) {
            val optimized = optimize(l)
            Bugfender.d(INCOMING_WARNING, optimized)
        }
    }

    fun logOutgoing(l: String) {
        if (socketLogsEnabled) {
            val optimized = optimize(l)
            Bugfender.d(OUTGOING_MSG, optimized)
        }
    }
}
