/*
 * The only event sent through the host's output callback: back clicked.
 */
package tech.pm.ams.contacts.di

public sealed class SupportContactsEvent {
    public object OnBackClicked : SupportContactsEvent()
}
