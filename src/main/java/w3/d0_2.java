package w3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Shrunk helpers under this name: m is Hilt's fragment getContext() fix flag, j a map marker
 * icon from a bitmap, o navigation by directions (see NavUtils.navigate).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static boolean m(Context context) {
        return NavUtils.m(context);
    }

    public static T1.a_2 j(Bitmap bitmap) {
        return T1.a_2.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static void o(NavController navController, NavDirections directions) {
        NavUtils.navigate(navController, directions);
    }
}
