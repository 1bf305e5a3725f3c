package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h0_2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.device.DeviceLogModel;
import app.device.EventType;
import app.timeout2.TimedLongModel;
import ua.branoto.auto.data.branoto.model.response.device.DeviceLogEntity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ua.branoto.auto.domain.model.BranotoLongModel;


/**
 * Shrunk helpers the app reaches under this name.
 * As an object it is an activity-result contract picked by kind: 2 asks for a permission,
 * 3 starts an activity for its result, 4 starts an intent sender for its result.
 * Static members: j and f wrap a fragment's or an activity's default view-model factory in
 * Hilt's, y rethrows a failed Result, d makes a failed Result, b and c check an HTTP header's
 * name and value, A shows a date model as text, h loads a drawable resource as a bitmap, a as
 * a map marker icon.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class E_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public E_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 4:
                delegate = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    public static h0_2 j(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return h0_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }

    public static h0_2 f(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return h0_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory));
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void c(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** String resource shown for a date model with no end (no date set, or -1). */
    public static final int NO_END_TEXT = 2132018198;

    /**
     * A date model as text: a set date in pattern (bit 2 of mask, or a null pattern, means the
     * default dd.MM.yyyy), any other model the "no end" text.
     */
    public static String A(BranotoLongModel model, Context context, String pattern, int mask) {
        if (model instanceof TimedLongModel) {
            String usedPattern = ((mask & 2) != 0 || pattern == null) ? "dd.MM.yyyy" : pattern;
            return new SimpleDateFormat(usedPattern, Locale.getDefault())
                    .format(new Date(((TimedLongModel) model).millis));
        }
        return context.getString(NO_END_TEXT);
    }

    /** A drawable resource as a BitmapDrawable (vector drawables are drawn into a bitmap). */
    public static BitmapDrawable h(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable " + drawableRes);
        }
        if (drawable instanceof BitmapDrawable) {
            return (BitmapDrawable) drawable;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** A drawable resource as a map marker icon. */
    public static BitmapDescriptor a(Context context, int drawableRes) {
        return BitmapDescriptorFactory.fromBitmap(h(context, drawableRes).getBitmap());
    }

    /**
     * A device log entry of the server as the app's model: a missing time is 0, a missing text
     * empty, and a type that names no EventType (or none) counts as INFO. The time arrives in
     * seconds and is kept in milliseconds (as a position's time).
     */
    public static DeviceLogModel z(DeviceLogEntity entity) {
        Long time = entity.getTime();
        String text = entity.getText();
        EventType type = EventType.INFO;
        String name = entity.getType();
        if (name != null) {
            for (EventType value : EventType.values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    type = value;
                    break;
                }
            }
        }
        return new DeviceLogModel(time != null ? time * 1000 : 0L, text != null ? text : "", type);
    }
}
