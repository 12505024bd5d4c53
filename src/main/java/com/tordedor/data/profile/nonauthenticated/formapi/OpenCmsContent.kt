/*
 * Action that opens CMS content, identified by its page URL.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

data class OpenCmsContent(val contentPageUrl: String): SpannableAction()
