/*
 * Maps generated competitor records to odds-view competitor translations.
 */
package pm.tech.sport.config.translation.dto

import pm.tech.sport.codegen.Competitors
import pm.tech.sport.common.oddview.CompetitorTranslation

/**
 * Order and size are kept; only id and name carry over.
 */
internal fun List<Competitors>.toCompetitorTranslations(): List<CompetitorTranslation> {
    return map {
        CompetitorTranslation(
            id = it.id,
            name = it.name
        )
    }
}
