/*
 * Supplies SmsControllerFacade instances through dagger's Factory interface from nine providers: a
 * timer-second controller, seven SMS or form controllers and a timer value mapper. The constructor
 * and create only store the providers, so nothing is resolved while the factory is being wired.
 * Each get() forwards all nine providers to provideInstance, which resolves every one of them and
 * passes the results to the facade constructor by position. newSmsControllerFacade takes
 * dependencies that are already built and calls the same constructor.
 */
package com.tordedor.domain.sms.facade;

import com.tordedor.domain.common.TimerValueMapper;
import com.tordedor.domain.sms.TimerSecondController;
import com.tordedor.domain.sms.controllers.CupisSmsController;
import com.tordedor.domain.sms.controllers.CurseSmsController;
import com.tordedor.domain.sms.controllers.Login16ErrorSmsController;
import com.tordedor.domain.sms.controllers.RestorePasswordSmsController;
import com.tordedor.domain.sms.controllers.SendFormApiController;
import com.tordedor.domain.sms.controllers.ShortSignUpFormApiV1Controller;
import com.tordedor.domain.sms.controllers.ShortSingUpSmsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsControllerFacade_Factory implements Factory<SmsControllerFacade> {
  /**
   * The providers are public final and set once in the constructor. Their order matches the facade
   * constructor's parameters, which provideInstance and newSmsControllerFacade rely on.
   */
  public final Provider<TimerSecondController> timerSecondControllerProvider;

  public final Provider<RestorePasswordSmsController> restorePasswordSmsControllerProvider;

  public final Provider<ShortSingUpSmsController> shortSingUpSmsControllerProvider;

  public final Provider<CupisSmsController> cupisSmsControllerProvider;

  public final Provider<CurseSmsController> curseSmsControllerProvider;

  public final Provider<Login16ErrorSmsController> login16ErrorSmsControllerProvider;

  public final Provider<SendFormApiController> sendFormApiControllerProvider;

  public final Provider<ShortSignUpFormApiV1Controller> shortSignUpFormApiV1ControllerProvider;

  public final Provider<TimerValueMapper> timerValueMapperProvider;

  /**
   * No provider is checked here. A null one only surfaces as a NullPointerException when get()
   * reaches its get() call inside provideInstance.
   */
  public SmsControllerFacade_Factory(
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<RestorePasswordSmsController> restorePasswordSmsControllerProvider,
      Provider<ShortSingUpSmsController> shortSingUpSmsControllerProvider,
      Provider<CupisSmsController> cupisSmsControllerProvider,
      Provider<CurseSmsController> curseSmsControllerProvider,
      Provider<Login16ErrorSmsController> login16ErrorSmsControllerProvider,
      Provider<SendFormApiController> sendFormApiControllerProvider,
      Provider<ShortSignUpFormApiV1Controller> shortSignUpFormApiV1ControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    this.timerSecondControllerProvider = timerSecondControllerProvider;
    this.restorePasswordSmsControllerProvider = restorePasswordSmsControllerProvider;
    this.shortSingUpSmsControllerProvider = shortSingUpSmsControllerProvider;
    this.cupisSmsControllerProvider = cupisSmsControllerProvider;
    this.curseSmsControllerProvider = curseSmsControllerProvider;
    this.login16ErrorSmsControllerProvider = login16ErrorSmsControllerProvider;
    this.sendFormApiControllerProvider = sendFormApiControllerProvider;
    this.shortSignUpFormApiV1ControllerProvider = shortSignUpFormApiV1ControllerProvider;
    this.timerValueMapperProvider = timerValueMapperProvider;
  }

  /**
   * Resolves all nine dependencies on each call and returns a fresh facade. The factory keeps no
   * instance of its own, so any sharing comes from how the providers behave.
   */
  @Override
  public SmsControllerFacade get() {
    return provideInstance(
        timerSecondControllerProvider,
        restorePasswordSmsControllerProvider,
        shortSingUpSmsControllerProvider,
        cupisSmsControllerProvider,
        curseSmsControllerProvider,
        login16ErrorSmsControllerProvider,
        sendFormApiControllerProvider,
        shortSignUpFormApiV1ControllerProvider,
        timerValueMapperProvider);
  }

  /**
   * Static counterpart of the constructor. Because dagger's Factory is itself a Provider, a
   * component can hold the result as the Provider of SmsControllerFacade and defer all resolution
   * until get().
   */
  public static SmsControllerFacade_Factory create(
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<RestorePasswordSmsController> restorePasswordSmsControllerProvider,
      Provider<ShortSingUpSmsController> shortSingUpSmsControllerProvider,
      Provider<CupisSmsController> cupisSmsControllerProvider,
      Provider<CurseSmsController> curseSmsControllerProvider,
      Provider<Login16ErrorSmsController> login16ErrorSmsControllerProvider,
      Provider<SendFormApiController> sendFormApiControllerProvider,
      Provider<ShortSignUpFormApiV1Controller> shortSignUpFormApiV1ControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    return new SmsControllerFacade_Factory(
        timerSecondControllerProvider,
        restorePasswordSmsControllerProvider,
        shortSingUpSmsControllerProvider,
        cupisSmsControllerProvider,
        curseSmsControllerProvider,
        login16ErrorSmsControllerProvider,
        sendFormApiControllerProvider,
        shortSignUpFormApiV1ControllerProvider,
        timerValueMapperProvider);
  }

  /**
   * Used by get() and by callers that hold providers but no factory. Each provider's get() runs
   * exactly once per call, in parameter order from the timer-second controller to the timer value
   * mapper.
   */
  public static SmsControllerFacade provideInstance(
      Provider<TimerSecondController> timerSecondControllerProvider,
      Provider<RestorePasswordSmsController> restorePasswordSmsControllerProvider,
      Provider<ShortSingUpSmsController> shortSingUpSmsControllerProvider,
      Provider<CupisSmsController> cupisSmsControllerProvider,
      Provider<CurseSmsController> curseSmsControllerProvider,
      Provider<Login16ErrorSmsController> login16ErrorSmsControllerProvider,
      Provider<SendFormApiController> sendFormApiControllerProvider,
      Provider<ShortSignUpFormApiV1Controller> shortSignUpFormApiV1ControllerProvider,
      Provider<TimerValueMapper> timerValueMapperProvider) {
    // These arguments are evaluated left to right. For example, if the fourth provider (the cupis
    // controller) throws, the last five are never asked, and the exception reaches the caller of
    // get() with no facade built.
    return new SmsControllerFacade(
        timerSecondControllerProvider.get(),
        restorePasswordSmsControllerProvider.get(),
        shortSingUpSmsControllerProvider.get(),
        cupisSmsControllerProvider.get(),
        curseSmsControllerProvider.get(),
        login16ErrorSmsControllerProvider.get(),
        sendFormApiControllerProvider.get(),
        shortSignUpFormApiV1ControllerProvider.get(),
        timerValueMapperProvider.get());
  }

  /**
   * Takes ready-made dependencies and calls the constructor directly, with no provider involved.
   * Every parameter has a distinct type, so passing them out of order does not compile.
   */
  public static SmsControllerFacade newSmsControllerFacade(
      TimerSecondController timerSecondController,
      RestorePasswordSmsController restorePasswordSmsController,
      ShortSingUpSmsController shortSingUpSmsController,
      CupisSmsController cupisSmsController,
      CurseSmsController curseSmsController,
      Login16ErrorSmsController login16ErrorSmsController,
      SendFormApiController sendFormApiController,
      ShortSignUpFormApiV1Controller shortSignUpFormApiV1Controller,
      TimerValueMapper timerValueMapper) {
    return new SmsControllerFacade(
        timerSecondController,
        restorePasswordSmsController,
        shortSingUpSmsController,
        cupisSmsController,
        curseSmsController,
        login16ErrorSmsController,
        sendFormApiController,
        shortSignUpFormApiV1Controller,
        timerValueMapper);
  }
}
