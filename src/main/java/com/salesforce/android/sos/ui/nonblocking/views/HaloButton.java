package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.ui.DrawableUtils;
import com.salesforce.android.sos.util.CoordinateF;
import com.salesforce.android.sos.util.SizeF;

/**
 * One wedge of the halo, running mSweepAngle degrees from mStartAngle. It draws its fill, a
 * growing circular highlight from the click point, and an icon.
 */
public abstract class HaloButton extends FrameLayout implements Component {

    // Private constants
    private static final int BUTTON_ANIMATION_MS = 250;
    /**
     * 204 of 255, about 80% opacity, for both fills.
     */
    private static final int HALO_ALPHA = 204;

    // Instance variables
    private boolean mChecked;
    @Nullable
    private CoordinateF mClickCoordinate;
    @Nullable
    private ValueAnimator mHighlightAnimator;
    private int mUncheckedIconColorId;
    private int mCheckedIconColorId;
    private int mIconResourceId;
    private int mUncheckedIconResourceId;
    private @Nullable Drawable mIconDrawable;
    private CoordinateF mIconCenter;
    private boolean mShowIcons;
    private float mStartAngle;
    private float mSweepAngle;
    private Paint mUncheckedPaint;
    private Paint mCheckedPaint;
    private RectF mBaseRect;
    private CoordinateF[] mEndPoints;
    private Path mButtonArc;
    private Path mHighlightPath;

    public HaloButton(Context context, @DrawableRes int iconResourceId,
                      @ColorRes int uncheckedIconColorId,
                      @ColorRes int checkedIconColorId) {
        // Uses the same icon in both the checked and unchecked states.
        this(context, iconResourceId, iconResourceId, uncheckedIconColorId, checkedIconColorId);
    }

    public HaloButton(Context context, @DrawableRes int iconResourceId,
                      @DrawableRes int uncheckedIconResourceId,
                      @ColorRes int uncheckedIconColorId,
                      @ColorRes int checkedIconColorId) {
        super(context);

        mEndPoints = new CoordinateF[2];
        mButtonArc = new Path();
        mHighlightPath = new Path();
        mShowIcons = true;

        // Render this view in a software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mIconResourceId = iconResourceId;
        mUncheckedIconColorId = uncheckedIconColorId;
        mCheckedIconColorId = checkedIconColorId;
        mUncheckedIconResourceId = uncheckedIconResourceId;
        // Initial icon; onDraw reloads the icon on every draw.
        mIconDrawable = DrawableUtils.getColoredIcon(context, iconResourceId, uncheckedIconColorId);
        mUncheckedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUncheckedPaint.setColor(ContextCompat.getColor(context, R.color.salesforce_contrast_primary));
        mUncheckedPaint.setAlpha(HALO_ALPHA);
        mCheckedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCheckedPaint.setColor(ContextCompat.getColor(context, R.color.salesforce_feedback_primary));
        mCheckedPaint.setAlpha(HALO_ALPHA);

        // This view draws its own content
        setWillNotDraw(false);
    }

    public RectF getBaseRect() {
        return mBaseRect;
    }

    public CoordinateF[] getEndPoints() {
        return mEndPoints;
    }

    /**
     * mEndPoints are set by onSizeChanged, so a click before layout leaves them null.
     */
    public void handleClick(float x, float y) {
        // Toggle the HaloButton selection (Extending classes should handle the click action)
        mChecked = !mChecked;

        // Save the click coordinate to start the highlighting at
        mClickCoordinate = CoordinateF.create(x, y);

        // Calculate the max distance
        float maxDistance = Math.max(mClickCoordinate.distanceFrom(mEndPoints[0]), mClickCoordinate.distanceFrom(mEndPoints[1]));

        // Animate the highlight
        if (mHighlightAnimator != null) {
            // Only one highlight animator drives redraws at a time.
            mHighlightAnimator.cancel();
        }

        // The highlight radius grows from 0 to the larger distance between the click and the two
        // arc endpoints, over 250 ms.
        mHighlightAnimator = ValueAnimator.ofFloat(0, maxDistance);
        mHighlightAnimator.setDuration(BUTTON_ANIMATION_MS);
        mHighlightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Redraw with the new radius (value from the animator)
                invalidate();
            }
        });
        mHighlightAnimator.start();

        // Redraw button
        invalidate();
    }

    /**
     * Angles are in degrees, as Canvas.drawArc takes them. They must be set before onSizeChanged,
     * which derives all geometry from them.
     */
    public void initialize(float startAngle, float sweepAngle) {
        // Save off the angles
        mStartAngle = startAngle;
        mSweepAngle = sweepAngle;
    }

    boolean isChecked() {
        return mChecked;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Check if the highlight animation is running
        final boolean highlighting = mHighlightAnimator != null && mHighlightAnimator.isRunning();

        // Pick the paint colors
        Paint tgtPaint;
        Paint highlightPaint;

        // The XOR of the highlighting boolean means that when we're highlighting we show the
        // UncheckedIcon and draw the previous unchecked state's fill, but after the highlighting is
        // done we want to show the CheckedIcon and draw the current checked state's fill.
        if (mChecked ^ highlighting) {
            mIconDrawable = DrawableUtils.getColoredIcon(getContext(), mIconResourceId, mCheckedIconColorId);
            tgtPaint = mCheckedPaint;
            highlightPaint = mUncheckedPaint;
        } else {
            mIconDrawable = DrawableUtils.getColoredIcon(getContext(), mUncheckedIconResourceId, mUncheckedIconColorId);
            tgtPaint = mUncheckedPaint;
            highlightPaint = mCheckedPaint;
        }

        // Draw the arc for this button
        canvas.drawArc(mBaseRect, mStartAngle, mSweepAngle, true, tgtPaint);

        // Clear the highlight path
        mHighlightPath.reset();

        // mClickCoordinate is null only until the first click.
        if (highlighting && mClickCoordinate != null) {
            // Draw the highlighting along the entire button arc
            mHighlightPath.addCircle(mClickCoordinate.getX(), mClickCoordinate.getY(), (float) mHighlightAnimator.getAnimatedValue(), Path.Direction.CW);
            // save/restore keeps the wedge clip from affecting the icon drawn afterward.
            canvas.save();

            // Clip the canvas to the drawn arc
            canvas.clipPath(mButtonArc);

            // Draw the highlight
            canvas.drawPath(mHighlightPath, highlightPaint);

            // Restore canvas
            canvas.restore();
        }

        // Draw the icon
        if (mIconDrawable != null && mShowIcons) {
            // Centres the icon on mIconCenter using its intrinsic size. Halves use integer
            // division: a width of 25 gives 12 on each side.
            mIconDrawable.setBounds(
                    (int)(mIconCenter.getX() - mIconDrawable.getIntrinsicWidth() / 2),
                    (int)(mIconCenter.getY() - mIconDrawable.getIntrinsicHeight() / 2),
                    (int)(mIconCenter.getX() + mIconDrawable.getIntrinsicWidth() / 2),
                    (int)(mIconCenter.getY() + mIconDrawable.getIntrinsicHeight() / 2));
            mIconDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int newW, int newH, int oldW, int oldH) {
        super.onSizeChanged(newW, newH, oldW, oldH);

        // Start by creating a rect based on the width/height of the halo button
        mBaseRect = new RectF(0, 0, newW, newH);

        // The radius comes from the width only, so the wedge geometry assumes a square view.
        float radius = mBaseRect.width() / 2;
        SizeF center = SizeF.create(mBaseRect.centerX(), mBaseRect.centerY());

        // Calculate endpoints of the section
        mEndPoints[0] = CoordinateF.circumference(mStartAngle, radius).plus(center);
        // Example: start 0, sweep 90, size 200 gives endpoints (200,100) and (100,200).
        mEndPoints[1] = CoordinateF.circumference(mStartAngle + mSweepAngle, radius).plus(center);

        // Place the icon in the middle of the wedge, near the outer edge
        mIconCenter = CoordinateF.circumference(mStartAngle + mSweepAngle / 2, radius * .81f).plus(center);

        // Reset button arc to create a wedge out of the button
        mButtonArc.reset();
        // Pie path (arc, then centre, then back to the first endpoint), used to clip the
        // highlight.
        mButtonArc.addArc(mBaseRect, mStartAngle, mSweepAngle);
        mButtonArc.lineTo(mBaseRect.centerX(), mBaseRect.centerY());
        mButtonArc.lineTo(mEndPoints[0].getX(), mEndPoints[0].getY());
    }

    void setChecked(boolean checked) {
        // Does not invalidate; the new fill shows on the next draw.
        mChecked = checked;
    }

    public void setShowIcons(boolean showIcons) {
        mShowIcons = showIcons;
    }

    @Override
    public void setup() {

    }

    @Override
    public void teardown() {

    }
}
