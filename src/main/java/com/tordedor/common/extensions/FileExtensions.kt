/*
 * Shrinks an image file in place until it is at most 5 MB. Each pass decodes the file downsampled
 * by a factor chosen from device RAM and rewrites it as JPEG at a quality 20 lower.
 */
package com.tordedor.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

const val MAXIMUM_PHOTO_SELECTION_SIZE = 50

fun File.compress(context: Context): File {
    val ramSizeMb = context.getRamSizeMb()
    val bmOptions = BitmapFactory.Options().apply {
        // For example, 2048 MB of RAM gives inSampleSize 2, halving each dimension on every pass.
        inSampleSize = when {
            ramSizeMb > 3000L -> 1
            ramSizeMb > 1000L -> 2
            else -> 4
        }
    }

    var qualityNumber = 100

    // Qualities run 80, 60, 40, 20. At 0 the loop stops and the file is returned even if it is
    // still over 5 MB.
    while (getSizeMb() > 5F) {
        qualityNumber -= 20
        if (qualityNumber > 0) {
            val bitmap = BitmapFactory.decodeFile(path, bmOptions)
            FileOutputStream(path).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, qualityNumber, stream)
                bitmap.recycle()
            }
        } else {
            break
        }
    }
    return this
}

fun File.getSizeMb() = (this.length().toFloat() / 1024F) / 1024F
