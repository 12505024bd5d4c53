/*
 * Wraps a layout whose root view is itself a ProgressBar. inflate builds the view tree and hands
 * it to bind, which casts the root and stores it twice: once as the root and once as the named
 * progress bar, so both fields point at the same object.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

public final class UmaProgressBarBinding implements ViewBinding {
    @NonNull
    public final ProgressBar rootView;

    @NonNull
    public final ProgressBar umaProgressBar;

    public UmaProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar umaProgressBar) {
        this.rootView = rootView;
        this.umaProgressBar = umaProgressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means no container's layout params are applied and the
        // view is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmaProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater only uses parent for layout params. Attaching happens
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.uma_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmaProgressBarBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the given view is not a ProgressBar. No child
        // lookup is done because the root is the only view bound.
        ProgressBar umaProgressBar = (ProgressBar) rootView;

        return new UmaProgressBarBinding((ProgressBar) rootView, umaProgressBar);
    }
}
