/*
 * Builds the help and responsible gambling page lists once, at construction, by loading each block
 * from the repository and mapping it to list items.
 */
package tech.pm.ams.contentpage.domain.provider

import tech.pm.ams.contentpage.data.list.ContentPagesListBlockType
import tech.pm.ams.contentpage.di.ContentPageCoreBuilder
import tech.pm.ams.contentpage.domain.provider.entity.ContentPagesListItem

/**
 * Поставщик данных для списков контентных страниц
 */
class ContentPagesListDataProvider {

    val helpBlockContentPagesList: List<ContentPagesListItem>
    val responsibleGamblingBlockContentPagesList: List<ContentPagesListItem>

    /**
     * Needs ContentPageCoreBuilder.init to have run first, or get throws IllegalStateException;
     * after this block the lists are fixed and never reloaded.
     */
    init {
        val contentPagesListMapper = ContentPageCoreBuilder.get().contentPagesListMapper()
        val contentPagesListRepository = ContentPageCoreBuilder.get().contentPagesListRepository()

        helpBlockContentPagesList = contentPagesListMapper.map(
            contentPagesListRepository.getContentPagesList(ContentPagesListBlockType.HELP)
        )
        responsibleGamblingBlockContentPagesList = contentPagesListMapper.map(
            contentPagesListRepository.getContentPagesList(ContentPagesListBlockType.RESPONSIBLE_GAMBLING)
        )
    }
}
