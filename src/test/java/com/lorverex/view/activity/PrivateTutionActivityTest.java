/*
 * Tests for the tuition form. form() saves a user id, name and phone, starts the activity, and
 * types class and subject, leaving the Student/Parent choice unset. The posting test picks
 * Student, checks the exact body and the thanks dialog, then repeats on a second activity with
 * Parent. The other test checks the missing-option toast, then blanks each field in turn and
 * checks that its toast appears and that nothing is sent.
 */
package com.lorverex.view.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrivateTutionActivityTest extends AppTest {

    private PrivateTutionActivity form() {
        UserInfo.setUserId(app(), 5);
        UserInfo.setFullName(app(), "Ravi");
        UserInfo.setPhoneNumber(app(), "9876543210");
        PrivateTutionActivity activity = Robolectric.buildActivity(PrivateTutionActivity.class).setup().get();
        type(activity, R.id.classTuition_eT, "X");
        type(activity, R.id.subjectTuition_eT, "Maths");
        return activity;
    }

    @Test
    public void postsTheFormWithTheChosenLabelAndThanks() throws Exception {
        PrivateTutionActivity activity = form();
        click(activity, R.id.student_rB);
        answer("{\"status\":200,\"msg\":\"ok\"}");
        click(activity, R.id.tutionApply_txt);
        RecordedRequest request = request();
        assertEquals("POST /mobile/api/tuition", request.getMethod() + " " + request.getPath());
        // full_name and phone come only from UserInfo, so this body proves the form prefills them;
        // the key order is fixed.
        assertEquals("user_id=5&posted_by=Student&full_name=Ravi&phone=9876543210&class=X&subject=Maths",
                request.getBody().readUtf8());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tutionDialogTxt)).getText().toString()
                .startsWith("Thanks for choosing"));

        PrivateTutionActivity other = form();
        click(other, R.id.parent_rB);
        answer("{\"status\":200,\"msg\":\"ok\"}");
        click(other, R.id.tutionApply_txt);
        // The second form differs only in the chosen radio button, so only posted_by is checked.
        assertTrue(request().getBody().readUtf8().contains("&posted_by=Parent&"));
    }

    @Test
    public void eachMissingAnswerToastsItsMessageAndSendsNothing() throws Exception {
        PrivateTutionActivity activity = form();
        // With no radio button checked the option check fires first.
        click(activity, R.id.tutionApply_txt);
        assertEquals("Please Select one option", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.parent_rB);
        // The list includes name and phone, which are prefilled, so blanking them checks they are
        // validated too; messages[i] pairs with fields[i].
        int[] fields = {R.id.nameTuition_eT, R.id.mobTuition_eT, R.id.classTuition_eT, R.id.subjectTuition_eT};
        String[] messages = {"Full Name Required", "Contact No Required", "Class Name Required", "Subject Required"};
        for (int i = 0; i < fields.length; i++) {
            TextView field = activity.findViewById(fields[i]);
            CharSequence kept = field.getText();
            // A single space must count as missing.
            field.setText(" ");
            click(activity, R.id.tutionApply_txt);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // Restoring the text keeps exactly one blank field per tap.
            field.setText(kept);
        }
        // Null after half a second shows that none of the five taps reached the server.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
