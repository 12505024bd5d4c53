package com.tordedor.data.cms

/**
 * The CMS REST service of the app's backend, as RetrofitModule provides it. No call of it is
 * made (slides and support contacts come through StrapiService).
 */
interface CmsService
