/*
 * The three event objects stand for the possible choices. The dialog builds one padded text row
 * for each allowed choice in a vertical list. A tap on a row closes the sheet and then passes that
 * row's event to onSelected.
 */
package com.tordedor.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordedor.R

/** Where the document to upload comes from. */
sealed class PhotoSelectionEvent

object CameraSelectionEvent : PhotoSelectionEvent()

object GallerySelectionEvent : PhotoSelectionEvent()

object PdfSelectionEvent : PhotoSelectionEvent()

/** Asks where a document comes from: the camera, the gallery or, when allowed, a PDF file. */
class PhotoSelectionDialog(
    context: Context,
    isPdfAllowed: Boolean,
    private val onSelected: (PhotoSelectionEvent) -> Unit
) : BottomSheetDialog(context) {

    init {
        // 16dp converted to pixels is used as the padding on every side of each row.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        val options = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A local helper, so that each row gets the same padding and tap handling.
        fun option(@StringRes title: Int, event: PhotoSelectionEvent) = options.addView(TextView(context).apply {
            setText(title)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                dismiss()
                onSelected(event)
            }
        })
        option(R.string.photo_selection_camera, CameraSelectionEvent)
        option(R.string.photo_selection_gallery, GallerySelectionEvent)
        // Without isPdfAllowed the list holds only two rows: camera and gallery.
        if (isPdfAllowed) option(R.string.photo_selection_pdf, PdfSelectionEvent)
        setContentView(options)
    }
}
