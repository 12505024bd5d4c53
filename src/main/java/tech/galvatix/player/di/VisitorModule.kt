/*
 * Binds one visitor under three interfaces.
 */
package tech.galvatix.player.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

/**
 * One visitor, seen through its input, output and profile sides.
 */
@Module
internal class VisitorModule {

    @Provides
    @Singleton
    fun provideVisitor(): UmaPlayerVisitor = UmaPlayerVisitor()

    /**
     * Unscoped, but each of these returns the scoped visitor. The input, output and profile sides
     * are therefore one object, shared by UmaProvider, the listener, TemplateParamsHolder, the
     * presenter and the profile interceptor.
     */
    @Provides
    fun provideVisitorInput(visitor: UmaPlayerVisitor): UmaPlayerVisitorInput = visitor

    @Provides
    fun provideVisitorOutput(visitor: UmaPlayerVisitor): UmaPlayerVisitorOutput = visitor

    @Provides
    fun provideProfileVisitor(visitor: UmaPlayerVisitor): UmaPlayerProfileVisitor = visitor
}
