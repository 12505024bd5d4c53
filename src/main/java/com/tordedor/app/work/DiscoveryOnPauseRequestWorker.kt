package com.tordedor.app.work

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.tordedor.app.AndroidApplication
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.domain.notification.GetNCMessagesCountUseCase

import io.reactivex.Completable

import javax.inject.Inject

class DiscoveryOnPauseRequestWorker(
    context: Context,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    @Inject
    lateinit var getNCMessagesCountUseCase: GetNCMessagesCountUseCase

    override fun doWork(): Result {
        AndroidApplication.getApplicationComponent()
            .inject(this)

        // The service is matched by name from the input data; a missing or unknown name runs
        // nothing and still reports success.
        DiscoveryServices.values()
            .firstOrNull { service ->
                service.serviceName == inputData.getString(DISCOVERY_SERVICES_EXTRA)
            }
            ?.let { discoveryService ->
                when (discoveryService) {
                    // blockingGet holds the worker thread until the call ends and returns an error
                    // instead of throwing it, so the work succeeds either way.
                    DiscoveryServices.NOTIFICATION_CENTER -> getNCMessagesCountUseCase()
                    else -> Completable.complete()
                }
            }
            ?.blockingGet()

        return Result.success()
    }

    companion object {

        private const val DISCOVERY_SERVICES_EXTRA = "DiscoveryServicesExtra"

        fun start(
            context: Context?,
            discoveryServices: DiscoveryServices
        ) {
            // Services that need no on-pause request never reach WorkManager.
            if (!discoveryServices.isOnPauseRequestNeeded) return

            val data = Data.Builder()
                .putString(DISCOVERY_SERVICES_EXTRA, discoveryServices.serviceName)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(DiscoveryOnPauseRequestWorker::class.java)
                .setInputData(data)
                .build()

            // A null context skips enqueueing. Plain enqueue can queue several runs for the same
            // service.
            WorkManager.getInstance(context ?: return)
                .enqueue(workRequest)
        }
    }
}
