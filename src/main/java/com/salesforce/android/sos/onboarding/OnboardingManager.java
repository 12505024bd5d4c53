package com.salesforce.android.sos.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.util.ActivityReference;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is responsible for interacting with the {@link SosOnboardingDialog} class. It starts
 * the dialog when the lifecycle enters the onboarding state and closes it when the state changes.
 * It listens for the onCreate and onDestroy events of the {@link SosOnboardingDialog} to inject
 * and track the dialog and to report the user's decision.
 */
@Singleton
public class OnboardingManager implements Component, SosOnboardingDialog.Listener {

    private static final ServiceLogger log = ServiceLogging.getLogger(OnboardingManager.class);

    @NonNull
    public ActivityReference mSosOnboardingDialog = ActivityReference.none();

    @Inject
    public EventBus mBus;

    @Inject
    public Context mContext;

    @Inject
    public Injector mInjector;

    @Inject
    public SharedPreferences mSharedPreferences;

    /**
     * Set by either listener callback and read only when the tracked dialog is destroyed.
     */
    private boolean mUserDecided;

    /**
     * Only onboardingAborted sets this. It decides between Cancelled and Complete.
     */
    private boolean mOnboardingCancelled;

    @Inject
    public OnboardingManager() {}

    public Intent getActivityStartIntent(final Class<?> activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        // NEW_TASK is required when this Context is not an Activity; Android throws otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        return intent;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(LifecycleEvent.NewState state) {
        final LifecycleState currentState = state.getState();
        // Read before the branch so the dialog can still be finished after its reference is
        // cleared.
        final Activity sosOnboardingDialog = mSosOnboardingDialog.get();

        if (currentState == LifecycleState.ONBOARDING) {
            // Start new SOS Dialog
            log.debug("Showing the SOS Onboarding dialog.");
            // Starts a dialog even if one is already tracked. The new one replaces the reference
            // on its Create event.
            mContext.startActivity(getActivityStartIntent(SosOnboardingDialog.class));

        } else if (sosOnboardingDialog != null){
            // Close the SOS Dialog
            mSosOnboardingDialog.clear();
            // The reference was just cleared, so the Destroy event from this finish() no longer
            // matches and posts no decision event.
            sosOnboardingDialog.finish();
        }
    }

    @Override
    public void onboardingAborted() {
        log.debug("Onboarding has been aborted");
        mUserDecided = true;
        mOnboardingCancelled = true;
    }

    @Override
    public void onboardingAccepted() {
        log.debug("Onboarding has been acknowledged by the user.");
        mUserDecided = true;
    }

    @Override
    public void setup() {
        // Register the event bus to receive events.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // Unregister our event bus when we are torn down.
        mBus.unregister(this);
        // Drops the tracked dialog so the manager no longer refers to it after teardown.
        mSosOnboardingDialog.clear();
    }

    public void onEvent(final ActivityEvent.Create event) {
        final Activity activity = event.getActivity();
        // Only the onboarding dialog is injected and tracked; other activities are ignored. A
        // second dialog replaces the earlier reference.
        if (activity != null && activity instanceof SosOnboardingDialog) {
            // Inject the on boarding dialog class and keep a reference to it
            mInjector.getServiceComponent().inject((SosOnboardingDialog) activity);
            mSosOnboardingDialog = ActivityReference.create(activity);
        }
    }

    /**
     * When the tracked onboarding dialog is destroyed, posts whether the user cancelled or
     * completed the onboarding, if the user made a decision.
     * @param event The activity event type that is received just prior to the activity being destroyed
     */
    public void onEvent(final ActivityEvent.Destroy event) {
        Activity activity = event.getActivity();
        // Identity comparison, so only the tracked dialog's destruction reports a decision.
        if (activity != null && activity == mSosOnboardingDialog.get()) {
            mSosOnboardingDialog.clear();
            // With no decision made, nothing is posted. Cancelled wins when the user aborted.
            if (mUserDecided) {
                OnboardingEvent evt = mOnboardingCancelled
                        ? new OnboardingEvent.Cancelled() : new OnboardingEvent.Complete();
                mBus.post(evt);
            }
        }
    }

}
