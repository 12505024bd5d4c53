/*
 * Dialog-style activity that shows a carousel of onboarding pages with accept and cancel controls,
 * and reports the user's choice to an injected Listener. onCreate first checks that a session is
 * still active. It then inflates the layout and, in order, applies the typeface, wires the buttons
 * and builds the carousel with one indicator per page. Accept calls onboardingAccepted, while
 * cancel and back both call onboardingAborted, and each then finishes the activity. A page change
 * listener keeps the indicator of the visible page selected and clears the others.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.DrawableUtils;

import javax.inject.Inject;

/**
 * Activity to show the onboarding flow before showing permission checking UI
 */
public class SosOnboardingDialog extends AppCompatActivity {

    @Inject
    public Typeface mTypeface;

    /**
     * Receives the accept or abort outcome. If it was never injected, the back handler falls back
     * to the default behaviour.
     */
    @Inject
    public Listener mListener;

    /**
     * Its page count decides how many indicators setCarousel adds, which keeps indicators and
     * pages one to one.
     */
    @Inject
    public OnboardingPagerAdapter mOnboardingPagerAdapter;

    /**
     * Interface to notify the listener whether the Onboarding flow has been accepted by the user or
     * aborted by the user.
     */
    public interface Listener {
        void onboardingAccepted();

        void onboardingAborted();
    }

    /**
     * @return OnClickListener for the accept button
     */
    public View.OnClickListener getAcceptClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onboardingAccepted();
                finish();
            }
        };
    }

    /**
     * @return OnClickListener for the cancel button
     */
    public View.OnClickListener getCancelButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onboardingAborted();
                finish();
            }
        };
    }

    /**
     * Return a listener to update page indicators when the carousel page is changed
     *
     * @return OnPageChangeListener for the carousel
     */
    public ViewPager.OnPageChangeListener getCarouselPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int currentPosition) {
                // The container is looked up on every page change. For example, with three pages
                // and page 2 selected, indicators 0 and 1 are cleared and indicator 2 is selected.
                LinearLayout carouselIndicatorContainer = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);

                for (int i = 0; i < carouselIndicatorContainer.getChildCount(); i++) {
                    carouselIndicatorContainer.getChildAt(i).setSelected(i == currentPosition);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // NO-OP
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // NO-OP
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Without an injected listener there is no one to notify, so the default back behaviour
        // runs instead of reporting an abort.
        if (mListener == null) {
            super.onBackPressed();
            return;
        }

        mListener.onboardingAborted();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the session has already ended, the activity closes without any layout, so none of
        // the view setup below runs.
        if (!Sos.isSessionActive()) {
            // If the session has ended already, we shouldn't call setContentView
            finish();
            return;
        }

        // The layout must be set before setFont, setClickListeners and setCarousel, since each of
        // them finds its views by id in it.
        setContentView(R.layout.sos_onboarding_dialog);
        // Touches outside the dialog do not close it, so the only ways out are the two buttons and
        // back, and each reports to the listener when one is injected.
        setFinishOnTouchOutside(false);

        setFont();
        setClickListeners();
        setCarousel();

        ((ImageView) findViewById(R.id.sos_onboarding_cancel_button_image))
                .setImageDrawable(DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary));
    }

    public void setCarousel() {
        ViewPager carousel = (ViewPager) findViewById(R.id.sos_onboarding_carousel);

        LinearLayout carouselIndicatorContainer = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);
        int padding = (int) getResources().getDimension(R.dimen.sos_onboarding_carousel_indicator_padding);

        // Adds one indicator per adapter page. Only the first starts selected, matching position
        // 0, which the pager shows first.
        for (int i = 0; i < mOnboardingPagerAdapter.getCount(); i++) {
            ImageView carouselIndicator = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            carouselIndicator.setPadding(padding, padding, padding, padding);
            carouselIndicator.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.sos_onboarding_carousel_indicator));

            if (i == 0) {
                carouselIndicator.setSelected(true);
            }

            carouselIndicatorContainer.addView(carouselIndicator, layoutParams);
        }

        // After that initial selection from the loop above, indicator updates come only from this
        // listener.
        carousel.addOnPageChangeListener(getCarouselPageChangeListener());
        carousel.setAdapter(mOnboardingPagerAdapter);
        carousel.invalidate();
    }

    public void setClickListeners() {
        // Both buttons report to the listener first and then finish the activity.
        findViewById(R.id.sos_onboarding_cancel_button).setOnClickListener(getCancelButtonClickListener());
        findViewById(R.id.sos_onboarding_accept_button).setOnClickListener(getAcceptClickListener());
    }

    /**
     * Uses the injected typeface, so injection must have happened before onCreate reaches this
     * call. The accept button also gets the bold style.
     */
    public void setFont() {
        ((TextView) findViewById(R.id.sos_onboarding_header_label)).setTypeface(mTypeface);
        ((TextView) findViewById(R.id.sos_onboarding_accept_button)).setTypeface(mTypeface, Typeface.BOLD);
    }
}
