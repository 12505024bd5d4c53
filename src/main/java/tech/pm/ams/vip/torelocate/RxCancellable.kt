/*
 * Adapts a coroutine Job to an RxJava Cancellable, so disposing cancels the job.
 */
package tech.pm.ams.vip.torelocate

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job

class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
