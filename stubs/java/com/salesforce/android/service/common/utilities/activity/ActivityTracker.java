// Stand-in for the Salesforce service SDK's activity tracker (not served by any registry): follows
// the app's activities through Application.ActivityLifecycleCallbacks and calls the listeners.
package com.salesforce.android.service.common.utilities.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public interface OnCreateListener { void onActivityCreate(Activity activity); }
    public interface OnStartListener { void onActivityStart(Activity activity); }
    public interface OnResumeListener { void onActivityResume(Activity activity); }
    public interface OnPauseListener { void onActivityPause(Activity activity); }
    public interface OnStopListener { void onActivityStop(Activity activity); }
    public interface OnDestroyListener { void onActivityDestroy(Activity activity); }

    private final List<OnCreateListener> mCreate = new CopyOnWriteArrayList<>();
    private final List<OnStartListener> mStart = new CopyOnWriteArrayList<>();
    private final List<OnResumeListener> mResume = new CopyOnWriteArrayList<>();
    private final List<OnPauseListener> mPause = new CopyOnWriteArrayList<>();
    private final List<OnStopListener> mStop = new CopyOnWriteArrayList<>();
    private final List<OnDestroyListener> mDestroy = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> mForeground = new WeakReference<>(null);
    private Application mApplication;

    public Activity getForegroundActivity() {
        return mForeground.get();
    }

    public void setForegroundActivity(Activity activity) {
        mForeground = new WeakReference<>(activity);
    }

    public ActivityTracker onCreate(OnCreateListener l) { mCreate.add(l); return this; }
    public ActivityTracker onStart(OnStartListener l) { mStart.add(l); return this; }
    public ActivityTracker onResume(OnResumeListener l) { mResume.add(l); return this; }
    public ActivityTracker onPause(OnPauseListener l) { mPause.add(l); return this; }
    public ActivityTracker onStop(OnStopListener l) { mStop.add(l); return this; }
    public ActivityTracker onDestroy(OnDestroyListener l) { mDestroy.add(l); return this; }
    public ActivityTracker removeOnCreate(OnCreateListener l) { mCreate.remove(l); return this; }
    public ActivityTracker removeOnStart(OnStartListener l) { mStart.remove(l); return this; }
    public ActivityTracker removeOnResume(OnResumeListener l) { mResume.remove(l); return this; }
    public ActivityTracker removeOnPause(OnPauseListener l) { mPause.remove(l); return this; }
    public ActivityTracker removeOnStop(OnStopListener l) { mStop.remove(l); return this; }
    public ActivityTracker removeOnDestroy(OnDestroyListener l) { mDestroy.remove(l); return this; }

    public void register(Activity activity) {
        unregister();
        mApplication = activity.getApplication();
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
            mApplication = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (OnCreateListener l : mCreate) l.onActivityCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (OnStartListener l : mStart) l.onActivityStart(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setForegroundActivity(activity);
        for (OnResumeListener l : mResume) l.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (OnPauseListener l : mPause) l.onActivityPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (OnStopListener l : mStop) l.onActivityStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mForeground.get() == activity) {
            mForeground = new WeakReference<>(null);
        }
        for (OnDestroyListener l : mDestroy) l.onActivityDestroy(activity);
    }
}
