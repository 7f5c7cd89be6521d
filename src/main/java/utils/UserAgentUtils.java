package utils;

/**
 * The User-Agent the app's raw requests send: the system's HTTP agent.
 */
public final class UserAgentUtils {
    private UserAgentUtils() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // Falls back to "Android" when the property is missing or empty, so the header is never
        // blank.
        return agent == null || agent.isEmpty() ? "Android" : agent;
    }
}
