/*
 * Parcelable value that carries an e-mail address and an integer mode between screens. The
 * phone-number screen wraps it in ActionToEmailSmsCode, and the e-mail screen passes it to
 * navigateToSmsCode.
 */
package ua.branoto.auto.presentation.features.settings.change_email;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel.TypedParcelCreator;

@Keep
public final class ConfirmEmailModel implements Parcelable {
    /**
     * Reading from a parcel is left to a shared TypedParcelCreator instance rather than a creator
     * written in this class.
     */
    public static final Parcelable.Creator<ConfirmEmailModel> CREATOR = new TypedParcelCreator(15);
    private final String email;
    private final int mode;

    public ConfirmEmailModel(String email, int mode) {
        Intrinsics.checkNotNullParameter("email", email);
        this.email = email;
        this.mode = mode;
    }

    // Default-arguments constructor: bit 2 of the mask selects the default mode
    public ConfirmEmailModel(String email, int mode, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 2, a mode of 5 becomes 0; with mask 0, it stays 5. Other mask bits do
        // not affect the result.
        this(email, (mask & 2) != 0 ? 0 : mode);
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getMode() {
        return this.mode;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // The e-mail is written before the mode, so whatever reads the parcel must take them in
        // the same order.
        parcel.writeString(this.email);
        parcel.writeInt(this.mode);
    }
}
