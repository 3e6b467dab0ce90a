/*
 * Shows the signed-in user's reward balance from a server and lets them send a redeem request with
 * a phone number. onCreate wires the views and immediately calls getRewardFromAPi with the stored
 * user id. The redeem button opens a dialog whose OK button calls requestForRedeem, and a
 * successful redeem runs getRewardFromAPi again so the balance and button visibility follow the
 * server's new state. Both requests go through the shared Volley queue from VolleySingleton, clear
 * its cache first, and show a progress dialog until a response or error arrives.
 */
package com.lorverex.view.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lorverex.R;
import com.lorverex.VolleySingleton;
import com.lorverex.model.constants.Constants;
import com.lorverex.model.sharedpreference.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRewardActivity extends AppCompatActivity {
    private ImageView back_btn;
    private TextView toolbarHeaderText,amountTv,redeem_note_tv;
    private Button redeemBtn;
    /**
     * amount holds the last balance string exactly as the server sent it; userid is the stored
     * user id as text, set once in onCreate and reused by the redeem dialog.
     */
    private String amount,userid;
    private LayoutInflater layoutInflater;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_my_reward );
        toolbarHeaderText = findViewById ( R.id.toolbarHeaderText );
        back_btn = findViewById ( R.id.sideMenu );
        amountTv = findViewById ( R.id.total_amount_tv );
        redeemBtn = findViewById ( R.id.redeem_btn );
        redeem_note_tv = findViewById ( R.id.redeem_note );
        toolbarHeaderText.setText ( "My Rewards" );
        // Converted to text so it can be appended straight onto both request URLs.
        userid = String.valueOf ( UserInfo.getUserId ( this ) );
       // openDialogue is the only user of layoutInflater and runs only on a later click, after the
       // assignment below.
       getRewardFromAPi( userid);
        layoutInflater = getLayoutInflater ();
        back_btn.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                finish ();

            }
        } );
        redeemBtn.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                openDialogue();

            }
        } );
    }

    /**
     * Builds a new dialog on every click; the number is read only when OK is pressed, and the
     * dialog closes as soon as the request is queued, without waiting for its result.
     */
    private void openDialogue () {
        View view = layoutInflater.inflate ( R.layout.redeem_reward_dialogue, null, false );
        final AlertDialog dialog = new AlertDialog.Builder ( this ).setView ( view ).create ();
        final EditText paytm_no_et = view.findViewById ( R.id.reward_paytmNo_et );
        Button okBtn = view.findViewById ( R.id.okBtnForgot );
        Button cancelBtn = view.findViewById ( R.id.cancelBtnForgot );
        paytm_no_et.setText ( paytm_no_et.getText ().toString ().trim () );
        cancelBtn.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                dialog.dismiss ();
            }
        } );
        okBtn.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                // Trimmed so surrounding spaces never reach the server; an empty field is passed
                // on as an empty number.
                String phoneNo = paytm_no_et.getText().toString().trim();
                requestForRedeem(userid,phoneNo);
               dialog.dismiss ();
            }
        } );
        dialog.show ();
    }

    /**
     * Sends a GET to Constants.URL_GET_REWARD with the user id appended, for example base + "42".
     * The reply must be JSON with "amount" and "status" keys readable as strings.
     */
    private void getRewardFromAPi ( final String userid ) {

        final ProgressDialog progressDialog = new ProgressDialog ( MyRewardActivity.this );
        progressDialog.setMessage ( "Please wait.." );
        progressDialog.show ();

        RequestQueue requestQueue = VolleySingleton.getInstance ( this ).getRequestQueue ();
        StringRequest stringRequest = new StringRequest ( Request.Method.GET, Constants.URL_GET_REWARD + userid,
                new Response.Listener<String> () {
                    @Override
                    public void onResponse ( String response ) {
                        try {
                            JSONObject jsonObject = new JSONObject ( response );
                           jsonObject.getString ( "msg" );
                           amount =  jsonObject.getString ( "amount" );
                           String status =  jsonObject.getString ( "status" );
                           // Parsed before the status check, so a non-numeric amount such as "abc"
                           // throws NumberFormatException and goes to the catch, which only
                           // dismisses the progress dialog and leaves the views unchanged.
                           double reward_amount= Double.parseDouble(amount);
                           // Status is compared as a string. With "200" the balance is shown, and
                           // the redeem button stays only if the amount is at least 100: 99.5
                           // hides it and shows the note, while 100 keeps it. Any other status
                           // shows the balance and a pending-request toast, and hides the button.
                           if(status.equals("200")){
                               progressDialog.dismiss ();
                               amountTv.setText (getResources().getString(R.string.Rs)+" "+amount );
                               if(reward_amount< 100){
                                   redeemBtn.setVisibility ( View.GONE );
                                   redeem_note_tv.setVisibility ( View.VISIBLE );
                               }
                           }else {
                               progressDialog.dismiss ();
                               amountTv.setText (getResources().getString(R.string.Rs)+" "+amount );
                               Toast.makeText(MyRewardActivity.this.getApplicationContext (), "You have already request for redeem and request in pending", Toast.LENGTH_LONG).show();
                               redeemBtn.setVisibility ( View.GONE );
                               redeem_note_tv.setVisibility ( View.VISIBLE );
                           }

                        } catch ( JSONException | NumberFormatException e ) {
                            e.printStackTrace ();
                            progressDialog.dismiss ();
                        }

                    }
                }, new Response.ErrorListener () {
            @Override
            public void onErrorResponse ( VolleyError error ) {
                Toast.makeText ( MyRewardActivity.this.getApplicationContext (), "Server Not Responding"
                        , Toast.LENGTH_SHORT ).show ();
                progressDialog.dismiss ();


            }
        } ) {
        };
        // Clearing the shared queue's cache before adding the request makes the GET go to the
        // server instead of returning a cached reply; it also empties the cache for every other
        // request on that queue.
        requestQueue.getCache ().clear ();
        VolleySingleton.getInstance ( this ).addToRequestQueue ( stringRequest );



    }

    /**
     * Sends the redeem as a POST with its parameters in the URL query. The phone number goes
     * through Uri.encode, so characters such as '+' or spaces are escaped; userid is appended
     * unchanged.
     */
    private void requestForRedeem ( final String userid,String phoneNo ) {

        final ProgressDialog progressDialog = new ProgressDialog ( MyRewardActivity.this );
        progressDialog.setMessage ( "Please wait.." );
        progressDialog.show ();

        final RequestQueue requestQueue = VolleySingleton.getInstance ( this ).getRequestQueue ();
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, Constants.URL_REQUEST_FOR_REDEEM + "user_id=" + userid+"&paytm_no="+Uri.encode(phoneNo),
                new Response.Listener<String> () {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject ( response );
                            String msg =  jsonObject.getString ( "msg" );

                            // Only the exact msg "Success" counts as success. It starts a fresh
                            // balance fetch, which shows its own progress dialog and updates the
                            // button. Any other msg is shown word for word in a toast.
                            if(msg.equals("Success")){
                                progressDialog.dismiss ();
                                getRewardFromAPi(userid);
                                Toast.makeText(MyRewardActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                            }else {
                                progressDialog.dismiss ();
                                Toast.makeText(MyRewardActivity.this.getApplicationContext (), "" +msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch ( JSONException e ) {
                            e.printStackTrace ();
                            progressDialog.dismiss ();
                        }

                    }
                }, new Response.ErrorListener () {
            @Override
            public void onErrorResponse ( VolleyError error ) {
                Toast.makeText ( MyRewardActivity.this.getApplicationContext (), "Server Not Responding"
                        , Toast.LENGTH_SHORT ).show ();
                progressDialog.dismiss ();

            }
        }){
        };

        requestQueue.getCache ().clear ();
        VolleySingleton.getInstance ( this ).addToRequestQueue ( stringRequest );



    }
}
