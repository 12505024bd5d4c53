package com.tordedor.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A dialog with the message and an OK button; null when the activity it would show in is finishing. */
fun createInfoMessageDialog(context: Context, @StringRes messageRes: Int): AlertDialog? {
    if (context is Activity && context.isFinishing) return null
    return AlertDialog.Builder(context)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
