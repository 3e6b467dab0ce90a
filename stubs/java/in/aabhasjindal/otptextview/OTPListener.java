// Stand-in for the OTP view library's listener: the library is not served by any registry.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    void onInteractionListener();

    void onOTPComplete(String otp);
}
