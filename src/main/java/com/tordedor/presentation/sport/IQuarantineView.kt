/*
 * Marker interface adding nothing to IView; implemented by OneSportFragment.
 */
package com.tordedor.presentation.sport

import com.tordedor.presentation.base.view.IView

interface IQuarantineView: IView
