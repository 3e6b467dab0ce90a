/*
 * Key-value storage on Android SharedPreferences, with typed save and get helpers over one private
 * preferences file named by Constants.APP_PREFERENCE. Every method goes through getPreference,
 * which opens the file once and caches it in a static field shared by all callers.
 */
package com.lorverex.model.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorverex.model.constants.Constants;

public class Preference {
    /**
     * Cached after the first getPreference call; later calls reuse it whatever Context they pass.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreference(Context context) {
        if (preferences == null)
            preferences = context.getSharedPreferences(Constants.APP_PREFERENCE, Context.MODE_PRIVATE);
        return preferences;
    }

    /**
     * commit writes to disk synchronously before returning, so a value saved here is readable
     * right away by the getters below.
     */
    public static void save(Context context, String tag, int value) {
        getPreference(context).edit().putInt(tag, value).commit();
    }

    public static void save(Context context, String tag, long value) {
        getPreference(context).edit().putLong(tag, value).commit();
    }

    public static void save(Context context, String tag, float value) {
        getPreference(context).edit().putFloat(tag, value).commit();
    }

    public static void save(Context context, String tag, String value) {
        getPreference(context).edit().putString(tag, value).commit();
    }

    /**
     * Getters return a default for a missing key (empty string, 0 or false), so an unset key reads
     * the same as one saved with that value.
     */
    public static String getString(Context context, String tag) {
        return getPreference(context).getString(tag, "");
    }

    public static void save(Context context, String tag, Boolean value) {
        getPreference(context).edit().putBoolean(tag, value).commit();
    }

    public static float getFloat(Context context, String tag) {
        return getPreference(context).getFloat(tag, 0);
    }

    public static int getInt(Context context, String tag) {
        return getPreference(context).getInt(tag, 0);
    }

    public static long getLong(Context context, String tag) {
        return getPreference(context).getLong(tag, 0);
    }

    public static boolean getBoolean(Context context, String tag) {
        return getPreference(context).getBoolean(tag, false);
    }
}
