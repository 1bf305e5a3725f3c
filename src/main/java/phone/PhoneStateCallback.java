package phone;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A task's result handed on to a one-argument handler (the phone hint's PendingIntent). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PhoneStateCallback implements OnSuccessListener {
    public final int index;
    public final Function1 handler;

    public PhoneStateCallback(int index, Function1 handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        this.handler.invoke(result);
    }
}
