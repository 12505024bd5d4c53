// Stand-in for the app's backend, for local runs and tests: the account of the user the bearer
// token names - account info, balances, two-factor switch, cashier URLs and the cashier pages they
// lead to (the URL carries the player's session and account; submitting the page moves the balance
// and records a payment), payment history, pay-request cancelling, casino bet history.
package stubserver;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Router router) {
        router.get("/api/User/GetBalances", call -> balances(call.requireUser()));
        router.get("/api/v2/user/getAccountInfo", call -> accountInfo(call.requireUser()));
        router.get("/api/v3/user/getAccountInfo", call -> accountInfo(call.requireUser()));
        router.post("/api/user/two-factor-auth/enable", call -> {
            State.User user = call.requireUser();
            String code = call.str("verificationCode");
            if (code == null || !code.matches("\\d{6}")) {
                return Json.obj("result", "error", "err_code", 1, "err", "Verification code must have six digits");
            }
            user.twoFactor = true;
            user.profile.put("twoFactorCode", code);
            return Json.obj("result", "ok", "err_code", 0);
        });
        router.post("/api/user/two-factor-auth/disable", call -> {
            call.requireUser().twoFactor = false;
            return Json.obj("result", "ok", "err_code", 0);
        });

        router.get("/api/cashier/getDepositURL", call -> cashierUrl(call, "deposit"));
        router.get("/api/cashier/getWithdrawalURL", call -> cashierUrl(call, "withdrawal"));
        router.get("/cashier/{kind}", AccountRoutes::cashierPage);
        router.post("/cashier/{kind}", AccountRoutes::cashierSubmit);

        router.get("/api/History/LoadTransactions", call -> {
            State.User user = call.requireUser();
            return user.payments.stream().map(p -> transaction(user, p)).toList();
        });
        router.get("/api/v2/history/LoadTransactions", call -> {
            State.User user = call.requireUser();
            int kind = parseInt(call.query("kind"));
            int status = parseInt(call.query("status"));
            List<Object> items = user.payments.stream()
                    .filter(p -> kind == 0 || (kind == 1) == p.kind.equals("deposit"))
                    .filter(p -> status == 0 || (status == 1) == (p.status.equals("Completed") || p.status.equals("Success")))
                    .map(p -> {
                        // The v2 history names the kind by number (1 deposit, 2 withdrawal), as the app's filter does.
                        Map<String, Object> item = transaction(user, p);
                        item.put("kind", p.kind.equals("deposit") ? 1 : 2);
                        return (Object) item;
                    }).toList();
            Map<String, Object> page = page(items, call.query("tag"), parseInt(call.query("size")));
            // The app ends the history at a page shorter than its page size and starts again at the
            // first page without a tag: the tag always leads on, to an empty page at the end.
            page.put("nextTag", String.valueOf(parseInt(call.query("tag")) + ((List<?>) page.get("items")).size()));
            return page;
        });
        router.post("/api/History/CancelPayRequest/{id}", call -> {
            State.User user = call.requireUser();
            State.Payment payment = user.payments.stream().filter(p -> p.id.equals(call.var("id"))).findFirst()
                    .orElseThrow(() -> new Router.Fail(404, Json.obj("message", "No such payment")));
            if (!payment.kind.equals("withdrawal") || !payment.status.equals("Pending")) {
                throw new Router.Fail(400, Json.obj("message", "Payment can not be cancelled"));
            }
            payment.status = "Canceled";
            user.balance = Json.money(user.balance + payment.amount);
            return null;
        });
        router.get("/api/v2/history/bets-live-casino", call -> {
            call.requireUser();
            // No casino games are played against this server, so the history is empty.
            return Json.obj("items", List.of());
        });
    }

    static Map<String, Object> accountInfo(State.User user) {
        Map<String, Object> info = Json.obj(
                "number", user.number, "brand", user.brand, "status", user.riskLevel,
                "firstName", user.firstName, "lastName", user.lastName, "middleName", user.middleName,
                "dateOfBirthday", user.dateOfBirth, "city", user.city, "email", user.email, "phone", user.phone,
                "country", Json.obj("id", 1, "iso3", "RUS", "name", "Russia", "telephoneDialingPrefix", "7"),
                "currency", Json.obj("id", user.currencyId, "name", user.currency()),
                "currencyRate", 1.0,
                "restOfSum", user.balance, "restOfNPay", user.balance, "restOfNCalc", 0.0,
                "evaBonusBalance", user.bonusBalance, "evaLockedBalance", 0.0,
                "isEmailConfirmed", user.emailConfirmed, "isPhoneConfirmed", user.phoneConfirmed,
                "isProfileCompleted", user.profileCompleted, "isTwoFactorAuthEnabled", user.twoFactor,
                "isDepositDisabled", false, "isVerified", user.cupisStatus == VerificationRoutes.IDENTIFIED,
                // Only an account registered with CUPIS (status 1 and up) has a CUPIS status.
                "cupisStatus", user.cupisStatus > 0 ? Json.obj("statusCode", user.cupisStatus, "isPhoneConfirmed", user.phoneConfirmed, "notUpload", 0) : null,
                "loyatlyProgram", Json.obj("isRewardAvailable", true),
                "isVideoAvailable", true, "paymentHub", 1,
                "lastLoginDateTime", user.lastLogin, "lastIp", "127.0.0.1",
                "isFirstDeposit", user.payments.stream().anyMatch(p -> p.kind.equals("deposit")),
                "regRank", 0,
                "reVerificationStatus", user.cupisStatus == VerificationRoutes.IDENTIFIED ? "Verified" : "NotVerified");
        return info;
    }

    static List<Object> balances(State.User user) {
        double pending = user.payments.stream().filter(p -> p.kind.equals("withdrawal") && p.status.equals("Pending"))
                .mapToDouble(p -> p.amount).sum();
        return List.of(
                Json.obj("position", 0, "title", "REST_OF_SUM", "balance", user.balance, "currencyId", user.currencyId),
                Json.obj("position", 1, "title", "REST_OF_NPAY", "balance", Json.money(user.balance), "currencyId", user.currencyId),
                Json.obj("position", 2, "title", "REST_OF_NCALC", "balance", Json.money(pending), "currencyId", user.currencyId));
    }

    private static Object cashierUrl(Router.Call call, String kind) {
        State.User user = call.requireUser();
        // The cashier's session is the player's: the app adds no token to an address with a session_id.
        StringBuilder url = new StringBuilder(call.baseUrl()).append("/cashier/").append(kind)
                .append("?session_id=").append(call.token())
                .append("&account=").append(user.number).append("&currency=").append(user.currency());
        for (String key : List.of("success_url", "pending_url", "fail_url", "user_language")) {
            String value = call.query(key);
            if (value != null) url.append('&').append(key).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return Json.obj("action", "redirecturl", "url", url.toString());
    }

    /** The cashier page the URL leads to: a form for the account of the session it names. */
    private static Object cashierPage(Router.Call call) {
        State.User user = call.state.userByToken(String.valueOf(call.query("session_id")));
        if (user == null) throw new Router.Fail(404, Json.obj("message", "Unknown session"));
        String kind = call.var("kind");
        StringBuilder hidden = new StringBuilder();
        call.url.queryParameterNames().forEach(name -> hidden.append("<input type=\"hidden\" name=\"").append(name)
                .append("\" value=\"").append(String.valueOf(call.query(name)).replace("\"", "&quot;")).append("\">"));
        return Router.html("<html><body><h1>" + kind + " - account " + user.number + "</h1>"
                + "<p>Balance: " + user.balance + " " + user.currency() + "</p>"
                + "<form method=\"post\" action=\"/cashier/" + kind + "\">" + hidden
                + "<input name=\"amount\" type=\"number\" value=\"100\"><button type=\"submit\">" + kind + "</button></form></body></html>");
    }

    private static Object cashierSubmit(Router.Call call) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : call.request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        State.User user = call.state.findUser(form.get("account"));
        String kind = call.var("kind");
        double amount = form.containsKey("amount") ? Double.parseDouble(form.get("amount")) : 0;
        boolean ok = user != null && amount > 0 && (kind.equals("deposit") || amount <= user.balance);
        if (ok) {
            State.Payment payment = new State.Payment(String.valueOf(call.state.nextId()), kind, amount, "card");
            if (kind.equals("deposit")) {
                payment.status = "Completed";
                user.balance = Json.money(user.balance + amount);
            } else {
                user.balance = Json.money(user.balance - amount);
            }
            user.payments.add(0, payment);
        }
        String target = form.get(ok ? "success_url" : "fail_url");
        if (target != null) return new MockResponse().setResponseCode(302).setHeader("Location", target);
        return Router.html("<html><body><h1>" + (ok ? kind + " done" : kind + " failed") + "</h1></body></html>");
    }

    private static Map<String, Object> transaction(State.User user, State.Payment p) {
        boolean deposit = p.kind.equals("deposit");
        return Json.obj("id", p.id, "createdOn", p.createdOn, "dateExecution", p.createdOn,
                "typePayment", deposit ? 1 : 2, "subTypePayment", 1, "amount", p.amount,
                "description", (deposit ? "Deposit" : "Withdrawal") + " by " + p.method, "isBadClaim", false,
                "comment", "", "host", "stub", "currencyId", user.currencyId, "kind", p.kind,
                "isPayCancelAllowed", !deposit && p.status.equals("Pending"),
                "paymentMethod", p.method, "provider", "stub", "transactionStatus", p.status);
    }

    /** A page of a list paged by a numeric tag (the offset); nextTag is null on the last page. */
    static Map<String, Object> page(List<Object> items, String tag, int size) {
        int from = tag == null || tag.isEmpty() ? 0 : Integer.parseInt(tag);
        int to = size <= 0 ? items.size() : Math.min(items.size(), from + size);
        List<Object> part = new ArrayList<>(items.subList(Math.min(from, items.size()), to));
        return Json.obj("items", part, "nextTag", to < items.size() ? String.valueOf(to) : null);
    }

    static int parseInt(String value) {
        return value == null || !value.matches("-?\\d+") ? 0 : Integer.parseInt(value);
    }
}
