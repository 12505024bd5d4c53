/*
 * Holds all of the agent's strokes in one Path and draws it with a round-capped stroke paint.
 * moveTo, lineTo and addStroke append to the path and request a redraw; clear() resets it.
 */
package com.salesforce.android.sos.drawing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.util.Coordinate;

import java.util.List;

import javax.inject.Inject;

/**
 * Transparent overlay that shows the agent's strokes over the shared screen.
 */
@SuppressLint("ViewConstructor")
public class SosDrawView extends View {
    /**
     * The single path that holds every stroke; appends accumulate until clear() resets it.
     */
    private final Path mPath;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Inject
    public SosDrawView(Context context, Path path) {
        super(context);
        mPath = path;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(ContextCompat.getColor(context, R.color.sos_drawing_color));
        // The width resource is scaled by screen density to get pixels; for example, 4 × 2.0 gives
        // an 8 px line.
        mPaint.setStrokeWidth(context.getResources().getInteger(R.integer.sos_drawing_width)
                * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        // Not clickable or focusable, so the overlay does not take the touches and focus of the
        // screen beneath it.
        setClickable(false);
        setFocusable(false);
    }

    public void moveTo(Coordinate point) {
        mPath.moveTo(point.getX(), point.getY());
        invalidate();
    }

    public void lineTo(Coordinate point) {
        // Without a preceding moveTo, the path starts at the given point instead of the origin, so
        // the first line does not run from (0, 0).
        if (mPath.isEmpty()) {
            mPath.moveTo(point.getX(), point.getY());
        }
        mPath.lineTo(point.getX(), point.getY());
        invalidate();
    }

    /** Adds a whole stroke; a one-point stroke is a dot. */
    public void addStroke(List<Coordinate> points) {
        Coordinate first = points.get(0);
        mPath.moveTo(first.getX(), first.getY());
        // A one-point stroke gets a 0.1 px segment so the round cap has something to paint and
        // shows as a dot.
        if (points.size() == 1) {
            mPath.lineTo(first.getX() + 0.1f, first.getY());
        }
        for (int i = 1; i < points.size(); i++) {
            mPath.lineTo(points.get(i).getX(), points.get(i).getY());
        }
        invalidate();
    }

    public void clear() {
        mPath.reset();
        invalidate();
    }

    public boolean isEmpty() {
        return mPath.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
