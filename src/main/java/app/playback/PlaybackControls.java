/*
 * Declares the playback operations a player exposes: repeat, shuffle, looping, mute and volume,
 * position and seeking, duration, quality, audio track, speed and current index.
 */
package app.playback;

public interface PlaybackControls {
    void setRepeatMode(int mode);

    int getRepeatMode();

    boolean isMuted();

    long getPosition();

    void setPosition(long position);

    int getVolume();

    void setShuffleEnabled(boolean enabled);

    long getDuration();

    void seekTo(long position);

    void setVolumeLevel(int level);

    void setQuality(int itag);

    boolean isPlaying();

    void setAudioTrack(int trackIndex);

    void setPlaybackSpeed(int index);

    int getCurrentIndex();

    void setLooping(boolean loop);
}
