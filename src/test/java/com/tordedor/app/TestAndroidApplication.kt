package com.tordedor.app

import android.provider.Settings
import android.view.View
import com.tordedor.presentation.common.Foreground
import java.lang.reflect.Modifier
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import pm.tech.sport.dfapi.api.DFStableDependencies
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DFMethodsStorage

/**
 * The manifest's AndroidApplication on Robolectric's device (the start test and the start command
 * name it; the other tests get a plain Application, robolectric.properties). Before the
 * app's own start it gives the device what a phone has and Robolectric lacks: an Android ID (the
 * app's device id is made from it) and a WorkManager (on a phone its AAR's manifest starts it); and
 * as a new process starts, no Foreground tracker left from an earlier test's Application, and the
 * sport module's process-wide direct-feed state new (see [freshDirectFeedState]); at the test's
 * end, no window left (see [noWindowsLeft]).
 */
class TestAndroidApplication : AndroidApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        TestWorkManager.init(this)
        Foreground.instance = null
        freshDirectFeedState()
        super.onCreate()
    }

    /** The test's end (Robolectric ends each test's Application here, before its per-test reset). */
    override fun onTerminate() {
        noWindowsLeft()
        super.onTerminate()
    }

    /**
     * A test's activities are never destroyed, and their windows would stay on the main looper:
     * laid out again in the next test's app, their odds rows would wait on the main thread for that
     * app's sport module (OutcomeView), which needs that thread to start. As when the process ends,
     * its windows go (here, as Robolectric then gives the next test a new WindowManagerGlobal, in
     * which they can no longer be found).
     */
    private fun noWindowsLeft() {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val remove = global.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
        views.toList().forEach { remove.invoke(global, it, true) }
    }

    /**
     * DFStableDependencies (the direct feed's socket holder, method and entity stores and its four
     * one-thread executors) lives as long as the process. An earlier test's screens are never
     * destroyed, so their line subscriptions stay on it; their mapping then waits for the earlier
     * Application's sport config, which never comes, and holds those executors for good: every
     * later subscription put on them (an event's details) never gets its data. As in a new
     * process: the old socket closed, no methods or entities stored, four idle executors (the old
     * ones are left to the old subscriptions that hold them).
     */
    private fun freshDirectFeedState() {
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val stable = DFStableDependencies::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
            .associate { it.isAccessible = true; it.type.simpleName to it.get(null) }
        val provider = stable.getValue("DFCoreProvider")
        (provider.field("_dfCore") as AtomicReference<*>).getAndSet(null)?.let { core ->
            core.javaClass.getMethod("disconnectSocket").invoke(core)
            core.javaClass.getMethod("clearSocketWorkingListener").invoke(core)
        }
        (provider.field("subscriptions") as MutableMap<*, *>).clear()
        val methods = stable.getValue("DFMethodsStorage") as DFMethodsStorage
        methods.all.toList().forEach(methods::remove)
        (stable.getValue("DFEntitiesStorage") as DFEntitiesStorage).clean()
        @Suppress("UNCHECKED_CAST")
        val executors = stable.getValue("ExecutorPool").field("executorsMap") as MutableMap<Executor, Long>
        val count = executors.values.count { it < RETIRED / 2 }
        // The old executors stay known, as busy as can be: never handed out again, while an earlier
        // screen's subscription still gives its own back (a new app's view component destroys the
        // earlier screen's view model when it hands it the new one).
        executors.keys.toList().forEach { executors[it] = RETIRED }
        repeat(count) { executors[Executors.newFixedThreadPool(1)] = 0L }
    }

    private companion object {
        const val RETIRED = Long.MAX_VALUE / 2
    }
}
