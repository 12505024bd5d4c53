/*
 * A vertical column of dots used as a live audio level meter, replaced by a tinted mute icon while
 * the agent's audio is off. setup and teardown add and remove the view as an audio/video listener,
 * and onAudioLevel stores each level and requests a redraw with postInvalidate. onDraw counts how
 * many thresholds the stored level has passed and draws that many dots upward from the bottom. The
 * dot positions and icon bounds are computed in onSizeChanged, so drawing assumes the view has
 * been laid out.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAVListener;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;

public class AudioLevelView extends View implements Component, SosAVListener {
    private final static float AUDIO_LEVEL_SILENCE = 0.05f;
    private final static float AUDIO_LEVEL_WHISPER = 0.125f;
    private final static float AUDIO_LEVEL_AMBIENT = 0.15f;
    private final static float AUDIO_LEVEL_LOW_VOICE = 0.4f;

    /**
     * The thresholds are scanned in this order and counting stops at the first one the level is
     * below. Level 0.2 passes 0.05, 0.15 and 0.125 and stops at 0.4, lighting 3 dots. Level 0.13
     * stops at 0.15, lighting 1 dot.
     */
    private static float[] DOT_THRESHOLD = { AUDIO_LEVEL_SILENCE,
                                             AUDIO_LEVEL_AMBIENT,
                                             AUDIO_LEVEL_WHISPER,
                                             AUDIO_LEVEL_LOW_VOICE };

    private static int NUM_DOTS = DOT_THRESHOLD.length;

    private PointF[] mCircleOrigins = new PointF[NUM_DOTS];
    private float mCircleRadius;
    private Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mAudioLevel = 0;
    private boolean mMuted = false;
    private final int mTopDotColor = getResources().getColor(R.color.salesforce_feedback_tertiary);
    private final int mBottomDotColor = getResources().getColor(R.color.salesforce_feedback_secondary);
    private Drawable mMuteIcon;

    @Inject
    public AudioLevelView(Context context) {
        super(context);

        int muteColor;

        // On API 23 and later the colour is read through the context, and on older versions
        // through the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            muteColor = getContext().getColor(R.color.sos_audio_level_mute);
        } else {
            muteColor = getResources().getColor(R.color.sos_audio_level_mute);
        }

        mMuteIcon = getContext().getDrawable(R.drawable.sos_ui_agent_muted);
        // SRC_IN tints the icon's opaque pixels with the mute colour.
        mMuteIcon.setColorFilter(new PorterDuffColorFilter(muteColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void onLocalAudioToggled(boolean isUnmuted) {
    }

    @Override
    public void onAudioLevel(float audioLevel) {
        mAudioLevel = audioLevel;
        postInvalidate();
    }

    @Override
    public void onVideoToggled(boolean isEnabled) {
    }

    @Override
    public void onAgentAudioToggled(boolean isUnmuted) {
        mMuted = !isUnmuted;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mMuted) {
            mMuteIcon.draw(canvas);
            return;
        }

        // Stays at the full dot count when the level reaches every threshold.
        int amountAbove = NUM_DOTS;
        for (int i = 0; i < NUM_DOTS; i++) {
            if (mAudioLevel < DOT_THRESHOLD[i]) {
                amountAbove = i;
                break;
            }
        }

        for (int i = 0; i < amountAbove; i++) {
            // (4 + 1) / 2 is 2, so dots 0 and 1 at the bottom use the bottom colour and dots 2 and
            // 3 use the top colour.
            mCirclePaint.setColor(i < (NUM_DOTS + 1) / 2 ? mBottomDotColor : mTopDotColor);
            canvas.drawCircle(mCircleOrigins[i].x,
                              mCircleOrigins[i].y,
                              mCircleRadius,
                              mCirclePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float circleOriginX = (w / 2f);
        float originOffset = h;
        float dotSize = originOffset / (NUM_DOTS + 1f);
        // This is integer division. With h = 100 the spacing is 100 / 15 = 6 and each dot is 20,
        // radius 10.
        float dotSpacing = h / ((NUM_DOTS - 1) * (NUM_DOTS + 1));
        mCircleRadius = dotSize / 2;

        for (int i = 0; i < NUM_DOTS; i++) {
            // Index 0 is the lowest dot. With h = 100 the centres fall at y 90, 64, 38 and 12.
            mCircleOrigins[i] = new PointF(circleOriginX, originOffset - mCircleRadius);
            originOffset -= (dotSize + dotSpacing);
        }

        // With h = 100 the icon is 66 square, centred horizontally and resting on the bottom edge
        // (y 34 to 100).
        int iconSize = (2 * h) / 3;
        int iconPosX = Math.round(circleOriginX) - (iconSize / 2);
        mMuteIcon.setBounds(iconPosX, h - iconSize, iconPosX + iconSize, h);
    }

    @Override
    public void setup() {
        Sos.addAVListener(this);
    }

    @Override
    public void teardown() {
        Sos.removeAVListener(this);
    }
}
