package com.salesforce.android.sos.drawing;

import android.graphics.Path;

import dagger2.Provides;

/**
 * Gives each drawing view a path of its own.
 */
@dagger2.Module
public class DrawingModule {
    @Provides
    public Path providePath() {
        return new Path();
    }
}
