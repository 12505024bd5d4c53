/*
 * A circular holder that fills a circle of the contrast colour behind its children, using a path
 * rebuilt on each size change. onDraw relies on that path, so the view must be laid out before it
 * draws.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.FrameLayout;

import com.salesforce.android.sos.R;

import javax.inject.Inject;

/**
 * Circular holder for the agent's video
 */
public class AgentVideoHolder extends FrameLayout {

    private Paint mAgentPaint;
    private Path mAgentPath;

    @Inject
    public AgentVideoHolder(Context context) {
        super(context);
        setWillNotDraw(false);
        setId(R.id.sos_view_holder);

        mAgentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAgentPaint.setColor(context.getResources().getColor(R.color.salesforce_contrast_primary));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(mAgentPath, mAgentPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mAgentPath = new Path();
        // The radius is half the width, so the circle touches both sides. On a view shorter than
        // it is wide, the circle runs past the top and bottom.
        mAgentPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CCW);
    }
}
