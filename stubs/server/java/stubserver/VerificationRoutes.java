// Stand-in for the app's backend, for local runs and tests: verification of the signed-in user -
// KYC documents (types, creating one, uploading its photos, their status), CUPIS (registration,
// status that advances as the steps are done, SMS, client info, restrictions, documents), external
// verification providers, re-verification status and self-exclusion.
package stubserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps all verification in memory on the signed-in State.User, so later calls read what earlier
 * ones wrote: creating a document and uploading every photo item its type lists marks it Uploaded,
 * which makes the player count as verified. The CUPIS status only moves forward through
 * registration, phone check, client info and upload, except that a rejected client-info check
 * drops it back to at most 2. No SMS is sent: a code is accepted when it is five or six digits the
 * phone number ends with. An uploaded photo keeps only its item name and body size. External
 * verification links open an HTML page this same server renders.
 */
final class VerificationRoutes {

    /** Document types the KYC form offers: id, name, photo items. */
    private static final Map<Integer, List<String>> DOCUMENT_TYPES = Map.of(
            1, List.of("Passport", "front", "back"),
            2, List.of("Selfie", "photo"));

    /** The key the app knows each photo item by (its PropertiesEnum keys), sent as the item's description. */
    private static final Map<String, String> ITEM_KEYS = Map.of(
            "front", "PASSPORT.PAGE1", "back", "PASSPORT.PAGE2", "photo", "SELFIE.PHOTO");

    /** The CUPIS status of an identified account (the app counts 9 and 12 as verified). */
    static final int IDENTIFIED = 9;

    private VerificationRoutes() {
    }

    static void register(Router router) {
        router.get("/api/v1/metadata/player", call -> {
            State.User user = call.requireUser();
            List<Object> types = new ArrayList<>();
            DOCUMENT_TYPES.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(type -> {
                State.Document doc = user.documents.values().stream()
                        .filter(d -> d.docType.equals(String.valueOf(type.getKey()))).findFirst().orElse(null);
                List<Object> properties = type.getValue().subList(1, type.getValue().size()).stream().map(item -> (Object) Json.obj(
                        "name", item, "type", "image", "visibility", "visible", "required", true, "description", ITEM_KEYS.get(item),
                        "value", doc == null ? null : doc.items.get(item))).toList();
                types.add(Json.obj("id", type.getKey(), "name", type.getValue().get(0), "label", type.getValue().get(0),
                        "description", type.getValue().get(0), "visibility", "visible", "required", true, "properties", properties,
                        "value", doc == null ? null : Json.obj("id", doc.id, "docType", doc.docType, "status", doc.status,
                                "creationDate", Json.now(), "createBy", user.number)));
            });
            return types;
        });
        router.post("/api/v1/documents", call -> {
            State.User user = call.requireUser();
            State.Document doc = new State.Document(call.state.nextId(), call.str("docType"));
            user.documents.put(doc.id, doc);
            return Json.obj("id", doc.id);
        });
        router.post("/api/v1/documents/{id}/item/{name}", call -> {
            State.User user = call.requireUser();
            State.Document doc = user.documents.get(Long.parseLong(call.var("id")));
            if (doc == null) throw new Router.Fail(404, Json.obj("message", "No such document"));
            doc.items.put(call.var("name"), call.var("name") + "-" + call.request.getBodySize() + "b");
            List<String> type = DOCUMENT_TYPES.getOrDefault(AccountRoutes.parseInt(doc.docType), List.of("", "photo"));
            if (doc.items.keySet().containsAll(type.subList(1, type.size()))) {
                doc.status = "Uploaded";
                // A CUPIS account whose documents are all in is identified.
                if (user.cupisStatus > 0) user.cupisStatus = IDENTIFIED;
            }
            return Json.obj("name", call.var("name"), "uploaded", Json.now(), "id", doc.id + "/" + call.var("name"), "status", 2);
        });
        router.get("/api/v2/user/getStatusDocs/{player}", call -> {
            State.User user = call.requireUser();
            long uploaded = user.documents.values().stream().filter(d -> "Uploaded".equals(d.status)).count();
            return Json.obj("status", uploaded >= DOCUMENT_TYPES.size() ? 2 : 1, "hasExternalVerification", false,
                    "requestedDocCount", Math.max(0, DOCUMENT_TYPES.size() - uploaded));
        });

        router.get("/api/v1/providers", call -> Json.obj("isBankIdViaKycAidSupported", true, "isDiiaSupported", true));
        router.post("/api/v1/player/external-verification", call -> {
            State.User user = call.requireUser();
            return Json.obj("url", call.baseUrl() + "/verification/" + call.str("type") + "?account=" + user.number
                    + "&redirectUrl=" + java.net.URLEncoder.encode(String.valueOf(call.str("redirectUrl")), java.nio.charset.StandardCharsets.UTF_8));
        });
        router.get("/verification/{type}", call -> Router.html("<html><body><h1>" + call.var("type") + " verification for account "
                + call.query("account") + "</h1><a href=\"" + call.query("redirectUrl") + "\">Done</a></body></html>"));
        router.get("/api/v2/player/{player}", call -> {
            State.User user = call.requireUser();
            boolean verified = user.cupisStatus == IDENTIFIED || user.documents.values().stream().anyMatch(d -> "Uploaded".equals(d.status));
            return Json.obj("status", verified ? "Verified" : "NotVerified",
                    "verificationDate", verified ? Json.now() : null,
                    "expirationDate", verified ? Json.date(Instant.now().plusSeconds(365L * 86400)) : null);
        });

        router.post("/api/v1/account/self-block", call -> {
            State.User user = call.requireUser();
            int days = (int) Json.num(call.json(), "blockDuration", 7);
            user.selfBlockedUntil = LocalDate.now().plusDays(days).toString();
            call.state.revokeTokens(user);
            return null;
        });

        // CUPIS: status 1 registered, 2 phone confirmed, 3 client info added, 4 checked, 9 identified.
        router.post("/api/cupis/registration", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> auth = (Map<String, Object>) router.dispatchPost("/api/User/RegisterUserShort", call);
            State.User user = call.state.userByToken((String) auth.get("token"));
            user.cupisStatus = 1;
            user.brand = "RU";
            auth.put("accountInfo", AccountRoutes.accountInfo(user));
            return auth;
        });
        router.get("/api/cupis/get-registration-data", call -> router.dispatchGet("/api/User/GetRegistrationData", call));
        router.get("/api/cupis/status", call -> cupisStatus(call.requireUser()));
        router.post("/api/cupis/send-sms", call -> {
            call.requireUser();
            return null;
        });
        router.post("/api/cupis/verify-phone-number", call -> {
            State.User user = call.requireUser();
            if (!cupisSmsCode(user.phone, call.str("verificationCode"))) {
                throw new Router.Fail(400, Json.obj("errorCode", 17, "message", "Incorrect SMS code"));
            }
            user.phoneConfirmed = true;
            user.cupisStatus = Math.max(user.cupisStatus, 2);
            return cupisStatus(user);
        });
        router.get("/api/cupis/restrictions", call -> {
            State.User user = call.requireUser();
            return Json.obj("maxMonth", user.cupisStatus == IDENTIFIED ? 600000 : 15000, "maxBet", user.cupisStatus == IDENTIFIED ? 100000 : 5000,
                    "startDate", Json.now());
        });
        router.get("/api/cupis/client-info", call -> {
            State.User user = call.requireUser();
            return Json.obj("lastName", user.lastName, "firstName", user.firstName, "middleName", user.middleName,
                    "dateOfBirth", user.dateOfBirth + "T00:00:00Z", "nationality", "RUS",
                    "registrationAddress", user.profile.get("registrationAddress"), "passportNumber", user.profile.get("passportNumber"),
                    "passportAuthority", user.profile.get("passportAuthority"), "placeOfBirth", user.profile.get("placeOfBirth"));
        });
        router.post("/api/cupis/add-client-info", call -> {
            State.User user = call.requireUser();
            JsonObject body = call.json();
            body.entrySet().forEach(e -> user.profile.put(e.getKey(), e.getValue().getAsString()));
            if (body.has("firstName")) user.firstName = Json.str(body, "firstName");
            if (body.has("lastName")) user.lastName = Json.str(body, "lastName");
            user.cupisStatus = Math.max(user.cupisStatus, 3);
            return null;
        });
        router.post("/api/cupis/verify-client-info", call -> {
            State.User user = call.requireUser();
            user.cupisStatus = Json.bool(call.json(), "isCorrect") ? Math.max(user.cupisStatus, 4) : Math.min(user.cupisStatus, 2);
            return null;
        });
        router.post("/api/v2/cupis/documents/upload", call -> {
            State.User user = call.requireUser();
            call.json().entrySet().forEach(e -> user.profile.put("cupisDocument." + e.getKey(), "uploaded"));
            if (user.cupisStatus >= 4) user.cupisStatus = IDENTIFIED;
            return null;
        });
    }

    /**
     * The CUPIS SMS code is the phone's last digits, as many as the app's code box takes: five
     * (SendSmsCupis) or six (the long-code box of the RU personal data).
     */
    static boolean cupisSmsCode(String phone, String code) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return code != null && (code.length() == 5 || code.length() == 6) && digits.endsWith(code);
    }

    /**
     * The account's CUPIS status as the app's profile header reads it: the step reached (a fresh
     * account's 0 can start identification) and its phone flag; notUpload stays 0, as no step here
     * bars the upload.
     */
    private static Object cupisStatus(State.User user) {
        return Json.obj("statusCode", user.cupisStatus, "isPhoneConfirmed", user.phoneConfirmed, "notUpload", 0);
    }
}
