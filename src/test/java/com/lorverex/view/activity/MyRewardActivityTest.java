/*
 * Tests for the rewards screen. rewards() saves user id 5, stubs the get-reward reply, starts the
 * activity and checks the GET. shows() waits until the amount label reads as expected, then checks
 * the visibility of the redeem button and of the note. The redeem test enters a number in the
 * dialog, checks the POST, and then expects a second get-reward and the refreshed state.
 */
package com.lorverex.view.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class MyRewardActivityTest extends AppTest {

    private MyRewardActivity rewards(String reward) throws Exception {
        UserInfo.setUserId(app(), 5);
        answer(reward);
        MyRewardActivity activity = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        RecordedRequest request = request();
        assertEquals("GET /mobile/api/get-reward?user_id=5", request.getMethod() + " " + request.getPath());
        return activity;
    }

    /**
     * button and note are View visibility constants such as VISIBLE or GONE; the amount label is
     * waited on first because the reply arrives asynchronously.
     */
    private static void shows(MyRewardActivity activity, String amount, int button, int note) throws Exception {
        TextView amountTv = activity.findViewById(R.id.total_amount_tv);
        idleUntil(() -> amount.equals(amountTv.getText().toString()));
        assertEquals(button, activity.findViewById(R.id.redeem_btn).getVisibility());
        assertEquals(note, activity.findViewById(R.id.redeem_note).getVisibility());
    }

    @Test
    public void showsTheAmountAndRedeemsToTheEnteredNumber() throws Exception {
        MyRewardActivity activity = rewards("{\"msg\":\"ok\",\"amount\":\"150\",\"status\":\"200\"}");
        shows(activity, "₹ 150", View.VISIBLE, View.GONE);
        long threads = volleyThreads();

        click(activity, R.id.redeem_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.reward_paytmNo_et)).setText(" 9876543210 ");
        // Two replies are queued in order: the first answers the redeem POST, the second the
        // refresh that follows it.
        answer("{\"msg\":\"Success\"}");
        answer("{\"msg\":\"ok\",\"amount\":\"300\",\"status\":\"201\"}");
        dialog.findViewById(R.id.okBtnForgot).performClick();
        RecordedRequest request = request();
        assertEquals("POST /mobile/api/reward-request?user_id=5&paytm_no=9876543210",
                request.getMethod() + " " + request.getPath());
        // Three requests means the initial GET, the redeem POST and the refresh GET.
        idleUntil(() -> server.getRequestCount() == 3);
        assertEquals("/mobile/api/get-reward?user_id=5", request().getPath());
        // 300 is well above 100, yet with status "201" the button is hidden and the note shown, so
        // visibility does not follow the amount alone.
        shows(activity, "₹ 300", View.GONE, View.VISIBLE);
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void aDecimalAmountIsShown() throws Exception {
        // "150.50" is shown as sent, not rounded to a whole number.
        shows(rewards("{\"msg\":\"ok\",\"amount\":\"150.50\",\"status\":\"200\"}"), "₹ 150.50", View.VISIBLE, View.GONE);
    }

    @Test
    public void underOneHundredCannotBeRedeemed() throws Exception {
        // 99 with status "200" hides the button and shows the note.
        shows(rewards("{\"msg\":\"ok\",\"amount\":\"99\",\"status\":\"200\"}"), "₹ 99", View.GONE, View.VISIBLE);
    }
}
