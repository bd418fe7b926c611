/*
 * Stand-in for media3's MediaMetadata: what a notification or a controller shows of an item.
 * media.EntryMetadata / media.MetadataBuilder are the names StationMediaSources builds it under.
 */
package androidx.media3.common;

public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(new Builder());

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence station;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer mediaType;

    protected MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        station = builder.station;
        artworkData = builder.artworkData;
        artworkDataType = builder.artworkDataType;
        isBrowsable = builder.isBrowsable;
        isPlayable = builder.isPlayable;
        mediaType = builder.mediaType;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence station;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Boolean isBrowsable;
        public Boolean isPlayable;
        public Integer mediaType;

        public Builder() {
        }

        private Builder(MediaMetadata metadata) {
            title = metadata.title;
            artist = metadata.artist;
            station = metadata.station;
            artworkData = metadata.artworkData;
            artworkDataType = metadata.artworkDataType;
            isBrowsable = metadata.isBrowsable;
            isPlayable = metadata.isPlayable;
            mediaType = metadata.mediaType;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setArtist(CharSequence artist) {
            this.artist = artist;
            return this;
        }

        public Builder setArtworkData(byte[] artworkData, Integer artworkDataType) {
            // Keeps the caller's array itself, unlike media3's Builder, which stores a clone, so
            // later writes to that array show through here but not there.
            this.artworkData = artworkData;
            this.artworkDataType = artworkDataType;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
