// Stand-in for the app's backend, for local runs and tests: the AMS module's services - flat search
// (event ids whose names match), grouped search over events and casino games, and personal content
// (a signed-in user's balance card, and cards about the events the user bets on, or the line's live events).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class AmsRoutes {

    private AmsRoutes() {
    }

    static void register(Router router) {
        router.get("/api/Search/v2/flat", call -> {
            List<String> ids = matchingEvents(call.state, call.query("query")).stream().map(e -> e.id).toList();
            return Json.obj("requestId", UUID.randomUUID().toString(), "items", slice(ids, call));
        });
        router.get("/api/Search/v3", call -> {
            String query = call.query("query");
            List<Object> items = new ArrayList<>();
            int category = AccountRoutes.parseInt(call.query("categoryType"));
            if (category != 2) {
                matchingEvents(call.state, query).forEach(e -> items.add(Json.obj("itemType", "GameEvent", "score", 1,
                        "item", Json.obj("id", e.id, "displayName", e.name(), "gameType", "sport"))));
            }
            if (category != 1) {
                PromoRoutes.GAMES.stream().filter(g -> contains(g[1], query)).forEach(g -> items.add(Json.obj("itemType", "Casino", "score", 1,
                        "item", Json.obj("id", g[0], "displayName", g[1], "gameType", g[3], "lobbyId", g[3],
                                "runPath", "/casino/" + g[3] + "/" + g[0], "backgroundImagePath", "/content/uploads/" + g[0] + ".png"))));
            }
            return Json.obj("requestId", UUID.randomUUID().toString(), "searchHash", Integer.toHexString(String.valueOf(query).hashCode()),
                    "items", slice(items, call));
        });
        router.get("/api/v1/content/contentupdate", call -> Json.obj("timeStamp", Json.now()));
        router.get("/api/v1/content/personal", call -> {
            State.User user = call.user();
            String sport = call.query("sportId");
            List<FeedLine.Event> events = new ArrayList<>();
            if (user != null) {
                user.bets.forEach(b -> b.selections.forEach(s -> {
                    FeedLine.Event e = call.state.line.event(s.eventId());
                    if (e != null && e.status != 3 && !events.contains(e)) events.add(e);
                }));
            }
            if (events.isEmpty()) {
                call.state.line.events.values().stream().filter(e -> e.stage() == FeedLine.LIVE && e.status != 3).forEach(events::add);
            }
            List<Object> cards = events.stream().filter(e -> sport == null || e.sportId.equals(sport)).map(e -> (Object) Json.obj(
                    "type", "event", "interactionId", "i" + e.id, "interactionName", "event", "templateId", "event",
                    "data", Json.obj("eventId", e.id, "header", Json.obj("text", e.stage() == FeedLine.LIVE ? "Live" : "Soon"),
                            "content", Json.obj("title", e.name(), "subTitle", call.state.line.tournaments.get(e.tournamentId).name())))).toList();
            if (user != null) {
                cards = new ArrayList<>(cards);
                cards.add(0, Json.obj("type", "default", "interactionId", "balance", "interactionName", "balance", "templateId", "default",
                        "data", Json.obj("icon", Json.obj("id", "UII_Wallet", "iconColor", "#FFFFFF", "accentColor", "#1565C0", "backgroundOpacity", "1"),
                                "content", Json.obj("title", "Balance", "titleColor", "#212121",
                                        "subTitle", String.format(Locale.ROOT, "%.2f %s", user.balance, user.currency()), "subTitleColor", "#616161",
                                        "backgroundColor", "#FFFFFF"),
                                "buttons", Json.obj("list", List.of(Json.obj("text", "Deposit", "textColor", "#FFFFFF", "backgroundColor", "#1565C0",
                                        "url", "tordedor://deposit"))),
                                "url", "tordedor://profile")));
            }
            if (cards.isEmpty()) return List.of();
            return List.of(Json.obj("screenId", call.query("screenId"), "indexPath", Json.obj("sectionIndex", 0, "positionIndex", 0),
                    "title", user == null ? "Live now" : "Your events", "icon", Json.obj("id", "star"), "cardsList", cards));
        });
    }

    private static List<FeedLine.Event> matchingEvents(State state, String query) {
        return state.line.events.values().stream().filter(e -> e.status != 3)
                .filter(e -> contains(e.name(), query) || contains(state.line.tournaments.get(e.tournamentId).name(), query)).toList();
    }

    private static boolean contains(String text, String query) {
        return query == null || text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim());
    }

    private static <T> List<T> slice(List<T> items, Router.Call call) {
        int skip = Math.min(items.size(), AccountRoutes.parseInt(call.query("skip")));
        int take = call.query("take") == null ? items.size() : AccountRoutes.parseInt(call.query("take"));
        return items.subList(skip, Math.min(items.size(), skip + take));
    }
}
