package tech.pm.ams.search.data.analytics.entity

/**
 * Events that require informing about analytical events
 * */
public sealed class ExternalAnalyticsEvent
