package tech.pm.ams.contentpage.di

import javax.inject.Scope

/**
 * Область зависимостей
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ContentPageCoreScope
