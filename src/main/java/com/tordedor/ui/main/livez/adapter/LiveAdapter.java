/*
 * Keeps a two-level expandable list of live sports in step with incoming socket messages: each
 * sport is a parent row whose children are championship headers and game events, all held in
 * sportItems. Sport messages enter through call(Object) and handleSportMessage, championship
 * messages through call(String, LineChampionshipMessage), and game events through updateGameEvent
 * and removeGameEvent. Each of these edits sportItems in place and then sends the matching notify
 * call with the parent and child indexes it touched. Binding and getChildViewType read the same
 * list by parent and child position, and the child type value picks the layout in
 * onCreateChildViewHolder.
 */
package com.tordedor.ui.main.livez.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.line.ChampionshipItem;
import com.tordedor.mvp.model.livez.domain.line.ChildItem;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.mvp.model.livez.domain.line.LineSportItem;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.ui.main.livez.comparator.LineSportComparator;
import com.tordedor.util.DateUtils;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.LineMapper;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.websocket.rx.model.data.LineChampionshipMessage;
import com.renbelor.websocket.rx.model.data.LineSportMessage;
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage;
import com.renbelor.websocket.rx.model.types.MessageAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Action2;

public class LiveAdapter extends ExpandableRecyclerAdapter
		implements Action1, Action2<String, LineChampionshipMessage> {

	/**
	 * The list given to the constructor is handed to the base adapter and also kept here. Every
	 * method in this class edits it directly and then sends the notify call that matches the
	 * change.
	 */
	@NonNull
	public final List<LineSportItem> sportItems;
	@NonNull
	private final LineSportComparator sportComparator = new LineSportComparator();
	private final LayoutInflater inflater;

	public LiveAdapter(@NonNull Context context,
					   @NonNull List<LineSportItem> sportItems) {
		super(sportItems);
		this.inflater = LayoutInflater.from(context);
		this.sportItems = sportItems;
	}

	@NonNull
	public static OutcomeItem toOutcomeItem(@NonNull OutcomeMessage message) {
		return new OutcomeItem(message);
	}

	/**
	 * Scans sports in order for the first child that has the message id and is not a game event,
	 * removes it and notifies with its parent and child index. It does nothing when nothing
	 * matches, and only the first match is removed even if the id appears under several sports.
	 */
	private void removeChampionshipEvent(@NonNull LineChampionshipMessage championshipMessage) {
		for (int x = 0, sportItemsSize = sportItems.size(); x < sportItemsSize; x++) {
			LineSportItem sportItem = sportItems.get(x);
			List<ChildItem> events = sportItem.children;
			for (int y = 0, eventsSize = events.size(); y < eventsSize; y++){
				ChildItem childItem = events.get(y);
				if (championshipMessage.getId().equals(childItem.getId())
						&& !childItem.isGameEvent()) {
					// Returning right after the removal keeps the cached eventsSize from indexing
					// past the now shorter list.
					events.remove(y);
					notifyChildRemoved(x, y);
					return;
				}
			}
		}
	}

	/**
	 * Builds a fresh item with aspect C and copies only the display fields. competitors is
	 * assigned rather than duplicated, so the copy and the source share that list. Fields not
	 * listed here, such as key and outcomes, are not taken from the source.
	 */
	@NonNull
	public static GameEventItem copyGameEvent(@NonNull GameEventItem gameEvent) {
		GameEventItem copyEvent = new GameEventItem(gameEvent.id, gameEvent.name, MessageAspect.C);
		copyEvent.duration = gameEvent.duration;
		copyEvent.startTime = gameEvent.startTime;
		copyEvent.competitors = gameEvent.competitors;
		copyEvent.scoreBoard = gameEvent.scoreBoard;
		copyEvent.activeTeam = gameEvent.activeTeam;
		copyEvent.scoreComment = gameEvent.scoreComment;
		return copyEvent;
	}

	/**
	 * Removes the first game-event child in any sport whose id matches. If the removal throws
	 * ArrayIndexOutOfBoundsException, it logs the sport code and child count and stops without
	 * notifying.
	 */
	@UiThread
	public final void removeGameEvent(@NonNull GameEventItem gameEvent) {
		for (int x = 0, sportItemsSize = sportItems.size(); x < sportItemsSize; x++) {
			LineSportItem sportItem = sportItems.get(x);
			List<ChildItem> events = sportItem.children;
			for (int y = 0, eventsSize = events.size(); y < eventsSize; y++) {
				ChildItem childItem = events.get(y);
				if (gameEvent.id.equals(childItem.getId())
						&& childItem.isGameEvent()) {
					try {
						events.remove(y);
						notifyChildRemoved(x, y);
						return;
					} catch (ArrayIndexOutOfBoundsException ex) {
						Log.e("removeGameEvent", new StringBuilder("Deletion was canceled cause parent is already removed. Sport: ")
								.append(sportItem.code).append(", size: ").append(events.size()).toString());
						ex.printStackTrace();
						return;
					}
				}
			}
		}
	}

	/**
	 * Scratch map from sport code to expanded flag. It is cleared and refilled on each sport
	 * insertion so that expansion can be restored after sorting moves parents to new indexes.
	 */
	private final Map<String, Boolean> expandedStates = new HashMap<>();

	@UiThread
	public final void handleSportMessage(@Nullable LineSportMessage msg) {
		if (msg == null)
			return;

		switch (msg.aspect) {
			// A sport is added only if no equal item is already in the list. The steps run in this
			// order: record expansion, append and notify the insert, collapse all parents, sort,
			// notify the whole range, then re-expand by new index. For example, with A expanded
			// and C collapsed, inserting B sorts to A, B, C and re-expands index 0.
			case C: {
				LineSportItem sportItem = new LineSportItem(msg.getId(), msg.getGameEventsCount());
				if (!sportItems.contains(sportItem)) {
					expandedStates.clear();
					for(LineSportItem item : sportItems)
					{
						// A sport counts as expanded if its holder flagged it or it starts
						// expanded.
						expandedStates.put(item.code, item.expanded || item.isInitiallyExpanded());
					}
					sportItems.add(sportItem);
					notifyParentInserted(sportItems.size() - 1);
					collapseAllParents();
					Collections.sort(sportItems, sportComparator);
					notifyParentRangeChanged(0, sportItems.size());

					for (int x = 0, size = sportItems.size(); x < size; x++) {
						LineSportItem item = sportItems.get(x);
						// The new sport has no entry in the map, so this loop leaves it collapsed.
						// The null check also avoids unboxing a missing value.
						if(expandedStates.get(item.code) != null && expandedStates.get(item.code))
							expandParent(x);
					}
				}
			}
			break;
			case U: {
				// Updates are applied only when the message carries a game events count. The match
				// uses equals, and code and sportId are copied onto the existing item so that its
				// children and expansion stay in place.
				LineSportItem sportItem = msg.getGameEventsCount() == null ? null :
						new LineSportItem(msg.getId(), msg.getGameEventsCount());
				if (sportItem != null) {
					int pos = sportItems.indexOf(sportItem);
					if (pos >= 0) {
						// update the existing item in place instead of replacing it
						LineSportItem existingItem = sportItems.get(pos);
						existingItem.code = sportItem.code;
						existingItem.sportId = sportItem.sportId;
						notifyParentChanged(pos);
					}
				}
			}
			break;
			case D: {
				// Matches by code against msg.id() and handles only the first match. Its children
				// are cleared and the removal is notified before the item leaves the list.
				for (int x = 0, size = sportItems.size(); x < size; x++) {
					LineSportItem sportItem = sportItems.get(x);
					if (msg.id().equals(sportItem.code)) {
						sportItem.children.clear();
						notifyParentRemoved(x);
						sportItems.remove(x);
						break;
					}
				}
			}
			break;
		}
	}

	/**
	 * Only searches children under the sport whose code equals sportCode, and skips null children.
	 * The matching game event has the same fields copyGameEvent copies overwritten in place,
	 * followed by a child change notice.
	 */
	@UiThread
	public final void updateGameEvent(@NonNull String sportCode, @NonNull GameEventItem newGameEvent) {
		for (int x = 0, sportItemsSize = sportItems.size(); x < sportItemsSize; x++) {
			LineSportItem sportItem = sportItems.get(x);
			if (sportCode.equals(sportItem.code)) {
				List<ChildItem> events = sportItem.children;
				for (int y = 0, eventsSize = events.size(); y < eventsSize; y++) {
					ChildItem childItem = events.get(y);
					if (childItem == null)
						continue;

					if (!(newGameEvent.id.equals(childItem.getId()) && childItem.isGameEvent()))
						continue;

					try {
						// The cast depends on isGameEvent having returned true just above.
						GameEventItem gameEvent = (GameEventItem)childItem;
						gameEvent.duration = newGameEvent.duration;
						gameEvent.startTime = newGameEvent.startTime;
						gameEvent.competitors = newGameEvent.competitors;
						gameEvent.scoreBoard = newGameEvent.scoreBoard;
						gameEvent.activeTeam = newGameEvent.activeTeam;
						gameEvent.scoreComment = newGameEvent.scoreComment;
						notifyChildChanged(x, y);
						return;
					} catch (ArrayIndexOutOfBoundsException ex) {
						new StringBuilder("update was canceled cause parent is already removed. Sport: ")
								.append(sportItem.code).append(", size: ").append(events.size());
						// After the stack trace is printed, the loop goes on to the next child
						// instead of returning.
						ex.printStackTrace();
					}
				}
			}
		}
	}

	@UiThread
	@Override
	public final void call(@NonNull String sportId, @NonNull LineChampionshipMessage msg) {
		switch (msg.aspect) {
			case C: {
				for (int x = 0, sportItemsSize = sportItems.size(); x < sportItemsSize; x++) {
					LineSportItem sportItem = sportItems.get(x);
					if (sportId.equals(sportItem.code)) {
						ChildItem newChild = new ChampionshipItem(msg.getId(), msg.getName());
						//check if championship was already added
						boolean alreadyAdded = false;
						for (ChildItem childItem : sportItem.children) {
							if (childItem.getId().equals(newChild.getId())) {
								alreadyAdded = true;
								Log.e("addChampionshipEvent", "ChildItem already exist in line sport: " + sportItem.code);
								break;
							}
						}
						// The new child goes at the end, so its index is size minus one. For
						// example, with 3 children it is inserted at index 3.
						if (!alreadyAdded && sportItem.children.add(newChild)) {
							notifyChildInserted(x, sportItem.children.size() - 1);
							return;
						}
					}
				}
			}
			break;
			case D: {
				removeChampionshipEvent(msg);
			}
			break;
		}
	}

	/**
	 * Any message is cast to LineSportMessage, so another type throws ClassCastException. A null
	 * message passes the cast and handleSportMessage ignores it.
	 */
	@Override
	public void call(Object msg) {
		handleSportMessage((LineSportMessage) msg);
	}


	/**
	 * Type 1 builds the game-event row and 100 builds the championship header, matching
	 * getChildViewType. Any other value throws.
	 */
	@Override
	public final ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int type) {
		switch (type) {
			case 1:
				return new GameEventViewHolder(inflater.inflate(R.layout.game_event_item, parent, false));
			case 100:
				return new ChampionshipViewHolder(inflater.inflate(R.layout.championship_header, parent, false));
		}

		throw new IllegalArgumentException("Invalid viewType");
	}

	@UiThread
	@Override
	public final void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, Object extra) {
		ChildItem childItem = sportItems.get(parentPosition).getChild(childPosition);
		if (childItem.isGameEvent()) {
			try {
				GameEventViewHolder gameEventViewHolder = (GameEventViewHolder) childViewHolder;
				GameEventItem gameEventItem = (GameEventItem) childItem;
				gameEventViewHolder.eventItem = gameEventItem;

				if (TextUtils.isEmpty(gameEventItem.scoreComment)) {
					if (TextUtils.isEmpty(gameEventItem.activeTeam)) {
						gameEventViewHolder.tvStartAt.setText(DateUtils.timeFormat.format(gameEventItem.startTime));
					} else {
						gameEventViewHolder.tvStartAt.setText(StringUtils.formatMatchMinute(gameEventItem.activeTeam));
					}
				} else if ("+".equals(gameEventItem.scoreComment)) {
					if (TextUtils.isEmpty(gameEventItem.activeTeam)) {
						gameEventViewHolder.tvStartAt.setText(DateUtils.timeFormat.format(gameEventItem.startTime));
					} else {
						gameEventViewHolder.tvStartAt.setText(StringUtils.formatMatchMinute(gameEventItem.activeTeam) + gameEventItem.scoreComment);
					}
				} else {
					gameEventViewHolder.tvStartAt.setText(R.string.half_time);
				}
				gameEventViewHolder.tvOutcomesCount.setText(String.format
						(gameEventViewHolder.resources.getString(R.string.live_game_events_count), String.valueOf(gameEventItem.duration)));

				// With fewer than two competitors, only the first scoreboard is filled and the
				// second title is cleared.
				if (gameEventItem.competitors.size() < 2) {
					gameEventViewHolder.firstScoreBoard.updateScores(0, gameEventItem.key, gameEventItem.scoreBoard, gameEventItem.competitors);
					gameEventViewHolder.secondScoreBoard.tvCompetitorTitle.setText("");
				} else {
					gameEventViewHolder.firstScoreBoard.updateScores(0, gameEventItem.key, gameEventItem.scoreBoard, gameEventItem.competitors);
					gameEventViewHolder.secondScoreBoard.updateScores(1, gameEventItem.key, gameEventItem.scoreBoard, gameEventItem.competitors);
				}

				// The second child of oddsContainer is shown only when MarketUtils reports the
				// flag for the event key.
				if(MarketUtils.isFlagEnabled(gameEventItem.key)) {
					gameEventViewHolder.oddsContainer.getChildAt(1).setVisibility(View.VISIBLE);
				} else {
					gameEventViewHolder.oddsContainer.getChildAt(1).setVisibility(View.GONE);
				}

				// Outcome keys "0", "1" and "3" feed the first, second and third views. A missing
				// key sets null so that a reused holder does not keep an old outcome.
				if (gameEventItem.outcomes.containsKey("0")) {
					gameEventViewHolder.outcomeViewFirst.setOutcome(gameEventItem.outcomes.get("0"));
				} else {
					gameEventViewHolder.outcomeViewFirst.setOutcome(null);
				}
				if (gameEventItem.outcomes.containsKey("1")) {
					gameEventViewHolder.outcomeViewSecond.setOutcome(gameEventItem.outcomes.get("1"));
				} else {
					gameEventViewHolder.outcomeViewSecond.setOutcome(null);
				}
				if (gameEventItem.outcomes.containsKey("3")) {
					gameEventViewHolder.outcomeViewThird.setOutcome(gameEventItem.outcomes.get("3"));
				} else {
					gameEventViewHolder.outcomeViewThird.setOutcome(null);
				}
			} catch (ClassCastException ex) {
				ex.printStackTrace();
			}
		} else {
			try {
				ChampionshipViewHolder championshipViewHolder = (ChampionshipViewHolder) childViewHolder;
				ChampionshipItem championshipItem = (ChampionshipItem) childItem;

				championshipViewHolder.tvHeaderTitle.setText(championshipItem.name);
				if(MarketUtils.isFlagEnabled(championshipItem.id)) {
					championshipViewHolder.tvXDraw.setVisibility(View.VISIBLE);
				} else {
					championshipViewHolder.tvXDraw.setVisibility(View.GONE);
				}

			} catch (ClassCastException ex) {
				ex.printStackTrace();
			}
		}
	}

	@UiThread
	@Override
	public final void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, Parent parent) {
		LiveViewHolder vh = (LiveViewHolder) parentViewHolder;

		LineSportItem sportItem = (LineSportItem) parent;
		LineMapper.LineResourceHolder res = LineMapper.getResourceHolder(StringUtils.pipePattern.split(sportItem.code)[1]);
		vh.sportItem = sportItem;
		vh.liveLine.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), res.colorId));
		vh.ivSportsIcon.setImageResource(res.iconId);
		vh.tvSportsTitle.setText(res.titleId);
		vh.tvEventsCount.setText(String.valueOf(sportItem.sportId));
	}

	@Override
	public final int getParentViewType(int position) {
		return super.getParentViewType(position);
	}

	/**
	 * Returns 1 for game events and 100 for other children; onCreateChildViewHolder must accept
	 * exactly these values.
	 */
	@Override
	public final int getChildViewType(int parentPosition, int childPosition) {
		LineSportItem lineSportItem = sportItems.get(parentPosition);
		ChildItem childItem = lineSportItem.getChild(childPosition);

		return childItem.isGameEvent() ? 1 : 100;
	}

	@Override
	public final ParentViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
		return new LiveViewHolder(inflater.inflate(R.layout.live_sport_item, parent, false));
	}
}
