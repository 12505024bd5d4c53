/*
 * Shows the live line: a list of sports whose children are championships and game events, kept in
 * LiveAdapter.sportItems. The presenter's streams of sport, championship, game event and outcome
 * messages each edit that list in place and then tell the adapter which row changed. onResume
 * opens a websocket unless an active connection subscription exists. onPause starts a one-second
 * timer that feeds the presenter, onResume cancels it, and onStop disconnects.
 */
package com.tordedor.ui.main.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tordedor.R;
import com.tordedor.app.AndroidApplication;
import com.tordedor.mvp.model.livez.domain.line.ChildItem;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.mvp.model.livez.domain.line.LineSportItem;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.mvp.presenter.live.LiveLinePresenter;
import com.tordedor.mvp.view.LiveView;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.livez.adapter.LiveAdapter;
import com.tordedor.util.LocaleUtils;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.OutcomeUtils;
import com.renbelor.data.net.retrofit.DynamicServiceGenerator;
import com.renbelor.websocket.rx.RxWebSocket;
import com.renbelor.websocket.rx.model.Message;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.model.types.MessageAspect;
import com.renbelor.websocket.rx.model.types.MessageType;
import com.renbelor.websocket.rx.object.RxObjectWebSocket;
import com.renbelor.websocket.rx.serializer.GsonObjectSerializer;
import com.renbelor.websocket.rx.socket.Socket;
import com.renbelor.websocket.rx.socket.SocketConnection;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveRef extends BaseFragment implements LiveView {
	private static final String TAG = LiveRef.class.getSimpleName();

	/**
	 * The adapter outlives view recreation, because onViewCreated creates one only while this is
	 * null. Its sportItems list is the shared model that every message handler below reads and
	 * edits.
	 */
	public LiveAdapter adapter;
	/**
	 * The presenter is created once in onCreate. It holds the socket, the connection and timer
	 * subscriptions, and the message streams.
	 */
	private LiveLinePresenter presenter;

	@BindView(R.id.recyclerView) RecyclerView recyclerView;
	@BindView(R.id.loadingView) ProgressBar progressBar;
	@BindView(R.id.errorView) TextView tvDisconnected;
	@BindView(R.id.main_toolbar_title) TextView toolbarTitle;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_live, container, false);
	}

	@Override
	public final void showProgress() {
		tvDisconnected.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new LiveLinePresenter();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupStatusBar();
		// All three views start hidden. showProgress, hideProgress or showError then decide which
		// one appears.
		recyclerView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		tvDisconnected.setVisibility(View.GONE);
		// The view is attached here and detached in onDestroyView, so the isViewAttached checks in
		// onResume are false while no view exists.
		presenter.attachView(this);

		if (adapter == null) {
			adapter = new LiveAdapter(getContext(), new ArrayList<>(0));
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		presenter.sportMessages.subscribe(message -> adapter.handleSportMessage(message));

		// The adapter receives the sport key taken from the championship id, so every championship
		// id needs at least two parts.
		presenter.championshipMessages.subscribe(message -> adapter.call(buildChampionshipKey(message.getId()), message));

		// Game event changes: create, update or delete
		presenter.gameEvents.subscribe(item -> {
			// item.name carries the championship id, and its first two parts are the sport code
			// that is matched against sportItems.
			String sportId = buildChampionshipKey(item.name);
			String champId = item.name;
			switch (item.aspect) {
				// A created event is inserted directly after its championship row, so the newest
				// event comes first under it. For example, with children [champA, e1] and champA
				// at 0, the list becomes [champA, eNew, e1] and the adapter is told
				// notifyChildInserted(sportIndex, 1).
				case C: {
					int sportCount = adapter.sportItems.size();
					for (int sportIndex = 0; sportIndex < sportCount; sportIndex++) {
						LineSportItem lineSport = adapter.sportItems.get(sportIndex);
						if (sportId.equals(lineSport.code)) {
							ChildItem copyGameEvent = LiveAdapter.copyGameEvent(item);
							String chId = champId;
							int index = -1;
							boolean champFound = false;
							for (int i = 0; i < lineSport.children.size(); i++) {
								if (lineSport.children.get(i).getId().equals(chId)) {
									champFound = true;
									boolean isDuplicate = false;
									// The duplicate check scans every child of the sport, not only
									// this championship's events, so any child that already has
									// the new id blocks the insert.
									for (int k = 0; k < lineSport.children.size(); k++) {
										if (lineSport.children.get(k).getId().equals(copyGameEvent.getId())) {
											Log.e("addGameEvent", "ChildItem already exist in line sport: " + lineSport.code + ", event id: " + copyGameEvent.getId());
											isDuplicate = true;
											break;
										}
									}
									if (!isDuplicate) {
										lineSport.children.add(i + 1, copyGameEvent);
										index = i + 1;
										break;
									} else {
										index = -1;
										break;
									}
								}
							}
							// A duplicate or a missing championship leaves index at -1, and the
							// sport loop goes on to later sports. Only a successful insert
							// notifies the adapter and stops the search. A log line is written
							// only when the championship was not found.
							if (index == -1) {
								if (!champFound) {
									Log.e("addGameEvent", "Adding refused, sport id: " + lineSport.code + ", event id: " + copyGameEvent.getId() + ", champ id: " + champId);
								}
							} else {
								adapter.notifyChildInserted(sportIndex, index);
								break;
							}
						}
					}
					break;
				}
				case U:
					adapter.updateGameEvent(sportId, item);
					break;
				case D:
					adapter.removeGameEvent(item);
					break;
			}
		});

		presenter.outcomeMessages
				.onBackpressureBuffer()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> {
					OutcomeMessage message = data;
					String sportId = message.getLineSportId();
					String eventId = message.getGameEventId();
					message.getTeamId();
					switch (message.aspect) {
						// An update is partial: only non-null fields of the incoming outcome
						// overwrite the stored one, and an outcome not yet stored is ignored.
						// Stored outcomes are keyed by the value that extractLastJsonValue takes
						// from the outcome id.
						case U: {
							int sportCount = adapter.sportItems.size();
							for (int sportIndex = 0; sportIndex < sportCount; sportIndex++) {
								if (sportId.equals(adapter.sportItems.get(sportIndex).code)) {
									LineSportItem lineSport = adapter.sportItems.get(sportIndex);
									int childCount = lineSport.children.size();
									for (int childIndex = 0; childIndex < childCount; childIndex++) {
										ChildItem childEvent = lineSport.children.get(childIndex);
										if (eventId.equals(childEvent.getId())) {
											// The cast assumes that any child whose id equals the
											// event id is a GameEventItem.
											GameEventItem gameEvent = (GameEventItem) childEvent;
											OutcomeItem outcomeItem = LiveAdapter.toOutcomeItem(message);
											OutcomeItem currentOutcome = gameEvent.outcomes.get(OutcomeUtils.extractLastJsonValue(outcomeItem.id));
											if (currentOutcome != null) {
												if(outcomeItem.odd != null) {
													currentOutcome.odd = outcomeItem.odd;
												}
												if(outcomeItem.frozen != null) {
													currentOutcome.frozen = outcomeItem.frozen;
												}
												if(outcomeItem.name != null) {
													currentOutcome.name = outcomeItem.name;
												}
											}
											// Only a notified change ends the handling. Otherwise
											// the loops keep scanning the remaining children and
											// sports, and the row is not redrawn even though its
											// outcome was already changed.
											if (message.shouldBeNotified()) {
												adapter.notifyChildChanged(sportIndex, childIndex);
												return;
											}
										}
									}
								}
							}
							break;
						}
						// A delete takes its key from the message id rather than from a converted
						// outcome. It refreshes the first matching event row and stops there, even
						// when no outcome was stored under that key.
						case D: {
							int sportCount = adapter.sportItems.size();
							for (int sportIndex = 0; sportIndex < sportCount; sportIndex++) {
								if (sportId.equals(adapter.sportItems.get(sportIndex).code)) {
									LineSportItem lineSport = adapter.sportItems.get(sportIndex);
									int childCount = lineSport.children.size();
									for (int childIndex = 0; childIndex < childCount; childIndex++) {
										ChildItem childEvent = lineSport.children.get(childIndex);
										if (eventId.equals(childEvent.getId())) {
											GameEventItem gameEvent = (GameEventItem) childEvent;
											String id = message.getId();
											gameEvent.outcomes.remove(OutcomeUtils.extractLastJsonValue(id));
											adapter.notifyChildChanged(sportIndex, childIndex);
											return;
										}
									}
								}
							}
							break;
						}
						// A created outcome is stored under its extracted key on the first
						// matching event. That row is refreshed, and the handling stops there.
						case C: {
							int sportCount = adapter.sportItems.size();
							for (int sportIndex = 0; sportIndex < sportCount; sportIndex++) {
								if (sportId.equals(adapter.sportItems.get(sportIndex).code)) {
									LineSportItem lineSport = adapter.sportItems.get(sportIndex);
									int childCount = lineSport.children.size();
									for (int childIndex = 0; childIndex < childCount; childIndex++) {
										ChildItem childEvent = lineSport.children.get(childIndex);
										if (eventId.equals(childEvent.getId())) {
											GameEventItem gameEvent = (GameEventItem) childEvent;
											OutcomeItem outcomeItem = LiveAdapter.toOutcomeItem(message);
											gameEvent.outcomes.put(OutcomeUtils.extractLastJsonValue(outcomeItem.id), outcomeItem);
											adapter.notifyChildChanged(sportIndex, childIndex);
											return;
										}
									}
								}
							}
							break;
						}
					}
				});
		toolbarTitle.setText(R.string.in_play);
	}

	/**
	 * Sport key is the first two parts of the id split by pipePattern, rejoined with "|".
	 * Null gives null; an id with fewer than two parts throws ArrayIndexOutOfBoundsException.
	 */
	private static String buildChampionshipKey(String id) {
		// Both the championship stream and the game event stream route through this key, so its
		// format ties championship ids to sport codes.
		return id == null ? null : StringUtils.pipePattern.split(id)[0] + "|" + StringUtils.pipePattern.split(id)[1];
	}

	@Override
	public void logout() {

	}

	@Override
	public final void hideProgress() {
		tvDisconnected.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void showError() {
		// The sport count is read before clearing, so the removal notice covers every sport that
		// was shown. notifyDataSetChanged then syncs the list with the now empty data.
		adapter.notifyParentRangeRemoved(0, adapter.sportItems.size());
		adapter.sportItems.clear();
		adapter.notifyDataSetChanged();
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
		tvDisconnected.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		presenter.detachView(false);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// This stops the tick timer that onPause started.
		presenter.cancelTimer();
		// An active connection subscription means the socket stayed open through the pause, so
		// only the list needs to be shown again.
		if (presenter.connectionSubscription != null && !presenter.connectionSubscription.isUnsubscribed()) {
			if (presenter.isViewAttached()) {
				presenter.getView().hideProgress();
			}
		} else {
			if (presenter.isViewAttached()) {
				presenter.getView().showProgress();
			}
			// Gson needs these three adapters to turn incoming frames into Message objects,
			// including their aspect and type enums.
			Gson gson = new GsonBuilder().registerTypeAdapter(Message.class, new Message.Deserializer())
					.registerTypeAdapter(MessageAspect.class, new MessageAspect.SerializerDeserializer())
					.registerTypeAdapter(MessageType.class, new MessageType.SerializerDeserializer()).create();
			GsonObjectSerializer serializer = new GsonObjectSerializer(gson, Message.class);
			// A value of zero disables OkHttp's read and write timeouts, so a quiet long-lived
			// socket is not closed as idle.
			OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).writeTimeout(0, TimeUnit.SECONDS).build();
			String language = LocaleUtils.getDefaultLanguage(AndroidApplication.getInstance());
			// The socket URL is the base URL with the default language code appended.
			Request request = new Request.Builder().get().url(DynamicServiceGenerator.wsBaseUrl + language).build();
			// The layers stack up as raw websocket, then object serialization through Gson, then a
			// connection on the io scheduler, and finally the Socket that the presenter keeps.
			RxWebSocket webSocket = new RxWebSocket(client, request);
			RxObjectWebSocket objectWebSocket = new RxObjectWebSocket(webSocket, serializer);
			SocketConnection connection = new SocketConnection(objectWebSocket, Schedulers.io());
			presenter.socket = new Socket(connection, Schedulers.io());
			// The ping is requested before the connection is subscribed, so it is in place once
			// the socket connects.
			presenter.socket.sendPingWhenConnected();
			// Subscribing opens the connection. The stored subscription is what the check at the
			// top of onResume looks at on the next resume.
			presenter.connectionSubscription = presenter.socket.connection().subscribeOn(Schedulers.io()).subscribe();
			// Any non-null emission is reported to the presenter as connected.
			presenter.socket.getConnectedObservable().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(connected -> presenter.onConnectionChanged(connected != null));
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		presenter.cancelTimer();
		// While the fragment is paused, this emits ticks 0, 1, 2 and so on once per second on the
		// computation scheduler.
		Observable<Long> observable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation());
		// The subscription is stored on the presenter, whose cancelTimer is called at the start of
		// both onPause and onResume. Errors and completion are ignored, and each tick goes to
		// onTimerTick.
		presenter.timerSubscription = observable.subscribe(new Subscriber<Long>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(Long tick) {
				presenter.onTimerTick(tick);
			}
		});
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Only onStop calls disconnect. A pause leaves the connection open, which lets onResume
		// find an active subscription and skip reconnecting.
		presenter.disconnect();
	}
}
