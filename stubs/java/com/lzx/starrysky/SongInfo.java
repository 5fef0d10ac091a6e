package com.lzx.starrysky;

import android.graphics.Bitmap;

/**
 * Stand-in for StarrySky's song entry ({@code com.lzx.starrysky.SongInfo}), a player library no registry here
 * serves: one playable item of the play queue, identified by its song id.
 */
public class SongInfo {

    private String songId = "";
    private String songUrl = "";
    private String songCover = "";
    private Bitmap coverBitmap;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongCover() {
        return songCover;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }
}
