package app.config;

/**
 * Settings of the web API, read once from system properties; each falls back to the app's own
 * value, so that a run can point the app at another server.
 */
public final class ApiConstants
{
    public static final String apiKey = System.getProperty("formula.api.key", "");
    public static final String userAgent = System.getProperty("formula.user.agent", "FormulaOne-Android");
    public static final String apiUrl = System.getProperty("formula.api.url", "https://v1.formula-1.api-sports.io/");
    public static final String backendUrl = System.getProperty("formula.backend.url", "https://backend.example/");
}
