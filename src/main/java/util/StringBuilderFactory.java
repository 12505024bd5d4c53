package util;

/**
 * Starts a StringBuilder with a first piece of text, for log lines built by appending.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
