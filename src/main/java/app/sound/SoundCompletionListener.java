/*
 * When playback finishes, releases the SoundPlayer's current MediaPlayer and then clears that
 * field. The player is then left holding no finished instance, and a field that is already null
 * just stays null.
 */
package app.sound;

import V4.i_2;

import android.media.MediaPlayer;

import media.SoundPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer owner;

    public SoundCompletionListener(SoundPlayer soundPlayer) {
        this.owner = soundPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SoundPlayer soundPlayer = this.owner;
        i_2.g("this$0", soundPlayer);
        MediaPlayer mediaPlayer2 = (MediaPlayer) soundPlayer.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        soundPlayer.mediaPlayer = null;
    }
}
