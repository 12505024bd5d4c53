package com.renbelor.websocket.rx.socket;

import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;
import com.renbelor.websocket.rx.model.data.LineCountryMessage;
import com.renbelor.websocket.rx.model.data.LineMessage;
import com.renbelor.websocket.rx.model.data.LineSportMessage;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.model.health.Ping;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.object.events.RxObjectEvent;
import com.renbelor.websocket.rx.object.events.RxObjectEventConn;
import com.renbelor.websocket.rx.object.events.RxObjectEventConnected;
import com.renbelor.websocket.rx.object.events.RxObjectEventDisconnected;
import com.renbelor.websocket.rx.object.events.RxObjectEventMessage;
import com.renbelor.websocket.rx.util.DoOnNext;
import com.renbelor.websocket.rx.util.RxMessageSender;
import com.renbelor.websocket.rx.util.RxUtils;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Exposes one connection's events as typed streams and tracks the current connection; the newest
 * instance built is what socket() returns.
 */
public class Socket {

    private static final Logger LOGGER = Logger.getLogger("Rx");

    /**
     * Set only in the constructor, so it is null until a Socket is built and is replaced by each
     * later one.
     */
    private static Socket instance;

    private final Scheduler scheduler;
    private final Observable<Object> connection;
    private final Observable<RxObjectEvent> events;
    /**
     * Holds the current connection, or null after a disconnect; isConnected filters that null out.
     */
    private final BehaviorSubject<RxObjectEventConn> connected;

    public Socket(ISocketConnection conn, Scheduler scheduler) {
        this.scheduler = scheduler;

        PublishSubject connection = PublishSubject.g();
        this.connection = conn.connection().a(new DoOnNext(connection)).a(RxUtils.ignoreNext());

        // Every typed accessor below reads from this same subject.
        this.events = connection;

        // A disconnect clears the current connection
        events
                .a(RxUtils.filterAndMap(RxObjectEventDisconnected.class))
                .d(disconnected -> null)
                .a(connected = BehaviorSubject.g());

        events
                .a(RxUtils.filterAndMap(RxObjectEventConnected.class))
                .a(connected);

        // This changes the level of the process-wide logger named Rx, not just for this instance.
        LOGGER.setLevel(Level.ALL);

        connected.f();

        instance = this;
    }

    /**
     * Drops the null that a disconnect stores, so senders only ever get a live connection.
     */
    private static Observable.Transformer<RxObjectEventConn, RxObjectEventConn> isConnected() {
        return observable -> observable.b(it -> it != null);
    }

    /**
     * Returns null if no Socket has been constructed yet.
     */
    public static Socket socket() {
        return instance;
    }

    public Observable<Object> connection() {
        return connection;
    }

    public Observable<RxObjectEvent> events() {
        return events;
    }

    /**
     * The instanceof test guards the cast in the next lambda; other events and payload types are
     * skipped. The accessors below use the same pattern.
     */
    public Observable<GameEventMessage> gameEvent() {
        return events
                .b(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof GameEventMessage))
                .c(event -> Observable.a((GameEventMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<GameMarketMessage> gameMarket() {
        return events
                .b(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof GameMarketMessage))
                .c(event -> Observable.a((GameMarketMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<RxObjectEventConn> getConnectedObservable() {
        return connected;
    }

    public Observable<LineMessage> line() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineMessage))
                .c(event -> Observable.a((LineMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineChampionshipMessage> lineChampionship() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineChampionshipMessage))
                .c(event -> Observable.a((LineChampionshipMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineCountryMessage> lineCountry() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineCountryMessage))
                .c(event -> Observable.a((LineCountryMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineSportMessage> lineSport() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineSportMessage))
                .c(event -> Observable.a((LineSportMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<OutcomeMessage> outcome() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof OutcomeMessage))
                .c(event -> Observable.a((OutcomeMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<OutcomeGroupMessage> outcomeGroup() {
        return events
                .b(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof OutcomeGroupMessage))
                .c(event -> Observable.a((OutcomeGroupMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<ScoreBoardMessage> scoreBoard() {
        return events
                .b(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof ScoreBoardMessage))
                .c(event -> Observable.a((ScoreBoardMessage) ((RxObjectEventMessage) event).message()));
    }

    public void sendMessage(String request) {
        connected
                .a(isConnected())
                .d()
                .b(TimeUnit.MILLISECONDS)
                .c(conn -> null)
                .b(Schedulers.c())
                .f();
    }

    // Sends a ping every 8 seconds while a connection is available
    public void sendPingWhenConnected() {
        // The combiner returns the connection and discards the tick value, so each ping goes to
        // whichever connection is current.
        Observable
                .a(Observable.a(8L, TimeUnit.SECONDS, scheduler), connected, (tick, conn) -> conn)
                .a(isConnected())
                .c(conn -> Observable.a(new Ping()).a(RxMessageSender.sendMessage(conn)))
                .f();
    }

    /**
     * Returns the Subscription so the caller can stop it; the strings subFunction yields for this
     * type and event are sent over the connection it receives.
     */
    public Subscription subscribeOnEvent(Func2<MessageType, String, Observable<String>> subFunction, MessageType messageType, String shortEvent) {
        return connected
                .a(isConnected())
                .d()
                .c(conn -> subFunction.call(messageType, shortEvent)
                        .a(RxMessageSender.sendMessage(conn)))
                .b(Schedulers.c())
                .f();
    }

    /**
     * Set form of subscribeOnEvent; it returns nothing, so the caller cannot cancel it.
     */
    public void subscribeOnEvents(Func2<MessageType, Set<String>, Observable<String>> subFunction, MessageType messageType, Set<String> shorEvents) {
        connected
                .a(isConnected())
                .d()
                .b(TimeUnit.MILLISECONDS)
                .c(conn -> subFunction.call(messageType, shorEvents)
                        .a(RxMessageSender.sendMessage(conn)))
                .b(Schedulers.c())
                .f();
    }

}
