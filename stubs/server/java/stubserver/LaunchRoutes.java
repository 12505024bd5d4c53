// Stand-in for the app's backend, for local runs and tests: what the start needs besides login -
// the remote config ("launch info", served where the S3 fallback asks for it, with modernHost set
// to the host the client reached), the health check POST /check (X-MAINTENANCE when the state says
// so), service discovery (asset map and the assets of each embedded service), the notification
// centre count, the gems promo API and the password-range API.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class LaunchRoutes {

    /** Passwords the password-range API reports as breached. */
    private static final List<String> BREACHED = List.of("123456", "password", "qwerty", "111111", "12345678", "Password1");

    private LaunchRoutes() {
    }

    static void register(Router router) {
        router.get("/ir_config.json", LaunchRoutes::remoteConfig);
        router.post("/check", call -> {
            MockResponse response = Router.respond(200, "OK");
            return call.state.maintenance ? response.setHeader("X-MAINTENANCE", "1") : response;
        });

        router.get("/service-discovery/service/notification-service/fe-delivery/new-notifications-count/{player}", call -> {
            State.User user = call.state.findUser(call.var("player"));
            long settled = user == null ? 0 : user.bets.stream().filter(b -> b.state != 1).count();
            return Json.obj("count", settled + (user == null ? 0 : user.payments.stream().filter(p -> !"Pending".equals(p.status)).count()));
        });
        router.get("/service-discovery/service/fe-gems/gems-api/api/campaigns/{campaign}/user/loot-boxes-count", call -> {
            // The gems service's own session: the token and user id its login gave.
            String token = String.valueOf(call.header("X-Authorization-Gems")).replaceFirst("(?i)^bearer\\s+", "");
            State.User user = call.state.userByToken(token);
            if (user == null || !user.number.equals(call.header("X-User-Gems"))) {
                throw new Router.Fail(401, Json.obj("message", "Unauthorized"));
            }
            // One loot box for every three bets placed.
            return Json.obj("loot_boxes_count", user.bets.size() / 3);
        });
        router.post("/service-discovery/service/fe-gems/gems-api/api/integration/login", call -> {
            State.User user = call.requireUser();
            return Json.obj("id", Long.parseLong(user.number), "token", call.state.issueToken(user));
        });
        // A service's asset manifest, as a service's build lists it: paths with or without the
        // leading slash, and assets other than stylesheets and scripts (images).
        router.get("/service-discovery/service/{service}", call -> Json.obj(
                "main.css", "/static/" + call.var("service") + ".css",
                "main.js", "/static/" + call.var("service") + ".js",
                "vendor.js", "static/vendor.js",
                "logo", "/static/logo.png"));
        router.get("/service-discovery/service/{service}/**", LaunchRoutes::serviceAsset);

        router.get("/range/{prefix}", call -> {
            String prefix = call.var("prefix").toUpperCase(Locale.ROOT);
            StringBuilder lines = new StringBuilder();
            for (String password : BREACHED) {
                String hash = sha1(password);
                if (hash.startsWith(prefix)) lines.append(hash.substring(prefix.length())).append(':').append(1000).append("\r\n");
            }
            return Router.text(lines.toString());
        });
    }

    private static Object remoteConfig(Router.Call call) {
        String host = call.host();
        Map<String, Object> currencies = Json.obj("useShortFormOfName", true, "currencies", State.CURRENCIES.entrySet().stream()
                .map(c -> Json.obj("id", c.getKey(), "isoCode", c.getValue(), "longName", c.getValue(), "shortName", c.getValue())).toList());
        Map<String, Object> config = Json.obj(
                "all", Json.obj(),
                "modernHost", host,
                "apkUrl", "https://" + host + "/app/latest.apk",
                "apkVersion", "1.0.0",
                "minSupportedSdkVersion", "21",
                "minSupportedApkVersion", "1.0.0",
                "isPaymentHubEnabled", true,
                "isPromoAvailable", true,
                "isSlotsAvailable", true,
                "isLiveCasinoAvailable", true,
                "isVideoAvailable", true,
                "isLoyaltyProgramAvailable", true,
                "isTopBarSearchAvailable", true,
                "isTopBarFavoriteAvailable", true,
                "isPersonalContentEnabled", true,
                "isStrapiSupportContactsEnabled", true,
                "isHighlightsAvailable", true,
                "isBetRadarStatisticsAvailable", true,
                "isPandascoreAvailable", true,
                "isSelfExclusionEnabled", true,
                "isKYCEnabled", true,
                "isDepositAllowed", true,
                "isCampaignCancelAvailable", true,
                "isTopParlaysAvailable", true,
                "isNeededToUseMirrors", false,
                "oddChangePolicy", 0,
                "signUpVersion", "FORM_API_V2",
                "supportedSignUpChannels", List.of("PHONE", "EMAIL"),
                "defaultSignUpChannel", "PHONE",
                "maxPhoneLength", 15,
                "country", "ALL",
                "currencies", currencies,
                "languages", Json.obj("default", "en", "langs", List.of(
                        Json.obj("title", "english", "language", "en"), Json.obj("title", "russian", "language", "ru"))),
                "notificationCenter", Json.obj("isEnabled", true, "isCounterEnabled", true, "notificationsCountRequestPeriod", 60),
                "VIPSettings", Json.obj("vipAvailability", true, "vipLoyaltyProgramAvailability", true),
                "paymentHistorySettings", Json.obj("version", 2, "showDetails", true),
                "cypisTimerConfig", Json.obj("timeout", 60, "checkoutTimeOut", 300),
                // the app reads this setting as the text of a JSON array of URLs
                "allowedHosts", "[\"https://" + call.url.host() + "\"]");
        // the screens' settings (home screen widgets)
        config.putAll(ScreensRoutes.remoteConfig());
        config.putAll(call.state.remoteConfigOverrides);
        // every setting also as the text a remote config's getAll() gives (the AMS modules read theirs there)
        Map<String, Object> all = new java.util.LinkedHashMap<>();
        config.forEach((key, value) -> all.put(key, value instanceof String ? value : Router.GSON.toJson(value)));
        config.put("all", all);
        return config;
    }

    /** The CSS or script of an embedded service: it renders the service's name into the page. */
    private static Object serviceAsset(Router.Call call) {
        String service = call.var("service");
        String file = call.var("**");
        if (file.endsWith(".css")) {
            // Stylesheets name the service's own files under the integration prefix the host fills in.
            return new Router.Text("#content-wrapper{font-family:sans-serif;padding:16px;"
                    + "background:url(%%INTEGRATION_PREFIX%%/static/bg.png)}", "text/css");
        }
        if (file.endsWith(".js")) {
            return new Router.Text("document.getElementById('content-wrapper').textContent='" + service.replace("'", "")
                    + "';window.parent&&window.parent.postMessage(JSON.stringify({type:'service:loaded',id:'" + service.replace("'", "")
                    + "'}),'*');", "application/javascript");
        }
        throw new Router.Fail(404, Json.obj("message", "no asset " + file));
    }

    static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
