/*
 * Declares event-name strings as top-level compile-time constants, so they can be passed wherever
 * a String event name is taken, as in sendAppsFlyerEvent. Most names use a dotted area.action
 * form, and the deposit group uses underscores instead.
 */
package com.tordedor.data.analytics.appsflyer

const val signUpOpen = "sign_up.open"
const val appLaunch = "app.launch"
const val paymentOpen = "payment.open"
const val signInOpen = "sign_in.open"
const val payoutOpen = "payout.open"
const val signUpComplete = "sign_up.complete"
const val paymentCheckout = "payment.checkout"
const val signInComplete = "sign_in.complete"
const val paymentDepositOpen = "payment.deposit_open"
const val paymentDeposit = "payment.deposit"
const val signInLogout = "sign_in.logout"
const val paymentDepositAmnt = "payment.deposit_amnt"

/** Betting events */
const val betSuccess = "Bet_success"
/**
 * These two start with a capital letter, unlike the other names; changing the case would give a
 * different string value.
 */
const val betError = "Bet_error"
const val betgamesOpen = "betgames.open"

/** 1st Time Events */
const val signInOpenFirst = "sign_in.open_first"
/**
 * Each of these adds a _first suffix to a dotted name above, for example sign_in.open becomes
 * sign_in.open_first, giving a name separate from the plain one.
 */
const val payoutOpenFirst = "payout.open_first"
const val signUpOpenFirst = "sign_up.open_first"
const val signUpCompleteFirst = "sign_up.complete_first"
const val paymentOpenFirst = "payment.open_first"
const val paymentDepositFirst = "payment.deposit_first"
const val paymentDepositFirstAmnt = "payment.deposit_first_amnt"
const val paymentCheckoutFirst = "payment.checkout_first"
const val appLaunchFirst = "app.launch_first"
/**
 * These last three sit under the first-time heading but carry no _first suffix.
 */
const val totoLoteryOpened = "toto_lottery"
const val myBetsOpen = "mybets.open"
const val userStatus = "user_status"



/** Deposit Analytics */
const val depositTapFromSuperButtonFirst = "deposit_tap_fromsuperbutton_first"
/**
 * Names in this group come in _first and _every pairs over the same step, for example
 * deposit_start_first and deposit_start_every.
 */
const val depositTapFromSuperButtonEvery = "deposit_tap_fromsuperbutton_every"
const val depositTapFromProfileFirst = "deposit_tap_fromprofile_first"
const val depositTapFromProfileEvery = "deposit_tap_fromprofile_every"
const val depositScreenStartFirst = "deposit_start_first"
const val depositScreenStartEvery = "deposit_start_every"
const val depositOpenPaymentTypeScreenFirst = "deposit_open_payment_type_first"
const val depositOpenPaymentTypeScreenEvery = "deposit_open_payment_type_every"
const val depositSuccessfulRequestFirst = "deposit_successful_request_first"
const val depositSuccessfulRequestEvery = "deposit_successful_request_every"
const val depositTransferTowebviewFirst = "deposit_transfer_towebview_first"
const val depositTransferTowebviewEvery = "deposit_transfer_towebview_every"
/**
 * These two sign-up names use underscores, unlike the dotted signUpOpen and signUpComplete.
 */
const val signUpSubmitRegistrationForm = "sign_up_submit_registrationform"
const val signUpFail = "sign_up_fail"
