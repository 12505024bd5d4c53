/*
 * Links the fragment to its view binding: bind builds a binding that finds the fragment's views in
 * the given source and returns it as the Unbinder.
 */
package com.tordedor.ui.main.bets;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UncalculatedBetsFragment_ViewBinder implements ViewBinder<UncalculatedBetsFragment> {
    @Override
    public Unbinder bind(Finder finder, UncalculatedBetsFragment target, Object source) {
        return new UncalculatedBetsFragment_ViewBinding<>(target, finder, source);
    }
}
