/*
 * Builds intents for camera capture, gallery pick and PDF selection, then turns the activity
 * result into a local file URI. The camera intent stores its FileProvider URI in cameraUri, so
 * handleActivityResult must run on the same instance after constructCameraIntent to recover a
 * camera photo. Every result is copied into a temp file in the cache folder, rejected above 50 MB,
 * and passed through compress unless its suffix is pdf.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.tordedor.R
import com.tordedor.common.extensions.compress
import com.tordedor.common.extensions.getSizeMb
import com.tordedor.utils.FileUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import org.apache.commons.io.IOUtils
import org.joda.time.DateTime

class PhotoSelectionProvider @Inject constructor(private val context: Context) {
    /**
     * Output URI of the pending camera capture; it is set only when the image file is created, and
     * every handleActivityResult call clears it.
     */
    private var cameraUri: Uri? = null

    fun constructCameraIntent(): Intent {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the image file cannot be created, the intent is sent without EXTRA_OUTPUT and
        // cameraUri keeps its previous value.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            null
        }
        if (photoFile != null) {
            val uri = FileProvider.getUriForFile(
                context,
                "com.tordedor.fileprovider",
                photoFile
            )
            cameraUri = uri
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        return takePictureIntent
    }

    fun constructGalleryIntent(): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun constructPdfIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = PDF_MIME_TYPE
    }

    /**
     * Returns null when no URI resolves, the temp copy cannot be created, or the copy exceeds 50
     * MB; with shouldGetCorrectSuffix false, the copy always gets a jpg suffix and is compressed.
     */
    fun handleActivityResult(data: Intent?, shouldGetCorrectSuffix: Boolean = false): Uri? {
        // A result with data counts as a picker result. A result without data, with or without
        // extras, falls back to the camera file.
        val uri = if (data != null && (data.data != null || data.extras != null)) {
            if (data.data != null) data.data else cameraUri
        } else {
            cameraUri
        }
        // Cleared before the copy, so a later result cannot reuse a stale camera file.
        cameraUri = null
        if (uri != null) {
            // The suffix is the MIME subtype, so application/pdf gives pdf, else the URL
            // extension; a blank or missing value falls back to jpg below.
            val fileSuffix = if (shouldGetCorrectSuffix) {
                (context.contentResolver.getType(uri)?.split('/')?.last()
                    ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                    ?.ifBlank { null }
            } else null
            val outFile = try {
                File.createTempFile(
                    "JPEG_${DateTime().millis}_",
                    ".${fileSuffix ?: "jpg"}",
                    FileUtils.cacheFolder(context)
                ).apply {
                    createNewFile()
                }
            } catch (ex: Exception) {
                return null
            }

            // Both streams are closed in finally even if the copy throws; a null input stream
            // leaves the temp file empty.
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                input = context.contentResolver.openInputStream(uri)
                output = outFile.outputStream()
                if (input != null) {
                    IOUtils.copy(input, output)
                }
            } finally {
                input?.close()
                output?.close()
            }
            // The size check runs on the finished copy, so oversized input is fully copied before
            // it is rejected.
            if (outFile.getSizeMb() > 50f) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_file_is_too_big),
                    Toast.LENGTH_SHORT
                ).show()
                return null
            }

            // Only an exact pdf suffix skips compression; a png or jpg copy is still passed to
            // compress.
            return if (fileSuffix != PDF_SUFFIX) {
                val compressed: File = outFile.compress(context)
                Uri.fromFile(compressed)
            } else {
                Uri.fromFile(outFile)
            }
        } else return null
    }

    /**
     * Creates a uniquely named jpg in the app's external pictures directory; a null directory
     * makes createTempFile fall back to the default temp directory.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp: String = "JPEG_" + DateTime().millis + "_"
        return File.createTempFile(timeStamp, ".jpg", storageDir).apply {
            absolutePath
        }
    }

    companion object {
        const val PDF_MIME_TYPE = "application/pdf"
        const val PDF_SUFFIX = "pdf"
    }
}
