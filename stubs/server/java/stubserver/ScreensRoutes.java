// Stand-in for the app's backend, for local runs and tests: the remote-config settings the app's
// screens read besides the start's - the home screen's widget settings (slides on, the quick-access
// buttons the CMS would configure, the sport-events and games settings), the VIP information
// screen's rows, the super menu's sections and the testers' password of the developer menu - which
// LaunchRoutes adds to the config it serves; and the app package the update screen downloads (the
// config's apkUrl).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ScreensRoutes {

    /** The testers' password of this stand-in's config. */
    static final String TESTER_PASSWORD = "tester";

    private ScreensRoutes() {
    }

    static void register(Router router) {
        router.get("/app/latest.apk", call -> apk(String.valueOf(call.state.remoteConfigOverrides.getOrDefault("apkVersion", "1.0.0"))));
    }

    /** An application package (a zip archive) that names the version it carries. */
    private static MockResponse apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(bytes.toByteArray()));
    }

    /** Settings added to the remote config; lobby games shown on the home screen come from PromoRoutes. */
    static Map<String, Object> remoteConfig() {
        return Json.obj(
                // the developer menu opens with the password TESTER_PASSWORD (the config holds its SHA-1)
                "testerPassword", LaunchRoutes.sha1(TESTER_PASSWORD),
                "isMvpSlidesAvailable", true,
                // the VIP information screen (the profile header's VIP icon): the statuses' pages and the VIP rules
                "VIPInformationScheme", Json.obj("title", Json.obj("text", "VIP club"), "rows", List.of(
                        vipInfoRow("Gold status", "ic_vip_description_gold", "vip_degree_description&campaign_param=" + degree(20)),
                        vipInfoRow("Platinum status", "ic_vip_description_platinum", "vip_degree_description&campaign_param=" + degree(10)),
                        vipInfoRow("VIP rules", "ic_vip_description_support", "vip_terms_and_conditions"))),
                // the super menu of the bottom bar's centre button: one general group of sections
                "superMenuLayoutV2", List.of(Json.obj("id", "general", "blocks", List.of(
                        Json.obj("id", "sport", "rows", List.of(Json.obj("id", "live", "enabled", true))),
                        Json.obj("id", "search", "rows", List.of(Json.obj("id", "search", "enabled", true)))))),
                "topWidgetSettings", Json.obj(
                        "sportEventsSettings", Json.obj("isFutureEventsButtonAvailable", true, "isFutureEventsCardAvailable", true),
                        "gamesSettings", Json.obj("availability", Json.obj("slots", true, "live-casino", true)),
                        "quickAccessSettings", Json.obj(
                                "enabled", true,
                                "enabledWhenGamesReceived", true,
                                "scheme", List.of(
                                        quickAccessButton("Slots", "qa_slots", "qa_background_purple", "slots"),
                                        quickAccessButton("Live casino", "qa_live_casino_blue", "qa_background_blue", "live_casino")))));
    }

    /** A row of the VIP information screen that opens the app's campaign link of that type. */
    private static Map<String, Object> vipInfoRow(String title, String image, String campaignType) {
        return Json.obj("title", Json.obj("text", title), "image", Json.obj("name", image),
                "link", "nativeapp?campaign_type=" + campaignType);
    }

    private static String degree(int riskLevel) {
        return URLEncoder.encode("{\"degree\":" + riskLevel + "}", StandardCharsets.UTF_8);
    }

    private static Map<String, Object> quickAccessButton(String title, String icon, String background, String campaignType) {
        return Json.obj(
                "title", Json.obj("text", title),
                "icon", Json.obj("name", icon),
                "background", Json.obj("name", background),
                "url", "sampleapp://nativeapp?campaign_type=" + campaignType);
    }
}
