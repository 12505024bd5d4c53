package com.salesforce.android.sos.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.salesforce.android.sos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides a view (the dock, an indicator) and the views that go with it up or down by the first
 * view's height. The first view's tag under R.id.sos_key_shift_state tells its position:
 * "shift_state:raised", "shift_state:lowered" or "shift_state:in_transition" while moving.
 */
public final class ShiftAnimator {
    private static final long DURATION = 300;
    private static final String RAISED = "shift_state:raised";
    private static final String LOWERED = "shift_state:lowered";
    private static final String IN_TRANSITION = "shift_state:in_transition";

    private final View mView;
    private final float mFrom;
    private final float mTo;
    private final String mEndState;
    private final List<View> mCompanions = new ArrayList<>();
    private final AnimatorSet mSet = new AnimatorSet();

    private ShiftAnimator(View view, float from, float to, String endState) {
        mView = view;
        mFrom = from;
        mTo = to;
        mEndState = endState;
    }

    /** Lowers the view from its raised place, down by its height. */
    public static ShiftAnimator lower(View view) {
        return new ShiftAnimator(view, 0, view.getHeight(), LOWERED);
    }

    /** Brings a lowered view back up to its place. */
    public static ShiftAnimator raiseFromLowered(View view) {
        return new ShiftAnimator(view, view.getHeight(), 0, RAISED);
    }

    /** Slides the view in from above its place, down into it. */
    public static ShiftAnimator lowerFromRaised(View view) {
        return new ShiftAnimator(view, -view.getHeight(), 0, LOWERED);
    }

    /** Slides the view up and out of its place. */
    public static ShiftAnimator raise(View view) {
        return new ShiftAnimator(view, 0, -view.getHeight(), RAISED);
    }

    /** Moves another view by the same distance at the same time. */
    public ShiftAnimator with(View companion) {
        mCompanions.add(companion);
        return this;
    }

    public AnimatorSet getSet() {
        return mSet;
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(mView, "translationY", mFrom, mTo));
        for (View companion : mCompanions) {
            animators.add(ObjectAnimator.ofFloat(companion, "translationY",
                    companion.getTranslationY(), companion.getTranslationY() + mTo - mFrom));
        }
        mSet.playTogether(animators);
        mSet.setDuration(DURATION);
        mView.setTag(R.id.sos_key_shift_state, IN_TRANSITION);
        mSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mView.setTag(R.id.sos_key_shift_state, mEndState);
            }
        });
        mSet.start();
    }
}
