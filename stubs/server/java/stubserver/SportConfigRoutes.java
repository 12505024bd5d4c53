// Stand-in for the app's backend, for local runs and tests: the sport module's configuration and
// texts, built from the feed line - sport config (version and native-config.json), market/outcome
// localisation, competitor names per event, and the direct-feed event-content pages (statistics,
// highlights, pitch animation, head-to-head) as small HTML pages about the event.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SportConfigRoutes {

    /** Bumped when the line's sports change; the app re-downloads the config when it differs. */
    static final long CONFIG_VERSION = 1;

    private SportConfigRoutes() {
    }

    static void register(Router router) {
        router.get("/sport-config/v4/version", call -> Json.obj("version", CONFIG_VERSION));
        router.get("/sport-config/v4/native-config.json", call -> nativeConfig(call.state.line));
        router.get("/direct-feed/api/Localization/v2/markets", call -> translations(call.state.line));
        router.get("/direct-feed/api/Localization/competitorsByEventId/{id}", call -> competitors(call.state.line.event(call.var("id"))));
        router.get("/direct-feed/api/Localization/competitorsByEventIds", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            for (String idList : call.queryAll("ids")) {
                for (String id : idList.split(",")) {
                    FeedLine.Event event = call.state.line.event(id);
                    if (event != null) answer.put(id, competitors(event));
                }
            }
            return answer;
        });
        router.get("/direct-feed/api/EventContent/**", call -> {
            String id = call.query("id") != null ? call.query("id") : call.query("eventId");
            FeedLine.Event event = id == null ? null : call.state.line.event(id);
            if (event == null) throw new Router.Fail(404, Json.obj("message", "No such event"));
            String kind = call.var("**").replace("/open", "");
            return Router.html("<html><body><h1>" + kind + "</h1><h2>" + event.name() + "</h2><p>Score "
                    + event.score[0] + ":" + event.score[1] + (event.stage() == FeedLine.LIVE ? ", minute " + event.minute : "")
                    + "</p></body></html>");
        });
    }

    private static List<Object> competitors(FeedLine.Event event) {
        if (event == null) return List.of();
        return event.competitors.stream().map(c -> (Object) Json.obj("id", c[0], "name", c[1])).toList();
    }

    private static Object nativeConfig(FeedLine line) {
        Map<String, Object> scoreboards = new LinkedHashMap<>();
        Map<String, Object> filters = new LinkedHashMap<>();
        Map<String, Object> mainMarkets = new LinkedHashMap<>();
        Map<String, Object> translations = new LinkedHashMap<>();
        Map<String, Object> tabs = Json.obj("tabs", List.of(
                Json.obj("id", "all", "markets", List.of(Json.obj())),
                Json.obj("id", "main", "markets", List.of(Json.obj("marketType", List.of(1))))), "defaultTabId", "all");
        for (FeedLine.Sport sport : line.sports.values()) {
            scoreboards.put(sport.id(), Json.obj("totalScore", Json.obj("periodIds", List.of(0), "eventScoreType", 1),
                    "scoreboard", Json.obj("periodIds", List.of(0), "eventScoreType", 1, "shouldDisplayOnOverview", true),
                    "breakStages", List.of()));
            filters.put(sport.id(), Json.obj("live", tabs, "prematch", tabs));
            mainMarkets.put(sport.id(), Json.obj("live", List.of(1, 2), "prematch", List.of(1, 2)));
            translations.put(sport.id(), Json.obj("en", sport.name(), "ru", sport.name()));
        }
        filters.put("default", Json.obj("live", tabs, "prematch", tabs));
        // the event page's market tabs are shown under these names
        translations.put("all", Json.obj("en", "All markets", "ru", "All markets"));
        translations.put("main", Json.obj("en", "Main", "ru", "Main"));
        mainMarkets.put("default", Json.obj("live", List.of(1), "prematch", List.of(1)));
        return Json.obj(
                "scoreboards", scoreboards,
                "blocks", Json.obj("android", Json.obj("sports", List.of(), "categories", List.of(), "tournaments", List.of(),
                        "events", List.of(), "ignoredMarkets", List.of())),
                "filters", filters,
                "marketLayouts", Json.obj("singleMarketItemThreeOutcomes", List.of(1), "total", List.of(2)),
                "marketOutcomePosition", Json.obj("left", List.of(1, 4), "middle", List.of(2), "right", List.of(3, 5)),
                "mainMarketPriority", mainMarkets,
                "overviewMarkets", List.of(1, 2),
                "sports", line.sports.values().stream().map(s -> Json.obj("id", s.id(), "color", "#2E7D32", "tabColor", "#1B5E20",
                        "isActiveTeamSupported", false, "liveLayoutOverview", "TOTAL", "prematchLayoutOverview", "TOTAL")).toList(),
                "translations", translations,
                "timeFilters", List.of(
                        Json.obj("id", "live", "isLive", true, "translation", Json.obj("en", "Live")),
                        Json.obj("id", "prematch", "isLive", false, "translation", Json.obj("en", "All")),
                        Json.obj("id", "24h", "timeRange", List.of(0, 24), "isLive", false, "translation", Json.obj("en", "24 hours"))),
                "statistics", Json.obj(),
                // Football's categories open in place in the line; the other sports' lead to their page.
                "featureFlags", Json.obj("availableExpandCategoryForSports", List.of("1")));
    }

    private static Map<String, Object> item(String condition, String text, String shortText) {
        return Json.obj("condition", condition, "translation", text, "shortTranslation", shortText);
    }

    /** Names of the line's market and outcome types; {TeamN} and {pN} are filled in by the app. */
    private static Object translations(FeedLine line) {
        Map<String, Object> markets = new LinkedHashMap<>();
        Map<String, Object> outcomes = new LinkedHashMap<>();
        line.markets.forEach(m -> {
            if (m.marketType == 1) markets.putIfAbsent("1", List.of(item("::::", "Match result", "1X2")));
            if (m.marketType == 2) markets.putIfAbsent("2", List.of(item("::::", "Total {p1}", "Total")));
        });
        outcomes.put("1", List.of(item("", "{Team1}", "1")));
        outcomes.put("2", List.of(item("", "Draw", "X")));
        outcomes.put("3", List.of(item("", "{Team2}", "2")));
        outcomes.put("4", List.of(item("", "Over {p1}", "O")));
        outcomes.put("5", List.of(item("", "Under {p1}", "U")));
        Map<String, Object> stages = new LinkedHashMap<>();
        line.sports.keySet().forEach(id -> stages.put(id, Json.obj("1", "1st half", "2", "2nd half")));
        return Json.obj("markets", markets, "outcomes", outcomes,
                "periods", Json.obj("*", List.of(item("::", "{r1} period", "{r1}"))),
                "tradingTypes", Json.obj("1", Json.obj("translation", "Match")),
                "stages", stages, "prompts", Json.obj());
    }
}
