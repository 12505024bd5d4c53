package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import android.content.Context
import com.tordedor.R
import com.tordedor.presentation.common.showListDialog

/**
 * Offers the restore types the server lists (their [Type.type] strings; unknown ones are skipped)
 * in a single-choice dialog with the current one checked; the chosen type goes to onSelected.
 */
fun List<String>.inputTypesToChooseFromList(context: Context, current: Type, onSelected: (Type) -> Unit) {
    val types = mapNotNull { name -> Type.values().firstOrNull { it.type == name } }
    val labels = types.map {
        context.getString(
            when (it) {
                Type.USER_ID_TYPE -> R.string.your_id
                Type.PHONE_NUMBER_TYPE -> R.string.phone
                Type.EMAIL_TYPE -> R.string.email
            }
        )
    }
    showListDialog(
        context,
        R.string.restore_password_choose_type,
        items = labels,
        selectedIndex = types.indexOf(current)
    ) { index, _ -> onSelected(types[index]) }
}
