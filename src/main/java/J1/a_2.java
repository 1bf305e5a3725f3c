package J1;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Maps SDK's binder proxy base under its shrunk name: a call is a transaction code plus a Parcel
 * of arguments (D() gives an empty one, F(data, code) sends it, e(data, code) sends it and returns
 * the reply, positioned at its start). Here the subclasses run each code in this process against
 * the public Google Maps object they wrap; object arguments travel as local binders (G1.d_2 and the
 * listener stubs), which a Parcel hands back as the same objects within one process.
 */
public abstract class a_2 {
    public Parcel D() {
        return Parcel.obtain();
    }

    public Parcel e(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            transact(code, data, reply);
        } finally {
            data.recycle();
        }
        reply.setDataPosition(0);
        return reply;
    }

    public void F(Parcel data, int code) throws RemoteException {
        try {
            data.setDataPosition(0);
            transact(code, data, null);
        } finally {
            data.recycle();
        }
    }

    /** Runs one call; reply is null for calls whose result nobody reads. */
    protected abstract void transact(int code, Parcel data, Parcel reply) throws RemoteException;

    /** A call code this delegate does not serve. */
    protected static RemoteException unknownCode(int code) {
        return new RemoteException("Unknown transaction code " + code);
    }
}
