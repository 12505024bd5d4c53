package tech.galvatix.player

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The UMA media API for tests: options, track info and streams of the contents added with
 * [addVideo], and a DASH manifest with two video qualities for each. The player is pointed at it
 * through the API address setting.
 */
class UmaTestServer : AutoCloseable {

    private val server = MockWebServer()
    private val videos = mutableMapOf<String, String>()
    private val optionBodies = mutableMapOf<String, String>()
    val requests = CopyOnWriteArrayList<String>()

    /** Status the option route answers with, 200 when null. */
    @Volatile
    var optionStatus: Int? = null

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                requests.add(path)
                val id = path.split("/").getOrNull(4).orEmpty()
                return when {
                    path.startsWith("/api/play/options/") -> optionStatus?.let { MockResponse().setResponseCode(it) }
                        ?: optionBodies[id]?.let { json(it.replace("{base}", baseUrl())) }
                        ?: videos[id]?.let { json(option(id)) } ?: MockResponse().setResponseCode(404)
                    path.startsWith("/api/play/trackinfo/") -> videos[id]?.let { json(trackInfo(id, it)) }
                        ?: MockResponse().setResponseCode(404)
                    path.startsWith("/media/") && path.endsWith("/manifest.mpd") -> MockResponse()
                        .setHeader("Content-Type", "application/dash+xml").setBody(MANIFEST)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(API_URL_SETTING, baseUrl())
    }

    fun baseUrl(): String = server.url("/").toString().removeSuffix("/")

    fun addVideo(id: String, title: String) {
        videos[id] = title
    }

    /**
     * Answers the option of [id] with [body]; "{base}" in it stands for the server's address.
     */
    fun setOption(id: String, title: String, body: String) {
        videos[id] = title
        optionBodies[id] = body
    }

    private fun option(id: String) = """
        {"id": 1, "viewer": 7, "log_level": 1,
         "video_balancer": {"mpd": "${baseUrl()}/media/$id/manifest.mpd"},
         "appearance": {"color": "FF0000", "extended_auto_start": "on"}}
    """

    private fun trackInfo(id: String, title: String) = """{"id": "$id", "title": "$title", "duration": 60}"""

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    override fun close() {
        System.clearProperty(API_URL_SETTING)
        server.shutdown()
    }

    private companion object {
        /** The player's setting of the UMA API address. */
        const val API_URL_SETTING = "tech.galvatix.player.apiUrl"

        val MANIFEST = """
            <?xml version="1.0" encoding="UTF-8"?>
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT60S" minBufferTime="PT2S"
                 profiles="urn:mpeg:dash:profile:isoff-on-demand:2011">
              <Period id="0" duration="PT60S">
                <AdaptationSet mimeType="video/mp4" contentType="video">
                  <Representation id="low" codecs="avc1.42c01e" bandwidth="400000" width="640" height="360">
                    <BaseURL>low.mp4</BaseURL>
                    <SegmentBase indexRange="0-100"><Initialization range="0-50"/></SegmentBase>
                  </Representation>
                  <Representation id="high" codecs="avc1.64001f" bandwidth="2000000" width="1280" height="720">
                    <BaseURL>high.mp4</BaseURL>
                    <SegmentBase indexRange="0-100"><Initialization range="0-50"/></SegmentBase>
                  </Representation>
                </AdaptationSet>
              </Period>
            </MPD>
        """.trimIndent()
    }
}
