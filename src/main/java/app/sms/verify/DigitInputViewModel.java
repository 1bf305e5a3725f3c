package app.sms.verify;

import V4.i_2;

import androidx.lifecycle.E_2;

import kotlin.text.StringsKt;

import app.dialog.BaseViewModel2;

public abstract class DigitInputViewModel extends BaseViewModel2 {

    public String code;
    /** The complete code's length (the screen's code input), 0 while unknown. */
    public int codeLength;
    public final E_2 mutableCode = new E_2(1);
    public final E_2 codeState = mutableCode;

    public DigitInputViewModel() {
        super(null);
    }

    public abstract void onCodeComplete();

    /**
     * Non-digits are dropped, so "12-34" becomes "1234". If the result is rejected by StringsKt.isBlank, the
     * stored code stays as it was and nothing is emitted.
     */
    public void updateCode(String str) {
        String strB = null;
        if (str != null) {
            // keep only the digits of the input
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char cCharAt = str.charAt(i);
                if (Character.isDigit(cCharAt)) {
                    sb.append(cCharAt);
                }
            }
            strB = sb.toString();
            i_2.f("toString(...)", strB);
        }
        if (strB == null || StringsKt.isBlank(strB)) {
            return;
        }
        this.code = strB;
        this.mutableCode.k(strB);
        // The code goes out once it is complete.
        if (codeLength == 0 || strB.length() == codeLength) {
            onCodeComplete();
        }
    }
}
