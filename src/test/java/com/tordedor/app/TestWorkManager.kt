package com.tordedor.app

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors

/**
 * WorkManager for a test's Application: the device's WorkManager starts itself from its AAR's
 * manifest, which Robolectric doesn't merge, so WorkManager.getInstance throws until this has run.
 * Work runs on a background thread over an in-memory database, as work-testing's helper sets it up.
 */
object TestWorkManager {
    fun init(context: Context) {
        val executor = Executors.newSingleThreadExecutor()
        val configuration = Configuration.Builder().setExecutor(executor).build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context.applicationContext, configuration, WorkManagerTaskExecutor(executor), true)
        )
    }
}
