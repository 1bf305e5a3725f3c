package F1;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Font file helpers under their shrunk name: j a new temporary file in the cache folder (null when
 * none can be made), e and d copy a stream or a raw resource into it (false on failure).
 */
public final class b_2 {
    private b_2() {
    }

    public static File j(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // try the next name
            }
        }
        return null;
    }

    public static boolean e(File file, InputStream inputStream) {
        try (OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean d(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            return e(file, in);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * The haversine of the angle between two points on the sphere, from their latitudes and the
     * difference of their longitudes (all in radians).
     */
    public static double l(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }

    private static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }
}
