/*
 * Holds the pause, end-session and mute controls and animates them between positions. After
 * inflation it finds the child views by id, hides the pause and mute buttons and their labels,
 * wires the handlers, and loads the labels and text switchers. showAllButtons slides the pause and
 * mute holders out from under the end-session holder. showMuteButton and hideMuteButton re-space
 * the holders across three or two evenly spaced slots. Presses go to the ButtonListener, and each
 * toggle's label names the action the next tap would take.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;

public class Dock extends RelativeLayout {

    public interface ButtonListener {
        void onEndButtonPressed();

        void onPauseButtonPressed(boolean selected);

        void onMuteButtonPressed(boolean selected);
    }

    private SosFloatingActionToggleButton mPauseSessionFab;
    private SosFloatingActionButton mEndSessionFab;
    private SosFloatingActionToggleButton mMuteSessionFab;
    private TextSwitcher mPauseTextSwitcher;
    private TextSwitcher mMuteTextSwitcher;
    private View mPauseHolder;
    private View mEndSessionHolder;
    private View mMuteHolder;

    public ButtonListener mListener;

    private String mPauseLabel;
    private String mResumeLabel;
    private String mMuteLabel;
    private String mUnmuteLabel;

    /**
     * Becomes true when showAllButtons starts and is never reset in this class, so the expand
     * animation runs at most once per instance.
     */
    private boolean mAllButtonsShown = false;

    public Dock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SosFloatingActionToggleButton getPauseSessionFab() {
        return mPauseSessionFab;
    }

    public SosFloatingActionButton getEndSessionFab() {
        return mEndSessionFab;
    }

    public SosFloatingActionToggleButton getMuteSessionFab() {
        return mMuteSessionFab;
    }

    public View getPauseHolder() {
        return mPauseHolder;
    }

    public View getMuteHolder() {
        return mMuteHolder;
    }

    public View getEndSessionHolder() {
        return mEndSessionHolder;
    }

    public void setListener(ButtonListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Runs after the layout's children are inflated. The id lookups below need those children, and
     * every view field is null until this runs.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mPauseSessionFab = (SosFloatingActionToggleButton) findViewById(R.id.fab_pause_session);
        mEndSessionFab = (SosFloatingActionButton) findViewById(R.id.fab_end_session);
        mMuteSessionFab = (SosFloatingActionToggleButton) findViewById(R.id.fab_mute_session);
        mPauseTextSwitcher = (TextSwitcher) findViewById(R.id.sos_video_pause_text_switcher);
        mMuteTextSwitcher = (TextSwitcher) findViewById(R.id.sos_video_mute_text_switcher);
        mPauseHolder = findViewById(R.id.sos_video_pause_holder);
        mEndSessionHolder = findViewById(R.id.sos_video_end_session_holder);
        mMuteHolder = findViewById(R.id.sos_video_mute_holder);

        // The end-session button stays visible. The pause and mute controls stay hidden until
        // showAllButtons or showMuteButton reveals them.
        mPauseSessionFab.setVisibility(View.INVISIBLE);
        mMuteSessionFab.setVisibility(View.INVISIBLE);
        mPauseTextSwitcher.setVisibility(View.INVISIBLE);
        mMuteTextSwitcher.setVisibility(View.INVISIBLE);

        // Strings and switchers must be ready before any setPauseLabel or setMuteLabel call, since
        // those use both.
        this.addButtonListeners();
        this.loadLabels();
        this.initTextSwitchers();

        // The starting shift-state tag. showAllButtons saves it, sets in_transition during its
        // animation, and restores the saved value when the animation ends.
        setTag(R.id.sos_key_shift_state, "shift_state:raised");
    }

    private void addButtonListeners() {
        mEndSessionFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEndButtonPressed();
                }
            }
        });

        mMuteSessionFab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mListener.onMuteButtonPressed(isChecked);
                setMuteLabel();
            }
        });

        mPauseSessionFab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mListener.onPauseButtonPressed(isChecked);
                setPauseLabel();
            }
        });
    }

    public void setMuted(boolean muted) {
        mMuteSessionFab.setChecked(muted);
    }

    /**
     * Runs after setText, when the current view is the one just given the new text. The color and
     * accessibility flag therefore land on the visible label, and the holder's content description
     * is announced instead.
     */
    private void configureTextSwitcher(TextSwitcher textSwitcher) {
        TextView text = ((TextView) textSwitcher.getCurrentView());
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.sos_video_text));
        text.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Both switchers share one view factory and one pair of fade animations. The factory must be
     * set before the first setText.
     */
    private void initTextSwitchers() {
        TextSwitcherViewFactory viewFactory = new TextSwitcherViewFactory(getContext());
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        mPauseTextSwitcher.setFactory(viewFactory);
        mMuteTextSwitcher.setFactory(viewFactory);

        mPauseTextSwitcher.setInAnimation(inAnim);
        mPauseTextSwitcher.setOutAnimation(outAnim);

        mMuteTextSwitcher.setInAnimation(inAnim);
        mMuteTextSwitcher.setOutAnimation(outAnim);
    }

    private void loadLabels() {
        mPauseLabel = getContext().getString(R.string.sos_video_pause_label);
        mResumeLabel = getContext().getString(R.string.sos_video_resume_label);
        mMuteLabel = getContext().getString(R.string.sos_video_mute_label);
        mUnmuteLabel = getContext().getString(R.string.sos_video_unmute_label);
    }

    /**
     * Checked means muted, so the label offers the opposite action: checked shows the unmute text,
     * unchecked the mute text. The holder's content description mirrors the label.
     */
    private void setMuteLabel() {
        mMuteTextSwitcher.setText(mMuteSessionFab.isChecked() ? mUnmuteLabel : mMuteLabel);
        mMuteHolder.setContentDescription(mMuteSessionFab.isChecked() ? mUnmuteLabel : mMuteLabel);
        configureTextSwitcher(mMuteTextSwitcher);
    }

    private void setPauseLabel() {
        mPauseTextSwitcher.setText(mPauseSessionFab.isChecked() ? mResumeLabel : mPauseLabel);
        mPauseHolder.setContentDescription(mPauseSessionFab.isChecked() ? mResumeLabel : mPauseLabel);
        configureTextSwitcher(mPauseTextSwitcher);
    }

    /**
     * Returns a start and end x for an animator. The start is the view's current x. The end
     * centers the view in slot displayCell of displayCellLength even slots, using integer
     * division. For example, width 1000, 3 slots, slot 2 and view width 101 give 1000 / 4 * 2 -
     * 101 / 2 = 500 - 50 = 450.
     */
    private float[] getShiftedButtonPositions(View button, int displayCellLength,
            int displayCell) {
        float buttonHolderCenter = getWidth() / (displayCellLength + 1) * displayCell
                - button.getWidth() / 2;
        return new float[] { button.getX(), buttonHolderCenter };
    }

    /**
     * Places pause, end and mute in slots 1, 2 and 3 of three. For example, at width 1000 their
     * centers become 250, 500 and 750.
     */
    public void showMuteButton() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mEndSessionHolder, "x", getShiftedButtonPositions(mEndSessionHolder, 3, 2)),
                ObjectAnimator.ofFloat(mMuteHolder, "x", getShiftedButtonPositions(mMuteHolder, 3, 3)),
                ObjectAnimator.ofFloat(mPauseHolder, "x", getShiftedButtonPositions(mPauseHolder, 3, 1)));
        mMuteSessionFab.setVisibility(View.VISIBLE);
        setMuteLabel();
        animatorSet.start();
    }

    /**
     * Uses two slots: pause goes to slot 1, and both end and mute go to slot 2, so mute slides
     * under end. For example, width 900 gives centers 300 and 600. The mute label clears at once,
     * but the button hides only when the animation ends.
     */
    public void hideMuteButton() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mEndSessionHolder, "x", getShiftedButtonPositions(mEndSessionHolder, 2, 2)),
                ObjectAnimator.ofFloat(mMuteHolder, "x", getShiftedButtonPositions(mMuteHolder, 2, 2)),
                ObjectAnimator.ofFloat(mPauseHolder, "x", getShiftedButtonPositions(mPauseHolder, 2, 1)));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mMuteSessionFab.setVisibility(View.INVISIBLE);
            }
        });
        mMuteTextSwitcher.setText("");
        animatorSet.start();
    }

    public boolean isAllButtonsShown() {
        return mAllButtonsShown;
    }

    /**
     * The flag is also set right after start(), so a second call during the 500 ms animation
     * returns early.
     */
    public void showAllButtons() {
        if (mAllButtonsShown) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // Each holder starts offset by its distance to the end-session holder and ends at zero
        // translation. For example, end at x 400 and pause at x 100 gives pause a start offset of
        // 300.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mPauseHolder, "translationX", new float[] { mEndSessionHolder.getX() - mPauseHolder.getX(), 0 }),
                ObjectAnimator.ofFloat(mMuteHolder, "translationX", new float[] { mEndSessionHolder.getX() - mMuteHolder.getX(), 0 })
                );
        final int  shiftStateKey = R.id.sos_key_shift_state;
        final String startState = (String) getTag(shiftStateKey);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setTag(shiftStateKey, startState);
                mAllButtonsShown = true;
                mPauseTextSwitcher.setVisibility(View.VISIBLE);
                mMuteTextSwitcher.setVisibility(View.VISIBLE);
                setPauseLabel();
                setMuteLabel();
            }
        });

        setTag(R.id.sos_key_shift_state, "shift_state:in_transition");
        mPauseSessionFab.setVisibility(View.VISIBLE);
        mMuteSessionFab.setVisibility(View.VISIBLE);
        animatorSet.setDuration(500);
        animatorSet.start();
        mAllButtonsShown = true;
    }
}
