package pm.tech.sport.common

/**
 * Where the sport module's REST services (sport config, translations, head-to-head, video
 * streams) and its direct-feed websocket are. The defaults are the placeholder addresses the app's
 * OkHttp client rewrites to the current backend host (BaseUrlInterceptor); a client without that
 * rewrite, such as one talking to a local server, gives the real addresses here.
 */
data class SportEndpoints(
    val restBaseUrl: String = "https://localhost",
    val directFeedSocketUrl: String = "wss://localhost/direct-feed/feed",
)
