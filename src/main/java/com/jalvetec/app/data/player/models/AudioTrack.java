/*
 * A mutable snapshot of the current media item and its playback, kept as one instance that is
 * updated field by field through setters rather than replaced. The seventeen-argument constructor
 * sets every field except isEnded, which starts false. The masked constructor swaps chosen
 * parameters for defaults before delegating to it. bufferedPosition has a getter but no setter, so
 * after construction it keeps the value the track was built with.
 */
package com.jalvetec.app.data.player.models;

/**
 * What the app side knows of the media session's current item and its playback, as PlayerController
 * fills it in place from the controller's metadata and playback-state callbacks.
 */
public final class AudioTrack {
    private String mediaId;
    private long duration;
    private String title;
    private String artist;
    private String album;
    private String imageUri;
    private String mediaUri;
    private String author;
    private String description;
    private boolean isPlaying;
    private long position;
    private long bufferedPosition;
    private boolean hasPrevious;
    private boolean hasNext;
    /**
     * The masked constructor puts -1 here when its bit 0x4000 is set, while every other numeric
     * field defaults to 0.
     */
    private int errorCode;
    private int repeatMode;
    private String category;
    /** The session stopped at the end of its item; true until it plays again. */
    private boolean isEnded;

    /**
     * Takes no isEnded argument, so every newly built track reports isEnded false until setEnded
     * is called.
     */
    public AudioTrack(String mediaId, long duration, String title, String artist, String album, String imageUri,
                      String mediaUri, String author, String description, boolean isPlaying, long position,
                      long bufferedPosition, boolean hasPrevious, boolean hasNext, int errorCode, int repeatMode,
                      String category) {
        this.mediaId = mediaId;
        this.duration = duration;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.imageUri = imageUri;
        this.mediaUri = mediaUri;
        this.author = author;
        this.description = description;
        this.isPlaying = isPlaying;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.errorCode = errorCode;
        this.repeatMode = repeatMode;
        this.category = category;
    }

    /** Default-argument form: each set bit of mask (bit i for parameter i) takes that parameter's default. */
    public AudioTrack(String mediaId, long duration, String title, String artist, String album, String imageUri,
                      String mediaUri, String author, String description, boolean isPlaying, long position,
                      long bufferedPosition, boolean hasPrevious, boolean hasNext, int errorCode, int repeatMode,
                      String category, int mask, Object marker) {
        // Each ternary tests one bit. Strings fall back to null, longs and repeatMode to 0,
        // booleans to false and errorCode to -1, and marker is ignored. For example, mask 0x4001
        // gives mediaId null and errorCode -1 and keeps every other passed value, so the track's
        // isAvailable is false.
        this((mask & 1) != 0 ? null : mediaId, (mask & 2) != 0 ? 0L : duration, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : artist, (mask & 0x10) != 0 ? null : album, (mask & 0x20) != 0 ? null : imageUri,
                (mask & 0x40) != 0 ? null : mediaUri, (mask & 0x80) != 0 ? null : author,
                (mask & 0x100) != 0 ? null : description, (mask & 0x200) != 0 ? false : isPlaying,
                (mask & 0x400) != 0 ? 0L : position, (mask & 0x800) != 0 ? 0L : bufferedPosition,
                (mask & 0x1000) != 0 ? false : hasPrevious, (mask & 0x2000) != 0 ? false : hasNext,
                (mask & 0x4000) != 0 ? -1 : errorCode, (mask & 0x8000) != 0 ? 0 : repeatMode,
                (mask & 0x10000) != 0 ? null : category);
    }

    /** A track is there once the session has named a media item. */
    public boolean isAvailable() { return mediaId != null; }

    public String getMediaId() { return mediaId; }
    /**
     * Setting null here makes isAvailable return false, whatever the other fields hold.
     */
    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getAlbum() { return album; }
    public void setAlbum(String album) { this.album = album; }
    public String getImageUri() { return imageUri; }
    public void setImageUri(String imageUri) { this.imageUri = imageUri; }
    public String getMediaUri() { return mediaUri; }
    public void setMediaUri(String mediaUri) { this.mediaUri = mediaUri; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isPlaying() { return isPlaying; }
    /**
     * Playing and ended are separate flags: this setter leaves isEnded untouched, so clearing it
     * takes its own setEnded(false) call.
     */
    public void setPlaying(boolean playing) { this.isPlaying = playing; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    /**
     * No setter pairs with this getter, so the value changes only by building a new track.
     */
    public long getBufferedPosition() { return bufferedPosition; }
    public boolean getHasPrevious() { return hasPrevious; }
    public void setHasPrevious(boolean hasPrevious) { this.hasPrevious = hasPrevious; }
    public boolean getHasNext() { return hasNext; }
    public void setHasNext(boolean hasNext) { this.hasNext = hasNext; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getRepeatMode() { return repeatMode; }
    /**
     * Stored as given with no range check, so any int the caller passes is kept.
     */
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isEnded() { return isEnded; }
    public void setEnded(boolean ended) { this.isEnded = ended; }
}
