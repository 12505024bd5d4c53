// Stand-in for the app's backend, for local runs and tests: what the older version (com.renbelor,
// com.tordedor.ui/.mvp) calls - its REST paths (login, registration data and short registration
// are shared with the modern app and answered by AuthRoutes; here: account info, bet slip, bet
// history pages, payment signature, the session cookie, geo info) and its websocket /ws/, which
// sends the live line as JSON arrays [Type, data, {"type":"C"}] and answers "subscribe_on_model(s)"
// requests with the models asked for and "ping" with Pong. Both read the same feed line.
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
                FeedLine.Found found = call.state.line.findByLineItem(lineItem.split("-")[0], lineItem);
                if (found == null) {
                    return Json.obj("status", "Error", "message", "Outcome " + lineItem + " is not offered", "isSuccessful", false,
                            "errorKind", 15, "errorKindParameter", lineItem);
                }
                keys.add(Router.GSON.toJsonTree(Json.obj("eventId", found.event().id, "lineItemId", lineItem, "odds", found.outcome().odds())));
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

    private static Object betPage(Router.Call call, boolean calculated) {
        State.User user = call.requireUser();
        int size = Math.max(1, AccountRoutes.parseInt(call.query("size")));
        int page = AccountRoutes.parseInt(call.query("page"));
        List<Object> items = user.bets.stream().filter(b -> (b.state != 1) == calculated)
                .map(b -> (Object) SportBetRoutes.historyItem(call.state, b)).toList();
        return items.subList(Math.min(items.size(), page * size), Math.min(items.size(), (page + 1) * size));
    }

    // ---- the older version's websocket ----

    static WebSocketListener openSocket(State state) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (state) {
                    FeedLine line = state.line;
                    List<FeedLine.Event> live = line.events.values().stream().filter(e -> e.stage() == FeedLine.LIVE && e.status != 3).toList();
                    send(socket, "Line", Json.obj("id", "live", "type", "live", "eventsCount", live.size(),
                            "lineSportIds", live.stream().map(e -> "s" + e.sportId).distinct().toList()));
                    for (FeedLine.Sport sport : line.sports.values()) {
                        List<FeedLine.Event> events = live.stream().filter(e -> e.sportId.equals(sport.id())).toList();
                        if (events.isEmpty()) continue;
                        send(socket, "LineSport", Json.obj("id", "s" + sport.id(), "code", sport.name(), "lineId", 1,
                                "gameEventsCount", events.size(), "championshipsCount", events.stream().map(e -> e.tournamentId).distinct().count(),
                                "lineCountryIds", events.stream().map(e -> "c" + e.categoryId).distinct().toList()));
                        for (String categoryId : events.stream().map(e -> e.categoryId).distinct().toList()) {
                            send(socket, "LineCountry", Json.obj("id", "c" + categoryId, "code", line.categories.get(categoryId).code(),
                                    "lineSportId", "s" + sport.id(), "lineChampionshipIds", events.stream().filter(e -> e.categoryId.equals(categoryId))
                                            .map(e -> "t" + e.tournamentId).distinct().toList()));
                        }
                        for (String tournamentId : events.stream().map(e -> e.tournamentId).distinct().toList()) {
                            send(socket, "LineChampionship", Json.obj("id", "t" + tournamentId, "name", line.tournaments.get(tournamentId).name(),
                                    "lineCountryId", "c" + line.tournaments.get(tournamentId).categoryId(),
                                    "gameEventIds", events.stream().filter(e -> e.tournamentId.equals(tournamentId)).map(e -> e.id).toList()));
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

    /** One model of the older line, built from the feed line by its id. */
    private static Map<String, Object> model(State state, String collection, String id) {
        FeedLine line = state.line;
        switch (collection) {
            case "GameEvent" -> {
                FeedLine.Event e = line.event(id);
                if (e == null) return null;
                return Json.obj("id", e.id, "startTime", Json.date(Instant.ofEpochSecond(e.startTime)), "duration", e.minute + "'",
                        "activeTeam", 0, "scoreBoardIds", List.of("sb" + e.id), "scoreComment", "",
                        "competitorIds", e.competitors.stream().map(c -> c[0]).toList(),
                        "competitorNames", e.competitors.stream().map(c -> c[1]).toList(),
                        "gameMarketIds", line.marketsOf(e.id).stream().map(m -> m.lineItemId).toList(),
                        "outcomesCount", line.marketsOf(e.id).stream().mapToInt(m -> m.outcomes.size()).sum(),
                        "frozenOutcomes", e.tradingStatus != 1, "lineChampionshipId", "t" + e.tournamentId);
            }
            case "ScoreBoard" -> {
                FeedLine.Event e = line.event(id.replaceFirst("^sb", ""));
                return e == null ? null : Json.obj("id", id, "score", e.score[0] + ":" + e.score[1], "competitorId", e.competitors.get(0)[0]);
            }
            case "GameMarket" -> {
                FeedLine.Market m = line.markets.stream().filter(x -> x.lineItemId.equals(id)).findFirst().orElse(null);
                return m == null ? null : Json.obj("id", m.lineItemId, "name", m.name, "code", String.valueOf(m.marketType),
                        "outcomeGroupIds", List.of("g" + m.lineItemId), "gameEventId", m.eventId);
            }
            case "OutcomeGroup" -> {
                String marketId = id.replaceFirst("^g", "");
                FeedLine.Market m = line.markets.stream().filter(x -> x.lineItemId.equals(marketId)).findFirst().orElse(null);
                return m == null ? null : Json.obj("id", id, "gameMarketId", m.lineItemId,
                        "outcomeIds", m.outcomes.stream().map(o -> o.lineItemId).toList());
            }
            case "Outcome" -> {
                FeedLine.Found f = line.findByLineItem(id.split("-")[0], id);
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
