/*
 * Binds a quick-seek widget layout that is inflated straight into a given container. It exposes
 * two guidelines and, for each of a left and a right side, three icon views, a text view and an
 * enclosing view. inflate adds the layout's contents into the parent and then binds against the
 * parent, so the parent is the root. bind looks up all twelve child views in a fixed order inside
 * one labeled block. The first lookup that returns null breaks out, and the ID held at that moment
 * is turned into a resource name for the thrown NullPointerException.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

public final class UmaWidgetQuickSeekBinding implements ViewBinding {
    /**
     * Holds the container passed to inflate, or whatever view was given to bind, rather than a
     * view declared in the layout.
     */
    @NonNull
    public final View rootView;

    /**
     * The lookup result is assigned to Guideline, so a view carrying this ID but of another type
     * fails with ClassCastException.
     */
    @NonNull
    public final Guideline umaGuideline1;

    @NonNull
    public final Guideline umaGuideline2;

    /**
     * The three left icons are typed only as View, so any view type with these IDs satisfies the
     * lookup.
     */
    @NonNull
    public final View umaSeekLeftIcon1;

    @NonNull
    public final View umaSeekLeftIcon2;

    @NonNull
    public final View umaSeekLeftIcon3;

    @NonNull
    public final TextView umaSeekLeftText;

    @NonNull
    public final View umaSeekLeftView;

    /**
     * Mirrors the left-side fields for the right side, with the same View and TextView typing.
     */
    @NonNull
    public final View umaSeekRightIcon1;

    @NonNull
    public final View umaSeekRightIcon2;

    @NonNull
    public final View umaSeekRightIcon3;

    @NonNull
    public final TextView umaSeekRightText;

    @NonNull
    public final View umaSeekRightView;

    public UmaWidgetQuickSeekBinding(@NonNull View rootView, @NonNull Guideline umaGuideline1,
            @NonNull Guideline umaGuideline2, @NonNull View umaSeekLeftIcon1,
            @NonNull View umaSeekLeftIcon2, @NonNull View umaSeekLeftIcon3,
            @NonNull TextView umaSeekLeftText, @NonNull View umaSeekLeftView,
            @NonNull View umaSeekRightIcon1, @NonNull View umaSeekRightIcon2,
            @NonNull View umaSeekRightIcon3, @NonNull TextView umaSeekRightText,
            @NonNull View umaSeekRightView) {
        this.rootView = rootView;
        this.umaGuideline1 = umaGuideline1;
        this.umaGuideline2 = umaGuideline2;
        this.umaSeekLeftIcon1 = umaSeekLeftIcon1;
        this.umaSeekLeftIcon2 = umaSeekLeftIcon2;
        this.umaSeekLeftIcon3 = umaSeekLeftIcon3;
        this.umaSeekLeftText = umaSeekLeftText;
        this.umaSeekLeftView = umaSeekLeftView;
        this.umaSeekRightIcon1 = umaSeekRightIcon1;
        this.umaSeekRightIcon2 = umaSeekRightIcon2;
        this.umaSeekRightIcon3 = umaSeekRightIcon3;
        this.umaSeekRightText = umaSeekRightText;
        this.umaSeekRightView = umaSeekRightView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaWidgetQuickSeekBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front because the layout is attached into parent and parent then serves as
        // the root given to bind.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.uma_widget_quick_seek, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaWidgetQuickSeekBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a break leaves the block it names the view that was
        // not found.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor arguments, and only the first
            // missing ID is reported. For example, if both uma_guideline_2 and uma_seek_left_text
            // are absent, the message names uma_guideline_2.
            id = R.id.uma_guideline_1;
            Guideline umaGuideline1 = rootView.findViewById(id);
            if (umaGuideline1 == null) {
                break missingId;
            }

            id = R.id.uma_guideline_2;
            Guideline umaGuideline2 = rootView.findViewById(id);
            if (umaGuideline2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_1;
            View umaSeekLeftIcon1 = rootView.findViewById(id);
            if (umaSeekLeftIcon1 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_2;
            View umaSeekLeftIcon2 = rootView.findViewById(id);
            if (umaSeekLeftIcon2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_icon_3;
            View umaSeekLeftIcon3 = rootView.findViewById(id);
            if (umaSeekLeftIcon3 == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_text;
            TextView umaSeekLeftText = rootView.findViewById(id);
            if (umaSeekLeftText == null) {
                break missingId;
            }

            id = R.id.uma_seek_left_view;
            View umaSeekLeftView = rootView.findViewById(id);
            if (umaSeekLeftView == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_1;
            View umaSeekRightIcon1 = rootView.findViewById(id);
            if (umaSeekRightIcon1 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_2;
            View umaSeekRightIcon2 = rootView.findViewById(id);
            if (umaSeekRightIcon2 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_icon_3;
            View umaSeekRightIcon3 = rootView.findViewById(id);
            if (umaSeekRightIcon3 == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_text;
            TextView umaSeekRightText = rootView.findViewById(id);
            if (umaSeekRightText == null) {
                break missingId;
            }

            id = R.id.uma_seek_right_view;
            View umaSeekRightView = rootView.findViewById(id);
            if (umaSeekRightView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view, so every field of the new binding
            // is non-null.
            return new UmaWidgetQuickSeekBinding(rootView, umaGuideline1, umaGuideline2,
                    umaSeekLeftIcon1, umaSeekLeftIcon2, umaSeekLeftIcon3, umaSeekLeftText,
                    umaSeekLeftView, umaSeekRightIcon1, umaSeekRightIcon2, umaSeekRightIcon3,
                    umaSeekRightText, umaSeekRightView);
        }
        // Converts the numeric ID of the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
