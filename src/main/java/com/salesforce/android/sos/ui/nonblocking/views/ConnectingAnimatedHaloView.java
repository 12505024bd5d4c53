package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.salesforce.android.sos.R;

import javax.inject.Inject;

/**
 * The small halo that pulses inside of the Agent circle.
 */
public class ConnectingAnimatedHaloView extends View {
    private static final int ANIMATION_DURATION = 1000;

    final private ObjectAnimator mAnimator;
    final private RectF mCircleBounds = new RectF();

    private float mAnimationValue;
    private int mBaseColor;
    private int mDiameterRange;
    private Paint mCirclePaint;
    private int mMaxHaloDiameter;
    private int mMinHaloDiameter;

    @Inject
    public ConnectingAnimatedHaloView(Context context) {
        super(context);

        setWillNotDraw(false);

        mBaseColor = context.getResources().getColor(R.color.salesforce_brand_secondary);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mBaseColor);

        // The animator sets "animationValue" by name, looping from 0 to 1 every 1000 ms until it
        // is cancelled.
        mAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0.0f, 1.0f).setDuration(ANIMATION_DURATION);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    private void updateAnimationParams() {
        mDiameterRange = Math.round(mMaxHaloDiameter - mMinHaloDiameter);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The animator repeats indefinitely, so it is stopped once the view leaves the window.
        mAnimator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Agent agentViewGroup = (Agent)getParent();
        if (agentViewGroup == null || agentViewGroup.isAnyHaloVisible()) {
            // Don't draw when the other Halos are visible
            return;
        }

        // Alpha fades from 255 to 0 as the value rises. For example, 0.25 gives round(191.25) =
        // 191, placed in the top byte while the base RGB is kept.
        int alpha = Math.round(255 * (1.0f - mAnimationValue));

        alpha <<= 24;
        int color = alpha | (mBaseColor & 0x00FFFFFF);

        mCirclePaint.setColor(color);

        // Example: min 40, max 100 and value 0.5 give a diameter of 70. In a 120-wide view the
        // circle then spans 25 to 95 on both axes.
        float diameter = Math.round(mMinHaloDiameter + mDiameterRange * mAnimationValue);
        float desiredDistanceFromCenter = Math.round((getWidth() - diameter) / 2.0f);

        mCircleBounds.left = mCircleBounds.top = desiredDistanceFromCenter;
        mCircleBounds.right = mCircleBounds.bottom = desiredDistanceFromCenter + diameter;

        canvas.drawOval(mCircleBounds, mCirclePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateAnimationParams();
    }

    /**
     * The animator calls this by property name, so renaming it stops the pulse.
     */
    @SuppressWarnings("unused")
    public void setAnimationValue(float animationValue) {
        mAnimationValue = animationValue;

        invalidate();
    }

    public void setMinMaxHaloDiameter(int mMinHaloDiameter, int mMaxHaloDiameter) {
        this.mMinHaloDiameter = mMinHaloDiameter;
        this.mMaxHaloDiameter = mMaxHaloDiameter;

        updateAnimationParams();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Starting only when the animator is not running avoids restarting the cycle on repeated
        // VISIBLE calls.
        if (visibility == VISIBLE && !mAnimator.isRunning()) {
            mAnimator.start();
        } else if (visibility != VISIBLE && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

}
