package com.tordedor.pmcommon.ui
// TEMP (never commit): stands for apm's pmcommon additions until they land on main
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
fun View.show() { visibility = View.VISIBLE }
fun View.hide() { visibility = View.GONE }
fun View.showKeyboard(): Boolean = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
fun View.hideKeyboard(): Boolean = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
data class ErrorUIModel(val title: String? = null, val buttonText: String? = null, val icon: Int? = null, val body: String? = null)
fun PMErrorView.bind(m: ErrorUIModel) {}
fun PMErrorView.setOnButtonClick(a: () -> Unit) {}
