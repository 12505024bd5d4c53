package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.view.View;

import com.salesforce.android.sos.R;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Halo that contains only the cancel session button.
 */
public class CancelSessionHalo extends Halo {

    @Inject
    public Provider<CancelSessionLayout> mCancelSessionOneButtonLayout;

    @Inject
    public CancelSessionHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_decision_halo);
    }

    /**
     * Worked example: a parent size of 1000 gives 615 in states 0 and 1 and 950 in any other
     * state. The cast truncates.
     */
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

    @Override
    public void initializeButtonLayout() {
        mButtonLayout = mCancelSessionOneButtonLayout.get();
        mButtonLayout.setup();
        mButtonLayout.setOwnerHalo(this);
    }

    /**
     * Counts as shown only while VISIBLE and either mid-animation or settled in state 2.
     */
    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE &&
                (isAnimating() || getCurrentState() == 2);
    }

    /**
     * Unchecking happens before super applies the state, so the halo reaches state 2 with no
     * button checked.
     */
    @Override
    public void setHaloState(int state) {
        // Uncheck all buttons when the halo returns to state 2
        if (state == 2 && mButtonLayout != null) {
            for (HaloButton button : mButtonLayout.mButtons) {
                button.setChecked(false);
            }
        }
        super.setHaloState(state);
    }

    /**
     * Base setup runs before the button layout is built. Each call replaces mButtonLayout.
     */
    @Override
    public void setup() {
        super.setup();
        initializeButtonLayout();
    }
}
