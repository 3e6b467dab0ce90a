/*
 * Tests for the profile screen. open() stubs a profile reply, starts the activity, checks the GET
 * carries user_id 5, and waits until the reply is bound. Saving posts a multipart body whose parts
 * are read with part(). One test saves a new name and gender and checks they are written back to
 * UserInfo. Another checks that a blank name is refused without a request. A third feeds a picked
 * image through a stubbed content resolver and checks that its bytes are uploaded.
 */
package com.lorverex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import java.io.ByteArrayInputStream;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileActivityTest extends AppTest {

    /**
     * Builds the profile reply JSON for a given name and gender. Calls such as answer(answer("Ravi
     * Kumar", "Male")) pass this string on to the inherited one-argument answer.
     */
    private static String answer(String name, String gender) {
        return "{\"status\":200,\"msg\":\"ok\",\"user\":{\"id\":5,\"full_name\":\"" + name
                + "\",\"email\":\"ravi@mail.test\",\"phone\":\"9990001111\",\"gender\":\"" + gender
                + "\",\"city\":\"Pune\",\"state\":\"MH\",\"user_image\":\"\",\"refer_code\":\"REF5\"}}";
    }

    /**
     * Finds the header naming the field, skips past the blank line ("\r\n\r\n", hence +4) and
     * reads up to the next boundary line. For 'name="gender"\r\n\r\nFemale\r\n--' it returns
     * "Female".
     */
    static String part(String body, String name) {
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return body.substring(start, body.indexOf("\r\n--", start));
    }

    private ProfileActivity open() throws InterruptedException {
        UserInfo.setUserId(app(), 5);
        answer(answer("Ravi Kumar", "Male"));
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        okhttp3.HttpUrl url = request().getRequestUrl();
        assertEquals("/mobile/api/profile", url.encodedPath());
        assertEquals("5", url.queryParameter("user_id"));
        // male_rB being checked shows the reply has been bound. The view fields are read directly,
        // so they must stay accessible from this package.
        idleUntil(() -> activity.male_rB.isChecked());
        assertEquals("Ravi Kumar", activity.nameProfile_eT.getText().toString());
        assertEquals("ravi@mail.test", activity.emailProfile_eT.getText().toString());
        return activity;
    }

    @Test
    public void showsServerProfileAndSavesNameAndGender() throws Exception {
        ProfileActivity activity = open();
        type(activity, R.id.nameProfile_eT, "Ravi Verma");
        activity.female_rB.setChecked(true);
        answer(answer("Ravi Verma", "Female"));
        click(activity, R.id.profileSave);
        RecordedRequest request = request();
        assertEquals("POST /mobile/api/profile", request.getMethod() + " " + request.getPath());
        String body = request.getBody().readUtf8();
        assertEquals("5", part(body, "user_id"));
        assertEquals("Ravi Verma", part(body, "full_name"));
        assertEquals("Female", part(body, "gender"));
        // With no picked image the body has no user_image part.
        assertFalse(body.contains("user_image"));
        idleUntil(() -> activity.profileProgress.getVisibility() == View.GONE);
        // The saved values match the second reply, so UserInfo is updated from the save's answer.
        assertEquals("Ravi Verma", UserInfo.getFullName(app()));
        assertEquals("Female", UserInfo.getGender(app()));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ProfileActivity activity = open();
        type(activity, R.id.nameProfile_eT, "  ");
        click(activity, R.id.profileSave);
        assertEquals("Name Required", ShadowToast.getTextOfLatestToast());
        // A count of 1 means only the initial profile GET reached the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void pickedImageIsCopiedAndUploaded() throws Exception {
        ProfileActivity activity = open();
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // Opening the picked Uri then yields the bytes "JPEGBYTES".
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream("JPEGBYTES".getBytes()));
        click(activity, R.id.profileImage_iV);
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picker result to the activity as if the gallery had returned this Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        answer(answer("Ravi Kumar", "Male"));
        click(activity, R.id.profileSave);
        String body = request().getBody().readUtf8();
        // The part is sent under the fixed file name profile_image.jpg, and its content must equal
        // the picked bytes exactly.
        assertTrue(body.contains("name=\"user_image\"; filename=\"profile_image.jpg\""));
        assertEquals("JPEGBYTES", part(body, "user_image"));
    }
}
