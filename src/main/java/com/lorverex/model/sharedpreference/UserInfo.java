/*
 * Stores and reads a user's profile fields (id, name, email, phone, city, state, image, gender,
 * refer code) through Preference, each under a fixed string key. A setter and its getter must use
 * the same key string; changing one of them strands any value already saved under the old key.
 */
package com.lorverex.model.sharedpreference;

import android.content.Context;

public class UserInfo {
    /**
     * Saved as an int, so it must be read back with getUserId (Preference.getInt); reading key
     * userId through getString would throw a ClassCastException from SharedPreferences.
     */
    public static void setUserId(Context context, int id) {
        Preference.save(context, "userId", id);
    }

    /**
     * Returns 0 when no id has been saved; ApplicationsActivity would then request applications
     * for user "0".
     */
    public static int getUserId(Context context) {
        return Preference.getInt(context, "userId");
    }

    public static void setFullName(Context context, String fullName) {
        Preference.save(context, "fullName", fullName);
    }

    /**
     * Like the other String getters here, returns an empty string, not null, when the key is
     * unset.
     */
    public static String getFullName(Context context) {
        return Preference.getString(context, "fullName");
    }

    public static void setEmail(Context context, String email) {
        Preference.save(context, "email", email);
    }

    public static String getEmail(Context context) {
        return Preference.getString(context, "email");
    }

    public static void setPhoneNumber(Context context, String phone) {
        Preference.save(context, "phone", phone);
    }

    public static String getPhoneNumber(Context context) {
        return Preference.getString(context, "phone");
    }

    public static void setCity(Context context, String city) {
        Preference.save(context, "city", city);
    }

    public static String getCity(Context context) {
        return Preference.getString(context, "city");
    }

    public static void setState(Context context, String state) {
        Preference.save(context, "state", state);
    }

    public static String getState(Context context) {
        return Preference.getString(context, "state");
    }

    public static void setUserImage(Context context, String userImage) {
        Preference.save(context, "userImage", userImage);
    }

    public static String getUserImage(Context context) {
        return Preference.getString(context, "userImage");
    }

    public static void setGender(Context context, String gender) {
        Preference.save(context, "gender", gender);
    }

    public static String getGender(Context context) {
        return Preference.getString(context, "gender");
    }

    public static void setReferCode(Context context, String referCode) {
        Preference.save(context, "referCode", referCode);
    }

    public static String getReferCode(Context context) {
        return Preference.getString(context, "referCode");
    }
}
