// Stand-in for the app's backend, for local runs and tests: what the older version (com.renbelor,
// com.tordedor.ui/.mvp) calls - its REST paths (login, registration data and short registration
// are shared with the modern app and answered by AuthRoutes; here: account info, bet slip, bet
// history pages, payment signature, the session cookie, geo info) and its websocket /ws/, which
// sends the live line as JSON arrays [Type, data, {"type":"C"}] and answers "subscribe_on_model(s)"
// requests with the models asked for and "ping" with Pong. Both read the same feed line. The older
// line names its models by '|'-joined keys, which its screens take apart: a sport "1|F" (line, sport
// code), a country "1|F|ENG", a championship "1|F|ENG|101" (its first two parts are its sport's
// key), an event "E|1001" (also its scoreboard's id), a market "E|1001|2|1/0" (event, kind 2,
// market type / handicap), its one outcome group "E|1001|2|1/0|0" (the market's key and the
// group's number) and an outcome "E|1001|2|1/0|0|[1,[],[0],1,3]" (its group's key and the
// selection, whose fifth item is the selection kind): the event details screen finds a group's
// market and an outcome's group and market by dropping the last parts. An outcome's key is also
// the external key a bet is placed on.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class OldStackRoutes {

    private OldStackRoutes() {
    }

    static void register(Router router) {
        router.get("/api/User/GetAccountInfo", call -> {
            State.User user = call.requireUser();
            return Json.obj("number", Long.parseLong(user.number), "firstName", user.firstName, "middleName", user.middleName,
                    "lastName", user.lastName, "dateOfBirthday", user.dateOfBirth, "countryId", 1, "town", user.city,
                    "email", user.email, "phone", user.phone, "currencyId", user.currencyId, "currencyName", user.currency(),
                    "currencyRate", 1.0, "restOfSum", user.balance, "restOfNCalc", 0.0, "restOfNPay", user.balance,
                    "isBlocked", user.selfBlockedUntil != null, "isEmailConfirmed", user.emailConfirmed);
        });
        router.post("/api/Betslip/PlaceBet", OldStackRoutes::placeBet);
        router.get("/api/History/LoadUncalculatedBets", call -> betPage(call, false));
        router.get("/api/History/LoadCalculatedBets", call -> betPage(call, true));
        router.get("/api/Payment/GetPaymentSignature", call -> {
            State.User user = call.state.findUser(call.query("account"));
            if (user == null) throw new Router.Fail(400, Json.obj("message", "Unknown account"));
            // The signature binds account and amount, so the deposit page can check both.
            return LaunchRoutes.sha1(user.number + ":" + call.query("amount") + ":stub").toLowerCase();
        });
        router.get("/ws/begin-session", call -> new MockResponse().setResponseCode(200)
                .setHeader("Set-Cookie", "ws-session=" + Integer.toHexString(call.host().hashCode()) + "; Path=/"));
        router.get("/geoip", call -> Json.obj("ip", "127.0.0.1", "country", "ALL", "city", "Localhost",
                "requestId", String.valueOf(call.state.nextId()), "checksum", LaunchRoutes.sha1("127.0.0.1")));
    }

    /** externalKeys are the line's outcome ids (line item ids), as the old socket hands them out. */
    private static Object placeBet(Router.Call call) {
        State.User user = call.requireUser();
        JsonObject body = call.json();
        JsonArray keys = new JsonArray();
        if (body.has("externalKeys")) {
            for (JsonElement key : body.getAsJsonArray("externalKeys")) {
                String lineItem = key.getAsString();
                FeedLine.Found found = lineItem.contains("|") ? outcomeByKey(call.state.line, lineItem)
                        : call.state.line.findByLineItem(lineItem.split("-")[0], lineItem);
                if (found == null) {
                    return Json.obj("status", "Error", "message", "Outcome " + lineItem + " is not offered", "isSuccessful", false,
                            "errorKind", 15, "errorKindParameter", lineItem);
                }
                keys.add(Router.GSON.toJsonTree(Json.obj("eventId", found.event().id, "lineItemId", found.outcome().lineItemId,
                        "odds", found.outcome().odds())));
            }
        }
        JsonObject request = new JsonObject();
        request.add("externalKeys", keys);
        request.addProperty("betType", Json.num(body, "betType", 1));
        request.addProperty("amount", Json.num(body, "betSum", 0));
        request.addProperty("oddsChangePolicy", Json.num(body, "priceChangePolicy", 2));
        request.addProperty("isOverask", Json.bool(body, "isVip"));
        try {
            Map<String, Object> placed = SportBetRoutes.place(call, request, null);
            return Json.obj("status", "Accepted", "message", "Bet " + placed.get("betId") + " accepted", "isSuccessful", true);
        } catch (Router.Fail fail) {
            return Json.obj("status", "Error", "message", Router.GSON.toJson(fail.body), "isSuccessful", false,
                    "errorKind", fail.status, "errorKindParameter", Router.GSON.toJson(fail.body));
        }
    }

    /** Old bet kinds and states, as the app's enums name them (BetKind, BetState). */
    private static final String[] BET_KINDS = {"None", "Ordinar", "Express", "System"};
    private static final String[] BET_STATES = {"All", "NonCalculated", "Win", "Lost", "Refund"};

    /** One 1-based page of the user's bets in the older history model (BetHistoryItem, BetItem). */
    private static Object betPage(Router.Call call, boolean calculated) {
        State.User user = call.requireUser();
        int size = Math.max(1, AccountRoutes.parseInt(call.query("size")));
        int page = Math.max(1, AccountRoutes.parseInt(call.query("page")));
        List<Object> items = user.bets.stream().filter(b -> (b.state != 1) == calculated)
                .sorted((a, b) -> Integer.compare(b.id, a.id))
                .map(b -> (Object) Json.obj("id", b.id, "betKind", BET_KINDS[b.type], "betState", BET_STATES[b.state],
                        "betSum", b.stake, "profit", b.profit, "odd", b.odd, "createdOn", b.createdOn,
                        "denominator", b.type == 3 ? (double) Math.max(2, b.selections.size() - 1) : (double) b.selections.size(),
                        "betItems", b.selections.stream().map(s -> (Object) Json.obj("gameStart", Json.date(Instant.ofEpochSecond(s.startTime())),
                                "marketName", s.marketName(), "outcomeName", s.outcomeName(), "odd", s.odd(), "sportKind", s.sportId(),
                                "competitorNames", s.competitors())).toList()))
                .toList();
        return items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
    }

    // ---- the older version's websocket ----

    static WebSocketListener openSocket(State state) {
        return new WebSocketListener() {
            /** Whether this connection got the line yet. */
            private boolean lineSent;

            /**
             * The older client follows the socket's models only once it has seen itself connected
             * (and it pings from then on), so the line goes out on its first ping: none of it
             * reaches a client that does not listen yet.
             */
            private void sendLine(WebSocket socket) {
                if (lineSent) return;
                lineSent = true;
                synchronized (state) {
                    FeedLine line = state.line;
                    List<FeedLine.Event> live = line.events.values().stream().filter(e -> e.stage() == FeedLine.LIVE && e.status != 3).toList();
                    send(socket, "Line", Json.obj("id", "1", "type", "live", "eventsCount", live.size(),
                            "lineSportIds", live.stream().map(e -> sportKey(line, e.sportId)).distinct().toList()));
                    for (FeedLine.Sport sport : line.sports.values()) {
                        List<FeedLine.Event> events = live.stream().filter(e -> e.sportId.equals(sport.id())).toList();
                        if (events.isEmpty()) continue;
                        String sportKey = sportKey(line, sport.id());
                        send(socket, "LineSport", Json.obj("id", sportKey, "code", sportCode(sport), "lineId", 1,
                                "gameEventsCount", events.size(), "championshipsCount", events.stream().map(e -> e.tournamentId).distinct().count(),
                                "lineCountryIds", events.stream().map(e -> countryKey(line, e.categoryId)).distinct().toList()));
                        for (String categoryId : events.stream().map(e -> e.categoryId).distinct().toList()) {
                            send(socket, "LineCountry", Json.obj("id", countryKey(line, categoryId), "code", line.categories.get(categoryId).code(),
                                    "lineSportId", sportKey, "lineChampionshipIds", events.stream().filter(e -> e.categoryId.equals(categoryId))
                                            .map(e -> championshipKey(line, e.tournamentId)).distinct().toList()));
                        }
                        for (String tournamentId : events.stream().map(e -> e.tournamentId).distinct().toList()) {
                            send(socket, "LineChampionship", Json.obj("id", championshipKey(line, tournamentId), "name", line.tournaments.get(tournamentId).name(),
                                    "lineCountryId", countryKey(line, line.tournaments.get(tournamentId).categoryId()),
                                    "gameEventIds", events.stream().filter(e -> e.tournamentId.equals(tournamentId)).map(e -> eventKey(e.id)).toList()));
                        }
                    }
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonArray message = JsonParser.parseString(text).getAsJsonArray();
                String command = message.get(0).getAsString();
                if (command.equals("ping")) {
                    send(socket, "Pong", Json.obj(), "N");
                    sendLine(socket);
                    return;
                }
                if (!command.startsWith("subscribe")) return;
                JsonObject payload = message.get(1).getAsJsonObject();
                List<JsonObject> wanted = new ArrayList<>();
                if (payload.has("models")) payload.getAsJsonArray("models").forEach(m -> wanted.add(m.getAsJsonObject()));
                else wanted.add(payload);
                synchronized (state) {
                    for (JsonObject model : wanted) {
                        List<String> ids = new ArrayList<>();
                        if (model.has("ids")) model.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
                        if (model.has("id")) ids.add(model.get("id").getAsString());
                        for (String id : ids) {
                            Map<String, Object> data = model(state, Json.str(model, "collection"), id);
                            if (data != null) send(socket, Json.str(model, "collection"), data);
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }
        };
    }

    private static void send(WebSocket socket, String type, Object data) {
        send(socket, type, data, "C");
    }

    private static void send(WebSocket socket, String type, Object data, String aspect) {
        socket.send(Router.GSON.toJson(List.of(type, data, Json.obj("type", aspect))));
    }

    // ---- the older line's keys ----

    private static String sportCode(FeedLine.Sport sport) {
        return switch (sport.name()) {
            case "Football" -> "F";
            case "Tennis" -> "T";
            case "Basketball" -> "B";
            default -> "OT";
        };
    }

    private static String sportKey(FeedLine line, String sportId) {
        return "1|" + sportCode(line.sports.get(sportId));
    }

    private static String countryKey(FeedLine line, String categoryId) {
        FeedLine.Category category = line.categories.get(categoryId);
        return sportKey(line, category.sportId()) + "|" + category.code();
    }

    private static String championshipKey(FeedLine line, String tournamentId) {
        return countryKey(line, line.tournaments.get(tournamentId).categoryId()) + "|" + tournamentId;
    }

    private static String eventKey(String eventId) {
        return "E|" + eventId;
    }

    private static String marketKey(FeedLine.Market market) {
        return eventKey(market.eventId) + "|2|" + market.marketType + "/" + (market.params.isEmpty() ? "0" : market.params.get(0));
    }

    private static String groupKey(FeedLine.Market market) {
        return marketKey(market) + "|0";
    }

    /** The selection's fifth item is the older line's selection kind: 0 home, 1 draw, 3 away (the live row's three odds). */
    private static String outcomeKey(FeedLine.Market market, FeedLine.Outcome outcome) {
        long kind = outcome.type == 1 ? 0 : outcome.type == 2 ? 1 : outcome.type;
        return groupKey(market) + "|[" + market.marketType + ",[],[0],1," + kind + "]";
    }

    /** The key without its last part: an outcome's group, a group's market. */
    private static String parentKey(String key) {
        return key.substring(0, Math.max(0, key.lastIndexOf('|')));
    }

    private static FeedLine.Market marketByKey(FeedLine line, String key) {
        return line.markets.stream().filter(m -> marketKey(m).equals(key)).findFirst().orElse(null);
    }

    /** The outcome an outcome key (or a bet's external key) names. */
    static FeedLine.Found outcomeByKey(FeedLine line, String key) {
        FeedLine.Market market = marketByKey(line, parentKey(parentKey(key)));
        if (market == null) return null;
        for (FeedLine.Outcome outcome : market.outcomes) {
            if (outcomeKey(market, outcome).equals(key)) return new FeedLine.Found(line.event(market.eventId), market, outcome);
        }
        return null;
    }

    /** One model of the older line, built from the feed line by its key. */
    private static Map<String, Object> model(State state, String collection, String id) {
        FeedLine line = state.line;
        switch (collection) {
            case "GameEvent" -> {
                FeedLine.Event e = id.startsWith("E|") ? line.event(id.substring(2)) : null;
                if (e == null) return null;
                return Json.obj("id", id, "startTime", Json.date(Instant.ofEpochSecond(e.startTime)), "duration", String.format("%02d:%02d:00", e.minute / 60, e.minute % 60),
                        "activeTeam", 0, "scoreBoardIds", List.of(id), "scoreComment", "",
                        "competitorIds", e.competitors.stream().map(c -> c[0]).toList(),
                        "competitorNames", e.competitors.stream().map(c -> c[1]).toList(),
                        "gameMarketIds", line.marketsOf(e.id).stream().map(OldStackRoutes::marketKey).toList(),
                        "outcomesCount", line.marketsOf(e.id).stream().mapToInt(m -> m.outcomes.size()).sum(),
                        "frozenOutcomes", e.tradingStatus != 1, "lineChampionshipId", championshipKey(line, e.tournamentId));
            }
            case "ScoreBoard" -> {
                FeedLine.Event e = id.startsWith("E|") ? line.event(id.substring(2)) : null;
                return e == null ? null : Json.obj("id", id, "total", List.of(
                        Json.obj("competitorId", e.competitors.get(0)[0], "score", String.valueOf(e.score[0])),
                        Json.obj("competitorId", e.competitors.get(1)[0], "score", String.valueOf(e.score[1]))));
            }
            case "GameMarket" -> {
                FeedLine.Market m = marketByKey(line, id);
                return m == null ? null : Json.obj("id", id, "name", m.name, "code", String.valueOf(m.marketType),
                        "outcomeGroupIds", List.of(groupKey(m)), "gameEventId", eventKey(m.eventId));
            }
            case "OutcomeGroup" -> {
                FeedLine.Market m = marketByKey(line, parentKey(id));
                return m == null || !groupKey(m).equals(id) ? null : Json.obj("id", id, "gameMarketId", marketKey(m),
                        "outcomeIds", m.outcomes.stream().map(o -> outcomeKey(m, o)).toList());
            }
            case "Outcome" -> {
                FeedLine.Found f = outcomeByKey(line, id);
                if (f == null) return null;
                return Json.obj("id", id, "name", f.outcome().name, "odd", (float) f.outcome().odds(), "externalKey", id,
                        "marketValue", f.market().params.isEmpty() ? null : Float.parseFloat(f.market().params.get(0)),
                        "frozen", f.outcome().frozen || f.event().tradingStatus != 1);
            }
            default -> {
                return null;
            }
        }
    }
}
