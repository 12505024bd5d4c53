package com.salesforce.android.sos.ui.nonblocking.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.UserResponseEvent;
import com.salesforce.android.sos.util.ActivityReference;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The Halo that displays two options, a 'yes' (accept) and a 'no' (Don't talk right now).
 * <p>
 * Subviews: {@link DecisionLayout}
 */
public class DecisionHalo extends Halo {

    @Inject
    public Provider<DecisionLayout> mSessionTwoButtonLayout;

    @Nullable
    private SosDialogPresenter.Type mType;
    @Nullable
    private SosDialogPresenter.OnSelectionListener mOnSelectionListener;

    @NonNull
    private ActivityReference mActivity = ActivityReference.none();

    @Inject
    public DecisionHalo(Context context) {
        super(context, false);
        setId(R.id.sos_view_decision_halo);
    }

    @Override
    public int getSizeForState(int state) {
        int contentSize = getParentSize();
        switch (state) {
            case 0:
            case 1:
                return (int) (contentSize * 0.6156);
            default:
                return (int) (contentSize * 0.95);
        }
    }

    /**
     * Null arguments are accepted, and setup passes all nulls to reset the halo. Any checked
     * button is cleared on every call.
     */
    public void initialize(SosDialogPresenter.Type type, Activity activity,
            SosDialogPresenter.OnSelectionListener listener) {
        mType = type;
        mActivity = ActivityReference.create(activity);
        mOnSelectionListener = listener;

        // Reset button state
        if (mButtonLayout != null) {
            for (HaloButton button : mButtonLayout.mButtons) {
                button.setChecked(false);
            }
        }
    }

    @Override
    public void initializeButtonLayout() {
        mButtonLayout = mSessionTwoButtonLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE &&
                (isAnimating() || getCurrentState() == 2);
    }

    /**
     * Receives events while registered on mUxBus. The event is ignored unless a listener, a type
     * and a still-available activity are all set.
     */
    public void onEvent(UserResponseEvent decisionEvent) {
        final Activity activity = mActivity.get();
        if (mOnSelectionListener != null && mType != null && activity != null) {
            mOnSelectionListener.onSelectionMade(mType, decisionEvent.isAccepted(), activity);
        }
    }

    @Override
    public void setup() {
        // The button layout must exist before initialize runs, or the reset loop skips the
        // buttons.
        super.setup();
        initializeButtonLayout();
        mUxBus.register(this);
        // Reset
        initialize(null, null, null);
    }

    /**
     * Unregisters from the bus and clears the activity reference, so later events are no longer
     * forwarded.
     */
    @Override
    public void teardown() {
        super.teardown();
        mUxBus.unregister(this);
        mActivity.clear();
    }
}
