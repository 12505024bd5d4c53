// Stand-in for the app's backend, for local runs and tests: the UMA media API the player module
// asks under /api/play/ - playback options, streams and track info of a content id. Each answer
// points at an HLS playlist this server serves for that id (/media/{id}/index.m3u8).
package stubserver;

import java.util.List;

final class UmaRoutes {

    private UmaRoutes() {
    }

    static void register(Router router) {
        router.get("/api/play/options/{id}", call -> {
            String id = call.var("id");
            return Json.obj("id", numeric(id), "thumbnail_url", call.baseUrl() + "/content/uploads/" + id + ".png", "viewer", 0,
                    "black_rabbit", false, "log_level", 0, "referer", call.header("Referer"), "fts", 0,
                    "video_balancer", balancer(call, id), "meta", Json.obj("quality_rule_id", 1, "theme_id", 1), "stat", List.of());
        });
        router.get("/api/play/stream/{id}", call -> Json.obj("video_balancer", balancer(call, call.var("id"))));
        router.get("/api/play/trackinfo/{id}", call -> {
            String id = call.var("id");
            FeedLine.Event event = call.state.line.event(id);
            return Json.obj("id", id, "track_id", numeric(id), "title", event != null ? event.name() : "Track " + id,
                    "video_url", call.baseUrl() + "/media/" + id + "/index.m3u8", "has_video", true,
                    "is_livestream", event != null && event.stage() == FeedLine.LIVE, "is_licensed", true, "is_adult", false,
                    "is_hidden", false, "is_external", false, "duration", event != null ? 0 : 600, "size", 0,
                    "thumbnail_url", call.baseUrl() + "/content/uploads/" + id + ".png", "age_restriction", "0+",
                    "captions", List.of(), "cuepoints", List.of(), "tags", List.of());
        });
    }

    private static Object balancer(Router.Call call, String id) {
        String playlist = call.baseUrl() + "/media/" + id + "/index.m3u8";
        return Json.obj("default", playlist, "m3u8", playlist);
    }

    private static int numeric(String id) {
        return id.matches("\\d{1,9}") ? Integer.parseInt(id) : Math.abs(id.hashCode() % 1_000_000);
    }
}
