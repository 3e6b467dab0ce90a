/*
 * A dialog form for job-seek registration that passes the user id, eight trimmed text fields and
 * two picked document paths to one ApiManager.jobSeeker call. onCreateView looks up every view and
 * then calls fill(). PopUpForm overrides fill() to prefill from arguments instead of UserInfo.
 * Each document button starts a picker with its own request code, and onActivityResult turns the
 * chosen Uri into a file path stored in aadhaarPath or markSheetPath. Submit validates the fields
 * in order and only then shows the progress bar and sends. The callbacks hide the bar on status 1
 * or a listed failure code, and status 1 also closes the dialog.
 */
package com.lorverex.view.dialogfragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorverex.R;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.util.MultiPartHelperClass;

import java.io.IOException;

/**
 * Job-seek registration form; name, phone and email start from UserInfo (see fill()).
 */
public class JobSeekerDialogFragment extends DialogFragment implements ResponseProgressListner {
    /**
     * These request codes tell the two picks apart in onActivityResult and also prefix the cached
     * file name.
     */
    private static final int AADHAAR_REQUEST = 1;
    private static final int MARK_SHEET_REQUEST = 2;

    /**
     * Protected so that a subclass's fill() can set them; they are assigned before fill() runs.
     */
    protected EditText listingType_eT;
    protected EditText fullName_eT;
    protected EditText phone_eT;
    protected EditText email_eT;
    private EditText jobSpec_eT;
    private EditText pAddress_eT;
    private EditText cAddress_eT;
    private EditText amount_eT;
    private TextView aadhaar_txt;
    private TextView markSheet_txt;
    private ProgressBar jobSeek_pB;
    /**
     * Null until a pick for that document succeeds; verifyFields refuses to send while either one
     * is null.
     */
    private String aadhaarPath;
    private String markSheetPath;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.job_seeker_form, container, false);
        listingType_eT = view.findViewById(R.id.listingType_eT);
        fullName_eT = view.findViewById(R.id.fullName_eT);
        phone_eT = view.findViewById(R.id.phone_eT);
        email_eT = view.findViewById(R.id.email_eT);
        jobSpec_eT = view.findViewById(R.id.jobSpec_eT);
        pAddress_eT = view.findViewById(R.id.pAddress_eT);
        cAddress_eT = view.findViewById(R.id.cAddress_eT);
        amount_eT = view.findViewById(R.id.amount_eT);
        aadhaar_txt = view.findViewById(R.id.aadhaar_txt);
        markSheet_txt = view.findViewById(R.id.markSheet_txt);
        jobSeek_pB = view.findViewById(R.id.jobSeek_pB);
        // fill() runs after every findViewById above, so an override can use all four protected
        // fields.
        fill();
        view.findViewById(R.id.aadhaar_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFile(AADHAAR_REQUEST);
            }
        });
        view.findViewById(R.id.markSheet_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFile(MARK_SHEET_REQUEST);
            }
        });
        view.findViewById(R.id.jobSeekSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });
        return view;
    }

    protected void fill() {
        // Listing type is left empty here, so the user has to type it before verifyFields lets the
        // form through.
        fullName_eT.setText(UserInfo.getFullName(getContext()));
        phone_eT.setText(UserInfo.getPhoneNumber(getContext()));
        email_eT.setText(UserInfo.getEmail(getContext()));
    }

    private void pickFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * A file: Uri is used as its path; a content: Uri is copied into the cache folder, under its
     * display name prefixed with the request code so the two documents never share a file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri keeps whatever was chosen before.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The last path segment is the fallback name for file: Uris, and for a content: Uri whose
        // query gives no cursor or no row.
        String name = uri.getLastPathSegment();
        if ("content".equals(uri.getScheme())) {
            // Only the display-name column is requested, so it is read back at index 0.
            Cursor cursor = getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
                cursor.close();
            }
        }
        String path;
        try {
            // For example, an Aadhaar pick named scan.pdf is copied as 1_scan.pdf, and a mark
            // sheet with the same name becomes 2_scan.pdf.
            path = MultiPartHelperClass.getFilePath(getContext(), uri, requestCode + "_" + name);
        } catch (IOException e) {
            Toast.makeText(getContext(), "File not readable", Toast.LENGTH_SHORT).show();
            // After a failed copy, the earlier path and label for that document stay in place.
            return;
        }
        // The label shows the chosen name, not the cache path, so the user sees the name of what
        // they picked.
        if (requestCode == AADHAAR_REQUEST) {
            aadhaarPath = path;
            aadhaar_txt.setText(name);
        } else if (requestCode == MARK_SHEET_REQUEST) {
            markSheetPath = path;
            markSheet_txt.setText(name);
        }
    }

    /**
     * Trimming makes a field of only spaces count as empty and strips the outer spaces from sent
     * values.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void verifyFields() {
        // Checks run top to bottom and stop at the first gap, so each tap shows at most one toast.
        // For example, with both email and amount blank, only "Email Required" appears.
        if (text(listingType_eT).equals("")) {
            Toast.makeText(getContext(), "Listing Type Required", Toast.LENGTH_SHORT).show();
        } else if (text(fullName_eT).equals("")) {
            Toast.makeText(getContext(), "Full Name Required", Toast.LENGTH_SHORT).show();
        } else if (text(phone_eT).equals("")) {
            Toast.makeText(getContext(), "Phone Number Required", Toast.LENGTH_SHORT).show();
        } else if (text(email_eT).equals("")) {
            Toast.makeText(getContext(), "Email Required", Toast.LENGTH_SHORT).show();
        } else if (text(jobSpec_eT).equals("")) {
            Toast.makeText(getContext(), "Job Specification Required", Toast.LENGTH_SHORT).show();
        } else if (text(pAddress_eT).equals("")) {
            Toast.makeText(getContext(), "Permanent Address Required", Toast.LENGTH_SHORT).show();
        } else if (text(cAddress_eT).equals("")) {
            Toast.makeText(getContext(), "Corresponding Address Required", Toast.LENGTH_SHORT).show();
        } else if (text(amount_eT).equals("")) {
            Toast.makeText(getContext(), "Amount Required", Toast.LENGTH_SHORT).show();
        } else if (aadhaarPath == null) {
            Toast.makeText(getContext(), "Aadhaar Card Required", Toast.LENGTH_SHORT).show();
        } else if (markSheetPath == null) {
            Toast.makeText(getContext(), "Mark Sheet Required", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", String.valueOf(UserInfo.getUserId(getContext())));
            bundle.putString("listing_type", text(listingType_eT));
            bundle.putString("full_name", text(fullName_eT));
            bundle.putString("phone", text(phone_eT));
            bundle.putString("email", text(email_eT));
            bundle.putString("job_specification", text(jobSpec_eT));
            bundle.putString("permanent_address", text(pAddress_eT));
            bundle.putString("corresponding_address", text(cAddress_eT));
            bundle.putString("amount", text(amount_eT));
            // Shown before the call so that the callbacks below can hide it.
            jobSeek_pB.setVisibility(View.VISIBLE);
            ApiManager.jobSeeker(getContext(), bundle, aadhaarPath, markSheetPath, this);
        }
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {
        // The dialog may have been closed while the upload ran; there is nothing left to update.
        if (!isAdded()) {
            return;
        }
        // Only an Integer 1 counts as success; any other answer leaves the progress bar showing
        // and the dialog open.
        if (response instanceof Integer && (int) response == 1) {
            jobSeek_pB.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Registered Successfully", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Same guard as in onResponseCompleted: getContext() and the views are not touched once
        // the fragment is detached.
        if (!isAdded()) {
            return;
        }
        // Each listed code hides the progress bar, only NO_INTERNET also tells the user, no code
        // dismisses the dialog, and codes not listed do nothing.
        switch (failureCodes) {
            case API_ERROR:
                jobSeek_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                jobSeek_pB.setVisibility(View.GONE);
                Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                jobSeek_pB.setVisibility(View.GONE);
                break;
            case STATUS_0:
                jobSeek_pB.setVisibility(View.GONE);
                break;
        }
    }
}
