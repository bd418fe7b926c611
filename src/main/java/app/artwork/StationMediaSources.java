/*
 * Builds the MediaEntry for playing a station from a given URL: the station id becomes the entry
 * id, the parsed URL goes into the local playback settings, and the station's name, summary and
 * artwork fill the metadata. Clip, DRM, live and request settings come from fresh builders or
 * empty constants. Artwork is rendered at most once per station id through StationArtwork's shared
 * cache, synchronized on that map.
 */
package app.artwork;

import android.content.Context;
import android.net.Uri;

import media.ClipSettings;
import media.ClipSettingsBuilder;
import media.DrmSettings;
import media.DrmSettingsBuilder;
import media.EntryMetadata;
import media.LiveSettings;
import media.LiveSettingsBuilder;
import media.LocalSettings;
import media.MediaEntry;
import media.MetadataBuilder;
import media.RequestInfo;

import immutable.ImmutableItems;

import checks.Assertions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import stream.cliamp.mobile.data.Station;

public final class StationMediaSources {
   public static MediaEntry buildMediaSource(Context context, Station station, String url) {
      // Each argument is checked for null, throwing NullPointerException before any work.
      context.getClass();
      station.getClass();
      url.getClass();
      ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
      DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
      List emptyList = Collections.EMPTY_LIST;
      ImmutableItems noItems = ImmutableItems.EMPTY;
      LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
      RequestInfo requestInfo = RequestInfo.EMPTY;
      String id = station.id;
      id.getClass();
      Uri uri = Uri.parse(url);
      MetadataBuilder metadataBuilder = new MetadataBuilder();
      metadataBuilder.title = station.name;
      String summary = station.summary();
      // A blank summary falls back to "cliamp radio" as the artist line.
      metadataBuilder.artist = StringsKt.isBlank(summary) ? "cliamp radio" : summary;
      metadataBuilder.station = station.name;
      Map<String, byte[]> artworkCache = StationArtwork.artworkCache;
      byte[] artwork;
      // artwork is built once per station id and then taken from the cache
      synchronized (artworkCache) {
         String key = station.id;
         byte[] cached = artworkCache.get(key);
         if (cached == null) {
            cached = StationArtwork.renderStationImage(context, station, null);
            artworkCache.put(key, cached);
         }
         artwork = cached;
      }
      metadataBuilder.setArtworkData(artwork, 3);
      metadataBuilder.isBrowsable = Boolean.FALSE;
      metadataBuilder.isPlayable = Boolean.TRUE;
      metadataBuilder.mediaType = 4;
      EntryMetadata metadata = new EntryMetadata(metadataBuilder);
      Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
      LocalSettings localSettings = uri != null
            ? new LocalSettings(uri, null, drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, null,
                  emptyList, null, noItems, -9223372036854775807L)
            : null;

      return new MediaEntry(id, new ClipSettings(clipBuilder), localSettings, new LiveSettings(liveBuilder), metadata, requestInfo);
   }
}
