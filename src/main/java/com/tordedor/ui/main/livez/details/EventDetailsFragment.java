/*
 * Shows one live event: a header with either a per-set scoreboard or a simple total score, plus a
 * list of markets. onCreate builds EventDetails from the "event_id" argument and the presenter.
 * onViewCreated binds views, fills the header from that snapshot and attaches to the presenter.
 * The presenter then drives showProgress, hideProgress or showError. hideProgress subscribes to
 * scoreboard and game-event updates. onResume subscribes to market, outcome-group and outcome
 * streams and routes them into the adapter using ids cut from pipe-separated entity ids. onPause
 * drops those streams, and onStop restores the presenter's subscriptions.
 */
package com.tordedor.ui.main.livez.details;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.details.EventDetails;
import com.tordedor.mvp.model.livez.domain.details.MarketItem;
import com.tordedor.mvp.presenter.live.EventDetailsPresenter;
import com.tordedor.mvp.view.EventDetailsView;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.livez.details.adapter.EventDetailsAdapter;
import com.tordedor.ui.main.livez.details.adapter.view.SetScoreBoard;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.EventDetailUtils;
import com.renbelor.websocket.rx.model.types.MessageAspect;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public class EventDetailsFragment extends BaseFragment implements EventDetailsView {

    public static final String TAG = EventDetailsFragment.class.getSimpleName();
    /**
     * The three SetScoreBoard fields are created only in onViewCreated for set sports and stay
     * null otherwise. Only set-sport branches touch them.
     */
    SetScoreBoard firstCompetitorScoreBoard;
    EventDetails eventDetails;
    EventDetailsAdapter adapter;
    EventDetailsPresenter presenter;
    SetScoreBoard titleScoreBoard;
    SetScoreBoard secondCompetitorScoreBoard;
    @BindView(R.id.detailsBar)
    AppBarLayout detailsBar;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.firstCompetitorScores)
    ViewGroup firstCompetitorScores;
    @BindView(R.id.loadingView)
    ProgressBar pbLoadingView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.secondCompetitorScores)
    ViewGroup secondCompetitorScores;
    @BindView(R.id.setScoreBoard)
    ViewGroup setScoreboard;
    @BindView(R.id.titleScores)
    ViewGroup titleScores;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.totalScoreBoard)
    ViewGroup totalScoreboard;
    @BindView(R.id.toolbarTitle)
    TextView tvChampionshipTitle;
    @BindView(R.id.period)
    TextView tvGamePeriod;
    @BindView(R.id.time)
    TextView tvGameTime;
    @BindView(R.id.teamOneScore)
    TextView tvTeamOneScore;
    @BindView(R.id.teamOne)
    TextView tvTeamOneTitle;
    @BindView(R.id.teamTwoScore)
    TextView tvTeamTwoScore;
    @BindView(R.id.teamTwo)
    TextView tvTeamTwoTitle;
    /**
     * Created in hideProgress. Unsubscribed by showError, onDestroyView or the next hideProgress
     * call.
     */
    private CompositeSubscription subscriptions;
    /**
     * Rebuilt in every onResume and unsubscribed in onPause, so the market streams run only while
     * the fragment is resumed.
     */
    private CompositeSubscription resumeSubscriptions;

    /**
     * Gives both score boxes the width of the wider one so they line up; with widths 40 and 56,
     * both become 56. Widths are 0 before layout, which is why onViewCreated posts this call
     * instead of calling it directly.
     */
    final void updateScoreWidths() {
        final int scoreWidth = Math.max(tvTeamOneScore.getWidth(), tvTeamTwoScore.getWidth());
        tvTeamOneScore.setWidth(scoreWidth);
        tvTeamTwoScore.setWidth(scoreWidth);
    }

    public static EventDetailsFragment newInstance(final String eventId) {

        EventDetailsFragment fragment = new EventDetailsFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate(Bundle).
        args.putString("event_id", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Value 1 marks the home row active and 2 the away row. Null and any other value leave both
     * rows as they were.
     */
    private void updateActiveTeam(final Integer activeTeam) {

        if (activeTeam != null) {

            switch (activeTeam) {

                case 1:
                    firstCompetitorScoreBoard.setActiveTeam(true);
                    secondCompetitorScoreBoard.setActiveTeam(false);
                    break;

                case 2:
                    firstCompetitorScoreBoard.setActiveTeam(false);
                    secondCompetitorScoreBoard.setActiveTeam(true);
                    break;

                default:
                    break;
            }
        }
    }

    private void showErrorMessage(String message) {
        pbLoadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    /**
     * Drops the last two segments from pipePattern's split and rejoins the rest with '|'. For a
     * split of [a, b, c, d], the builder holds "a|b|" and trimming the trailing pipe gives "a|b".
     * It needs at least three segments; with fewer the builder is empty and substring(0, -1)
     * throws.
     */
    private static String getParentId(String entityId) {
        String[] items = StringUtils.pipePattern.split(entityId);
        StringBuilder builder = new StringBuilder();
        int size = items.length;
        for (int i = 0; i < size - 2; i++) {
            builder.append(items[i]).append('|');
        }

        return builder.substring(0, builder.length() - 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's name is shared with the newer details screen, whose view it holds too (its
        // ids first): this screen shows its own part of it.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_event_details, container, false);
        // Detached from the inflated parent, because a view that still has a parent cannot become
        // the fragment's root. It is then made visible.
        View view = layout.findViewById(R.id.oldEventDetails);
        layout.removeView(view);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public final void showProgress() {

        errorView.setVisibility(View.GONE);
        pbLoadingView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without arguments eventDetails stays null and onViewCreated will fail on it, so the
        // fragment must come from newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.eventDetails = new EventDetails(getActivity(), bundle.getString("event_id"));
        }

        presenter = new EventDetailsPresenter(eventDetails);

        // Kept outside both CompositeSubscriptions, so it lasts as long as the fragment. A
        // creation message (aspect C) shows the spinner only if a view is attached, then
        // re-subscribes the event streams.
        presenter.gameEventSubject.subscribe(message -> {
            if (message.aspect.equals(MessageAspect.C)) {
                if (presenter.isViewAttached()) {
                    presenter.getView().showProgress();
                }
                presenter.subscribeEvents();
            }
        });
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The sport code is used directly as a colour resource id for the header gradient.
        int colorId = eventDetails.sportCode;

        // The bar background fades from the primary dark colour to the sport's colour, top to
        // bottom by GradientDrawable's default orientation.
        final GradientDrawable gradient = new GradientDrawable();
        gradient.setShape(GradientDrawable.RECTANGLE);
        int startColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);
        int endColor = ContextCompat.getColor(getContext(), colorId);
        gradient.setColors(new int[]{startColor, endColor});

        detailsBar.setBackground(gradient);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            // Back removes this fragment with slide animations instead of popping the back stack.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            R.anim.enter_from_left,
                            R.anim.exit_to_left)
                    .remove(this)
                    .commit();
        });

        tvChampionshipTitle.setText(eventDetails.championshipName);

        // The adapter starts empty; markets arrive through the streams subscribed in onResume.
        ArrayList<MarketItem> list = new ArrayList<>();
        adapter = new EventDetailsAdapter(getActivity(), list, eventDetails.competitors);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // List, spinner and error are all hidden until the presenter calls showProgress,
        // hideProgress or showError.
        recyclerView.setVisibility(View.GONE);
        pbLoadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Set sports use three SetScoreBoard rows (title, home, away). Other sports use the simple
        // team-and-total board with a period and a clock.
        if (eventDetails.isSetSport) {

            setScoreboard.setVisibility(View.VISIBLE);
            totalScoreboard.setVisibility(View.GONE);

            titleScoreBoard = new SetScoreBoard(getActivity(), titleScores, (byte) 0);
            firstCompetitorScoreBoard = new SetScoreBoard(getActivity(), firstCompetitorScores);
            secondCompetitorScoreBoard = new SetScoreBoard(getActivity(), secondCompetitorScores);

            // The title row gets a points label only when home point stats exist; otherwise that
            // column header is null.
            if (eventDetails.getHomeStats().isEmpty()) {
                titleScoreBoard.setScores(eventDetails.scoreText,
                        null,
                        eventDetails.getSetScore(),
                        getString(R.string.s));
            } else {
                titleScoreBoard.setScores(eventDetails.scoreText,
                        getString(R.string.p),
                        eventDetails.getSetScore(),
                        getString(R.string.s));
            }

            // Set scores are empty text when there is no scoreboard yet. The competitors list must
            // hold at least two entries, with index 0 for home and 1 for away.
            firstCompetitorScoreBoard.setScores(eventDetails.getHomeTeamName(),
                    eventDetails.getHomeStats(),
                    eventDetails.scoreBoard == null ? ""
                            : EventDetailUtils.buildScoreString(eventDetails.competitors.get(0).id,
                            eventDetails.scoreBoard.getSet()),
                    eventDetails.getHomeScore());

            secondCompetitorScoreBoard.setScores(eventDetails.getAwayTeamName(),
                    EventDetailUtils.getPointScore(1, eventDetails.scoreBoard),
                    eventDetails.scoreBoard == null ? ""
                            : EventDetailUtils.buildScoreString(eventDetails.competitors.get(1).id,
                            eventDetails.scoreBoard.getSet()),
                    eventDetails.getAwayScore());

            updateActiveTeam(eventDetails.activeTeam);

        } else {

            setScoreboard.setVisibility(View.GONE);

            totalScoreboard.setVisibility(View.VISIBLE);

            tvTeamOneTitle.setText(eventDetails.getHomeTeamName());
            tvTeamOneScore.setText(eventDetails.getHomeScore());

            tvTeamTwoTitle.setText(eventDetails.getAwayTeamName());
            tvTeamTwoScore.setText(eventDetails.getAwayScore());

            // Posted so it runs after layout, when getWidth reports real widths.
            tvTeamOneScore.post(this::updateScoreWidths);

            tvGamePeriod.setText(eventDetails.scoreText);

            // The half-time label replaces the running duration.
            if (eventDetails.isHalfTime) {
                tvGameTime.setText(R.string.half_time);
            } else {
                tvGameTime.setText(eventDetails.duration);
            }
        }

        // Attached last, so presenter callbacks that follow find every bound view and header
        // already set up.
        presenter.attachView(this);
    }

    @Override
    public final void hideProgress() {

        errorView.setVisibility(View.GONE);
        pbLoadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // A fresh container on every call, replacing the previous one; showError and onDestroyView() unsubscribe it.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        subscriptions = new CompositeSubscription();

        // Scoreboard updates change only the parts present in a message. Empty or null sets,
        // totals or points leave the previous values on screen.
        subscriptions.add(presenter.scoreBoardSubject.subscribe(scoreBoardMsg -> {

            if (eventDetails.isSetSport) {

                String setScoreAsString = StringUtils.formatSetCount(getResources(), scoreBoardMsg, eventDetails.sportId);
                // A null or empty formatted count keeps the title already shown.
                if (setScoreAsString != null && !setScoreAsString.isEmpty()) {
                    titleScoreBoard.setTitle(setScoreAsString);
                }

                // set score
                if (scoreBoardMsg.getSet() != null && scoreBoardMsg.getSet().length > 0) {

                    titleScoreBoard.setSetScore(EventDetailUtils.buildScoreHeader(scoreBoardMsg.getSet()));
                    firstCompetitorScoreBoard.setSetScore(EventDetailUtils.buildScoreString(
                            eventDetails.competitors.get(0).id, scoreBoardMsg.getSet()));
                    secondCompetitorScoreBoard.setSetScore(EventDetailUtils.buildScoreString(
                            eventDetails.competitors.get(1).id, scoreBoardMsg.getSet()));
                }

                // totals
                if (scoreBoardMsg.getTotal() != null && !scoreBoardMsg.getTotal().isEmpty()) {

                    firstCompetitorScoreBoard.setTotal(EventDetailUtils.getTotalScore(0, scoreBoardMsg));
                    secondCompetitorScoreBoard.setTotal(EventDetailUtils.getTotalScore(1, scoreBoardMsg));
                }

                // point scores
                if (scoreBoardMsg.getPoint() != null && !scoreBoardMsg.getPoint().isEmpty()) {

                    titleScoreBoard.setPointScore(getString(R.string.p));
                    firstCompetitorScoreBoard.setPointScore(EventDetailUtils.getPointScore(0, scoreBoardMsg));
                    secondCompetitorScoreBoard.setPointScore(EventDetailUtils.getPointScore(1, scoreBoardMsg));

                }

            } else {

                // Score
                if (scoreBoardMsg.getTotal() != null && !scoreBoardMsg.getTotal().isEmpty()) {

                    // Expects at least two total entries, with index 0 for home and 1 for away.
                    tvTeamOneScore.setText(scoreBoardMsg.getTotal().get(0).getScore());
                    tvTeamTwoScore.setText(scoreBoardMsg.getTotal().get(1).getScore());

                    updateScoreWidths();
                }

                // Game period
                if (scoreBoardMsg.getSet() != null && scoreBoardMsg.getSet().length > 0) {

                    tvGamePeriod.setText(StringUtils.formatSetCount(getResources(), scoreBoardMsg, eventDetails.sportId));
                }

            }
        }));

        // A delete message (aspect D) means the event closed: presenter subscriptions are
        // restored, the close message replaces the list, and the rest is skipped. Otherwise set
        // sports update the active team and others update the clock.
        subscriptions.add(presenter.gameEventSubject.subscribe(message -> {

            if (message.aspect.equals(MessageAspect.D)) {

                presenter.restoreSubscriptions();
                showErrorMessage(getString(R.string.event_close));
                return;
            }

            if (eventDetails.isSetSport) {

                if (message.getActiveTeam() != null) {
                    updateActiveTeam(message.getActiveTeam());
                }

            } else {

                if (message.getDuration() != null) {
                    tvGameTime.setText(StringUtils.formatMatchMinute(message.getDuration()));
                }

                // Checked after the minute, so an "ht" comment in the same message overwrites the
                // minute with the half-time label.
                if (message.getScoreComment() != null
                        && message.getScoreComment().equalsIgnoreCase("ht")) {
                    tvGameTime.setText(R.string.half_time);
                }
            }
        }));
    }

    @Override
    public final void showError() {

        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        // The removal is reported while marketItems still holds the old size; clearing first would
        // report a range of 0.
        adapter.notifyParentRangeRemoved(0, adapter.marketItems.size());
        adapter.marketItems.clear();
        showErrorMessage(getString(R.string.error_no_connection));
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        // Only the hideProgress subscriptions are released here. The resume streams were already
        // dropped in onPause.
        presenter.detachView(false);

        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void logout() {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-establishes the connection only if the presenter marked itself disconnected.
        if (presenter.disconnected) {
            presenter.subscribeConnection();
        }

        resumeSubscriptions = new CompositeSubscription();

        resumeSubscriptions.add(presenter.gameMarketSubject.subscribe(marketMessage -> {

            adapter.applyMarketMessage(marketMessage);
        }));

        // With exactly four segments the whole id is kept as the parent; otherwise the last
        // segment is dropped. So a|b|c|d stays a|b|c|d, and a|b|c|d|e becomes a|b|c|d.
        resumeSubscriptions.add(presenter.outcomeGroupSubject.subscribe(outcomeGroupMessage -> {

            String entityId = outcomeGroupMessage.getId();

            String[] items = StringUtils.pipePattern.split(entityId);
            int size = items.length == 4 ? items.length : items.length - 1;
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < size; i++) {
                builder.append(items[i]).append('|');
            }

            String parentId = builder.substring(0, builder.length() - 1);
            adapter.call(parentId, outcomeGroupMessage);
        }));

        // From a|b|c|d|e, grandParentId drops one segment (a|b|c|d) and parentId drops two
        // (a|b|c). The id needs at least three segments for getParentId.
        resumeSubscriptions.add(presenter.outcomeSubject.subscribe(outcomeMessage -> {

            String entityId = outcomeMessage.getId();

            String[] items = StringUtils.pipePattern.split(entityId);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < items.length - 1; i++) {
                builder.append(items[i]).append('|');
            }

            String grandParentId = builder.substring(0, builder.length() - 1);
            String parentId = getParentId(outcomeMessage.getId());

            EventDetailsAdapter adapter = this.adapter;
            // Create, update and delete aspects map to add, update and remove in the adapter; any
            // other aspect is ignored.
            switch (outcomeMessage.aspect) {

                case C:
                    adapter.addOutcome(parentId, grandParentId, outcomeMessage);
                    break;
                case U:
                    adapter.updateOutcome(parentId, grandParentId, outcomeMessage);
                    break;
                case D:
                    adapter.removeOutcome(parentId, grandParentId, outcomeMessage);
                    break;
                default:
                    break;
            }
        }));
    }

    @Override
    public final void onPause() {
        if (resumeSubscriptions != null) {
            resumeSubscriptions.unsubscribe();
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Makes the same restoreSubscriptions call that the event-closed path in hideProgress
        // uses.
        presenter.restoreSubscriptions();
    }
}
