// Stand-in for the OTP view library's widget (not served by any registry): a 4-digit number field.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class OtpTextView extends AppCompatEditText {

    private static final int LENGTH = 4;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        super(context);
        init();
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == LENGTH) otpListener.onOTPComplete(s.toString());
            }
        });
    }

    public void requestFocusOTP() {
        requestFocus();
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }
}
