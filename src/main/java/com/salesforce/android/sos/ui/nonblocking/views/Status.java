/*
 * Draws the agent's name or a decision prompt over the agent's video circle through a
 * WaterlineTextManager, which holds the text areas and their bounds. Each setter stores its string
 * and calls updateText, which chooses what the manager shows and requests a redraw. onSizeChanged
 * gives the manager the view's bounds, and onDraw paints the full, upper and lower areas in that
 * order with one shared paint. setup registers on the UX event bus so that a session-ending event
 * clears the name, and teardown unregisters and drops any queued clear.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.ui.nonblocking.UserLifecycleEvent;
import com.salesforce.android.sos.ui.nonblocking.UserSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Text over the agent's video circle: the agent's name below a waterline, or a prompt's question
 * over the whole circle while a decision is asked.
 */
@SuppressLint("ViewConstructor")
public class Status extends View implements Component {
    @Inject public EventBus mUxBus;
    @Inject public Handler mHandler;

    private final WaterlineTextManager mTextManager;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private String mAgentName;
    @Nullable
    private String mDecisionText;

    @Inject
    public Status(Context context) {
        super(context);
        mTextManager = new WaterlineTextManager(context, this);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    public void setAgentName(@Nullable String agentName) {
        mAgentName = agentName;
        updateText();
    }

    /** Shows the question over the whole circle; null goes back to the agent's name. */
    public void setDecisionText(@Nullable String decisionText) {
        mDecisionText = decisionText;
        updateText();
    }

    private void updateText() {
        int color = ContextCompat.getColor(getContext(), R.color.salesforce_contrast_inverted);
        // A decision takes precedence over the name; the name stays stored and is shown again once
        // the decision text is set back to null.
        if (mDecisionText != null) {
            mTextManager.setFullAreaText(mDecisionText, color);
            mTextManager.setLowerText("", color);
            mTextManager.setWaterlineState(WaterlineTextManager.WATERLINE_FULL);
        } else {
            mTextManager.setFullAreaText("", color);
            mTextManager.setLowerText(mAgentName == null ? "" : mAgentName,
                    ContextCompat.getColor(getContext(), R.color.salesforce_brand_secondary_inverted));
            // Without a name the waterline goes to the large level, and with a name to the small
            // one; missing text is passed as an empty string, never null.
            mTextManager.setWaterlineState(mAgentName == null
                    ? WaterlineTextManager.WATERLINE_LARGE : WaterlineTextManager.WATERLINE_SMALL);
        }
        // Requests a redraw so onDraw picks up the areas just changed.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The whole view, from 0,0 to its new width and height, becomes the bounds the text is
        // laid out in.
        mTextManager.setBoundsRect(new RectF(0, 0, w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mTextManager.getFullText().draw(canvas, mTextPaint);
        mTextManager.getUpperText().draw(canvas, mTextPaint);
        mTextManager.getLowerText().draw(canvas, mTextPaint);
    }

    public void onEvent(final UserLifecycleEvent event) {
        // Leaving the session clears the name, on the UI thread.
        if (UserSession.isEnded(event.getConnectionState())) {
            // setAgentName changes view state and calls invalidate, so the change is posted to the
            // injected handler instead of running on the thread that delivered the event.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setAgentName(null);
                }
            });
        }
    }

    @Override
    public void setup() {
        mUxBus.register(this);
    }

    @Override
    public void teardown() {
        mUxBus.unregister(this);
        // A null token removes every callback and message queued on this handler, so no posted
        // clear runs after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }
}
