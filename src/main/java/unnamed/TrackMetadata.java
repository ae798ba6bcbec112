/*
 * Holds media metadata in final fields built from a TrackMetadataBuilder, and fills in whichever
 * of isPlayable, folderType and mediaType the builder left open from the others. toBuilder copies
 * the stored fields back into a fresh builder, so a value can be changed and rebuilt. EMPTY is one
 * shared instance built from a fresh builder with only extras assigned, to an empty list. equals
 * and hashCode compare text by its characters and artwork by its bytes, so two separately built
 * instances with the same data are equal.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class TrackMetadata {
    public static final TrackMetadata EMPTY;
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    /**
     * Held by reference; equals and hashCode read its contents, not its identity.
     */
    public final byte[] artworkData;
    public final Integer artworkType;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    /**
     * Is -1 whenever isPlayable is false, and is never -1 when isPlayable is true.
     */
    public final Integer folderType;
    /**
     * Is null only when the builder set neither isPlayable nor folderType.
     */
    public final Boolean isPlayable;
    /**
     * Is taken from the builder's recordingYear, so it always matches recordingYear.
     */
    public final Integer year;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final CharSequence subtitle;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence description;
    /**
     * Is filled in from folderType when the builder gave a folder type but neither a media type
     * nor isPlayable.
     */
    public final Integer mediaType;
    public final ImmutableItemList extras;

    static {
        TrackMetadataBuilder builder = new TrackMetadataBuilder();
        ArrayMarker arrayMarker = ImmutableItemList.MARKER;
        builder.extras = RegularItemList.EMPTY;
        EMPTY = new TrackMetadata(builder);
        StringUtils.intKeys(0, 1, 2, 3, 4);
        StringUtils.intKeys(5, 6, 8, 9, 10);
        StringUtils.intKeys(11, 12, 13, 14, 15);
        StringUtils.intKeys(16, 17, 18, 19, 20);
        StringUtils.intKeys(21, 22, 23, 24, 25);
        StringUtils.intKeys(26, 27, 28, 29, 30);
        StringUtils.intKeys(31, 32, 33, 34, 35);
        KeyUtil.keyFor(1000);
    }

    public TrackMetadata(TrackMetadataBuilder builder) {
        Boolean playable = builder.isPlayable;
        Integer folderType = builder.folderType;
        Integer mediaType = builder.mediaType;
        int mapped = 0;
        // derive the folder type and playability from each other when only one is given
        if (playable != null) {
            // An explicit false forces folderType to -1 and overrides any folder type the builder
            // held.
            if (!playable.booleanValue()) {
                folderType = -1;
            } else if (folderType == null || folderType.intValue() == -1) {
                // With no media type to go on, the folder type becomes 0.
                if (mediaType == null) {
                    folderType = 0;
                } else {
                    // Media types 1–19 and 31–35 map to 1, 21–25 map to 2–6 in order, and every
                    // other value, such as 20 or 26–30, maps to 0. For example, mediaType 23 with
                    // isPlayable true yields folderType 4.
                    switch (mediaType.intValue()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            mapped = 1;
                            break;
                        case 21:
                            mapped = 2;
                            break;
                        case 22:
                            mapped = 3;
                            break;
                        case 23:
                            mapped = 4;
                            break;
                        case 24:
                            mapped = 5;
                            break;
                        case 25:
                            mapped = 6;
                            break;
                        default:
                            mapped = 0;
                            break;
                    }
                    folderType = mapped;
                }
            }
        } else if (folderType != null) {
            // With only folderType given, playable is true unless the folder type is -1; for
            // example, -1 yields isPlayable false and leaves mediaType alone.
            boolean hasFolderType = folderType.intValue() != -1;
            playable = Boolean.valueOf(hasFolderType);
            // Fills mediaType only when the builder left it null and the folder type is not -1.
            if (hasFolderType && mediaType == null) {
                // Folder type 1 maps to media type 0, 2–6 map to 21–25, and 0, 20, 30 or any other
                // value maps to 20. For example, folderType 3 gives mediaType 22 and isPlayable
                // true.
                switch (folderType.intValue()) {
                    case 0:
                    case 20:
                    case 30:
                        mapped = 20;
                        break;
                    case 1:
                        mapped = 0;
                        break;
                    case 2:
                        mapped = 21;
                        break;
                    case 3:
                        mapped = 22;
                        break;
                    case 4:
                        mapped = 23;
                        break;
                    case 5:
                        mapped = 24;
                        break;
                    case 6:
                        mapped = 25;
                        break;
                    default:
                        mapped = 20;
                        break;
                }
                mediaType = mapped;
            }
        }
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.artworkData = builder.artworkData;
        this.artworkType = builder.artworkType;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.folderType = folderType;
        this.isPlayable = playable;
        this.year = builder.recordingYear;
        this.recordingYear = builder.recordingYear;
        this.recordingMonth = builder.recordingMonth;
        this.recordingDay = builder.recordingDay;
        this.releaseYear = builder.releaseYear;
        this.releaseMonth = builder.releaseMonth;
        this.releaseDay = builder.releaseDay;
        this.writer = builder.writer;
        this.composer = builder.composer;
        this.conductor = builder.conductor;
        this.discNumber = builder.discNumber;
        this.subtitle = builder.subtitle;
        this.totalDiscCount = builder.totalDiscCount;
        this.genre = builder.genre;
        this.description = builder.description;
        this.mediaType = mediaType;
        this.extras = builder.extras;
    }

    /**
     * Shares the artworkData array and extras with the builder instead of copying them. Rebuilding
     * without changes derives nothing new: a stored true isPlayable comes with a folder type other
     * than -1, a stored false comes with -1, and a stored null comes with a null folder type, so
     * the constructor keeps all three as they are.
     */
    public final TrackMetadataBuilder toBuilder() {
        TrackMetadataBuilder builder = new TrackMetadataBuilder();
        builder.title = this.title;
        builder.artist = this.artist;
        builder.albumTitle = this.albumTitle;
        builder.albumArtist = this.albumArtist;
        builder.displayTitle = this.displayTitle;
        builder.artworkData = this.artworkData;
        builder.artworkType = this.artworkType;
        builder.trackNumber = this.trackNumber;
        builder.totalTrackCount = this.totalTrackCount;
        builder.folderType = this.folderType;
        builder.isPlayable = this.isPlayable;
        builder.recordingYear = this.recordingYear;
        builder.recordingMonth = this.recordingMonth;
        builder.recordingDay = this.recordingDay;
        builder.releaseYear = this.releaseYear;
        builder.releaseMonth = this.releaseMonth;
        builder.releaseDay = this.releaseDay;
        builder.writer = this.writer;
        builder.composer = this.composer;
        builder.conductor = this.conductor;
        builder.discNumber = this.discNumber;
        builder.subtitle = this.subtitle;
        builder.totalDiscCount = this.totalDiscCount;
        builder.genre = this.genre;
        builder.description = this.description;
        builder.mediaType = this.mediaType;
        builder.extras = this.extras;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any other class is never equal.
        if (obj == null || TrackMetadata.class != obj.getClass()) {
            return false;
        }
        TrackMetadata trackMetadata = (TrackMetadata) obj;
        // Text fields are compared by characters through TextUtils.equals and artworkData by array
        // content. year needs no separate check because it always equals recordingYear.
        return TextUtils.equals(this.title, trackMetadata.title) && TextUtils.equals(this.artist, trackMetadata.artist) && TextUtils.equals(this.albumTitle, trackMetadata.albumTitle) && TextUtils.equals(this.albumArtist, trackMetadata.albumArtist) && TextUtils.equals(null, null) && TextUtils.equals(null, null) && TextUtils.equals(this.displayTitle, trackMetadata.displayTitle) && Arrays.equals(this.artworkData, trackMetadata.artworkData) && Objects.equals(this.artworkType, trackMetadata.artworkType) && Objects.equals(this.trackNumber, trackMetadata.trackNumber) && Objects.equals(this.totalTrackCount, trackMetadata.totalTrackCount) && Objects.equals(this.folderType, trackMetadata.folderType) && Objects.equals(this.isPlayable, trackMetadata.isPlayable) && Objects.equals(this.recordingYear, trackMetadata.recordingYear) && Objects.equals(this.recordingMonth, trackMetadata.recordingMonth) && Objects.equals(this.recordingDay, trackMetadata.recordingDay) && Objects.equals(this.releaseYear, trackMetadata.releaseYear) && Objects.equals(this.releaseMonth, trackMetadata.releaseMonth) && Objects.equals(this.releaseDay, trackMetadata.releaseDay) && TextUtils.equals(this.writer, trackMetadata.writer) && TextUtils.equals(this.composer, trackMetadata.composer) && TextUtils.equals(this.conductor, trackMetadata.conductor) && TextUtils.equals(this.subtitle, trackMetadata.subtitle) && Objects.equals(this.discNumber, trackMetadata.discNumber) && Objects.equals(this.totalDiscCount, trackMetadata.totalDiscCount) && TextUtils.equals(this.genre, trackMetadata.genre) && TextUtils.equals(null, null) && TextUtils.equals(this.description, trackMetadata.description) && Objects.equals(this.mediaType, trackMetadata.mediaType) && Objects.equals(this.extras, trackMetadata.extras);
    }

    public final int hashCode() {
        // Hashes artworkData by its contents, so arrays that equals treats as equal also give
        // equal hashes.
        return Objects.hash(this.title, this.artist, this.albumTitle, this.albumArtist, null, null, this.displayTitle, null, null, null, Integer.valueOf(Arrays.hashCode(this.artworkData)), this.artworkType, null, this.trackNumber, this.totalTrackCount, this.folderType, this.isPlayable, null, this.recordingYear, this.recordingMonth, this.recordingDay, this.releaseYear, this.releaseMonth, this.releaseDay, this.writer, this.composer, this.conductor, this.subtitle, this.discNumber, this.totalDiscCount, this.genre, null, this.description, this.mediaType, Boolean.TRUE, this.extras);
    }
}
