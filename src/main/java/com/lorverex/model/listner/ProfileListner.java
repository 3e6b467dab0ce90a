/*
 * Callback that delivers a user's name, image URL and gender as separate strings.
 */
package com.lorverex.model.listner;

public interface ProfileListner {
    void getUserName(String name);
    void getUserImage(String imageUrl);
    void getGender(String gender);
}
