package com.tordedor.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behaviour that leaves touches outside the sheet alone: they reach the views
 * under it instead of being taken by the sheet.
 */
class DisabledOutClickBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt()) &&
            super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt()) &&
            super.onTouchEvent(parent, child, event)
}
