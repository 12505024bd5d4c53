/*
 * Holds the display data for a full sport event search result: styled start time, participant
 * text, betting outcomes and a card title, with coefficient analytics kept beside the general
 * search analytics.
 */
package tech.pm.ams.parisearch.presentation.tab.entity

import android.net.Uri
import android.text.SpannableString
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientDataAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel
import tech.pm.ams.parisearch.presentation.tab.view.CardTitleUiModel

/**
 * The base constructor takes analyticsModel before eventId, so the arguments are passed by
 * position in that order.
 */
data class SportEventUiModel(
    override val requestId: String,
    override val searchHash: String,
    override val clickUri: Uri,
    override val eventId: String,
    override val analyticsModel: SearchResultAnalyticsModel,
    val eventTime: SpannableString,
    val participantsTextModel: ParticipantsTextModel,
    val outcomes: OutcomesUiModel,
    val title: CardTitleUiModel,
    val coefficientDataAnalyticsModel: SearchCoefficientDataAnalyticsModel
) : PariSearchSportUiModel(requestId, searchHash, clickUri, analyticsModel, eventId)
