/*
 * Lays out three text areas for a Status view: a full-area block, and an upper and a lower block
 * split by a horizontal waterline. All positions come from the points that
 * CoordinateF.circumference gives for angles in degrees and a radius of half the bounds height.
 * setBoundsRect must run first: it fixes the full rect and the large-layout rects, then builds the
 * small-layout rects through calculateLowerRect. setWaterlineState picks the lower-rect angles and
 * font scale, then animates the waterline angle over 300 ms. Each frame goes through
 * setWaterlineDegreeOffset, which blends the large and small rects by that angle and invalidates
 * the owning Status.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.util.CoordinateF;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaterlineTextManager {

    public static final int WATERLINE_LARGE = 0;
    public static final int WATERLINE_SMALL = 1;
    public static final int WATERLINE_FULL = 2;

    /**
     * SOURCE retention makes this a lint check only; at run time any int is accepted, and
     * setWaterlineState treats unknown values as SMALL.
     */
    @IntDef({WATERLINE_LARGE, WATERLINE_SMALL, WATERLINE_FULL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WaterlineState {}

    /**
     * Waterline angles in degrees. SMALL minus FULL (35) is the span calculateWaterlineTextRegions
     * divides by to turn an angle into a blend ratio.
     */
    private final static float WATERLINE_LARGE_DEGREE_OFFSET  = 12.0f;
    private final static float WATERLINE_SMALL_DEGREE_OFFSET  = 35.0f;
    private final static float WATERLINE_FULL_DEGREE_OFFSET   = 0.0f;

    /**
     * Angles whose circumference point gives the top edge and the mirrored side edges of an upper
     * rect.
     */
    private final static float WATERLINE_LARGE_DEGREE_MAX_TEXT_TOP    = 221.07f;
    private final static float WATERLINE_SMALL_DEGREE_MAX_TEXT_TOP    = 215.32f;
    private final static float WATERLINE_FULL_DEGREE_MAX_TEXT_TOP     = 201.07f;

    /**
     * Angles whose circumference point gives the bottom edge and the mirrored side edges of a
     * lower rect.
     */
    private final static float WATERLINE_LARGE_DEGREE_MAX_TEXT_BOTTOM = 29.55f;
    private final static float WATERLINE_SMALL_DEGREE_MAX_TEXT_BOTTOM = 59.87f;
    private final static float WATERLINE_FULL_DEGREE_MAX_TEXT_BOTTOM  = 39.55f;

    @NonNull
    private final Status mOwnerStatus;

    @NonNull
    private final StatusTextArea mFullText;
    @NonNull
    private StatusTextArea mUpperText;
    @NonNull
    private StatusTextArea mLowerText;

    /**
     * Null until setBoundsRect; both calculate methods return without doing anything while it is
     * null.
     */
    private RectF mBoundsRect;
    /**
     * Large-layout rects are filled once per setBoundsRect from the LARGE constants; the small
     * ones are refilled by every calculateLowerRect call.
     */
    private RectF mLargeUpperRect = new RectF();
    private RectF mLargeLowerRect = new RectF();
    private RectF mSmallUpperRect = new RectF();
    private RectF mSmallLowerRect = new RectF();

    /**
     * Waterline points for each layout, plus the blended point that getWaterlinePos returns; all
     * stay at the origin until bounds are set.
     */
    private CoordinateF mLargeWaterlinePos = CoordinateF.create(0.0f, 0.0f);
    private CoordinateF mSmallWaterlinePos = CoordinateF.create(0.0f, 0.0f);
    private CoordinateF mWaterlinePos      = CoordinateF.create(0.0f, 0.0f);

    /**
     * Target of the last accepted setWaterlineState call, not the state shown mid-animation; a
     * request equal to it is skipped.
     */
    private int mEndWaterlineState = WATERLINE_LARGE;
    private float mWaterlineDegreeOffset = WATERLINE_LARGE_DEGREE_OFFSET;

    /**
     * Angles calculateLowerRect uses for the small rects; setWaterlineState swaps in the FULL
     * values for WATERLINE_FULL and the SMALL values otherwise.
     */
    private float mLowerRectDegreeOffset = WATERLINE_SMALL_DEGREE_OFFSET;
    private float mLowerRectMaxTextBottom = WATERLINE_SMALL_DEGREE_MAX_TEXT_BOTTOM;
    private float mLowerRectMaxTextTop    = WATERLINE_SMALL_DEGREE_MAX_TEXT_TOP;

    /**
     * Most recent animator, kept so that a later state change can cancel it.
     */
    @Nullable
    private ValueAnimator mAnimator;


    public WaterlineTextManager(@NonNull Context context, @NonNull Status ownerStatus) {
        mOwnerStatus = ownerStatus;
        // The full and upper areas share the inverted contrast colour, and the lower area uses the
        // secondary one; all rects stay empty until setBoundsRect.
        mFullText = new StatusTextArea(new RectF(), ContextCompat.getColor(context, R.color.salesforce_contrast_inverted));
        mUpperText = new StatusTextArea(new RectF(), ContextCompat.getColor(context, R.color.salesforce_contrast_inverted));
        mLowerText = new StatusTextArea(new RectF(), ContextCompat.getColor(context, R.color.salesforce_brand_secondary_inverted));
    }

    /**
     * Animates the waterline degree offset from its current value to the given one.
     *
     * @param degreeOffset the target waterline degree offset
     */
    public void animateWaterline(float degreeOffset) {
        // Starts from the current angle, so after a cancel the new animation continues from where
        // the old one stopped instead of jumping. It does not cancel an earlier animator itself;
        // setWaterlineState does that before calling here.
        mAnimator = ValueAnimator.ofFloat(mWaterlineDegreeOffset, degreeOffset);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame recomputes the blended regions and triggers a redraw through
                // setWaterlineDegreeOffset.
                setWaterlineDegreeOffset((float)animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    public void calculateLowerRect() {
        if (mBoundsRect == null) {
            return;
        }

        // The radius is half the bounds height; the width plays no part here.
        float radius = mBoundsRect.height() / 2;
        CoordinateF bottomRightPoint = CoordinateF.circumference(mLowerRectDegreeOffset, radius);

        // Waterline x is radius minus the point's x. Its y is measured from the bounds' vertical
        // centre: with bounds top 0 and height 200, centre y is 100, and a point y of 20 gives a
        // waterline y of 120.
        float waterlineChoordinate = radius - bottomRightPoint.getX();
        float centerY = mBoundsRect.top + (mBoundsRect.height() / 2);
        float waterlineY = centerY + bottomRightPoint.getY();
        mSmallWaterlinePos = CoordinateF.create(waterlineChoordinate, waterlineY);

        CoordinateF lowerRight = CoordinateF.circumference(mLowerRectMaxTextTop, radius);
        // Upper rect: top and left come from the MaxTextTop point, right mirrors left about x =
        // radius, and bottom sits on the waterline.
        mSmallUpperRect.top = radius + lowerRight.getY();
        mSmallUpperRect.left = radius + lowerRight.getX();
        mSmallUpperRect.bottom = mSmallWaterlinePos.getY();
        mSmallUpperRect.right = radius - lowerRight.getX();

        CoordinateF farthestLeft = CoordinateF.circumference(mLowerRectMaxTextBottom, radius);
        // Lower rect: top sits on the waterline, left and right mirror each other about x = radius
        // using the MaxTextBottom point, and bottom comes from that point's y.
        mSmallLowerRect.top = mSmallWaterlinePos.getY();
        mSmallLowerRect.left = radius - farthestLeft.getX();
        mSmallLowerRect.bottom = radius + farthestLeft.getY();
        mSmallLowerRect.right = radius + farthestLeft.getX();
    }

    /**
     * Interpolates the upper and lower text areas and the waterline position between the large
     * and small layouts according to the current waterline degree offset.
     */
    public void calculateWaterlineTextRegions() {
        if (mBoundsRect == null) {
            return;
        }

        // At offset 12 (large) the ratio is 12/35 ≈ 0.34, so each edge is about 66% large layout
        // and 34% small. Offset 35 gives 1 (all small), offset 0 gives 0 (all large), and anything
        // outside is clamped.
        float smallRatio = (mWaterlineDegreeOffset - WATERLINE_FULL_DEGREE_OFFSET) / (WATERLINE_SMALL_DEGREE_OFFSET - WATERLINE_FULL_DEGREE_OFFSET);
        if (smallRatio > 1.0f) {
            smallRatio = 1.0f;
        }
        if (smallRatio < 0.0f) {
            smallRatio = 0.0f;
        }
        float bigRatio = 1.0f - smallRatio;

        // A fresh RectF each call; this class keeps no reference to it afterwards.
        mUpperText.setRect(new RectF(
                mLargeUpperRect.left * bigRatio + mSmallUpperRect.left * smallRatio,
                mLargeUpperRect.top * bigRatio + mSmallUpperRect.top * smallRatio,
                mLargeUpperRect.right * bigRatio + mSmallUpperRect.right * smallRatio,
                mLargeUpperRect.bottom * bigRatio + mSmallUpperRect.bottom * smallRatio));
        mLowerText.setRect(new RectF(
                mLargeLowerRect.left * bigRatio + mSmallLowerRect.left * smallRatio,
                mLargeLowerRect.top * bigRatio + mSmallLowerRect.top * smallRatio,
                mLargeLowerRect.right * bigRatio + mSmallLowerRect.right * smallRatio,
                mLargeLowerRect.bottom * bigRatio + mSmallLowerRect.bottom * smallRatio));

        // The waterline point blends by the same ratio, so it moves together with the text areas.
        mWaterlinePos = CoordinateF.create(
                mLargeWaterlinePos.getX() * bigRatio + mSmallWaterlinePos.getX() * smallRatio,
                mLargeWaterlinePos.getY() * bigRatio + mSmallWaterlinePos.getY() * smallRatio);
    }

    @NonNull
    public StatusTextArea getFullText() {
        return mFullText;
    }

    @NonNull
    public StatusTextArea getLowerText() {
        return mLowerText;
    }

    /**
     * Every state except WATERLINE_LARGE, FULL included, gets the small rect. The returned object
     * is the live field, which later layout calls overwrite in place.
     */
    public RectF getUpperRect(@WaterlineState int waterlineState) {
        if (waterlineState == WATERLINE_LARGE) {
            return mLargeUpperRect;
        } else {
            return mSmallUpperRect;
        }
    }

    @NonNull
    public StatusTextArea getUpperText() {
        return mUpperText;
    }

    public float getWaterlineDegreeOffset() {
        return mWaterlineDegreeOffset;
    }

    public CoordinateF getWaterlinePos() {
        return mWaterlinePos;
    }

    /**
     * boundsRect must be non-null because it is dereferenced at once. The large-layout results
     * depend only on the bounds, so they are computed here and nowhere else.
     */
    public void setBoundsRect(RectF boundsRect) {
        mBoundsRect = boundsRect;

        // Width and height are scaled by 0.707 and shifted by 0.146 of each: a width of 200 gives
        // 141.4 wide from x 29.2 to about 170.6, roughly centred. The shift starts from 0, not
        // from the bounds' left and top.
        RectF fullRect = new RectF(0.0f, 0.0f, 0.707f * mBoundsRect.width(), 0.707f * mBoundsRect.height());
        fullRect.offset(0.146f * mBoundsRect.width(), 0.146f * mBoundsRect.height());
        mFullText.setRect(fullRect);

        float radius = mBoundsRect.height() / 2;
        CoordinateF bottomRightPoint = CoordinateF.circumference(WATERLINE_LARGE_DEGREE_OFFSET, radius);
        float waterlineChoordinate = radius - bottomRightPoint.getX();
        float centerY = mBoundsRect.top + (mBoundsRect.height() / 2);
        float waterlineY = centerY + bottomRightPoint.getY();
        mLargeWaterlinePos = CoordinateF.create(waterlineChoordinate, waterlineY);

        CoordinateF lowerRight = CoordinateF.circumference(WATERLINE_LARGE_DEGREE_MAX_TEXT_TOP, radius);
        mLargeUpperRect.top = radius + lowerRight.getY();
        mLargeUpperRect.left = radius + lowerRight.getX();
        mLargeUpperRect.bottom = mLargeWaterlinePos.getY();
        mLargeUpperRect.right = radius - lowerRight.getX();

        CoordinateF farthestLeft = CoordinateF.circumference(WATERLINE_LARGE_DEGREE_MAX_TEXT_BOTTOM, radius);
        mLargeLowerRect.top = mLargeWaterlinePos.getY();
        mLargeLowerRect.left = radius - farthestLeft.getX();
        mLargeLowerRect.bottom = radius + farthestLeft.getY();
        mLargeLowerRect.right = radius + farthestLeft.getX();

        // Rebuilds the small rects with the current lower-rect angles; the blended areas stay as
        // they are until the angle or state next changes.
        calculateLowerRect();
    }

    public void setFullAreaText(@NonNull String fullText, @ColorInt int color) {
        mFullText.setText(fullText, color);
    }

    /**
     * This overload fills the upper and lower areas, not the full-area one.
     */
    public void setFullAreaText(String topText, String bottomText, @ColorInt int color) {
        mUpperText.setText(topText, color);
        mLowerText.setText(bottomText, color);
    }

    public void setLowerText(@NonNull String text, @ColorInt int color) {
        mLowerText.setText(text, color);
    }

    /**
     * Called on each animator frame: stores the angle, recomputes the blended regions, then asks
     * the owning Status to redraw.
     */
    public void setWaterlineDegreeOffset(float degreeOffset) {
        mWaterlineDegreeOffset = degreeOffset;
        calculateWaterlineTextRegions();
        mOwnerStatus.invalidate();
    }

    /**
     * Moves the waterline to the given state.
     *
     * @param waterlineState see {@link WaterlineState}
     */
    public void setWaterlineState(@WaterlineState int waterlineState) {
        // Skipping a repeat request keeps a running animation from being restarted.
        if (mEndWaterlineState == waterlineState) {
            return;
        }

        // Cancelling first stops the old animator from writing the angle while the new one runs
        // from the current value.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        switch (waterlineState) {
            case WATERLINE_LARGE:
                // LARGE builds its small rects from the SMALL constants as well; only the
                // animation target differs.
                mLowerRectDegreeOffset = WATERLINE_SMALL_DEGREE_OFFSET;
                mLowerRectMaxTextBottom = WATERLINE_SMALL_DEGREE_MAX_TEXT_BOTTOM;
                mLowerRectMaxTextTop = WATERLINE_SMALL_DEGREE_MAX_TEXT_TOP;

                mLowerText.setFontSizeScale(7.0f);

                animateWaterline(WATERLINE_LARGE_DEGREE_OFFSET);
                break;

            case WATERLINE_SMALL:
            // Any value other than the three states lands here and behaves as SMALL.
            default:
                mLowerRectDegreeOffset = WATERLINE_SMALL_DEGREE_OFFSET;
                mLowerRectMaxTextBottom = WATERLINE_SMALL_DEGREE_MAX_TEXT_BOTTOM;
                mLowerRectMaxTextTop = WATERLINE_SMALL_DEGREE_MAX_TEXT_TOP;

                mLowerText.setFontSizeScale(7.0f);

                animateWaterline(WATERLINE_SMALL_DEGREE_OFFSET);
                break;

            case WATERLINE_FULL:
                mLowerRectDegreeOffset = WATERLINE_FULL_DEGREE_OFFSET;
                mLowerRectMaxTextBottom = WATERLINE_FULL_DEGREE_MAX_TEXT_BOTTOM;
                mLowerRectMaxTextTop = WATERLINE_FULL_DEGREE_MAX_TEXT_TOP;

                // FULL sets the angle to the LARGE offset at once, with no animation, so the
                // recompute below blends at ratio 12/35 ≈ 0.34.
                mLowerText.setFontSizeScale(10.0f);

                mWaterlineDegreeOffset = WATERLINE_LARGE_DEGREE_OFFSET;
        }

        // The small rects must be rebuilt before blending, because the lower-rect angles may have
        // just changed.
        calculateLowerRect();
        calculateWaterlineTextRegions();

        // Recorded after the immediate update; the started animation keeps running after this
        // returns.
        mEndWaterlineState = waterlineState;
    }
}
