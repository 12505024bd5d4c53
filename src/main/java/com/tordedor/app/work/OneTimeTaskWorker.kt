/*
 * Runs a batch of loading use cases once in the background. The codes passed to start are stored
 * in the request's input data. doWork reads them back and runs the matching use case for each
 * code, one at a time and in the given order.
 */
package com.tordedor.app.work

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordedor.app.AndroidApplication
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase
import com.tordedor.domain.remoteconfig.GetLaunchInfoUseCase
import com.tordedor.domain.work.HealthCheckUseCase
import com.tordedor.domain.work.LoadAccountInfoUseCase
import com.tordedor.domain.work.LoadBalanceUseCase
import javax.inject.Inject

class OneTimeTaskWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    @Inject lateinit var loadAccountInfoUseCase: LoadAccountInfoUseCase
    @Inject lateinit var loadBalanceUseCase: LoadBalanceUseCase
    @Inject lateinit var healthCheckUseCase: HealthCheckUseCase
    @Inject lateinit var getLaunchInfoUseCase: GetLaunchInfoUseCase
    @Inject lateinit var loadDocsStatusUseCase: LoadDocsStatusUseCase

    override fun doWork(): Result {

        AndroidApplication.getApplicationComponent().inject(this)

        // With no code array in the input, nothing runs and the work still succeeds.
        inputData.getIntArray(LOAD_DATA_TYPES_EXTRA)?.run {
            forEach { dataType ->
                val task = when (dataType) {
                    ACCOUNT_INFO -> loadAccountInfoUseCase()
                    ACCOUNT_BALANCES -> loadBalanceUseCase()
                    HEALTH_CHECK -> healthCheckUseCase()
                    REMOTE_CONFIGS -> getLaunchInfoUseCase()
                    DOCS_STATUS -> loadDocsStatusUseCase()
                    else -> throw IllegalStateException("Unknown data loading type: $dataType")
                }
                // blockingGet waits for each task before the next starts. An error it rethrows
                // stops the rest of the batch.
                task.blockingGet()
            }
        }

        return Result.success()
    }

    companion object {

        private const val LOAD_DATA_TYPES_EXTRA = "LoadDataTypesExtra"

        /**
         * These are the values callers pass to start, and each selects one branch in doWork.
         */
        const val ACCOUNT_INFO = 0
        const val ACCOUNT_BALANCES = 1
        const val HEALTH_CHECK = 6
        const val REMOTE_CONFIGS = 7
        const val DOCS_STATUS = 8

        /**
         * A null context returns before anything is enqueued. Each call enqueues a new, non-unique
         * request.
         */
        fun start(context: Context?, vararg messageIds: Int) {
            val data = Data.Builder()
                .putIntArray(LOAD_DATA_TYPES_EXTRA, messageIds)
                .build()

            val request = OneTimeWorkRequest.Builder(OneTimeTaskWorker::class.java)
                .setInputData(data)
                .build()

            val workManager = WorkManager.getInstance(context ?: return)
            workManager.enqueue(request)
        }

    }

}
