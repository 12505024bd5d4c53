// Stand-in for the app's backend, for local runs and tests: the password range check the APM
// module's password fields call (k-anonymity, as the public "pwned passwords" range service
// answers it). The client sends the first five characters of a password's SHA-1; the answer lists
// the remaining 35 characters of every leaked hash with that prefix and how often it leaked, one
// "SUFFIX:COUNT" a line. The leaked passwords are the server's own short list.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class ApmRoutes {

    /** Leaked passwords and how many times each was seen in leaks. */
    static final Map<String, Integer> LEAKED = new LinkedHashMap<>(Map.of(
            "123456", 37_359_195, "password", 9_545_824, "qwerty", 3_946_737, "Password1", 255_095,
            "Qwerty123", 152_312, "Passw0rd!", 84_712, "Welcome1!", 31_210, "Aa123456", 1_090_712));

    private ApmRoutes() {
    }

    static void register(Router router) {
        router.get("/range/{prefix}", call -> {
            String prefix = call.var("prefix").toUpperCase(Locale.ROOT);
            if (!prefix.matches("[0-9A-F]{5}")) {
                throw new Router.Fail(400, Json.obj("message", "The hash prefix must be 5 hexadecimal characters"));
            }
            String body = LEAKED.entrySet().stream()
                    .filter(leaked -> sha1(leaked.getKey()).startsWith(prefix))
                    .map(leaked -> sha1(leaked.getKey()).substring(5) + ":" + leaked.getValue())
                    .collect(Collectors.joining("\r\n"));
            return Router.text(body);
        });
    }

    static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
