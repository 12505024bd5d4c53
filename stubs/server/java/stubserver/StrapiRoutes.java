// Stand-in for the app's backend, for local runs and tests: the Strapi CMS under /content/* and the
// VIP call notifier. Entries live in State's CMS collections (seeded here) and are filtered by the
// query (language, auth status, dates, url); VIP data and daily records are computed from the
// users and their bets; uploaded images are small generated PNGs.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class StrapiRoutes {

    private StrapiRoutes() {
    }

    static void register(Router router) {
        seed(router.state);
        router.get("/content/slides", call -> {
            String auth = call.user() != null ? "loggedin" : "loggedout";
            Instant now = Instant.now();
            return call.state.cms("slides").stream()
                    .filter(s -> matches(s, "language", call.query("language.name")))
                    .filter(s -> s.get("authStatus").equals("all") || s.get("authStatus").equals(auth)
                            || "all".equals(call.query("authStatus")))
                    .filter(s -> Instant.parse((String) s.get("startDate")).isBefore(now) && Instant.parse((String) s.get("endDate")).isAfter(now))
                    .toList();
        });
        router.get("/content/contacts", call -> call.state.cms("contacts"));
        router.get("/content/contentpages", call -> {
            String url = call.query("url.url_contains");
            return call.state.cms("contentpages").stream()
                    .filter(p -> url == null || ((String) p.get("url")).contains(url))
                    .filter(p -> matches(p, "language", call.query("language.name"))).toList();
        });
        router.get("/content/vipdata/{player}", call -> {
            State.User user = call.state.findUser(call.var("player"));
            if (user == null) throw new Router.Fail(404, Json.obj("message", "No VIP data"));
            List<State.User> ranked = new ArrayList<>(call.state.users.values());
            ranked.sort(Comparator.comparingDouble(StrapiRoutes::turnover).reversed());
            List<Object> ranking = new ArrayList<>();
            for (int i = 0; i < Math.min(10, ranked.size()); i++) {
                ranking.add(Json.obj("playerId", ranked.get(i).number, "positionKingTop", i + 1, "daysKingTop", 1,
                        "isCurrentUser", ranked.get(i) == user));
            }
            return Json.obj("currentUser", vipUser(user, ranked.indexOf(user) + 1),
                    "ranking", "true".equals(call.query("includeRanking")) ? ranking : null);
        });
        router.get("/content/dailyrecords", call -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            List<State.Bet> bets = call.state.allBets().stream()
                    .filter(b -> Instant.parse(b.createdOn).atZone(ZoneOffset.UTC).toLocalDate().equals(today)).toList();
            double biggestGain = bets.stream().mapToDouble(b -> b.profit).max().orElse(0);
            double biggestOdd = bets.stream().mapToDouble(b -> b.odd).max().orElse(0);
            return List.of(Json.obj("expressOfDay", bets.stream().filter(b -> b.type == 2).count(),
                    "biggestGain", String.valueOf(biggestGain), "biggestCoefficient", biggestOdd,
                    "jackpot", String.valueOf(Json.money(bets.stream().mapToDouble(b -> b.stake).sum() * 0.1))));
        });
        router.get("/content/viprules", call -> call.state.cms("viprules"));
        router.get("/content/Vipdescriptions", call -> call.state.cms("vipdescriptions").stream()
                .filter(d -> call.query("risklevels.status") == null || String.valueOf(d.get("risklevel")).equals(call.query("risklevels.status"))).toList());
        router.get("/content/Shopitems", call -> call.state.cms("shopitems"));
        router.post("/notifier/vipcall", call -> {
            call.state.vipCalls.add(Json.obj("userId", call.str("userId"), "tel", call.str("tel"), "source", call.str("source"),
                    "brand", call.str("brand"), "description", call.str("description"), "at", Json.now()));
            return null;
        });
        router.get("/content/uploads/{file}", call -> png(call.var("file")));
    }

    /**
     * A filter value also lets through every entry whose language is en, compared without regard
     * to case, so asking for language.name=ru returns the en pages as well; a Strapi filter on
     * language.name returns only the entries whose related language has that name.
     */
    private static boolean matches(Map<String, Object> entry, String key, String wanted) {
        return wanted == null || wanted.equalsIgnoreCase(String.valueOf(entry.get(key))) || "en".equals(entry.get(key));
    }

    private static double turnover(State.User user) {
        return user.bets.stream().mapToDouble(b -> b.stake).sum();
    }

    /** VIP statuses by risk level, from the first to the highest. */
    private static final List<Map.Entry<Integer, String>> VIP_STATUSES = List.of(Map.entry(37, "Premium"), Map.entry(30, "Casino"),
            Map.entry(25, "Silver"), Map.entry(20, "Gold"), Map.entry(10, "Platinum"));

    private static Object vipUser(State.User user, int position) {
        double turnover = turnover(user);
        int level = 0;
        while (level < VIP_STATUSES.size() - 1 && VIP_STATUSES.get(level).getKey() != user.riskLevel) level++;
        String status = VIP_STATUSES.get(level).getKey() == user.riskLevel ? VIP_STATUSES.get(level).getValue() : "None";
        String next = VIP_STATUSES.get(Math.min(level + 1, VIP_STATUSES.size() - 1)).getValue();
        return Json.obj("id", Integer.parseInt(user.number), "playerId", user.number, "statusName", status, "statusCode", user.riskLevel,
                "nextStatusName", next, "progressInStatus", (int) Math.min(100, turnover / 100), "positionKingTop", position,
                "daysKingTop", 1, "bonusHistory", Json.money(turnover * 0.02), "currentBonus", Json.money(turnover * 0.01),
                "personalManagerName", "VIP desk", "personalManagerContact", "+70000000000", "isCurrentUser", true);
    }

    /** A small solid PNG whose colour follows the file name. */
    private static MockResponse png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x1B5E20 + Math.abs(name.hashCode() % 0x404040));
        for (int x = 0; x < 64; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private static void seed(State state) {
        String start = Json.date(Instant.now().minusSeconds(86400));
        String end = Json.date(Instant.now().plusSeconds(365L * 86400));
        state.cms("slides").add(Json.obj("id", "1", "title", "Live football", "description", "Bet on the match of the day",
                "url", "sampleapp://nativeapp?campaign_type=live", "gradientFrom", "#1B5E20", "gradientTo", "#2E7D32",
                "image", Json.obj("url", "uploads/slide1.png"), "championshipId", "101", "language", "en", "authStatus", "all",
                "startDate", start, "endDate", end, "priority", 1));
        state.cms("slides").add(Json.obj("id", "2", "title", "Welcome bonus", "description", "Register and get a bonus",
                "url", "", "gradientFrom", "#0D47A1", "image", Json.obj("url", "uploads/slide2.png"), "language", "en",
                "authStatus", "loggedout", "startDate", start, "endDate", end, "priority", 2));
        state.cms("contacts").add(Json.obj("name", "Emails", "groupOrder", 1, "items", List.of(
                Json.obj("link", "mailto:support@example.test", "isAvailable", true, "isZopim", false,
                        "name", Json.obj("value", "Email", "translatable", true), "description", Json.obj("value", "support@example.test", "translatable", false),
                        "icon", Json.obj("name", "email")))));
        state.cms("contacts").add(Json.obj("name", "Phones", "groupOrder", 2, "items", List.of(
                Json.obj("link", "tel:+70000000000", "isAvailable", true, "isZopim", false,
                        "name", Json.obj("value", "Phone", "translatable", true), "description", Json.obj("value", "+70000000000", "translatable", false),
                        "icon", Json.obj("name", "phone")))));
        state.cms("contacts").add(Json.obj("name", "Chats", "groupOrder", 3, "items", List.of(
                Json.obj("isAvailable", true, "isZopim", true, "name", Json.obj("value", "Zendesk", "translatable", true),
                        "icon", Json.obj("name", "zendesk")))));
        // The pages the app's callers and links name, by the path they ask for.
        for (String page : List.of("/agreement", "/about", "/terms-and-conditions", "/offers", "/license", "/self_exclusion",
                "/responsible-gambling", "/kyc", "/privacy", "/requisites", "/bonus-rules", "/winagreement",
                "/vip-kings-top-info", "/vip-bonus-history-info")) {
            String title = Character.toUpperCase(page.charAt(1)) + page.substring(2).replace('-', ' ').replace('_', ' ');
            state.cms("contentpages").add(Json.obj("name", title, "url", page, "language", "en", "mainDescription", title,
                    "content", "<h1>" + title + "</h1><p>" + title + " of the sample operator.</p>",
                    "mainImage", Json.obj("url", "/uploads" + page + ".png")));
        }
        state.cms("viprules").add(Json.obj("pageTitle", "VIP rules", "pageDescription", "How the VIP club works",
                "statusMedalBlockTitle", "Statuses",
                "accordionItems", List.of(Json.obj("title", "Who can join", "description", "Players with a steady turnover")),
                "statusMedalItems", List.of(Json.obj("title", "Gold", "description", "Personal manager", "risklevel", Json.obj("status", 20)),
                        Json.obj("title", "Platinum", "description", "All privileges", "risklevel", Json.obj("status", 10)))));
        for (int risk : List.of(20, 10)) {
            state.cms("vipdescriptions").add(Json.obj("cardTitle", risk == 20 ? "Gold" : "Platinum", "cardDescription", "VIP status",
                    "pageTitle", "VIP club", "pageDescription", "Privileges of the status", "listTitle", "Privileges",
                    "items", List.of(Json.obj("title", "Manager", "description", "A personal manager")),
                    "imagedList", List.of(Json.obj("icon", "VIP_Manager", "description", "Personal manager")),
                    "footerTitle", "Questions?", "footerDescription", "Call your manager", "risklevel", risk,
                    "rules", Json.obj("description", "VIP rules", "linkTitle", "Rules", "linkHref", "/content/viprules")));
        }
        state.cms("shopitems").add(Json.obj("name", "Club scarf", "price", 500.0, "image", Json.obj("url", "/uploads/scarf.png")));
        state.cms("shopitems").add(Json.obj("name", "Match tickets", "price", 2000.0, "image", Json.obj("url", "/uploads/tickets.png")));
    }
}
