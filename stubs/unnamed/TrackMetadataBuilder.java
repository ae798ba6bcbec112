// Stand-in for Media3's MediaMetadata.Builder: the fields TrackMetadata copies.
package unnamed;

public final class TrackMetadataBuilder {
    public CharSequence title, artist, albumTitle, albumArtist, displayTitle, writer, composer, conductor, subtitle, genre, description;
    public byte[] artworkData;
    public Integer artworkType, trackNumber, totalTrackCount, folderType, discNumber, totalDiscCount, mediaType;
    public Integer recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay;
    public Boolean isPlayable;
    public ImmutableItemList extras;
}
