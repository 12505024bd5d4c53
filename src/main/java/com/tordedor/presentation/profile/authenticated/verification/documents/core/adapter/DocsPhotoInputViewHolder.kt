/*
 * Binds one document-photo row in the verification list. bind sets the optional title, then picks
 * a preset by upload state and hands it to applyPhotoState, which rewrites each view it owns so
 * that a recycled holder does not keep an earlier row's photo, error or example. Taps on the row,
 * the photo and the example button are each wrapped in a PhotoContainerClickEvent subtype and
 * passed to the single listener given at construction. The handler tells rows apart by request
 * code, image uri or example resources.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.adapter

import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.setImageUriRoundedCorners
import com.tordedor.common.extensions.show
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsFileType
import com.tordedor.presentation.profile.authenticated.verification.documents.core.entity.DocsPhotoInputUiModel
import kotlinx.android.synthetic.main.docs_not_uploaded_photo_item.view.*

class DocsPhotoInputViewHolder(
    itemView: View,
    private val photoClickListener: (PhotoContainerClickEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(uiModel: DocsPhotoInputUiModel) {
        // A null name hides the title view instead of leaving text from a recycled row.
        uiModel.name?.let {
            itemView.tvPhotoTitle.show()
            itemView.tvPhotoTitle.text = it
        } ?: itemView.tvPhotoTitle.hide()

        when (uiModel.uploadingState) {
            // The ready state uses every default: the upload icon and ready title are shown, there
            // is no photo listener and no error, and only the example URL is passed.
            DocsUploadingState.READY_FOR_UPLOAD -> applyPhotoState(itemView, exampleDocFileUrl = uiModel.exampleDocFileUrl)
            // Only a photo with a uri is clickable.
            DocsUploadingState.UPLOADED -> applyPhotoState(
                itemView,
                uploadStateVisible = false,
                titleRes = R.string.photo_title_uploaded,
                imageUri = uiModel.imageUri,
                photoClickable = uiModel.imageUri != null,
                photoListener = View.OnClickListener { photoClickListener(SelectedPhotoClickEvent(uiModel.imageUri)) },
                fileType = uiModel.fileType,
                exampleDocFileUrl = uiModel.exampleDocFileUrl
            )
            // An error row keeps the upload icon visible, so the example image still loads, and
            // clears the photo in favour of the error text.
            DocsUploadingState.UPLOADING_ERROR -> applyPhotoState(
                itemView,
                hasError = true,
                errorRes = uiModel.errorRes,
                fileType = uiModel.fileType,
                exampleDocFileUrl = uiModel.exampleDocFileUrl
            )
            else -> { /* do nothing */}
        }

        // The request code tells the handler which row was tapped.
        itemView.clUploadRoot.setOnClickListener { photoClickListener(UploadItemClickEvent(uiModel.photoRequestCode)) }
        // The example tap carries the drawable and text resources, so the handler can show the
        // example without looking up the row.
        itemView.tvExampleButton.apply {
            visibility = if (uiModel.isExampleButtonVisible) View.VISIBLE else View.GONE
            text = uiModel.exampleButtonSpannableText
            setOnClickListener { photoClickListener(PhotoExampleClickEvent(uiModel.exampleDrawableRes, uiModel.exampleButtonTextRes)) }
        }
        // When the overview resource is null, the image is left unchanged and only the visibility
        // is set.
        itemView.ivSample.apply {
            visibility = if (uiModel.isOverviewExampleDrawableVisible) View.VISIBLE else View.GONE
            uiModel.overviewExampleDrawableRes?.let { setImageResource(it) }
        }
    }

    // Each default matches the ready-for-upload look, so callers pass only what differs. Every
    // call sets each view it touches, which is what resets a recycled row.
    private fun applyPhotoState(
        view: View,
        uploadStateVisible: Boolean = true,
        @StringRes titleRes: Int = R.string.photo_title_ready_for_upload,
        imageUri: Uri? = null,
        photoClickable: Boolean = false,
        photoListener: View.OnClickListener? = null,
        hasError: Boolean = false,
        @StringRes errorRes: Int = R.string.photo_error,
        fileType: DocsFileType? = null,
        exampleDocFileUrl: String? = null
    ): Unit = with(view) {
        ivUploadState.visibility = if (uploadStateVisible) View.VISIBLE else View.GONE
        tvUploadTitle.setText(titleRes)
        // An error wins over the file type, so the photo is cleared whatever was uploaded. A PDF
        // shows its type's default preview through Glide, while an image or unknown type goes
        // through the rounded-corner loader with the uri, which is null in the ready state.
        if (hasError) {
            ivPhoto.setImageDrawable(null)
        } else when (fileType) {
            DocsFileType.IMAGE -> ivPhoto.setImageUriRoundedCorners(imageUri)
            DocsFileType.PDF -> {
                Glide.with(this).load(fileType.defaultPreview).fitCenter().into(ivPhoto)
            }
            else -> ivPhoto.setImageUriRoundedCorners(imageUri)
        }
        ivPhoto.setOnClickListener(photoListener)
        // This must follow setOnClickListener, because setting a listener makes the view
        // clickable; this line turns clickability off again when there is no uri.
        ivPhoto.isClickable = photoClickable
        tvError.visibility = if (hasError) View.VISIBLE else View.GONE
        // The text is set even while hidden. The file-too-big string takes a size argument, which
        // comes from the row's file type or, when that is null, from IMAGE.
        tvError.text =
            if (errorRes == R.string.kyc_file_too_big) {
                context.getString(errorRes, fileType?.maxSizeMb ?: DocsFileType.IMAGE.maxSizeMb)
            } else {
                context.getString(errorRes)
            }
        // The example URL holds a main and a fallback address separated by '|'
        if (uploadStateVisible && exampleDocFileUrl != null) {
            // For a value "a|b", Glide loads "a" first and requests "b" only if that load fails.
            val exampleDocFileUrls = exampleDocFileUrl.split("|")
            Glide
                .with(this)
                .load(exampleDocFileUrls[0])
                .error(Glide.with(this).load(exampleDocFileUrls[1]))
                .into(ivExampleDoc)
            ivExampleDoc.visibility = View.VISIBLE
        } else {
            ivExampleDoc.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Layout resource that matches the synthetic view ids used above.
         */
        const val LAYOUT_ID = R.layout.docs_not_uploaded_photo_item
    }
}
