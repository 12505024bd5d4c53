/*
 * Link event that carries the campaign Uri to open.
 */
package com.tordedor.utils

import android.net.Uri

class OpenCampaignContent(val uri: Uri) : OpenLinkEvent()
