// Stand-in for the app's backend, for local runs and tests: the sport line the direct feed serves
// (a few sports, categories, tournaments, events, markets and outcomes). It answers the feed's
// methods as entity rows in the direct-feed schemas' positional layout, moves on with tick() (live
// clock, score, odds; finished events settle their bets) and finds outcomes for bet placement.
package stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class FeedLine {

    static final int PREMATCH = 1;
    static final int LIVE = 2;

    record Sport(String id, String name, int sortOrder) {
    }

    record Category(String id, String sportId, String code, String name, int sortOrder) {
    }

    record Tournament(String id, String sportId, String categoryId, String name, int sortOrder, Integer topOrder) {
    }

    public static final class Event {
        final String id;
        final String sportId;
        final String categoryId;
        final String tournamentId;
        final List<String[]> competitors;
        long startTime;
        int stage;
        int status; // 0 created, 1 started, 3 finished
        int tradingStatus = 1; // 1 opened, 2 suspended, 3 removed
        final int[] score = new int[2];
        int minute;
        /** Whether Betradar covers the event: its statistics and pitch animation pages exist. */
        boolean betradarMapped;
        /** Whether the event has video highlights (Betradar's, so for the events it covers). */
        boolean hasHighlights;

        Event(String id, String sportId, String categoryId, String tournamentId, List<String[]> competitors, long startTime, int stage) {
            this.id = id;
            this.sportId = sportId;
            this.categoryId = categoryId;
            this.tournamentId = tournamentId;
            this.competitors = competitors;
            this.startTime = startTime;
            this.stage = stage;
            this.status = stage == LIVE ? 1 : 0;
        }

        String name() {
            return competitors.stream().map(c -> c[1]).collect(Collectors.joining(" - "));
        }

        public int stage() {
            return stage;
        }
    }

    public static final class Outcome {
        final long type;
        final List<String> values;
        long odd; // odds x100, as the feed carries them
        boolean frozen;
        final String lineItemId;
        final String name;

        Outcome(long type, List<String> values, long odd, String lineItemId, String name) {
            this.type = type;
            this.values = values;
            this.odd = odd;
            this.lineItemId = lineItemId;
            this.name = name;
        }

        public double odds() {
            return odd / 100.0;
        }
    }

    public static final class Market {
        final String eventId;
        final long resultKind = 1;
        final long marketType;
        final long period = 0;
        final Long subPeriod = null;
        final List<String> params;
        final String lineItemId;
        final int sortOrder;
        final String name;
        final List<Outcome> outcomes = new ArrayList<>();

        Market(String eventId, long marketType, List<String> params, int sortOrder, String name) {
            this.eventId = eventId;
            this.marketType = marketType;
            this.params = params;
            this.lineItemId = eventId + "-" + marketType;
            this.sortOrder = sortOrder;
            this.name = name;
        }
    }

    /** An outcome with the market and event it belongs to. */
    public record Found(Event event, Market market, Outcome outcome) {
    }

    final Map<String, Sport> sports = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Tournament> tournaments = new LinkedHashMap<>();
    final Map<String, Event> events = new LinkedHashMap<>();
    final List<Market> markets = new ArrayList<>();
    private int ticks;
    /** Called with each event that finishes during tick(), so bets on it can be settled. */
    java.util.function.Consumer<Event> onFinished = event -> { };

    FeedLine() {
        long now = Instant.now().getEpochSecond();
        sport("1", "Football", 1);
        sport("2", "Tennis", 2);
        sport("3", "Basketball", 3);
        category("11", "1", "ENG", "England", 1);
        category("12", "1", "ESP", "Spain", 2);
        category("21", "2", "INT", "ATP", 1);
        category("31", "3", "USA", "USA", 1);
        tournament("101", "1", "11", "Premier League", 1, 1);
        tournament("121", "1", "12", "La Liga", 2, 2);
        tournament("201", "2", "21", "ATP Tour", 1, null);
        tournament("301", "3", "31", "NBA", 1, 3);
        event("1001", "101", now - 1800, LIVE, "Northfield", "Southport");
        event("1002", "101", now + 3 * 3600, PREMATCH, "Eastwick", "Westbury");
        event("1003", "101", now + 26 * 3600, PREMATCH, "Lakeside", "Hillcrest");
        event("1201", "121", now + 5 * 3600, PREMATCH, "Costa Real", "Sierra CF");
        event("2001", "201", now - 3600, LIVE, "A. Player", "B. Player");
        event("2002", "201", now + 7 * 3600, PREMATCH, "C. Player", "D. Player");
        event("3001", "301", now + 10 * 3600, PREMATCH, "Bay Hawks", "River Kings");
    }

    /**
     * Adds a live match of a sport the line does not hold (e-sports, say, whose matches have
     * head-to-head statistics), with a category and a tournament of its own, for a run that needs
     * one.
     */
    public void addLiveMatch(String sportId, String sportName, String eventId, String home, String away) {
        int order = sports.size() + 1;
        sport(sportId, sportName, order);
        category(eventId + "1", sportId, "INT", sportName, 1);
        tournament(eventId + "2", sportId, eventId + "1", sportName + " League", 1, null);
        event(eventId, eventId + "2", Instant.now().getEpochSecond() - 600, LIVE, home, away);
    }

    private void sport(String id, String name, int order) {
        sports.put(id, new Sport(id, name, order));
    }

    private void category(String id, String sportId, String code, String name, int order) {
        categories.put(id, new Category(id, sportId, code, name, order));
    }

    private void tournament(String id, String sportId, String categoryId, String name, int order, Integer top) {
        tournaments.put(id, new Tournament(id, sportId, categoryId, name, order, top));
    }

    private void event(String id, String tournamentId, long start, int stage, String home, String away) {
        Tournament t = tournaments.get(tournamentId);
        Event event = new Event(id, t.sportId(), t.categoryId(), tournamentId,
                List.of(new String[]{id + "1", home}, new String[]{id + "2", away}), start, stage);
        if (stage == LIVE) event.minute = (int) ((Instant.now().getEpochSecond() - start) / 60);
        event.betradarMapped = t.sportId().equals("1");
        event.hasHighlights = event.betradarMapped;
        events.put(id, event);
        boolean draws = t.sportId().equals("1");
        // Odds follow the event id so each event gets its own prices.
        long base = 150 + (Long.parseLong(id) % 7) * 25;
        Market result = new Market(id, 1, List.of(), 1, "Match result");
        result.outcomes.add(new Outcome(1, List.of(), base, id + "-1-1", "1"));
        if (draws) result.outcomes.add(new Outcome(2, List.of(), 320, id + "-1-2", "X"));
        result.outcomes.add(new Outcome(3, List.of(), 560 - base, id + "-1-3", "2"));
        markets.add(result);
        String line = draws ? "2.5" : t.sportId().equals("2") ? "22.5" : "210.5";
        Market total = new Market(id, 2, List.of(line), 2, "Total " + line);
        total.outcomes.add(new Outcome(4, List.of(), 185, id + "-2-4", "Over " + line));
        total.outcomes.add(new Outcome(5, List.of(), 195, id + "-2-5", "Under " + line));
        markets.add(total);
    }

    // ---- moving on ----

    /** One step: live clocks run, odds move, a goal now and then, events past full time finish. */
    void tick() {
        ticks++;
        for (Event event : events.values()) {
            if (event.stage != LIVE || event.status == 3) continue;
            event.minute++;
            if (ticks % 5 == 0) event.score[ticks / 5 % 2]++;
            for (Market market : marketsOf(event.id)) {
                for (Outcome outcome : market.outcomes) {
                    outcome.odd = Math.max(101, outcome.odd + ((ticks + outcome.type) % 2 == 0 ? 3 : -3));
                }
            }
            if (event.minute >= 95) {
                event.status = 3;
                event.tradingStatus = 3;
                onFinished.accept(event);
            }
        }
    }

    /** Whether an outcome won once its event is finished, from the final score. */
    boolean won(Found found) {
        int[] s = found.event.score;
        return switch ((int) found.outcome.type) {
            case 1 -> s[0] > s[1];
            case 2 -> s[0] == s[1];
            case 3 -> s[0] < s[1];
            case 4 -> s[0] + s[1] > Double.parseDouble(found.market.params.get(0));
            case 5 -> s[0] + s[1] < Double.parseDouble(found.market.params.get(0));
            default -> false;
        };
    }

    // ---- lookups ----

    List<Market> marketsOf(String eventId) {
        return markets.stream().filter(m -> m.eventId.equals(eventId)).toList();
    }

    public Found findByLineItem(String eventId, String lineItemId) {
        for (Market market : marketsOf(eventId)) {
            for (Outcome outcome : market.outcomes) {
                if (outcome.lineItemId.equals(lineItemId) || market.lineItemId.equals(lineItemId)) {
                    return new Found(events.get(eventId), market, outcome);
                }
            }
        }
        return null;
    }

    /** The outcome a bet-slip selection [marketType,[params],[period],resultKind,outcomeType,[values]] names. */
    public Found find(String eventId, String lineItemId, com.google.gson.JsonArray selection) {
        if (selection != null && selection.size() >= 5) {
            long marketType = selection.get(0).getAsLong();
            long outcomeType = selection.get(4).getAsLong();
            for (Market market : marketsOf(eventId)) {
                if (market.marketType != marketType) continue;
                for (Outcome outcome : market.outcomes) {
                    if (outcome.type == outcomeType) return new Found(events.get(eventId), market, outcome);
                }
            }
        }
        return findByLineItem(eventId, lineItemId);
    }

    public Event event(String id) {
        return events.get(id);
    }

    // ---- direct-feed methods: each answer is a list of entity rows [isRemove, key, value] ----

    List<List<Object>> answer(String method, List<Object> args) {
        Object a0 = args.isEmpty() ? null : args.get(0);
        Object a1 = args.size() > 1 ? args.get(1) : null;
        return switch (method) {
            case "GetSportsByStage" -> rows(sports.values(), this::sportRow);
            case "GetCategoriesBySport" -> rows(filter(categories.values(), c -> c.sportId().equals(str(a0))), this::categoryRow);
            case "GetCategoriesBySportAndStage" -> rows(filter(categories.values(), c -> c.sportId().equals(str(a0))
                    && count(e -> e.categoryId.equals(c.id()) && e.stage == num(a1)) > 0), this::categoryRow);
            case "GetCategoriesByIds" -> rows(filter(categories.values(), c -> ids(a0).contains(c.id())), this::categoryRow);
            case "GetCategoriesBySportAndTimeRange" -> rows(filter(categories.values(), c -> c.sportId().equals(str(a0))
                    && count(e -> e.categoryId.equals(c.id()) && inRange(e, a1)) > 0), this::categoryRow);
            case "GetTournamentsBySport" -> rows(filter(tournaments.values(), t -> t.sportId().equals(str(a0))
                    && count(e -> e.tournamentId.equals(t.id()) && e.stage == num(a1)) > 0), this::tournamentRow);
            case "GetTournamentsByCategoryId" -> rows(filter(tournaments.values(), t -> t.categoryId().equals(str(a0))), this::tournamentRow);
            case "GetTournamentsByCategoryIdAndStage" -> rows(filter(tournaments.values(), t -> t.categoryId().equals(str(a0))
                    && count(e -> e.tournamentId.equals(t.id()) && e.stage == num(a1)) > 0), this::tournamentRow);
            case "GetTournamentsByIds" -> rows(filter(tournaments.values(), t -> ids(a0).contains(t.id())), this::tournamentRow);
            case "GetTournamentsBySportAndTimeRange" -> rows(filter(tournaments.values(), t -> t.sportId().equals(str(a0))
                    && count(e -> e.tournamentId.equals(t.id()) && inRange(e, a1)) > 0), this::tournamentRow);
            case "GetEventsByTournamentId" -> rows(openEvents(e -> e.tournamentId.equals(str(a0))), this::eventRow);
            case "GetEventsByTournamentIdAndStage" -> rows(openEvents(e -> e.tournamentId.equals(str(a0)) && e.stage == num(a1)), this::eventRow);
            case "GetEventsBySportAndTimeRange" -> rows(openEvents(e -> e.sportId.equals(str(a0)) && inRange(e, a1)), this::eventRow);
            case "GetEventsByIds" -> rows(filter(events.values(), e -> ids(a0).contains(e.id)), this::eventRow);
            case "GetLiveEventsBySport" -> rows(openEvents(e -> e.sportId.equals(str(a0)) && e.stage == LIVE), this::eventRow);
            case "GetRichEventsByIds" -> rows(filter(events.values(), e -> ids(a0).contains(e.id)), this::richEventRow);
            case "GetMainMarketsBySportAndTimeRange" -> rows(filter(markets, m -> m.sortOrder <= num(args.size() > 2 ? args.get(2) : 1)
                    && sportOf(m).equals(str(a0)) && inRange(events.get(m.eventId), a1)), this::marketRow);
            case "GetMarketsByEventIds" -> rows(filter(markets, m -> ids(a0).contains(m.eventId)), this::marketRow);
            case "GetMarketsByTournamentId" -> rows(filter(markets, m -> events.get(m.eventId).tournamentId.equals(str(a0))), this::marketRow);
            case "GetLiveEventMarketsBySport" -> rows(filter(markets, m -> sportOf(m).equals(str(a0))
                    && events.get(m.eventId).stage == LIVE), this::marketRow);
            case "GetOutcomes" -> outcomeRows(a0);
            case "GetCustomLine" -> List.of(customLineRow(ids(a0), ids(a1), ids(args.size() > 2 ? args.get(2) : null)));
            default -> List.of();
        };
    }

    private static <T> List<T> filter(Collection<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).toList();
    }

    private static <T> List<List<Object>> rows(Collection<T> items, java.util.function.Function<T, List<Object>> row) {
        return items.stream().map(row).toList();
    }

    private List<Event> openEvents(Predicate<Event> keep) {
        return filter(events.values(), e -> e.status != 3 && keep.test(e));
    }

    private long count(Predicate<Event> keep) {
        return events.values().stream().filter(e -> e.status != 3).filter(keep).count();
    }

    private String sportOf(Market market) {
        return events.get(market.eventId).sportId;
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static long num(Object value) {
        return value instanceof Number n ? n.longValue() : value == null ? 0 : Long.parseLong(value.toString());
    }

    private static List<String> ids(Object value) {
        if (!(value instanceof List<?> list)) return List.of();
        return list.stream().map(Objects::toString).toList();
    }

    /** A time range [fromHours, toHours] from now; live events are in every range that starts at 0. */
    private static boolean inRange(Event event, Object range) {
        if (event.status == 3) return false;
        if (!(range instanceof List<?> bounds) || bounds.size() < 2) return true;
        long now = Instant.now().getEpochSecond();
        long from = num(bounds.get(0));
        long to = num(bounds.get(1));
        if (event.stage == LIVE) return from <= 0;
        return event.startTime >= now + from * 3600 && (to <= from || event.startTime < now + to * 3600);
    }

    // ---- rows in the schemas' positional layout ----

    private long liveCount(Predicate<Event> of) {
        return count(e -> of.test(e) && e.stage == LIVE);
    }

    private long prematchCount(Predicate<Event> of) {
        return count(e -> of.test(e) && e.stage == PREMATCH);
    }

    List<Object> sportValue(Sport s) {
        Predicate<Event> of = e -> e.sportId.equals(s.id());
        return Arrays.asList(s.sortOrder(), prematchCount(of), liveCount(of), List.of(List.of(0, 24), List.of(0, 72)));
    }

    List<Object> sportRow(Sport s) {
        return Arrays.asList(false, s.id(), sportValue(s));
    }

    List<Object> categoryValue(Category c) {
        Predicate<Event> of = e -> e.categoryId.equals(c.id());
        return Arrays.asList(c.code(), c.sportId(), c.name(), c.sortOrder(), prematchCount(of), liveCount(of));
    }

    List<Object> categoryRow(Category c) {
        return Arrays.asList(false, c.id(), categoryValue(c));
    }

    List<Object> tournamentValue(Tournament t) {
        Predicate<Event> of = e -> e.tournamentId.equals(t.id());
        return Arrays.asList(t.sportId(), t.categoryId(), t.name(), t.sortOrder(), prematchCount(of), liveCount(of), t.topOrder());
    }

    List<Object> tournamentRow(Tournament t) {
        return Arrays.asList(false, t.id(), tournamentValue(t));
    }

    private List<Object> scoreboard(Event e) {
        if (e.stage != LIVE) return null;
        List<Object> timer = Arrays.asList(Instant.now().getEpochSecond(), e.minute * 60L, e.status == 1, true);
        List<Object> total = Arrays.asList(1, 0, null, e.score[0] + "-" + e.score[1], false);
        return Arrays.asList(e.minute < 45 ? 1 : 2, null, timer, List.of(total), null, 0, null);
    }

    private long outcomesCount(Event e) {
        return marketsOf(e.id).stream().mapToLong(m -> m.outcomes.size()).sum();
    }

    List<Object> eventValue(Event e, boolean rich) {
        List<Object> competitors = e.competitors.stream().map(c -> (Object) List.of(c[0], c[1])).toList();
        List<Object> value = new ArrayList<>(Arrays.asList(e.sportId, e.categoryId, e.tournamentId, 0, e.startTime, e.stage,
                e.name(), e.tradingStatus, e.status, 2, competitors, scoreboard(e), null));
        if (rich) {
            Category c = categories.get(e.categoryId);
            value.addAll(Arrays.asList(c.name(), tournaments.get(e.tournamentId).name(), c.code()));
        }
        value.addAll(Arrays.asList(e.hasHighlights, e.betradarMapped, outcomesCount(e), null));
        return value;
    }

    List<Object> eventRow(Event e) {
        return Arrays.asList(false, e.id, eventValue(e, false));
    }

    List<Object> richEventRow(Event e) {
        return Arrays.asList(false, e.id, eventValue(e, true));
    }

    List<Object> marketKey(Market m) {
        return Arrays.asList(m.eventId, m.resultKind, m.marketType, m.period, m.subPeriod, null);
    }

    List<Object> marketValue(Market m) {
        boolean closed = events.get(m.eventId).tradingStatus != 1;
        List<Object> outcomes = m.outcomes.stream().map(o -> (Object) Arrays.asList(
                List.of(o.type, o.values), o.odd, o.frozen || closed, false, o.lineItemId)).toList();
        List<Object> item = Arrays.asList(List.of(m.params), outcomes, false, m.lineItemId);
        return Arrays.asList(List.of(item), m.lineItemId, m.sortOrder, null);
    }

    List<Object> marketRow(Market m) {
        return Arrays.asList(false, marketKey(m), marketValue(m));
    }

    /** GetOutcomes: each wanted key [eventId, resultKind, marketType, period, subPeriod, values, outcomeType, outcomeValues]. */
    private List<List<Object>> outcomeRows(Object wanted) {
        List<List<Object>> rows = new ArrayList<>();
        if (!(wanted instanceof List<?> keys)) return rows;
        for (Object k : keys) {
            if (!(k instanceof List<?> key) || key.size() < 8) continue;
            for (Market m : marketsOf(str(key.get(0)))) {
                if (m.marketType != num(key.get(2))) continue;
                for (Outcome o : m.outcomes) {
                    if (o.type != num(key.get(6))) continue;
                    boolean closed = events.get(m.eventId).tradingStatus != 1;
                    rows.add(Arrays.asList(false,
                            Arrays.asList(m.eventId, m.resultKind, m.marketType, m.period, m.subPeriod, m.params, o.type, o.values),
                            Arrays.asList(o.odd, o.frozen || closed, o.lineItemId)));
                }
            }
        }
        return rows;
    }

    /** GetCustomLine(eventIds, tournamentIds, categoryIds): the named entities and what they hold. */
    private List<Object> customLineRow(List<String> eventIds, List<String> tournamentIds, List<String> categoryIds) {
        List<Event> chosen = openEvents(e -> eventIds.contains(e.id) || tournamentIds.contains(e.tournamentId)
                || categoryIds.contains(e.categoryId));
        List<Object> eventsPart = chosen.stream().map(e -> (Object) List.of(e.id, eventValue(e, false))).toList();
        List<Object> marketsPart = chosen.stream().flatMap(e -> marketsOf(e.id).stream().filter(m -> m.sortOrder == 1))
                .map(m -> (Object) List.of(marketKey(m), marketValue(m))).toList();
        List<Object> tournamentsPart = chosen.stream().map(e -> e.tournamentId).distinct()
                .map(id -> (Object) List.of(id, tournamentValue(tournaments.get(id)))).toList();
        List<Object> categoriesPart = chosen.stream().map(e -> e.categoryId).distinct()
                .map(id -> (Object) List.of(id, categoryValue(categories.get(id)))).toList();
        List<Object> sportsPart = chosen.stream().map(e -> e.sportId).distinct()
                .map(id -> (Object) List.of(id, sportValue(sports.get(id)))).toList();
        return Arrays.asList(false, "customLine",
                Arrays.asList(eventsPart, marketsPart, tournamentsPart, categoriesPart, sportsPart));
    }
}
