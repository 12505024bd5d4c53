package com.tordedor.pmcommon.utils

import android.app.Activity

/** The colour of the activity's status bar. */
var Activity.statusBarColor: Int
    get() = window.statusBarColor
    set(value) {
        window.statusBarColor = value
    }
