// Stand-in for the app's backend, for local runs and tests: one local server (MockWebServer with a
// Dispatcher) that answers the REST services and websockets the app's code calls, computing each
// answer from the request and the in-memory State. It speaks https and wss, as the app's servers
// do, with a certificate made at start that this JVM is set to trust.
package stubserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServer {

    private final MockWebServer server = new MockWebServer();
    private final State state = new State();
    private final DirectFeedSocket feedSocket = new DirectFeedSocket(state);
    private Timer ticker;

    private StubServer() {
        Router router = new Router(state);
        state.line.onFinished = event -> SportBetRoutes.settle(state);
        LaunchRoutes.register(router);
        AuthRoutes.register(router);
        AccountRoutes.register(router);
        VerificationRoutes.register(router);
        PromoRoutes.register(router);
        SportConfigRoutes.register(router);
        SportBetRoutes.register(router);
        StrapiRoutes.register(router);
        AmsRoutes.register(router);
        UmaRoutes.register(router);
        SalesforceLiveAgentRoutes.register(router);
        SalesforceRoutes.register(router);
        OldStackRoutes.register(router);
        ScreensRoutes.register(router);
        router.socket("/direct-feed/feed", feedSocket::open);
        router.socket("/ws/", request -> OldStackRoutes.openSocket(state));
        server.setDispatcher(router);
    }

    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        StubServer stub = new StubServer();
        stub.server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate()).build()
                .sslSocketFactory(), false);
        // HTTP/1.1 keeps the Host header, through which answers name this server's address
        stub.server.setProtocols(List.of(Protocol.HTTP_1_1));
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start on port " + port, e);
        }
        return stub;
    }

    private static HeldCertificate certificate;

    /**
     * The server's certificate, made once per JVM for 127.0.0.1 and localhost; the JVM's trust
     * store becomes one that holds it, so the app's clients in this JVM accept the server as they
     * accept the real one.
     */
    private static synchronized HeldCertificate certificate() {
        if (certificate == null) {
            certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("127.0.0.1")
                    .addSubjectAlternativeName("localhost")
                    .build();
            try {
                KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                store.load(null, null);
                store.setCertificateEntry("stub-server", certificate.certificate());
                File file = File.createTempFile("stub-server", ".keystore");
                file.deleteOnExit();
                try (OutputStream out = new FileOutputStream(file)) {
                    store.store(out, "stub-server".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", file.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "stub-server");
                System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("stub server certificate", e);
            }
        }
        return certificate;
    }

    /** e.g. "https://127.0.0.1:8089/" */
    public String baseUrl() {
        return "https://" + hostAndPort() + "/";
    }

    /** host:port, the form the app's base-URL settings (modernHost, live agent pod) take. */
    public String hostAndPort() {
        return "127.0.0.1:" + server.getPort();
    }

    /** e.g. wsUrl("/direct-feed/feed") gives "wss://127.0.0.1:8089/direct-feed/feed" */
    public String wsUrl(String path) {
        return "wss://" + hostAndPort() + (path.startsWith("/") ? path : "/" + path);
    }

    public State state() {
        return state;
    }

    /** How many feed sockets are open: after a client closes its own, none pushes to it. */
    public int feedConnections() {
        return feedSocket.connectionCount();
    }

    /** Moves the feed line on by one step (odds and live clocks) and pushes it to subscribers. */
    public void tickFeed() {
        synchronized (state) {
            state.line.tick();
        }
        feedSocket.pushUpdates();
    }

    /**
     * Ticks the feed every given number of milliseconds until shutdown. Used by main, which also
     * drops the requests MockWebServer records, so a long run does not keep them all.
     */
    public void tickFeedEvery(long millis) {
        ticker = new Timer("stub-feed", true);
        ticker.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tickFeed();
                try {
                    while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) {
                        // dropped
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, millis, millis);
    }

    public void shutdown() {
        if (ticker != null) ticker.cancel();
        feedSocket.closeAll();
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("stub.server.port", 8089);
        StubServer stub = start(port);
        stub.tickFeedEvery(5_000);
        System.out.println("Stub server listening on " + stub.baseUrl()
                + " (direct feed " + stub.wsUrl("/direct-feed/feed") + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(stub::shutdown));
        Thread.currentThread().join();
    }
}
