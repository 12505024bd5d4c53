/*
 * Pager adapter that turns an injected array of layout resource ids into carousel pages, with one
 * page per array entry. The pager calls instantiateItem to inflate and attach the layout at a
 * position, and it uses the returned view itself as that page's key. The pager then calls
 * destroyItem to detach that view again.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The adapter that loads and renders all the carousel items.
 */
public class OnboardingPagerAdapter extends PagerAdapter {

    /**
     * Must be injected before the pager asks for getCount, which reads its length. Each entry is
     * passed to inflate as a layout id.
     */
    @Inject
    @Named("carouselCards")
    public Integer[] mCarouselCards;

    @Inject
    public OnboardingPagerAdapter() {}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mCarouselCards.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(mCarouselCards[position], null);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the inflated view as its key
        // object.
        return object == view;
    }
}
