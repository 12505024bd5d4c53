// Stand-in for the app's backend, for local runs and tests: the home screen's widgets (top and
// personal matches picked from the feed line and the user's bets, top games) and promotions -
// campaigns the user accepts or cancels, the loyalty and reward programmes (cash-back computed
// from the user's stakes) and the VIP loyalty status.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PromoRoutes {

    /** Casino games the home screen and search offer: id, name, provider, lobby. */
    static final List<String[]> GAMES = List.of(
            new String[]{"g1", "Golden Fruits", "stubgames", "slots"},
            new String[]{"g2", "Lucky Wheel", "stubgames", "slots"},
            new String[]{"g3", "Live Roulette", "stublive", "live-casino"},
            new String[]{"g4", "Blackjack Table", "stublive", "live-casino"});

    /** Campaigns offered to every user: id, title, bonus. */
    private static final List<Object[]> CAMPAIGNS = List.of(
            new Object[]{1L, "Welcome bonus", 100f},
            new Object[]{2L, "Weekend express boost", 50f});

    /** Cash-back share per sport for the reward programme. */
    private static final Map<String, Double> REWARD_CATEGORIES = Map.of("1", 5.0, "2", 3.0, "3", 4.0);

    private PromoRoutes() {
    }

    static void register(Router router) {
        router.get("/api/top-matches", call -> topMatches(call, null));
        router.get("/api/personal-matches", call -> topMatches(call, call.user()));
        router.get("/api/v2/top-items", call -> {
            Map<String, Object> groups = new LinkedHashMap<>();
            int order = 1;
            for (String lobby : List.of("slots", "live-casino")) {
                groups.put(lobby, Json.obj("groupOrder", order++, "businessName", lobby,
                        "gamesList", GAMES.stream().filter(g -> g[3].equals(lobby)).map(g -> Json.obj("gameId", g[0], "displayName", g[1],
                                "providerName", g[2], "providerId", g[2], "lobbyId", g[3], "categoryId", g[3], "demoModeAvailable", true)).toList()));
            }
            return Json.obj("abTestLabel", call.query("ABTestLabel"), "games", groups);
        });

        router.get("/api/campaign/list", PromoRoutes::campaigns);
        router.get("/api/v2/campaign/list", PromoRoutes::campaigns);
        router.post("/api/campaign/accept", call -> {
            State.User user = call.requireUser();
            String id = call.query("campaignId");
            campaign(id);
            user.acceptedCampaigns.add(id);
            user.profile.remove("campaign." + id + ".canceled");
            return null;
        });
        router.post("/api/campaign/cancel", call -> {
            State.User user = call.requireUser();
            String id = call.query("campaignId");
            campaign(id);
            if (!user.acceptedCampaigns.remove(id)) {
                // error codes as the app reads them: 1 insufficient funds, 2 not active, 4 active wagering
                throw new Router.Fail(400, Json.obj("errorKind", "Campaign", "errorCode", 2, "message", "Campaign is not active",
                        "parameters", List.of(id)));
            }
            user.profile.put("campaign." + id + ".canceled", "true");
            return null;
        });

        router.get("/api/loyalty-program/status", call -> {
            State.User user = call.requireUser();
            return Json.obj("isAvailable", true, "state", user.acceptedCampaigns.isEmpty() ? "Pending" : "Active",
                    "balance", (float) Json.money(stakes(user) * 0.01));
        });
        router.get("/api/v2/reward/categories", call -> Json.obj(
                "categoriesSelectCount", Json.obj("from", 1, "to", REWARD_CATEGORIES.size()), "categories", REWARD_CATEGORIES));
        router.get("/api/reward/status", call -> {
            State.User user = call.requireUser();
            String type = user.profile.get("reward.type");
            Map<String, Object> categories = new LinkedHashMap<>();
            if (type != null) {
                for (String sport : user.profile.getOrDefault("reward.categories", "").split(",")) {
                    if (REWARD_CATEGORIES.containsKey(sport)) categories.put(sport, REWARD_CATEGORIES.get(sport).floatValue());
                }
            }
            return Json.obj("isAvailable", true, "state", type == null ? "Pending" : "Active",
                    "categoriesDate", Json.now(), "properties", type == null ? null : Json.obj("isWithdrawalAllowed", reward(user) > 0,
                            "programType", type, "programTypeId", type.equals("Profit") ? 1 : 2, "bonusAmmount", reward(user),
                            "validTill", Json.date(Instant.now().plusSeconds(30L * 86400)), "categories", categories));
        });
        router.post("/api/reward/accept", call -> {
            State.User user = call.requireUser();
            user.profile.put("reward.type", String.valueOf(call.str("programType")));
            List<String> chosen = new ArrayList<>();
            if (call.json().has("selectedCategories")) call.json().getAsJsonArray("selectedCategories").forEach(c -> chosen.add(c.getAsString()));
            user.profile.put("reward.categories", String.join(",", chosen));
            return null;
        });
        router.post("/api/reward/withdrawal", call -> {
            State.User user = call.requireUser();
            double amount = Json.num(call.json(), "amount", 0);
            if (amount <= 0 || amount > reward(user)) throw new Router.Fail(400, Json.obj("message", "Amount is above the reward"));
            user.profile.put("reward.withdrawn", String.valueOf(withdrawn(user) + amount));
            user.balance = Json.money(user.balance + amount);
            return null;
        });
        router.get("/api/reward/history", call -> {
            State.User user = call.requireUser();
            if (withdrawn(user) == 0) return Json.obj("history", List.of());
            return Json.obj("history", List.of(Json.obj("month", Json.now(), "withdrawalAmount", withdrawn(user),
                    "programType", user.profile.get("reward.type"), "sportAggregations", List.of())));
        });
        router.get("/api/v1/vip-loyalty-program/status", call -> {
            State.User user = call.requireUser();
            double balance = Json.money(stakes(user) * 0.02);
            return Json.obj("isAvailable", true, "balance", balance, "totalBonusAmount", balance, "playerStatus", user.riskLevel,
                    "currency", Json.obj("currency", user.currency()), "isWithdrawalAllowed", balance >= 10,
                    "minWithdrawalAmount", 10, "acceptDate", user.lastLogin);
        });
    }

    /** Top events of the line by sport: live first, then by start; personal ones follow the sports the user bets on. */
    private static Object topMatches(Router.Call call, State.User user) {
        FeedLine line = call.state.line;
        Set<String> sports = new LinkedHashSet<>();
        if (user != null) user.bets.forEach(b -> b.selections.forEach(s -> sports.add(s.sportId())));
        if (sports.isEmpty()) sports.addAll(line.sports.keySet());
        List<Object> top = new ArrayList<>();
        for (String sport : sports) {
            List<String> events = line.events.values().stream().filter(e -> e.sportId.equals(sport) && e.status != 3)
                    .sorted(Comparator.comparing((FeedLine.Event e) -> e.stage() != FeedLine.LIVE).thenComparingLong(e -> e.startTime))
                    .map(e -> e.id).toList();
            if (!events.isEmpty()) top.add(Json.obj("id", sport, "eventList", events));
        }
        return Json.obj("abTestLabel", call.query("ABTestLabel"), "personalizationMethod", user == null ? "top" : "bets", "topEvents", top);
    }

    private static Object campaigns(Router.Call call) {
        State.User user = call.requireUser();
        List<String> wanted = call.queryAll("statuses");
        List<Object> answer = new ArrayList<>();
        for (Object[] c : CAMPAIGNS) {
            String id = String.valueOf(c[0]);
            String status = user.acceptedCampaigns.contains(id) ? "Accepted"
                    : user.profile.containsKey("campaign." + id + ".canceled") ? "Canceled" : "Offered";
            // the app sends the status constants' names (OFFERED); enum values bind ignoring case
            if (!wanted.isEmpty() && wanted.stream().noneMatch(status::equalsIgnoreCase)) continue;
            answer.add(Json.obj("campaignId", c[0], "title", c[1], "description", c[1] + " for account " + user.number,
                    "images", Json.obj("large", call.baseUrl() + "/content/uploads/campaign" + id + ".png"),
                    "landingPageUrl", call.baseUrl() + "/promo/" + id, "progress", status.equals("Accepted") ? Math.min(1.0, stakes(user) / 1000) : 0.0,
                    "status", status, "startDate", Json.date(Instant.now().minusSeconds(86400)),
                    "endDate", Json.date(Instant.now().plusSeconds(30L * 86400)),
                    "acceptDate", status.equals("Accepted") ? Json.now() : null, "bonusAmount", c[2], "campaignBackgroundColor", "#1B5E20"));
        }
        return answer;
    }

    private static void campaign(String id) {
        if (CAMPAIGNS.stream().noneMatch(c -> String.valueOf(c[0]).equals(id))) {
            throw new Router.Fail(404, Json.obj("errorKind", "Campaign", "errorCode", 2, "message", "No such campaign", "parameters", List.of()));
        }
    }

    private static double stakes(State.User user) {
        return user.bets.stream().filter(b -> !b.freeBet).mapToDouble(b -> b.stake).sum();
    }

    /** Cash-back earned on the chosen sports' lost bets, less what was already withdrawn. */
    private static double reward(State.User user) {
        String chosen = user.profile.getOrDefault("reward.categories", "");
        double earned = 0;
        for (State.Bet bet : user.bets) {
            if (bet.state != 3) continue;
            String sport = bet.selections.get(0).sportId();
            if (chosen.contains(sport)) earned += bet.stake * REWARD_CATEGORIES.getOrDefault(sport, 0.0) / 100;
        }
        return Json.money(Math.max(0, earned - withdrawn(user)));
    }

    private static double withdrawn(State.User user) {
        return Double.parseDouble(user.profile.getOrDefault("reward.withdrawn", "0"));
    }
}
