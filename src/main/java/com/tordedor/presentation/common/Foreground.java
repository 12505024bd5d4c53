/*
 * Tracks whether the app is in the foreground by listening to every activity's resume and pause. A
 * resume marks the app foreground at once and cancels any pending check. A pause only posts a
 * BackgroundCheckRunnable, built with this instance, to run after CHECK_DELAY, so switching from
 * one activity to the next cancels it and never counts as background. Listeners hear
 * onBecameForeground only on a change from background; this class never calls onBecameBackground
 * itself. One shared instance lives in a static field, created by init or by the get overloads
 * that take an Application or a Context.
 */
package com.tordedor.presentation.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tordedor.app.AndroidApplication;
import com.tordedor.utils.LogWrapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.BackgroundCheckRunnable;

/**
 * Singleton class to track whether any activity in the application is in the background or the foreground and notify
 * registered listeners.
 * <p/>
 * Has to be initialised with Application context in order to track activity lifecycle events.
 * Obtain instance of the Foreground or initialise it by using one of the static get() methods.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = Foreground.class.getName();

    /**
     * Delay in milliseconds, as postDelayed expects, that a pause must last before the background
     * check runs.
     */
    public static final long CHECK_DELAY = 500L;

    /**
     * Set by the first init call only; later calls reuse it and register no second callback.
     */
    public static Foreground instance;

    /**
     * Volatile, so threads other than the main one that call isForeground see the latest value
     * written by the callbacks.
     */
    public volatile boolean foreground;

    public boolean paused;

    /**
     * Holds the last posted check so a later resume or pause can cancel it; null until the first
     * pause.
     */
    public Runnable backgroundCheck;

    /**
     * Bound to the main looper, so the delayed check runs on the main thread.
     */
    public Handler handler;

    /**
     * A copy-on-write list lets listeners be added or removed while onActivityResumed iterates,
     * without a ConcurrentModificationException.
     */
    public List<EventListener> listeners;

    public Foreground() {
        this.paused = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * @param application Application instance
     * @return an initialised Foreground instance
     */
    public static Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * @param application Application instance
     */
    public static void init(AndroidApplication application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException(
                    "Foreground is not initialised - invoke at least once with parameterised load/get");
        }
        return instance;
    }

    public static Foreground get(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    /**
     * Initialises from any context whose getApplicationContext returns an Application, such as an
     * Activity; otherwise it throws.
     */
    public static Foreground get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return init((Application) appContext);
            }
            throw new IllegalStateException(
                    "Foreground is not initialised and cannot obtain the Application object");
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Example: activity A pauses and a check is posted for 500 ms; B resumes 100 ms later, the
     * check is removed, wasBackground is false, and only "still foreground" is logged.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        if (backgroundCheck != null) {
            handler.removeCallbacks(backgroundCheck);
        }
        if (wasBackground) {
            for (EventListener listener : listeners) {
                listener.onBecameForeground();
            }
        } else {
            LogWrapper.d(TAG, "still foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        // Removing the previous check first keeps at most one check pending.
        if (backgroundCheck != null) {
            handler.removeCallbacks(backgroundCheck);
        }
        // The assignment inside the call stores the new runnable so the next resume can cancel it.
        handler.postDelayed(backgroundCheck = new BackgroundCheckRunnable(this), CHECK_DELAY);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface EventListener {
        void onBecameForeground();

        void onBecameBackground();
    }
}
