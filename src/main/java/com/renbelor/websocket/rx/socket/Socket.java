/*
 * Wraps a connection's event stream in RxJava 1 observables. The connection chain is given a
 * PublishSubject that also serves as the event stream, and typed accessors filter that stream for
 * one payload class each. A BehaviorSubject tracks the current connection: connected events set it
 * and disconnected events clear it to null. Sending methods wait on that subject for a non-null
 * connection before pushing requests through RxMessageSender, and the ping loop pairs a timer with
 * it.
 */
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

public class Socket {

    /**
     * Looked up by name, so the Level.ALL set in the constructor also applies to other code using
     * the logger named Rx.
     */
    private static final Logger LOGGER = Logger.getLogger("Rx");

    /**
     * Last constructed Socket; each constructor call overwrites it, and socket() returns null
     * until one exists.
     */
    private static Socket instance;

    /** How long a send waits after the connection is there. */
    private static final long SEND_DELAY_MILLIS = 100;

    /**
     * Drives only the ping timer; sends subscribe on Schedulers.io() instead.
     */
    private final Scheduler scheduler;
    private final Observable<Object> connection;
    private final Observable<RxObjectEvent> events;
    /**
     * Latest connection, or null after a disconnect; it replays that value to new subscribers but
     * emits nothing before the first connect or disconnect event.
     */
    private final BehaviorSubject<RxObjectEventConn> connected;

    public Socket(ISocketConnection conn, Scheduler scheduler) {
        this.scheduler = scheduler;

        // Hot subject: subscribers get only events emitted after they subscribe.
        PublishSubject connection = PublishSubject.create();
        this.connection = conn.connection().doOnNext(new DoOnNext(connection)).compose(RxUtils.ignoreNext());

        this.events = connection;

        // A disconnect clears the current connection
        events
                .compose(RxUtils.filterAndMap(RxObjectEventDisconnected.class))
                .map(disconnected -> (RxObjectEventConn) null)
                .subscribe(connected = BehaviorSubject.create());

        // Must follow the chain above, which assigns connected inside its subscribe call.
        events
                .compose(RxUtils.filterAndMap(RxObjectEventConnected.class))
                .subscribe(connected);

        LOGGER.setLevel(Level.ALL);

        connected.subscribe();

        instance = this;
    }

    /**
     * Drops the null that marks a disconnect; with first() this waits until a live connection
     * exists.
     */
    private static Observable.Transformer<RxObjectEventConn, RxObjectEventConn> isConnected() {
        return observable -> observable.filter(it -> it != null);
    }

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
     * Keeps message events whose payload is a GameEventMessage and casts it; every typed accessor
     * below repeats this pattern, each call building a new chain on the shared subject.
     */
    public Observable<GameEventMessage> gameEvent() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof GameEventMessage))
                .flatMap(event -> Observable.just((GameEventMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<GameMarketMessage> gameMarket() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof GameMarketMessage))
                .flatMap(event -> Observable.just((GameMarketMessage) ((RxObjectEventMessage) event).message()));
    }

    /**
     * Subscribers see null on disconnect and get the latest value on subscribe.
     */
    public Observable<RxObjectEventConn> getConnectedObservable() {
        return connected;
    }

    public Observable<LineMessage> line() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineMessage))
                .flatMap(event -> Observable.just((LineMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineChampionshipMessage> lineChampionship() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineChampionshipMessage))
                .flatMap(event -> Observable.just((LineChampionshipMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineCountryMessage> lineCountry() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineCountryMessage))
                .flatMap(event -> Observable.just((LineCountryMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<LineSportMessage> lineSport() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof LineSportMessage))
                .flatMap(event -> Observable.just((LineSportMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<OutcomeMessage> outcome() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof OutcomeMessage))
                .flatMap(event -> Observable.just((OutcomeMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<OutcomeGroupMessage> outcomeGroup() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage &&
                        (((RxObjectEventMessage) it).message() instanceof OutcomeGroupMessage))
                .flatMap(event -> Observable.just((OutcomeGroupMessage) ((RxObjectEventMessage) event).message()));
    }

    public Observable<ScoreBoardMessage> scoreBoard() {
        return events
                .filter(it -> it instanceof RxObjectEventMessage && (((RxObjectEventMessage) it).message() instanceof ScoreBoardMessage))
                .flatMap(event -> Observable.just((ScoreBoardMessage) ((RxObjectEventMessage) event).message()));
    }

    /**
     * Waits for the first live connection, then the send delay, on the io scheduler; the
     * subscription is not returned, so callers cannot cancel the wait.
     */
    public void sendMessage(String request) {
        connected
                .compose(isConnected())
                .first()
                .delay(SEND_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .flatMap(conn -> null)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Sends a ping every 8 seconds while a connection is available
    public void sendPingWhenConnected() {
        // combineLatest emits once both a tick and a connection value exist, then on each change
        // of either. For example, a connect at 3 s gives the first ping at the 8 s tick, and a
        // reconnect at 20 s pings at once with the 16 s tick. Each call starts another loop that
        // runs until its sources end.
        Observable
                .combineLatest(Observable.interval(8L, TimeUnit.SECONDS, scheduler), connected, (tick, conn) -> conn)
                .compose(isConnected())
                .flatMap(conn -> Observable.just(new Ping()).compose(RxMessageSender.sendMessage(conn)))
                .subscribe();
    }

    /**
     * Takes the connection current at call time, or the next one, and sends the strings
     * subFunction builds over it. Because of first(), a later reconnect does not resend.
     * Unsubscribing before a connection appears cancels the send.
     */
    public Subscription subscribeOnEvent(Func2<MessageType, String, Observable<String>> subFunction, MessageType messageType, String shortEvent) {
        return connected
                .compose(isConnected())
                .first()
                .flatMap(conn -> subFunction.call(messageType, shortEvent)
                        .compose(RxMessageSender.sendMessage(conn)))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Same flow for a set of events, with the send delay added and no Subscription returned;
     * shorEvents is passed to subFunction unchanged.
     */
    public void subscribeOnEvents(Func2<MessageType, Set<String>, Observable<String>> subFunction, MessageType messageType, Set<String> shorEvents) {
        connected
                .compose(isConnected())
                .first()
                .delay(SEND_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .flatMap(conn -> subFunction.call(messageType, shorEvents)
                        .compose(RxMessageSender.sendMessage(conn)))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

}
