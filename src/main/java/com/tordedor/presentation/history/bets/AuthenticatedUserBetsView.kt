/*
 * Marks the bets screen as an IView for its presenter and adds no members.
 */
package com.tordedor.presentation.history.bets

import com.tordedor.presentation.base.view.IView

interface AuthenticatedUserBetsView : IView
