/*
 * Request body carrying a time zone string. Only the default-argument path computes a value. The
 * public one-argument constructor stores whatever string it gets, after the i_2.g call.
 */
package ua.branoto.auto.domain.model.request.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Keep
public final class RequestSetTimezoneModel {
    private final String timezone;

    public RequestSetTimezoneModel() {
        this(null, 1, null);
    }

    public RequestSetTimezoneModel(String timezone) {
        i_2.g("timezone", timezone);
        this.timezone = timezone;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestSetTimezoneModel(String timezone, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the argument with defaultTimezone(); this is how the no-argument
        // constructor gets its value.
        this((mask & 1) != 0 ? defaultTimezone() : timezone);
    }

    private static String defaultTimezone() {
        // The calendar is set to GMT, but only its Date instant is used. The SimpleDateFormat has
        // no zone set, so it formats in the device's default zone, and "z" gives that zone's short
        // name at the current moment.
        Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        String format = new SimpleDateFormat("z", Locale.getDefault()).format(time);
        i_2.f("format(...)", format);
        return format;
    }

    public final String getTimezone() {
        return this.timezone;
    }
}
