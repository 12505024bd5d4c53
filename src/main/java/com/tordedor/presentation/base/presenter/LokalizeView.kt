/*
 * View type for LokalizePresenter that adds nothing to IView.
 */
package com.tordedor.presentation.base.presenter

import com.tordedor.presentation.base.view.IView

interface LokalizeView : IView
