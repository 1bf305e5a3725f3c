// Stand-in for play-services-auth's com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest (play-services-auth is not served here).
package com.google.android.gms.auth.api.identity;

/** A request for the phone number hint picker; it carries no options. */
public final class GetPhoneNumberHintIntentRequest {
    private GetPhoneNumberHintIntentRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public GetPhoneNumberHintIntentRequest build() {
            return new GetPhoneNumberHintIntentRequest();
        }
    }
}
