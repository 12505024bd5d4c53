// Stand-in for the Salesforce chat SDK (not served by any registry): how the queue position shows.
package com.salesforce.android.chat.ui.model;

public enum QueueStyle {
    None
}
