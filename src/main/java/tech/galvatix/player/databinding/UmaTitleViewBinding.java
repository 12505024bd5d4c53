/*
 * Binds the two text views of a title layout that is inflated directly into a container the caller
 * supplies. The container itself becomes the binding's root, and bind finds both text views by ID
 * beneath it. If one is missing it throws a NullPointerException naming the first ID it could not
 * find.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.galvatix.player.R;

public final class UmaTitleViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView umaVideoSubtitleText;

    @NonNull
    public final TextView umaVideoTitleText;

    public UmaTitleViewBinding(@NonNull View rootView, @NonNull TextView umaVideoSubtitleText,
            @NonNull TextView umaVideoTitleText) {
        this.rootView = rootView;
        this.umaVideoSubtitleText = umaVideoSubtitleText;
        this.umaVideoTitleText = umaVideoTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaTitleViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so bind is called on
        // parent rather than on a separate view, and parent becomes the root.
        inflater.inflate(R.layout.uma_title_view, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaTitleViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break out of the block the
        // message names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.uma_video_subtitle_text;
            TextView umaVideoSubtitleText = rootView.findViewById(id);
            if (umaVideoSubtitleText == null) {
                break missingId;
            }

            id = R.id.uma_video_title_text;
            TextView umaVideoTitleText = rootView.findViewById(id);
            if (umaVideoTitleText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; any break skips this return and falls
            // through to the throw below.
            return new UmaTitleViewBinding(rootView, umaVideoSubtitleText, umaVideoTitleText);
        }
        // getResourceName turns the numeric ID into its resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
