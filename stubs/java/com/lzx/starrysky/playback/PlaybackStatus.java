package com.lzx.starrysky.playback;

import com.lzx.starrysky.SongInfo;

/**
 * Stand-in for StarrySky's playback status ({@code com.lzx.starrysky.playback.PlaybackStatus}): what the audio focus
 * manager reports on a focus change (the song, the focus state, the play command and the volume to play at).
 */
public class PlaybackStatus {

    public final SongInfo songInfo;
    public final int focusState;
    public final int playState;
    public final float volume;

    public PlaybackStatus(SongInfo songInfo, int focusState, int playState, float volume) {
        this.songInfo = songInfo;
        this.focusState = focusState;
        this.playState = playState;
        this.volume = volume;
    }
}
