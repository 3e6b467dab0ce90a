package com.lorverex.model.constants;

public class Constants {
    /**
     * Endpoint root that the URL constants below are built by appending to. The JVM system
     * property lorverex.base_url sets it (a test's or the stand-in server's address).
     */
    public static final String BASE_URL = System.getProperty("lorverex.base_url", "https://www.jobportal.example/mobile/api/");

    /**
     * Ends at "user_id=", so the caller appends the id value itself.
     */
    public static final String URL_GET_REWARD = BASE_URL+"get-reward?user_id=";
    /**
     * Ends at "?", so the caller appends the full query string.
     */
    public static final String URL_REQUEST_FOR_REDEEM = BASE_URL+"reward-request?";
    /**
     * The plans page of the server's site, beside the API root.
     */
    public static final String URL_PLANS = BASE_URL.replace("mobile/api/", "plans");

    public static String listingTypeJObForm = "";

    public static double latitude;
    public static double longitude;

    /**
     * SharedPreferences file name used by Preference.
     */
    public static final String APP_PREFERENCE = "1";
}
