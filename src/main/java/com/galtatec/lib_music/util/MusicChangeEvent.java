package com.galtatec.lib_music.util;

/**
 * EventBus event posted by MusicService each time a track starts playing, carrying that track's
 * id.
 */
public class MusicChangeEvent {

    private int musicId;

    public MusicChangeEvent(int musicId) {
        this.musicId = musicId;
    }

    public int getMusicId() {
        return musicId;
    }
}
