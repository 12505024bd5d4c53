/*
 * Follows one live event over the shared socket and republishes its updates, on the main thread,
 * to the public subjects. The constructor starts listening to the socket's connection state. Each
 * connected event requests the event's allowed market keys and rebuilds the filtered streams into
 * a new CompositeSubscription. A null state stops them, sets disconnected and shows an error.
 * restoreSubscriptions re-requests what is stored locally for the event and then stops the
 * streams, so subscribeEvents must have run before it.
 */
package com.tordedor.mvp.presenter.live;

import com.google.common.collect.Sets;
import com.tordedor.mvp.model.livez.domain.details.EventDetails;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.mvp.view.EventDetailsView;
import com.tordedor.util.RxUtil;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.LineSubUtils;
import com.tordedor.util.live.MarketUtils;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity;
import com.renbelor.data.entity.live.outcome.OutcomeGroupEntity_Table;
import com.renbelor.mvp.presenter.impl.BasePresenter;
import com.renbelor.websocket.rx.model.data.event.GameEventMessage;
import com.renbelor.websocket.rx.model.data.event.GameMarketMessage;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeGroupMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.object.events.RxObjectEventConnected;
import com.renbelor.websocket.rx.socket.Socket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class EventDetailsPresenter extends BasePresenter<EventDetailsView> {

    private final static String TAG = EventDetailsPresenter.class.getSimpleName();

    /**
     * Supplies eventId, which is matched against incoming message ids, and marketIds, which are
     * full pipe-separated keys whose third field decides whether they are requested.
     */
    EventDetails eventDetails;
    /**
     * Null until the first connected event, then replaced on each one; unsubscribed on a lost
     * connection and by restoreSubscriptions.
     */
    CompositeSubscription subscriptions;

    private Socket socket;
    private Subscription connectionSubscription;
    /**
     * One-shot listener that is replaced each time subscribeEvents runs.
     */
    private Subscriber<OutcomeMessage> completionSubscriber;
    /**
     * A market key is requested only when its third field, after splitting with
     * StringUtils.pipePattern, is in this list. The check is in subscribeEvents.
     */
    private List<String> allowedMarketIds = Arrays.asList(new String[]{
    "1","2","3","6","9","12","14","15","17","22","28","30","31","35","37","41","42","43","44","45","47","48",
            "50","51","52","53","54","65","66","67","76","78","79","82","83","84","86","88","90","95","96","97",
            "98","99","106","107","108","109","110","111","112","113",
            "114","115","117","118","119","122","129","129","134","134","135",
            "137","138","138","139","143","154","155","156","157","159",
            "162","164","165","166","167","168","169","170","4","11","171","5","7","40",
            "55","58","60","62","69","70","49","63","64"});

    /**
     * Each subject is created once and fed by one stream per connection, so a view that subscribes
     * once receives updates again after the streams are rebuilt.
     */
    public PublishSubject<GameEventMessage>     gameEventSubject    = PublishSubject.create();
    public PublishSubject<ScoreBoardMessage>    scoreBoardSubject   = PublishSubject.create();
    public PublishSubject<GameMarketMessage>    gameMarketSubject   = PublishSubject.create();
    public PublishSubject<OutcomeGroupMessage>  outcomeGroupSubject = PublishSubject.create();
    public PublishSubject<OutcomeMessage>       outcomeSubject      = PublishSubject.create();

    /**
     * Set true on a null connection state and false after a connected event; nothing in this class
     * reads it.
     */
    public boolean disconnected = false;

    public EventDetailsPresenter(EventDetails eventDetails) {
        this.eventDetails = eventDetails;
        subscribeConnection();
    }

    public final void subscribeConnection() {
        socket = Socket.socket();
        // An earlier connection's listener is cancelled, so only one rebuilds the streams.
        RxUtil.unsubscribe(connectionSubscription);
        connectionSubscription = socket.getConnectedObservable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(conn -> {
                  // A null state means the connection is gone: the streams stop, while the
                  // subjects stay open for the next rebuild.
                  if (conn == null) {
                      if (subscriptions != null && !subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
                      disconnected = true;
                      if (isViewAttached()) getView().showError();
                  }  else {
                      // Non-null states other than RxObjectEventConnected are ignored.
                      if (conn instanceof RxObjectEventConnected) {
                          // Runs before showProgress, so the listener that hides the progress
                          // already exists when progress is shown.
                          subscribeEvents();
                          disconnected = false;
                          if (isViewAttached()) {
                              // With no allowed markets nothing will arrive to wait for, so progress hides
                              // at once. Otherwise completionSubscriber hides it on the first
                              // outcome.
                              if (!hasAllowedMarket()) {
                                  getView().hideProgress();
                              } else {
                                  getView().showProgress();
                              }
                          }
                      }
                  }
              });
    }

    /**
     * A presenter that is not retained stops following the connection with its view.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (!retainInstance) RxUtil.unsubscribe(connectionSubscription);
    }

    /**
     * Uses the same test as the loop in subscribeEvents and returns true at the first match; for
     * example, the key "7|42|6|x" splits to a third field of "6", which is in the list. Every key
     * needs at least three fields, or index 2 throws.
     */
    private boolean hasAllowedMarket() {
        for (String key : eventDetails.marketIds) {
            if (allowedMarketIds.contains(StringUtils.pipePattern.split(key)[2])) return true;
        }
        return false;
    }

    public final void subscribeEvents() {
        subscriptions = new CompositeSubscription();
        // Built with true here, while restoreSubscriptions builds its requests with false.
        Func2<MessageType, Set<String>, Observable<String>> request = LineSubUtils.multiModelRequest(true);
        // The TreeSet keeps the keys sorted and stores a repeated key once.
        Set<String> marketKeys = new TreeSet<>();
        for (String key : eventDetails.marketIds) {
            if (allowedMarketIds.contains(StringUtils.pipePattern.split(key)[2])) {
                marketKeys.add(key);
            }
        }
        // Sent even when marketKeys is empty, unlike the requests in restoreSubscriptions.
        socket.subscribeOnEvents(request, MessageType.GameMarket, marketKeys);
        // Cancels the listener left by an earlier connection, so only this connection's listener
        // can hide the progress.
        RxUtil.unsubscribe(completionSubscriber);
        // hides the progress on the first outcome of this event, then stops listening
        completionSubscriber = new Subscriber<OutcomeMessage>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) { }

            @Override public void onNext(OutcomeMessage outcomeMessage) {
                if (isViewAttached()) getView().hideProgress();
                onCompleted();
                // onCompleted above does nothing; this unsubscribe is what detaches the listener,
                // so later outcomes never reach hideProgress.
                completionSubscriber.unsubscribe();
            }
        };
        // Game events and scoreboards compare their whole id with eventId; the streams below
        // compare only the first two fields.
        subscriptions.add(
              socket.gameEvent()
                    .subscribeOn(Schedulers.io())
                    .filter(message -> message.getId().equals(eventDetails.eventId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameEventSubject));
        subscriptions.add(
              socket.scoreBoard()
                    .filter(message -> message.getId().equals(eventDetails.eventId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(scoreBoardSubject));
        subscriptions.add(
              socket.gameMarket()
                    .filter(message -> {
                        // For example, the id "7|42|6|x" gives "7|42", which matches an eventId of
                        // "7|42"; ids with fewer than two fields throw here.
                        String[] parts = StringUtils.pipePattern.split(message.getId());
                        return eventDetails.eventId.equals(parts[0] + '|' + parts[1]);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameMarketSubject));
        subscriptions.add(
              socket.outcomeGroup()
                    .filter(message -> {
                        String[] parts = StringUtils.pipePattern.split(message.getId());
                        return eventDetails.eventId.equals(parts[0] + '|' + parts[1]);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outcomeGroupSubject));
        subscriptions.add(
              socket.outcome()
                    .filter(message -> {
                        String[] parts = StringUtils.pipePattern.split(message.getId());
                        return eventDetails.eventId.equals(parts[0] + '|' + parts[1]);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outcomeSubject));
        // A second subscription to the outcome stream feeds the one-shot listener; it is held in
        // subscriptions, so a lost connection also cancels it.
        subscriptions.add(
                    socket.outcome()
                          .filter(message -> {
                              String[] parts = StringUtils.pipePattern.split(message.getId());
                              return eventDetails.eventId.equals(parts[0] + '|' + parts[1]);
                          })
                          .observeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(completionSubscriber));
    }

    /**
     * Reads the event's stored market ids and skips zero-handicap keys. For each remaining market
     * it loads the outcome groups from the local table by gameMarketId. It then requests markets,
     * groups and outcomes separately. With no stored entity, or empty sets, no request is sent.
     */
    public final void restoreSubscriptions() {
        GameEventEntity entity = GameEventRepository.findById(eventDetails.eventId);
        List<String> marketIdsToSubscribe = new ArrayList<>();
        List<OutcomeGroupEntity> outcomeGroups = new ArrayList<>();
        if (entity != null) {
            for (String id : (List<String>) entity.getGameMarketIds()) {
                if (!MarketUtils.isZeroHandicapKey(id)) {
                    marketIdsToSubscribe.add(id);
                    outcomeGroups.addAll(
                            new Select().from(OutcomeGroupEntity.class)
                                        .where(OutcomeGroupEntity_Table.gameMarketId.eq(id))
                                        .queryList());
                }
            }
        }
        // Both sets are sized by the number of groups; outcome ids shared by several groups are
        // kept once.
        Set<String> groupIds = new HashSet<>(outcomeGroups.size());
        Set<String> outcomeIds = new HashSet<>(outcomeGroups.size());
        for (OutcomeGroupEntity group : outcomeGroups) {
            groupIds.add(group.getId());
            outcomeIds.addAll(group.getOutcomeIds());
        }
        if (!marketIdsToSubscribe.isEmpty()) socket.subscribeOnEvents(LineSubUtils.multiModelRequest(false),
        MessageType.GameMarket, Sets.newHashSet(marketIdsToSubscribe));
        if (!groupIds.isEmpty()) socket.subscribeOnEvents(LineSubUtils.multiModelRequest(false), MessageType
        .OutcomeGroup, groupIds);
        if (!outcomeIds.isEmpty()) socket.subscribeOnEvents(LineSubUtils.multiModelRequest(false), MessageType.Outcome, outcomeIds);
        // Stops every stream, including the one-shot listener; the subjects receive nothing more
        // until subscribeEvents runs again. This throws if subscriptions is still null.
        subscriptions.unsubscribe();
    }

}
