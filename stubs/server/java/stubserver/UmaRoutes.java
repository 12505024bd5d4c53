// Stand-in for the app's backend, for local runs and tests: the UMA media API the player module
// asks under /api/play/ - playback options, streams and track info of a content id, and the media
// they name. The contents are the feed line's events: a live event plays its HLS live stream
// (/media/{id}/index.m3u8), any other a clip with a DASH manifest in two qualities generated here.
// A content the state marks locked answers a lock detail, one marked unavailable an error status,
// and while the state is in maintenance the API answers a maintenance page.
package stubserver;

import java.util.List;

final class UmaRoutes {

    /** Length of the clip a content that is not live plays. */
    private static final int CLIP_SECONDS = 60;

    private UmaRoutes() {
    }

    static void register(Router router) {
        router.get("/api/play/options/{id}", call -> answer(call, event -> Json.obj("id", numeric(event.id),
                "thumbnail_url", call.baseUrl() + "/content/uploads/" + event.id + ".png", "viewer", 0,
                "black_rabbit", false, "log_level", 0, "referer", call.header("Referer"), "fts", 0,
                "video_balancer", live(event) ? null : Json.obj("default", manifest(call, event), "mpd", manifest(call, event)),
                "live_streams", live(event) ? liveStreams(call, event) : null,
                "meta", Json.obj("quality_rule_id", 1, "theme_id", 1), "stat", call.state.mediaStats.getOrDefault(event.id, List.of()))));
        router.get("/api/play/stream/{id}", call -> answer(call, event -> Json.obj(
                "video_balancer", Json.obj("default", live(event) ? playlist(call, event) : manifest(call, event)),
                "live_streams", live(event) ? liveStreams(call, event) : null)));
        router.get("/api/play/trackinfo/{id}", call -> answer(call, event -> Json.obj("id", event.id,
                "track_id", numeric(event.id), "title", event.name(),
                "video_url", live(event) ? playlist(call, event) : manifest(call, event), "has_video", true,
                "is_livestream", live(event), "is_licensed", true, "is_adult", false, "is_hidden", false,
                "is_external", false, "duration", live(event) ? 0 : CLIP_SECONDS, "size", 0,
                "thumbnail_url", call.baseUrl() + "/content/uploads/" + event.id + ".png", "age_restriction", "0+",
                "captions", List.of(), "cuepoints", List.of(), "tags", List.of())));
        router.get("/media/{id}/manifest.mpd", call -> answer(call, event -> new Router.Text(dash(event), "application/dash+xml")));
    }

    interface Answer {
        Object of(FeedLine.Event event);
    }

    /** The answer for the content of the call's id, or the error or lock the state gives it. */
    private static Object answer(Router.Call call, Answer answer) {
        call.state.mediaRequests.add(call.request.getPath());
        if (call.state.maintenance) return Router.html("<html><body>Maintenance</body></html>");
        String id = call.var("id");
        FeedLine.Event event = call.state.line.event(id);
        if (event == null) throw new Router.Fail(404, Json.obj("message", "No content " + id));
        if (call.state.unavailableMedia.contains(id)) throw new Router.Fail(503, Json.obj("message", "Content unavailable"));
        String lock = call.state.lockedMedia.get(id);
        if (lock != null) {
            return Json.obj("detail", Json.obj("id", numeric(id), "name", "geo", "languages", List.of(
                    Json.obj("lang", "eng", "title", lock, "description", event.name() + " is not shown here."))));
        }
        return answer.of(event);
    }

    private static boolean live(FeedLine.Event event) {
        return event.stage() == FeedLine.LIVE;
    }

    private static Object liveStreams(Router.Call call, FeedLine.Event event) {
        return Json.obj("hls", List.of(Json.obj("url", playlist(call, event))));
    }

    /** The live HLS playlist of an event, served by the video-stream routes. */
    private static String playlist(Router.Call call, FeedLine.Event event) {
        return call.baseUrl() + "/media/" + event.id + "/index.m3u8";
    }

    private static String manifest(Router.Call call, FeedLine.Event event) {
        return call.baseUrl() + "/media/" + event.id + "/manifest.mpd";
    }

    /** A static DASH manifest of the event's clip: one video set in 360p and 720p. */
    private static String dash(FeedLine.Event event) {
        String duration = "PT" + CLIP_SECONDS + "S";
        StringBuilder mpd = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"" + duration
                + "\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">\n"
                + "<ProgramInformation><Title>" + event.name() + "</Title></ProgramInformation>\n"
                + "<Period id=\"0\" duration=\"" + duration + "\">\n<AdaptationSet mimeType=\"video/mp4\" contentType=\"video\">\n");
        for (int[] q : new int[][]{{640, 360, 400_000}, {1280, 720, 2_000_000}}) {
            mpd.append("<Representation id=\"").append(q[1]).append("p\" codecs=\"avc1.42c01e\" bandwidth=\"").append(q[2])
                    .append("\" width=\"").append(q[0]).append("\" height=\"").append(q[1]).append("\">")
                    .append("<BaseURL>").append(event.id).append('-').append(q[1]).append("p.mp4</BaseURL>")
                    .append("<SegmentBase indexRange=\"0-100\"><Initialization range=\"0-50\"/></SegmentBase></Representation>\n");
        }
        return mpd.append("</AdaptationSet>\n</Period>\n</MPD>\n").toString();
    }

    private static int numeric(String id) {
        return id.matches("\\d{1,9}") ? Integer.parseInt(id) : Math.abs(id.hashCode() % 1_000_000);
    }
}
