package media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the device screen's event sounds, named by their raw resource; a new sound stops the one
 * still playing. An unknown name plays nothing.
 */
public final class MediaPlayerManager {
    private final Context context;
    private MediaPlayer player;

    public MediaPlayerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play(String sound) {
        int resId = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
        if (resId == 0) {
            return;
        }
        stop();
        MediaPlayer created = MediaPlayer.create(context, resId);
        if (created == null) {
            return;
        }
        created.setOnCompletionListener(MediaPlayer::release);
        player = created;
        created.start();
    }

    public void stop() {
        MediaPlayer current = player;
        player = null;
        if (current != null) {
            current.release();
        }
    }
}
