// Stand-in for the app's backend, for local runs and tests: bets on the feed line - placing
// (single, parlay, system; checked against the line's current odds, the balance and the maximum
// stake, with the error body the bet slip parses), the maximum stake, bet history and its counter,
// cash-out (the amount follows the stake, the placed odds and the line's odds now), free bets,
// over-ask (a stake above the maximum waits for a decision), top express, video streams and
// head-to-head statistics links.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class SportBetRoutes {

    private static final double CASH_OUT_MARGIN = 0.95;

    private SportBetRoutes() {
    }

    static void register(Router router) {
        router.post("/api/v3/betslip/placebet", call -> place(call, call.json(), null));
        router.post("/api/v3/betslip/getmaxbet", call -> {
            call.requireUser();
            List<FeedLine.Found> found = resolve(call.state, call.json().getAsJsonArray("externalKeys"), new LinkedHashMap<>());
            return Json.obj("maxBet", maxBet(totalOdd(found, call.json())));
        });
        router.post("/api/v1/free-bets/place-free-bet", call -> {
            State.User user = call.requireUser();
            String id = call.str("freebetId");
            State.FreeBet freeBet = user.freeBets.stream().filter(f -> f.id().equals(id)).findFirst()
                    .orElseThrow(() -> betError(Json.obj("code", 54), Map.of()));
            Map<String, Object> placed = place(call, call.json(), freeBet);
            placed.put("betDate", Json.now());
            return placed;
        });
        router.get("/api/v1/free-bets", call -> call.requireUser().freeBets.stream().map(f -> Json.obj(
                "id", f.id(), "amount", f.amount(), "minimalBetOdd", f.minimalOdd(), "expireDate", f.expireDate(),
                "betTypes", List.of("Ordinar", "Express"), "lineType", "All")).toList());

        router.get("/api/v2/history/bets", SportBetRoutes::history);
        router.get("/api/v2/history/bets/count", call -> Json.obj("uncalculatedBetsCount",
                call.requireUser().bets.stream().filter(b -> b.state == 1 && b.overAskStatus == null).count()));

        router.get("/api/cashout/GetAmount", call -> {
            State.User user = call.requireUser();
            List<Object> answer = new ArrayList<>();
            for (String id : call.queryAll("betItemIds")) {
                State.Bet bet = bet(user, id);
                Double amount = bet == null ? null : cashOut(call.state, bet);
                answer.add(Json.obj("betItemId", Integer.parseInt(id), "isAvailable", amount != null, "amount", amount == null ? 0.0 : amount));
            }
            return answer;
        });
        router.post("/api/cashout/GetCoefficient", call -> {
            State.Bet bet = bet(call.requireUser(), call.str("betId"));
            Double amount = bet == null ? null : cashOut(call.state, bet);
            return Json.obj("isAvailable", amount != null, "coefficient", amount == null ? 0 : amount / bet.stake);
        });
        router.post("/api/cashout/Perform", call -> {
            State.User user = call.requireUser();
            State.Bet bet = bet(user, call.str("betId"));
            Double amount = bet == null ? null : cashOut(call.state, bet);
            if (amount == null) return Json.obj("betId", bet == null ? null : bet.id, "result", "-1");
            double asked = Json.num(call.json(), "amount", amount);
            if (Math.abs(asked - amount) > 0.009 && !"2".equals(call.str("priceChangePolicy"))) {
                return Json.obj("betId", bet.id, "amount", amount, "result", "-2");
            }
            bet.cashedOut = amount;
            bet.state = 2;
            bet.profit = amount;
            user.balance = Json.money(user.balance + amount);
            return Json.obj("betId", bet.id, "amount", amount, "result", "1");
        });

        router.post("/api/v2/history/pending-vip-bets", call -> call.requireUser().bets.stream()
                .filter(b -> b.overAskStatus != null && (b.overAskStatus == 0 || b.overAskStatus == 3))
                .map(b -> String.valueOf(b.id)).toList());
        router.post("/api/v2/history/check-pending-vip-bets", call -> {
            State.User user = call.requireUser();
            Map<String, Object> answer = new LinkedHashMap<>();
            JsonArray numbers = call.json().has("betNumber") ? call.json().getAsJsonArray("betNumber") : new JsonArray();
            for (JsonElement number : numbers) {
                State.Bet bet = bet(user, number.getAsString());
                if (bet == null || bet.overAskStatus == null) continue;
                decideOverAsk(user, bet);
                answer.put(String.valueOf(bet.id), Json.obj("status", String.valueOf(bet.overAskStatus), "counterOfferAmount", bet.counterOffer));
            }
            return answer;
        });

        router.get("/api/v2/TopExpresses/top", call -> topExpress(call.state));

        router.post("/api/videostream/checkEvents", call -> {
            List<String> live = new ArrayList<>();
            JsonArray events = call.json().has("events") ? call.json().getAsJsonArray("events") : new JsonArray();
            for (JsonElement id : events) {
                FeedLine.Event event = call.state.line.event(id.getAsString());
                if (event != null && event.stage() == FeedLine.LIVE) live.add(id.getAsString());
            }
            return Json.obj("events", live);
        });
        router.post("/api/videostream/eventId/{id}", call -> {
            FeedLine.Event event = call.state.line.event(call.var("id"));
            if (event == null || event.stage() != FeedLine.LIVE) throw new Router.Fail(404, Json.obj("message", "No stream"));
            return Json.obj("url", call.baseUrl() + "/media/" + event.id + "/index.m3u8", "providerId", 1,
                    "videoId", event.id, "broadcastId", "b" + event.id);
        });
        router.get("/media/{id}/index.m3u8", call -> new Router.Text("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:6.0,\nsegment0.ts\n", "application/vnd.apple.mpegurl"));
        router.get("/api/statistics/widget", call -> {
            if (call.state.line.event(String.valueOf(call.query("eventId"))) == null) return Json.obj();
            return Json.obj("url", call.baseUrl() + "/direct-feed/api/EventContent/h2h?eventId=" + call.query("eventId")
                    + "&language=" + call.query("language"));
        });
    }

    /** Places a bet (or a free bet) from a PlaceBetRequest-shaped body. */
    static Map<String, Object> place(Router.Call call, JsonObject body, State.FreeBet freeBet) {
        State.User user = call.requireUser();
        int betType = (int) Json.num(body, "betType", 1);
        double amount = freeBet != null ? freeBet.amount() : Json.num(body, "amount", 0);
        int policy = (int) Json.num(body, "oddsChangePolicy", 0);
        JsonArray keys = body.has("externalKeys") ? body.getAsJsonArray("externalKeys") : new JsonArray();
        Map<String, Object> specific = new LinkedHashMap<>();
        List<FeedLine.Found> found = resolve(call.state, keys, specific);
        for (int i = 0; i < found.size(); i++) {
            FeedLine.Found f = found.get(i);
            if (f == null) continue;
            double asked = keys.get(i).getAsJsonObject().get("odds").getAsDouble();
            double now = f.outcome().odds();
            boolean changed = Math.abs(asked - now) > 0.001;
            if (changed && (policy == 0 || (policy == 1 && now < asked))) specific.put(f.event().id, Json.obj("code", 3));
        }
        if (betType != 1 && found.stream().filter(Objects::nonNull).map(f -> f.event().id).distinct().count() < found.size()) {
            found.stream().filter(Objects::nonNull).forEach(f -> specific.putIfAbsent(f.event().id, Json.obj("code", 29)));
        }
        if (!specific.isEmpty()) throw betError(null, specific);
        if (keys.isEmpty() || (betType == 2 && keys.size() < 2)) throw betError(Json.obj("code", 10, "minSize", 2), Map.of());
        if (amount <= 0) throw betError(Json.obj("code", 4), Map.of());
        double odd = totalOdd(found, body);
        if (freeBet != null && odd < freeBet.minimalOdd()) {
            throw betError(Json.obj("code", 51, "minimalBetOdd", freeBet.minimalOdd()), Map.of());
        }
        if (freeBet == null && amount > user.balance) throw betError(Json.obj("code", 2), Map.of());
        double max = maxBet(odd);
        boolean overAsk = freeBet == null && amount > max;
        if (overAsk && !Json.bool(body, "isOverask")) {
            throw betError(Json.obj("code", 36, "maxBetSum", max, "overaskBetAmount", amount, "partialOveraskAmount", Json.money(amount - max)), Map.of());
        }
        List<State.Selection> selections = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            FeedLine.Found f = found.get(i);
            FeedLine.Event e = f.event();
            selections.add(new State.Selection(e.id, f.outcome().lineItemId, keys.get(i).getAsJsonObject().getAsJsonArray("selection"),
                    f.outcome().odds(), e.sportId, call.state.line.tournaments.get(e.tournamentId).name(), e.name(),
                    e.competitors.stream().map(c -> c[1]).toList(), f.market().name, f.outcome().name, e.startTime));
        }
        State.Bet bet = new State.Bet(call.state.nextId(), betType, amount, odd, selections, freeBet != null);
        if (overAsk) bet.overAskStatus = 0;
        if (freeBet != null) {
            user.freeBets.remove(freeBet);
        } else {
            user.balance = Json.money(user.balance - amount);
        }
        user.bets.add(0, bet);
        return Json.obj("betId", String.valueOf(bet.id), "odds", selections.stream().map(State.Selection::odd).toList(),
                "betType", List.of(betType == 1 ? "Single" : betType == 2 ? "Express" : "System"), "betOdd", odd);
    }

    /** The line's outcome for each external key; a key the line no longer offers goes into errors (code 15). */
    private static List<FeedLine.Found> resolve(State state, JsonArray keys, Map<String, Object> errors) {
        List<FeedLine.Found> found = new ArrayList<>();
        if (keys == null) return found;
        for (JsonElement element : keys) {
            JsonObject key = element.getAsJsonObject();
            String eventId = Json.str(key, "eventId");
            FeedLine.Found f = state.line.find(eventId, Json.str(key, "lineItemId"),
                    key.has("selection") && key.get("selection").isJsonArray() ? key.getAsJsonArray("selection") : null);
            if (f == null || f.event().tradingStatus != 1 || f.outcome().frozen) {
                errors.put(String.valueOf(eventId), Json.obj("code", 15));
            }
            found.add(f);
        }
        return found;
    }

    /** Parlay odds multiply; a system bet of size k averages the parlays it holds; a single takes its one odd. */
    private static double totalOdd(List<FeedLine.Found> found, JsonObject body) {
        List<Double> odds = found.stream().filter(Objects::nonNull).map(f -> f.outcome().odds()).toList();
        if (odds.isEmpty()) return 1;
        int type = (int) Json.num(body, "betType", 1);
        if (type == 3) {
            int size = (int) Json.num(body, "systemSize", 2);
            List<Double> products = new ArrayList<>();
            combine(odds, size, 0, 1.0, products);
            return Json.money(products.stream().mapToDouble(Double::doubleValue).sum() / Math.max(1, products.size()));
        }
        return Json.money(odds.stream().reduce(1.0, (a, b) -> a * b));
    }

    private static void combine(List<Double> odds, int left, int from, double product, List<Double> out) {
        if (left == 0) {
            out.add(product);
            return;
        }
        for (int i = from; i < odds.size(); i++) combine(odds, left - 1, i + 1, product * odds.get(i), out);
    }

    /** The biggest stake the line takes: the payout is capped at 50 000. */
    static double maxBet(double odd) {
        return Math.floor(Math.min(10_000, 50_000 / Math.max(odd, 1.01)));
    }

    private static Router.Fail betError(Map<String, Object> common, Map<String, Object> specific) {
        return new Router.Fail(400, Json.obj("errors", Json.obj("common", common, "specific", specific)));
    }

    static State.Bet bet(State.User user, String id) {
        return id == null ? null : user.bets.stream().filter(b -> String.valueOf(b.id).equals(id)).findFirst().orElse(null);
    }

    /**
     * What the bet can be cashed out for now: stake x placed odds / current odds x margin. Null
     * when settled, a free bet, waiting for over-ask, or a leg's event is no longer traded.
     */
    static Double cashOut(State state, State.Bet bet) {
        if (bet.state != 1 || bet.freeBet || (bet.overAskStatus != null && bet.overAskStatus != 1)) return null;
        double now = 1;
        for (State.Selection s : bet.selections) {
            FeedLine.Found f = state.line.findByLineItem(s.eventId(), s.lineItemId());
            if (f == null || f.event().tradingStatus != 1) return null;
            now *= f.outcome().odds();
        }
        double placed = bet.selections.stream().mapToDouble(State.Selection::odd).reduce(1, (a, b) -> a * b);
        return Json.money(bet.stake * placed / now * CASH_OUT_MARGIN);
    }

    /** Over-ask decision: up to twice the maximum stake is approved, above that the maximum is offered. */
    private static void decideOverAsk(State.User user, State.Bet bet) {
        if (bet.overAskStatus != 0) return;
        double max = maxBet(bet.odd);
        if (bet.stake <= 2 * max) {
            bet.overAskStatus = 1;
        } else {
            bet.overAskStatus = 3;
            bet.counterOffer = max;
        }
    }

    private static Object history(Router.Call call) {
        State.User user = call.requireUser();
        boolean calculated = "Calculated".equalsIgnoreCase(call.query("status"));
        List<Object> items = user.bets.stream().filter(b -> (b.state != 1) == calculated)
                .map(b -> (Object) historyItem(call.state, b)).toList();
        return AccountRoutes.page(items, call.query("tag"), AccountRoutes.parseInt(call.query("size")));
    }

    static Map<String, Object> historyItem(State state, State.Bet bet) {
        Double cashOut = cashOut(state, bet);
        List<Object> legs = new ArrayList<>();
        boolean live = false;
        for (State.Selection s : bet.selections) {
            FeedLine.Event event = state.line.event(s.eventId());
            live |= event != null && event.stage() == FeedLine.LIVE;
            legs.add(Json.obj("odd", s.odd(), "sportKind", s.sportId(), "tournament", Json.obj("name", s.tournamentName()),
                    "marketName", s.marketName(), "outcomeName", s.outcomeName(),
                    "gameStart", Json.date(Instant.ofEpochSecond(s.startTime())), "competitorNames", s.competitors(),
                    "eventId", s.eventId(), "eventName", List.of(s.eventName()), "state", bet.state,
                    "result", event != null && event.status == 3 ? event.score[0] + ":" + event.score[1] : null));
        }
        int kind = bet.type == 1 ? 1 : bet.type == 2 ? 3 : 2;
        // Profit: the possible win while the bet is open, then the payout (or the cash-out amount).
        return Json.obj("id", bet.id, "globalId", bet.id, "kind", kind, "createdOn", bet.createdOn, "state", bet.state,
                "betSum", bet.stake, "odd", bet.odd, "profit", bet.state == 1 ? bet.win() : bet.profit,
                "isLive", live, "isCashout", bet.cashedOut != null, "items", legs,
                "externalKey", String.valueOf(bet.id), "cashOutKey", cashOut == null ? null : "co-" + bet.id,
                "cashOutAmount", bet.cashedOut != null ? bet.cashedOut : cashOut,
                "cashOutCoefficient", cashOut == null ? null : Json.money(cashOut / bet.stake),
                "isCashoutInProgress", false, "isFreebet", bet.freeBet,
                "vip", bet.overAskStatus == null ? null : Json.obj("status", String.valueOf(bet.overAskStatus),
                        "counterOffer", bet.counterOffer == null ? null : Json.obj("amount", bet.counterOffer)));
    }

    /** Settles the bets whose legs are all on finished events, from the final scores. */
    static void settle(State state) {
        for (State.User user : state.users.values()) {
            for (State.Bet bet : user.bets) {
                if (bet.state != 1 || bet.overAskStatus != null && bet.overAskStatus != 1) continue;
                boolean allDone = true;
                boolean allWon = true;
                for (State.Selection s : bet.selections) {
                    FeedLine.Found f = state.line.findByLineItem(s.eventId(), s.lineItemId());
                    if (f == null || f.event().status != 3) {
                        allDone = false;
                        break;
                    }
                    allWon &= state.line.won(f);
                }
                if (!allDone) continue;
                bet.state = allWon ? 2 : 3;
                bet.profit = allWon ? bet.win() : 0;
                user.balance = Json.money(user.balance + bet.profit);
            }
        }
    }

    /**
     * Per sport (the entry's id is the sport's id), parlays of the favourites of its prematch
     * events, ranked by how many bets hold them.
     */
    private static Object topExpress(State state) {
        Map<String, List<FeedLine.Found>> favourites = new LinkedHashMap<>();
        for (FeedLine.Event event : state.line.events.values()) {
            if (event.stage() != FeedLine.PREMATCH || event.tradingStatus != 1) continue;
            state.line.marketsOf(event.id).stream().filter(m -> m.marketType == 1).findFirst().ifPresent(m -> m.outcomes.stream()
                    .min(Comparator.comparingLong(o -> o.odd)).ifPresent(o ->
                            favourites.computeIfAbsent(event.sportId, k -> new ArrayList<>()).add(new FeedLine.Found(event, m, o))));
        }
        List<Object> answer = new ArrayList<>();
        favourites.forEach((sportId, sportFavourites) -> {
            List<Object> data = new ArrayList<>();
            for (int size = 2; size <= Math.min(3, sportFavourites.size()); size++) {
                List<FeedLine.Found> legs = sportFavourites.subList(0, size);
                long betsCount = state.allBets().stream().filter(b -> b.selections.stream()
                        .anyMatch(s -> legs.stream().anyMatch(l -> l.outcome().lineItemId.equals(s.lineItemId())))).count();
                data.add(Json.obj("rank", size - 1, "betsCount", betsCount, "category", "popular", "outcomes", legs.stream().map(l -> Json.obj(
                        "eventId", l.event().id, "lineItemId", l.outcome().lineItemId, "marketType", l.market().marketType,
                        "period", l.market().period, "resultKind", l.market().resultKind, "marketValues", l.market().params,
                        "outcomeType", l.outcome().type, "outcomeValues", l.outcome().values)).toList()));
            }
            if (!data.isEmpty()) answer.add(Json.obj("id", sportId, "data", data));
        });
        return answer;
    }
}
