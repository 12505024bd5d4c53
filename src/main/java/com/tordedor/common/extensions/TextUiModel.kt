package com.tordedor.common.extensions

import androidx.annotation.StringRes

/** A string resource with its format arguments; the one class is pmcommon's. */
typealias TextUiModel = com.tordedor.pmcommon.dynamicform.model.TextUiModel

fun @receiver:StringRes Int.toTextUiModel(): TextUiModel = TextUiModel(this)
