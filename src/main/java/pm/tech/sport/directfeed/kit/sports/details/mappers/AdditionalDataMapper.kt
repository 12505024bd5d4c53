/*
 * Gathers the secondary details of one event into an EventData. These are the current timer and
 * start time, the event and scoreboard notes, the score comment and stage, whether statistics or a
 * head-to-head exist, whether a live stream is offered, and the head-to-head, highlights, Betradar
 * and pitch-animation links. Each value comes from its own injected mapper, repository or link
 * provider.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.directfeed.data.EventDatesMapper
import pm.tech.sport.directfeed.data.h2h.H2HStatisticsRepository
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.sports.details.betradar.BetradarStatsLinkProvider
import pm.tech.sport.directfeed.kit.sports.details.entities.EventData
import pm.tech.sport.directfeed.kit.sports.details.highlights.HighlightsLinkProvider
import pm.tech.sport.directfeed.kit.sports.details.pitch.PitchAnimationLinkProvider

internal class AdditionalDataMapper(
    private val eventDatesMapper: EventDatesMapper,
    private val scoreCommentMapper: ScoreCommentMapper,
    private val stageMapper: StageMapper,
    private val statisticsMapper: StatisticsMapper,
    private val h2HStatisticsRepository: H2HStatisticsRepository,
    private val videoStreamingRepository: VideoStreamingRepository,
    private val highlightsLinkProvider: HighlightsLinkProvider,
    private val betradarStatsLinkProvider: BetradarStatsLinkProvider,
    private val pitchAnimationLinkProvider: PitchAnimationLinkProvider
) {

    fun mapEventData(event: EventEntity): EventData {
        // Arguments are positional, so their order must match EventData's constructor. The
        // statistics flag short-circuits: the head-to-head check runs only when the statistics
        // mapper returns an empty result. The stream flag is true only for LIVE events, and the
        // stream repository is not queried at other stages. The head-to-head repository is
        // consulted again for the URL, whatever the flag.
        return EventData(
            eventDatesMapper.mapCurrentTime(
                event.value.scoreboard?.timer?.currentTimeSeconds
            ),
            eventDatesMapper.mapStartTime(event.value.startTime),
            event.value.note,
            event.value.scoreboard?.note,
            scoreCommentMapper.map(event),
            stageMapper.map(event),
            !statisticsMapper.map(event).isEmpty() || h2HStatisticsRepository.checkIfHasH2H(event.key.id),
            event.value.stage == pm.tech.sport.codegen.Stage.LIVE && videoStreamingRepository.doesEventHaveStream(event.key.id),
            h2HStatisticsRepository.getH2HUrl(event.key.id),
            highlightsLinkProvider.getHighlightsLink(event.key.id, event.value.hasHighlights),
            betradarStatsLinkProvider.getBetradarLink(event.key.id, event.value.hasBetradarMapping),
            pitchAnimationLinkProvider.getUrl(event.key.id, event.value.hasBetradarMapping)
        )
    }

}
