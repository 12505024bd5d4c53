/*
 * Link event that carries a Uri, as the custom-tab subtype.
 */
package com.tordedor.utils

import android.net.Uri

class OpenCustomTabEvent(val uri: Uri) : OpenLinkEvent() {
}
