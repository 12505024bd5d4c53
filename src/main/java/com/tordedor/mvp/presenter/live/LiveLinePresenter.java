package com.tordedor.mvp.presenter.live;

import android.util.Log;

import com.renbelor.data.entity.live.market.GameEventEntity;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.mvp.model.livez.rx.bets.QuickBetsObserver;
import com.tordedor.mvp.model.livez.rx.event.GameEventAction;
import com.tordedor.mvp.model.livez.rx.event.GameMarketAction;
import com.tordedor.mvp.model.livez.rx.event.ScoreBoardAction;
import com.tordedor.mvp.model.livez.rx.line.LineAction;
import com.tordedor.mvp.model.livez.rx.line.LineChampionshipAction;
import com.tordedor.mvp.model.livez.rx.line.LineCountryAction;
import com.tordedor.mvp.model.livez.rx.line.LineSportAction;
import com.tordedor.mvp.model.livez.rx.outcome.OutcomeGroupAction;
import com.tordedor.mvp.view.LiveView;
import com.tordedor.util.RxUtil;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.mvp.presenter.impl.BasePresenter;
import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;
import com.renbelor.websocket.rx.model.data.LineSportMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.socket.Socket;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the live line. While the socket is connected it keeps the local line store in step
 * with the socket's messages (the line, sport, country, championship, game event, market, outcome
 * group and scoreboard actions) and hands what the screen shows on to the public subjects below,
 * on the main thread. The actions run on the socket's own thread, in the order the messages come:
 * a sport is stored before its countries (storing a new sport also inserts the countries already
 * stored under it). The screen sets socket and connectionSubscription when it connects.
 */
public class LiveLinePresenter extends BasePresenter<LiveView> {

    private static final String TAG = LiveLinePresenter.class.getSimpleName();
    /** Seconds in the background after which the socket is closed. */
    static final long BACKGROUND_DISCONNECT_SECONDS = 60;

    public final PublishSubject<LineSportMessage> sportMessages = PublishSubject.create();
    public final PublishSubject<LineChampionshipMessage> championshipMessages = PublishSubject.create();
    public final PublishSubject<GameEventItem> gameEvents = PublishSubject.create();
    public final PublishSubject<OutcomeMessage> outcomeMessages = PublishSubject.create();

    public Socket socket;
    public Subscription connectionSubscription;
    public Subscription timerSubscription;

    private CompositeSubscription streams;

    /**
     * Connected: the socket's streams are followed and the list shows. Disconnected: they are
     * dropped and the error shows.
     */
    public void onConnectionChanged(boolean connected) {
        RxUtil.unsubscribe(streams);
        if (connected) {
            subscribeStreams();
            if (isViewAttached()) {
                getView().hideProgress();
            }
        } else if (isViewAttached()) {
            getView().showError();
        }
    }

    @SuppressWarnings("unchecked")
    private void subscribeStreams() {
        streams = new CompositeSubscription();
        streams.add(socket.line().subscribe(new LineAction(socket), logError));
        streams.add(socket.lineSport().doOnNext(new LineSportAction(socket))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(message -> sportMessages.onNext((LineSportMessage) message), logError));
        streams.add(socket.lineCountry().subscribe(new LineCountryAction(socket), logError));
        streams.add(socket.lineChampionship().map(new LineChampionshipAction(socket))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> championshipMessages.onNext((LineChampionshipMessage) message), logError));
        streams.add(Observable.merge(
                socket.gameEvent().map(new GameEventAction(socket)),
                socket.scoreBoard().map(new ScoreBoardAction()))
                .filter(item -> item instanceof GameEventItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> gameEvents.onNext((GameEventItem) item), logError));
        streams.add(socket.gameMarket().subscribe(new GameMarketAction(socket), logError));
        streams.add(socket.outcomeGroup().subscribe(new OutcomeGroupAction(socket), logError));
        streams.add(socket.outcome().doOnNext(LiveLinePresenter::relate)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            outcomeMessages.onNext(message);
            QuickBetsObserver.getInstance().outcomeSubject.onNext(message);
        }, logError));
    }

    /**
     * The screen finds an outcome's row by its event and that event's sport, which the socket does
     * not send: the event is the first two parts of the outcome's key, the sport the first two of
     * the stored event's championship.
     */
    private static void relate(OutcomeMessage message) {
        String eventId = MarketUtils.toShortKey(message.getId());
        message.setGameEventId(eventId);
        GameEventEntity event = GameEventRepository.findById(eventId);
        if (event != null) {
            message.setLineSportId(MarketUtils.toShortKey(event.getLineChampionshipId()));
        }
    }

    private final Action1<Throwable> logError = error -> Log.e(TAG, "Live line stream failed", error);

    /** Counts the seconds spent in the background and closes the socket after the last one. */
    public void onTimerTick(Long tick) {
        if (tick + 1 >= BACKGROUND_DISCONNECT_SECONDS) {
            cancelTimer();
            disconnect();
        }
    }

    public void cancelTimer() {
        RxUtil.unsubscribe(timerSubscription);
        timerSubscription = null;
    }

    /** Closes the socket; the next resume of the screen connects again. */
    public void disconnect() {
        RxUtil.unsubscribe(streams);
        RxUtil.unsubscribe(connectionSubscription);
        connectionSubscription = null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (!retainInstance) {
            cancelTimer();
        }
    }
}
