/*
 * Gives a PlannedPushNotificationsWorker its analytics manager, planned-notifications mapper and
 * user-action notification manager through field injection. Providers for the three are stored
 * when the injector is built. injectMembers gets one value from each and passes it to a static
 * setter that writes straight into the worker's field.
 */
package com.tordedor.app.work;

import com.tordedor.app.work.mappers.PlannedNotificationsMapper;
import com.tordedor.domain.notifications.NotificationByUserActionManager;
import com.tordedor.utils.AnalyticsEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlannedPushNotificationsWorker_MembersInjector implements MembersInjector<PlannedPushNotificationsWorker> {
  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<PlannedNotificationsMapper> plannedNotificationsMapperProvider;

  public final Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider;

  /**
   * Providers are only kept here. None is asked for a value until injectMembers runs, so building
   * the injector creates no dependencies.
   */
  public PlannedPushNotificationsWorker_MembersInjector(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<PlannedNotificationsMapper> plannedNotificationsMapperProvider,
      Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.plannedNotificationsMapperProvider = plannedNotificationsMapperProvider;
    this.notificationByUserActionManagerProvider = notificationByUserActionManagerProvider;
  }

  public static MembersInjector<PlannedPushNotificationsWorker> create(
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<PlannedNotificationsMapper> plannedNotificationsMapperProvider,
      Provider<NotificationByUserActionManager> notificationByUserActionManagerProvider) {
    return new PlannedPushNotificationsWorker_MembersInjector(analyticsEventsManagerProvider, plannedNotificationsMapperProvider, notificationByUserActionManagerProvider);
  }

  @Override
  public void injectMembers(PlannedPushNotificationsWorker instance) {
    // The three fields are filled in order: analytics, then the mapper, then the user-action
    // manager. Setting is plain assignment, so a repeated call replaces all three with whatever
    // the providers hand out next.
    injectAnalyticsEventsManager(instance, analyticsEventsManagerProvider.get());
    injectPlannedNotificationsMapper(instance, plannedNotificationsMapperProvider.get());
    injectNotificationByUserActionManager(instance, notificationByUserActionManagerProvider.get());
  }

  public static void injectAnalyticsEventsManager(PlannedPushNotificationsWorker instance,
      AnalyticsEventsManager analyticsEventsManager) {
    instance.analyticsEventsManager = analyticsEventsManager;
  }

  public static void injectPlannedNotificationsMapper(PlannedPushNotificationsWorker instance,
      PlannedNotificationsMapper plannedNotificationsMapper) {
    instance.plannedNotificationsMapper = plannedNotificationsMapper;
  }

  /**
   * Public and static, so code holding both a worker and a manager can set this one field without
   * an injector instance.
   */
  public static void injectNotificationByUserActionManager(
      PlannedPushNotificationsWorker instance,
      NotificationByUserActionManager notificationByUserActionManager) {
    instance.notificationByUserActionManager = notificationByUserActionManager;
  }
}
