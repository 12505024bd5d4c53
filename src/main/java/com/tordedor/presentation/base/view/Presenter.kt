/*
 * Generic contract that binds a presenter to a view of type V and releases it.
 */
package com.tordedor.presentation.base.view

interface Presenter<V : IView> {

    fun attachView(view: V)
    fun detachView(retainInstance: Boolean)
}
