// Stand-in for the app's backend, for local runs and tests: the in-memory state every area reads
// and changes (users and their tokens, balances, bets, payments, verification data, CMS entries,
// the feed line). Nothing is stored on disk; a new server starts from the same seed.
package stubserver;

import com.google.gson.JsonArray;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {

    /** Currencies the server knows: id, ISO code. */
    static final Map<Integer, String> CURRENCIES = new LinkedHashMap<>(Map.of(1, "RUB", 2, "USD", 3, "EUR", 4, "KZT"));

    public static final class User {
        public final String number;
        public String password;
        public String email;
        public String phone;
        public String firstName = "";
        public String lastName = "";
        public String middleName = "";
        public String dateOfBirth = "1990-01-01";
        public String city = "";
        public int currencyId = 1;
        public double balance;
        public double bonusBalance;
        public boolean twoFactor;
        public boolean emailConfirmed;
        public boolean phoneConfirmed;
        public boolean profileCompleted;
        public String fcmToken;
        public String smsCode;
        public String selfBlockedUntil;
        public int cupisStatus;
        /** The account's brand: COM, or RU for an account registered through the CUPIS registration. */
        public String brand = "COM";
        public int riskLevel = 20;
        public String lastLogin = Json.now();
        public final Map<String, String> profile = new LinkedHashMap<>();
        public final List<Bet> bets = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        public final List<FreeBet> freeBets = new ArrayList<>();
        public final Set<String> acceptedCampaigns = new LinkedHashSet<>();
        public final Map<Long, Document> documents = new LinkedHashMap<>();
        public int failedLogins;

        User(String number) {
            this.number = number;
        }

        public String currency() {
            return CURRENCIES.getOrDefault(currencyId, "RUB");
        }
    }

    /** One leg of a bet: the outcome it was placed on, with the line's texts at placement. */
    public record Selection(String eventId, String lineItemId, JsonArray selection, double odd,
                            String sportId, String tournamentName, String eventName,
                            List<String> competitors, String marketName, String outcomeName, long startTime) {
    }

    public static final class Bet {
        public final int id;
        public final String createdOn = Json.now();
        public final int type; // 1 single, 2 parlay, 3 system
        public final double stake;
        public final double odd;
        public final List<Selection> selections;
        public final boolean freeBet;
        public int state = 1; // 1 not calculated, 2 won, 3 lost, 4 refund
        public double profit;
        public Double cashedOut;
        public Integer overAskStatus; // 0 pending, 1 approved, 2 rejected, 3 proposed
        public Double counterOffer;

        Bet(int id, int type, double stake, double odd, List<Selection> selections, boolean freeBet) {
            this.id = id;
            this.type = type;
            this.stake = stake;
            this.odd = odd;
            this.selections = selections;
            this.freeBet = freeBet;
        }

        /** What the bet pays if it wins: stake × odds, a free bet's win without its stake. */
        double win() {
            return Json.money(stake * (freeBet ? odd - 1 : odd));
        }
    }

    public static final class Payment {
        public final String id;
        public final String createdOn = Json.now();
        public final String kind; // "deposit" or "withdrawal"
        public final double amount;
        public final String method;
        public String status = "Pending";

        Payment(String id, String kind, double amount, String method) {
            this.id = id;
            this.kind = kind;
            this.amount = amount;
            this.method = method;
        }
    }

    public record FreeBet(String id, double amount, double minimalOdd, String expireDate) {
    }

    public static final class Document {
        public final long id;
        public final String docType;
        /** As the app reads it: Requested until all its photos are in, then Uploaded. */
        public String status = "Requested";
        public final Map<String, String> items = new LinkedHashMap<>();

        Document(long id, String docType) {
            this.id = id;
            this.docType = docType;
        }
    }

    public final FeedLine line = new FeedLine();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** CMS collections by name (slides, contacts, ...), each entry a JSON-ready map. */
    final Map<String, List<Map<String, Object>>> cms = new LinkedHashMap<>();
    public final List<Map<String, Object>> vipCalls = new ArrayList<>();
    /** Form API v2 sign-ups (their requests, by flow id) whose phone waits for its SMS code. */
    final Map<String, com.google.gson.JsonObject> pendingRegistrations = new LinkedHashMap<>();
    /** Live Agent sessions by session key. */
    final Map<String, Object> liveAgentSessions = new LinkedHashMap<>();
    /** Set by a test to make the health check report maintenance. */
    public volatile boolean maintenance;
    /** Set by a test: remote-config settings served in place of the stand-in's (e.g. minSupportedApkVersion). */
    public final Map<String, Object> remoteConfigOverrides = new java.util.concurrent.ConcurrentHashMap<>();
    /** UMA media contents (event ids) a test locks, each with the reason the player shows. */
    public final Map<String, String> lockedMedia = new java.util.concurrent.ConcurrentHashMap<>();
    /** UMA media contents (event ids) a test makes unavailable: their API calls fail. */
    public final Set<String> unavailableMedia = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Statistics a test gives UMA media contents (event ids): the options' stat entries. */
    public final Map<String, List<Object>> mediaStats = new java.util.concurrent.ConcurrentHashMap<>();
    /** The UMA media API's requests (path and query) in the order they came, what the player asked. */
    public final List<String> mediaRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int nextAccount = 100001;
    private int nextId = 1;

    State() {
        User demo = register("password1", "demo@example.test", "+70000000001", 1);
        demo.firstName = "Demo";
        demo.lastName = "Player";
        demo.balance = 1000;
        demo.emailConfirmed = true;
        demo.phoneConfirmed = true;
        demo.profileCompleted = true;
        demo.freeBets.add(new FreeBet("fb-1", 50, 1.5, Json.date(Instant.now().plusSeconds(7 * 86400))));
    }

    public synchronized User register(String password, String email, String phone, int currencyId) {
        User user = new User(String.valueOf(nextAccount++));
        user.password = password;
        user.email = email;
        user.phone = phone;
        user.currencyId = CURRENCIES.containsKey(currencyId) ? currencyId : 1;
        users.put(user.number, user);
        return user;
    }

    /** A user by account number, e-mail or phone. */
    public synchronized User findUser(String login) {
        if (login == null) return null;
        String trimmed = login.trim();
        if (trimmed.isEmpty()) return null;
        for (User user : users.values()) {
            if (trimmed.equals(user.number) || trimmed.equalsIgnoreCase(user.email)
                    || digits(trimmed).equals(digits(user.phone))) {
                return user;
            }
        }
        return null;
    }

    private static String digits(String text) {
        return text == null ? "-" : text.replaceAll("\\D", "").isEmpty() ? "-" : text.replaceAll("\\D", "");
    }

    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.number);
        user.lastLogin = Json.now();
        return token;
    }

    public synchronized User userByToken(String token) {
        String number = tokens.get(token);
        return number == null ? null : users.get(number);
    }

    public synchronized void revokeTokens(User user) {
        tokens.values().removeIf(user.number::equals);
    }

    synchronized int nextId() {
        return nextId++;
    }

    List<Map<String, Object>> cms(String collection) {
        return cms.computeIfAbsent(collection, key -> new ArrayList<>());
    }

    /** Every bet of every user, for the feed-driven settlement. */
    List<Bet> allBets() {
        List<Bet> all = new ArrayList<>();
        users.values().forEach(user -> all.addAll(user.bets));
        return all;
    }
}
