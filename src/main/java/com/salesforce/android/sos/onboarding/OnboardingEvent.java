/*
 * Payload-free bus events; OnboardingManager posts Complete or Cancelled when a decided onboarding
 * dialog is destroyed.
 */
package com.salesforce.android.sos.onboarding;

public abstract class OnboardingEvent {

    public static class Complete extends OnboardingEvent {
    }

    public static class PermissionsGranted extends OnboardingEvent {
    }

    public static class Cancelled extends OnboardingEvent {
    }

}
