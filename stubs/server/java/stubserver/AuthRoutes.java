// Stand-in for the app's backend, for local runs and tests: login, registration and password
// services (main REST and the APM module). A registered user logs in with account number, e-mail or
// phone and password; a wrong password answers 400 {"errorCode":2,"attemptsLeft":n} as the login
// error parsers read it. Registrations (short, Form API v1 and v2 with SMS code) create users in
// State; the SMS code the server "sends" is the last six digits of the phone number, the length the
// app's code screens take.
package stubserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AuthRoutes {

    private static final int MAX_ATTEMPTS = 5;

    private AuthRoutes() {
    }

    static void register(Router router) {
        router.post("/api/login", AuthRoutes::login);
        router.post("/api/routingLogin", AuthRoutes::login);
        router.get("/api/Login/Logout", call -> {
            State.User user = call.user();
            if (user != null) call.state.revokeTokens(user);
            return null;
        });
        router.put("/api/SetFcmToken", call -> {
            call.requireUser().fcmToken = call.query("fcmToken");
            return null;
        });

        router.get("/api/User/GetRegistrationData", call -> registrationData());
        router.get("/api/short-registration/by-phone/validation-data", call -> registrationData());
        router.get("/api/short-registration/account-info/validation-data", call -> registrationData());
        router.post("/api/User/RegisterUserShort", call -> registerFrom(call, call.json()));
        router.post("/api/core/short-registration/by-phone", call -> registerFrom(call, call.json()));
        router.post("/api/short-registration/by-email", call -> registerFrom(call, call.json()));
        // One path, two callers: without an SMS key it sends the code, with it it registers.
        router.post("/api/short-registration/by-phone", call -> {
            JsonObject body = call.json();
            if (Json.str(body, "smsKey") == null && Json.str(body, "code") == null && Json.str(body, "password") == null) {
                return Json.obj("resendTimeoutInSec", 60);
            }
            String code = Json.str(body, "smsKey") != null ? Json.str(body, "smsKey") : Json.str(body, "code");
            if (code != null && !code.equals(smsCode(Json.str(body, "phone")))) {
                throw fieldError("smsKey", 17, "Incorrect SMS code");
            }
            return registerFrom(call, body);
        });
        router.post("/api/verify-phone-number", call -> {
            JsonObject body = call.json();
            String code = Json.str(body, "verificationCode");
            String phone = Json.str(body, "phoneNumber");
            State.User user = call.user();
            if (code == null) return Json.obj("resendTimeoutInSec", 60);
            String expected = smsCode(phone != null ? phone : user != null ? user.phone : null);
            // The CUPIS confirmation (its request carries isRequiredToCheckCupisFullReg) has its own code.
            boolean right = body.has("isRequiredToCheckCupisFullReg")
                    ? VerificationRoutes.cupisSmsCode(user != null ? user.phone : phone, code) : code.equals(expected);
            if (!right) throw new Router.Fail(400, Json.obj("errorCode", 17, "message", "Incorrect SMS code"));
            if (user != null) user.phoneConfirmed = true;
            return null;
        });
        router.get("/api/verify-email", call -> {
            call.requireUser().emailConfirmed = true;
            return null;
        });
        router.post("/api/v2/short-registration/account-info", call -> {
            State.User user = call.requireUser();
            applyProfile(user, call.json());
            user.profileCompleted = true;
            return null;
        });
        router.post("/api/v2/short-registration/documents/upload", call -> {
            State.User user = call.requireUser();
            call.json().entrySet().forEach(e -> user.profile.put("document." + e.getKey(), e.getValue().toString()));
            return null;
        });

        // Form metadata: one path for the login, recovery, change-password and registration forms.
        router.get("/api/v1/form/{brand}/{form}/metadata", call -> formMetadata(call.var("brand"), call.var("form")));
        router.get("/api/v1/profile/metadata", call -> formMetadata("", "PROFILE"));
        router.post("/api/v1/profile/fulfill", call -> {
            State.User user = call.requireUser();
            applyProfile(user, call.json());
            user.profileCompleted = true;
            return null;
        });
        router.get("/api/registration/metadata", call -> formApiV2Metadata());
        router.post("/api/registration/process", AuthRoutes::formApiV2Process);

        router.get("/api/Recovery/RecoverPassword", call -> {
            State.User user = call.state.findUser(call.query("accountNumber"));
            if (user == null || !user.email.equalsIgnoreCase(String.valueOf(call.query("email")))) {
                throw new Router.Fail(400, Json.obj("message", "Account and e-mail do not match"));
            }
            user.password = resetPassword(user);
            return null;
        });
        router.post("/api/Recovery/Execute", AuthRoutes::recover);
        router.post("/api/core/Recovery/Execute", AuthRoutes::recover);
        router.post("/api/Password/Change", call -> {
            State.User user = call.requireUser();
            JsonObject body = call.json();
            if (!user.password.equals(Json.str(body, "oldPassword"))) {
                throw new Router.Fail(400, Json.obj("errorCode", 1, "message", "Old password is wrong"));
            }
            String next = Json.str(body, "newPassword");
            if (next == null || next.length() < 6) throw new Router.Fail(400, Json.obj("errorCode", 2, "message", "Password too short"));
            user.password = next;
            return null;
        });
    }

    private static Object login(Router.Call call) {
        JsonObject body = call.json();
        State.User user = call.state.findUser(Json.str(body, "login"));
        if (user == null) {
            throw new Router.Fail(400, Json.obj("errorCode", 2, "message", "Invalid login or password"));
        }
        if (user.failedLogins >= MAX_ATTEMPTS) {
            throw new Router.Fail(400, Json.obj("errorCode", 202, "message", "Account is temporarily locked",
                    "parameters", List.of(user.number, "60")));
        }
        if (!user.password.equals(Json.str(body, "password"))) {
            user.failedLogins++;
            throw new Router.Fail(400, Json.obj("errorCode", 2, "message", "Invalid login or password",
                    "attemptsLeft", MAX_ATTEMPTS - user.failedLogins));
        }
        if (user.selfBlockedUntil != null && LocalDate.parse(user.selfBlockedUntil).isAfter(LocalDate.now())) {
            throw new Router.Fail(400, Json.obj("errorCode", 206, "message", "Account is self-blocked",
                    "selfBlockEndDate", user.selfBlockedUntil));
        }
        if (user.twoFactor) {
            String code = Json.str(body, "verificationCode");
            if (code == null || code.isEmpty()) {
                throw new Router.Fail(400, Json.obj("errorCode", 4, "message", "Verification code is not provided"));
            }
            if (!code.equals(user.profile.get("twoFactorCode"))) {
                throw new Router.Fail(400, Json.obj("errorCode", 5, "message", "Verification code is incorrect"));
            }
        }
        // A compromised account (profile "compromised") logs in only after a new password (error 21,
        // parameters: the login and the seconds before another SMS).
        if ("true".equals(user.profile.get("compromised"))) {
            throw new Router.Fail(400, Json.obj("errorCode", 21, "message", "The account is compromised",
                    "parameters", List.of(Json.str(body, "login"), "60")));
        }
        user.failedLogins = 0;
        if (Json.str(body, "fcmToken") != null) user.fcmToken = Json.str(body, "fcmToken");
        return authentication(call.state, user);
    }

    static Map<String, Object> authentication(State state, State.User user) {
        String token = state.issueToken(user);
        return Json.obj("token", token, "pmToken", token, "accountInfo", AccountRoutes.accountInfo(user), "isNewSystem", false);
    }

    /** Registers from any of the registration bodies (field names of the short, full and form requests). */
    private static Object registerFrom(Router.Call call, JsonObject body) {
        String email = first(body, "email");
        String phone = first(body, "phone");
        String password = first(body, "password");
        Map<String, List<Object>> errors = new LinkedHashMap<>();
        if (password == null || password.length() < 6) errors.put("password", List.of(error(15, "Password must have at least 6 characters")));
        if (email == null && phone == null) errors.put("phone", List.of(error(14, "Phone or e-mail is required")));
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of(error(11, "E-mail is not valid")));
        if (email != null && call.state.findUser(email) != null) errors.put("email", List.of(error(20, "E-mail is already registered")));
        if (phone != null && call.state.findUser(phone) != null) errors.put("phone", List.of(error(21, "Phone is already registered")));
        if (!errors.isEmpty()) {
            throw new Router.Fail(400, Json.obj("fieldErrors", errors, "modelErrors", List.of()));
        }
        String currency = first(body, "currencyId", "defaultCurrency");
        int currencyId = currency == null ? 1 : currency.matches("\\d+") ? Integer.parseInt(currency)
                : State.CURRENCIES.entrySet().stream().filter(c -> c.getValue().equalsIgnoreCase(currency)).map(Map.Entry::getKey).findFirst().orElse(1);
        State.User user = call.state.register(password, email == null ? "" : email, phone == null ? "" : phone, currencyId);
        applyProfile(user, body);
        return authentication(call.state, user);
    }

    /**
     * Form API v2: a first step with phone opens the account (the app signs in with the answer, as
     * with any registration) and sends the SMS code that confirms the phone (next "verifyCode"); the
     * six-digit code step confirms it (next "success").
     */
    private static Object formApiV2Process(Router.Call call) {
        JsonObject body = call.json();
        String flowId = call.header("X-FLOW-ID");
        Map<String, JsonObject> pendingFlows = call.state.pendingRegistrations;
        if (flowId != null && pendingFlows.containsKey(flowId)) {
            State.User user = call.state.findUser(Json.str(pendingFlows.get(flowId), "phone"));
            String code = first(body, "code");
            if (code == null || !code.equals(smsCode(user.phone))) {
                throw fieldError("code", 1100, "Incorrect SMS code");
            }
            pendingFlows.remove(flowId);
            user.phoneConfirmed = true;
            return Json.obj("next", "success", "status", 1, "flowId", flowId);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> auth = (Map<String, Object>) registerFrom(call, body);
        if (first(body, "phone") == null) {
            auth.putAll(Json.obj("next", "success", "status", 1));
        } else {
            String id = UUID.randomUUID().toString();
            pendingFlows.put(id, body);
            auth.putAll(Json.obj("next", "verifyCode", "flowId", id));
        }
        return auth;
    }

    private static Object recover(Router.Call call) {
        JsonObject body = call.json();
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        String action = Json.str(body, "action");
        State.User user = call.state.findUser(Json.str(data, "account"));
        if (user == null) user = call.state.findUser(Json.str(data, "identity"));
        if (user == null) {
            return Json.obj("action", "error", "code", 2, "message", "Account not found", "isNewSystem", false);
        }
        // An account without an e-mail (and a locked one, "renovate") recovers through an SMS code,
        // the last six digits of the phone: code 10 says it is sent; change_password checks it
        // (code 2: wrong) and, with new_password, sets the new password.
        if ("change_password".equals(action)) {
            if (!smsCode(user.phone).equals(Json.str(data, "key"))) {
                return Json.obj("action", action, "code", 2, "message", "The SMS code is incorrect", "isNewSystem", false);
            }
            String next = Json.str(data, "new_password");
            if (next == null) return Json.obj("action", action, "code", 0, "isNewSystem", false, "identity", user.phone);
            if (next.length() < 6) {
                return Json.obj("action", action, "error", Json.obj("errorField", "new_password",
                        "data", Json.obj("warning", "Password must have at least 6 characters")));
            }
            user.password = next;
            user.failedLogins = 0;
            user.profile.remove("compromised");
            return Json.obj("action", action, "code", 0, "success", Json.obj("message", "The password is changed"));
        }
        boolean noEmail = user.email == null || user.email.isEmpty();
        if ("renovate".equals(action) || noEmail && "phone".equalsIgnoreCase(Json.str(data, "type"))) {
            return Json.obj("action", action, "code", 10, "message", "The SMS code is sent", "isNewSystem", false,
                    "identity", user.phone, "channel", "phone");
        }
        String channel = noEmail || "phone".equalsIgnoreCase(Json.str(data, "type")) ? "phone" : "email";
        user.password = resetPassword(user);
        return Json.obj("action", "success", "code", 0, "message", "A new password was sent by " + channel,
                "isNewSystem", false, "identity", channel.equals("phone") ? user.phone : user.email, "channel", channel);
    }

    /** The password a reset sets: the state can hand it to a test as the "sent" one. */
    private static String resetPassword(State.User user) {
        String password = "reset" + user.number;
        user.profile.put("sentPassword", password);
        user.failedLogins = 0;
        return password;
    }

    /** The SMS code sent to a phone (sign-ups, recovery, phone confirmation): the number's last six digits. */
    static String smsCode(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() >= 6 ? digits.substring(digits.length() - 6) : "000000";
    }

    private static void applyProfile(State.User user, JsonObject body) {
        body.entrySet().forEach(e -> {
            String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            switch (e.getKey()) {
                case "firstName" -> user.firstName = value;
                case "lastName" -> user.lastName = value;
                case "middleName" -> user.middleName = value;
                case "dateOfBirthday", "dateOfBirth" -> user.dateOfBirth = value;
                case "city" -> user.city = value;
                case "email" -> user.email = value;
                case "password", "smsKey", "code" -> { }
                default -> user.profile.put(e.getKey(), value);
            }
        });
    }

    private static String first(JsonObject body, String... keys) {
        for (String key : keys) {
            String value = Json.str(body, key);
            if (value != null && !value.isBlank()) return value;
        }
        return null;
    }

    private static Map<String, Object> error(int code, String text) {
        // Read both as the short-registration ModelError and as the Form API RegistrationError.
        return Json.obj("code", code, "type", String.valueOf(code), "error", text, "description", text, "params", List.of());
    }

    private static Router.Fail fieldError(String field, int code, String text) {
        return new Router.Fail(400, Json.obj("fieldErrors", Json.obj(field, List.of(error(code, text))), "modelErrors", List.of()));
    }

    static List<Object> countries() {
        return List.of(Json.obj("id", 1, "iso3", "RUS", "name", "Russia", "telephoneDialingPrefix", "7"),
                Json.obj("id", 2, "iso3", "KAZ", "name", "Kazakhstan", "telephoneDialingPrefix", "7"),
                Json.obj("id", 3, "iso3", "GBR", "name", "United Kingdom", "telephoneDialingPrefix", "44"));
    }

    private static Object registrationData() {
        return Json.obj("countries", countries(),
                "currencies", State.CURRENCIES.entrySet().stream().map(c -> Json.obj("id", c.getKey(), "name", c.getValue())).toList(),
                "securityQuestions", List.of("Mother's maiden name", "First pet's name"),
                "validators", Json.obj(
                        "password", List.of(Json.obj("type", "required"), Json.obj("type", "minLength", "params", List.of("6"))),
                        "email", List.of(Json.obj("type", "email")),
                        "phone", List.of(Json.obj("type", "required"))));
    }

    private static Map<String, Object> field(String name, String type, boolean secret) {
        return Json.obj("name", name, "description", name, "type", type, "visible", true, "required", true,
                "secret", secret, "minLength", secret ? 6 : 1, "maxLength", 64, "countries", countries());
    }

    /** Form API v2 registration metadata: the registration form, each field's constraints under its "validators". */
    @SuppressWarnings("unchecked")
    private static Object formApiV2Metadata() {
        Map<String, Object> form = (Map<String, Object>) formMetadata("", "registration");
        for (Object group : (List<Object>) form.get("groups")) {
            for (Object item : (List<Object>) ((Map<String, Object>) group).get("fields")) {
                Map<String, Object> field = (Map<String, Object>) item;
                field.put("validators", Json.obj("required", field.remove("required"),
                        "minLength", field.remove("minLength"), "maxLength", field.remove("maxLength")));
            }
        }
        return form;
    }

    /** The fields of a form, by its name. */
    private static Object formMetadata(String brand, String form) {
        List<Object> fields = new ArrayList<>();
        switch (form.toLowerCase()) {
            case "login" -> {
                fields.add(Json.obj("name", "loginSelector", "description", "login", "type", "fieldSelector", "visible", true,
                        "required", true, "defaultType", "phone",
                        "values", List.of(field("phone", "phone", false), field("email", "string", false), field("playerId", "string", false))));
                fields.add(field("password", "string", true));
            }
            case "recovery" -> fields.add(Json.obj("name", "account", "description", "account", "type", "fieldSelector",
                    "defaultType", "phone", "required", true, "visible", true, "values", List.of(
                            Json.obj("name", "phone", "description", "phone", "type", "phone", "required", true, "virtual", false, "visible", true, "countries", countries()),
                            Json.obj("name", "email", "description", "email", "type", "email", "required", true, "virtual", false, "visible", true, "countries", List.of()))));
            case "changepassword" -> {
                // The complexity rules of a new password (key: regex), which the client checks as it is typed
                Map<String, Object> oldPassword = field("oldPassword", "string", true);
                oldPassword.put("exceptionComplexityRules", Json.obj("params", Json.obj("LOCIZEKEY.STRING_MAX_LENGHT", ".{65,}")));
                oldPassword.put("mandatoryComplexityRules", Json.obj("params", Json.obj(
                        "LOCIZEKEY.STRING_LENGHT", ".{6,}", "LOCIZEKEY.STRING_LENGHT.TZ", ".{8,}")));
                oldPassword.put("optionalComplexityRules", Json.obj("minCount", 2, "hidden", List.of(), "params", Json.obj(
                        "LOCIZEKEY.STRING_DIGIT", "[0-9]", "LOCIZEKEY.STRING_CHARACTER", "[^A-Za-z0-9]",
                        "LOCIZEKEY.STRING_LOWERCASE", "[a-z]", "LOCIZEKEY.STRING_UPPERCASE", "[A-Z]")));
                fields.add(oldPassword);
                fields.add(field("newPassword", "string", true));
            }
            case "profile" -> {
                fields.add(field("firstName", "string", false));
                fields.add(field("lastName", "string", false));
                fields.add(field("dateOfBirth", "birthDate", false));
                // Personal data: fields the user may still fill in are "added" ones.
                fields.forEach(f -> ((Map<String, Object>) f).put("added", true));
            }
            default -> {
                fields.add(field("phone", "phone", false));
                fields.add(field("email", "email", false));
                fields.add(field("password", "string", true));
                fields.add(Json.obj("name", "currencyId", "description", "currency", "type", "list", "visible", true, "required", true,
                        "values", State.CURRENCIES.keySet().stream().map(String::valueOf).toList()));
                fields.add(Json.obj("name", "isPlayerAgree", "description", "I agree", "type", "bool", "visible", true, "required", true));
            }
        }
        return Json.obj("brand", brand, "name", form, "groups", List.of(Json.obj("name", form, "layout", "vertical", "fields", fields)));
    }
}
