/*
 * Carries a text message and, optionally, a music id as one value object with plain getters and
 * setters.
 */
package com.galtatec.lib_common.DataModel;

public class EventBusMessage {
    private String message;

    private int MusicId;

    /**
     * With this constructor MusicId keeps its default of 0 until setMusicId is called.
     */
    public EventBusMessage(String message) {
        this.message = message;
    }

    public EventBusMessage(String message, int MusicId) {
        this.message = message;
        this.MusicId = MusicId;
    }

    public String getmessage() {
        return message;
    }

    public void setmessage(String message) {
        this.message = message;
    }
    public int getMusicId() {
        return MusicId;
    }

    public void setMusicId(int musicId){
        this.MusicId = musicId;
    }

}
