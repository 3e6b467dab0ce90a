package com.lorverex.view.dialogfragment;

/**
 * The job-seek form, filled from the "name", "email", "phone" and "listing_type" arguments.
 */
public class PopUpForm extends JobSeekerDialogFragment {
    @Override
    protected void fill() {
        fullName_eT.setText(getArguments().getString("name"));
        email_eT.setText(getArguments().getString("email"));
        phone_eT.setText(getArguments().getString("phone"));
        listingType_eT.setText(getArguments().getString("listing_type"));
    }
}
