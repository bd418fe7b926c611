/*
 * Renders a station's square artwork as PNG bytes on a 512 by 512 canvas. Every image starts with
 * a dark fill and diagonal stripes. When a source bitmap is given, it is fitted and centred on top
 * and the method returns early; otherwise eight bars and a one-line text label about the station
 * source are drawn instead. Both paths end with a thin border and PNG encoding, and any throwable
 * leaves through sneakyThrow.
 */
package app.artwork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import app.favicon.SourceKind;

import stream.cliamp.mobile.R;
import stream.cliamp.mobile.data.Station;

public abstract class StationArtwork {
    /**
     * The third constructor argument makes this map access-ordered, so each get moves its entry to
     * the end and iteration starts at the least recently used key.
     */
    public static final Map<String, byte[]> artworkCache = new LinkedHashMap<>(8, 0.75f, true);

    static {
        new Path();
    }

    public static byte[] renderStationImage(Context context, Station station, Bitmap raw) {
        try {
            Typeface typeface;
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#0A0D0A"));
            canvas.drawRect(0.0f, 0.0f, 512.0f, 512.0f, paint);
            canvas.save();
            // Rotating by -45 degrees about the centre turns the vertical rectangles below into
            // diagonal stripes, and save and restore keep the rotation away from everything drawn
            // later.
            canvas.rotate(-45.0f, 256.0f, 256.0f);
            int offset = -512;
            int stripe = 0;
            // Offsets run from -512 to just under 1024 so the rotated 22-pixel stripes still cover
            // the corners: that is 70 stripes, the last starting at 1006, with colours alternating
            // between even and odd stripes.
            while (offset < 1024) {
                paint.setColor(Color.parseColor(stripe % 2 == 0 ? "#1A201B" : "#141815"));
                float stripeLeft = offset;
                canvas.drawRect(stripeLeft, -512.0f, stripeLeft + 22.0f, 1024.0f, paint);
                offset += 22;
                stripe++;
            }
            canvas.restore();
            if (raw != null) {
                // Fits the source inside a 444-pixel square, leaving 34 pixels each side, while
                // keeping its aspect ratio; a 1000 by 500 image gets scale 0.444, becomes 444 by
                // 222 and lands at (34, 145, 478, 367). Smaller sources are enlarged the same way.
                float available = 512 - (34.0f * 2);
                float scale = Math.min(available / raw.getWidth(), available / raw.getHeight());
                float width = raw.getWidth() * scale;
                float height = raw.getHeight() * scale;
                canvas.drawBitmap(raw, null, new RectF((512 - width) / 2.0f, (512 - height) / 2.0f, (512 + width) / 2.0f, (512 + height) / 2.0f), new Paint(Paint.FILTER_BITMAP_FLAG));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2.0f);
                paint.setColor(Color.parseColor("#2A302B"));
                canvas.drawRect(1.0f, 1.0f, 511.0f, 511.0f, paint);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] byteArray;
                // If encoding fails, closeFinally closes the stream with the error attached and
                // the error is rethrown; on success the stream is closed after the bytes are
                // taken. The source bitmap raw is never recycled here, only the working one.
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    bitmap.recycle();
                    byteArray = stream.toByteArray();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(stream, e);
                    }
                }
                stream.close();
                return byteArray;
            }
            // Without a source image, each origin pair gives a bar's top-left corner and the same
            // index in heights gives its height, and every coordinate is multiplied by one factor
            // and then shifted.
            paint.setColor(Color.parseColor("#73E889"));
            List origins = CollectionsKt.listOf(new Pair(Float.valueOf(0.0f), Float.valueOf(122.88f)), new Pair(Float.valueOf(51.2f), Float.valueOf(71.68f)), new Pair(Float.valueOf(102.4f), Float.valueOf(20.48f)), new Pair(Float.valueOf(153.6f), Float.valueOf(92.16f)), new Pair(Float.valueOf(204.8f), Float.valueOf(0.0f)), new Pair(Float.valueOf(256.0f), Float.valueOf(81.92f)), new Pair(Float.valueOf(307.2f), Float.valueOf(40.96f)), new Pair(Float.valueOf(358.4f), Float.valueOf(112.64f)));
            List heights = CollectionsKt.listOf(Float.valueOf(71.68f), Float.valueOf(174.08f), Float.valueOf(276.48f), Float.valueOf(133.12f), Float.valueOf(317.44f), Float.valueOf(153.6f), Float.valueOf(235.52f), Float.valueOf(92.16f));
            // offsetX is 156 and offsetY about 162.22, so the first bar (origin 0, 122.88, height
            // 71.68, width 20.48) spans roughly x 156 to 166.81 and y 227.08 to 264.92.
            float offsetX = (512 - 200.0f) / 2.0f;
            float offsetY = ((512 - 167.56757f) / 2.0f) - 10.0f;
            Iterator it = origins.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) next;
                float x = ((Number) pair.getFirst()).floatValue();
                float y = ((Number) pair.getSecond()).floatValue();
                canvas.drawRect((x * 0.5278716f) + offsetX, (y * 0.5278716f) + offsetY, (0.5278716f * (x + 20.48f)) + offsetX, ((((Number) heights.get(index)).floatValue() + y) * 0.5278716f) + offsetY, paint);
                index = nextIndex;
            }
            Object font;
            // Any failure loading the resource font becomes null and then Typeface.MONOSPACE, so
            // the label is drawn either way.
            try {
                font = context.getResources().getFont(R.font.jetbrains_mono_regular);
            } catch (Throwable e) {
                font = new Result.Failure(e);
            }
            if (font instanceof Result.Failure) {
                font = null;
            }
            Typeface loaded = (Typeface) font;
            if (loaded == null) {
                typeface = Typeface.MONOSPACE;
            } else {
                typeface = loaded;
            }
            paint.setTypeface(typeface);
            paint.setTextSize(26.0f);
            paint.setColor(Color.parseColor("#7B827C"));
            SourceKind sourceKind = station.source;
            String str = station.countryCode;
            // Cliamp-sourced stations show their slug; others show their country code in lower
            // case when it is not blank, and the rest get a generic tag, so country code "DE"
            // gives "[ de · live stream ]".
            if (sourceKind == SourceKind.Cliamp) {
                str = "[ " + station.slug + " · cliamp radio ]";
            } else if (!StringsKt.isBlank(str)) {
                str = "[ " + str.toLowerCase(Locale.ROOT) + " · live stream ]";
            } else {
                str = "[ live stream ]";
            }
            // The label is cut to 34 characters and drawn at x 34, matching the image margin, with
            // its baseline at 472.
            String label = StringsKt.take(str, 34);
            canvas.drawText(label, 34.0f, 472.0f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f);
            paint.setColor(Color.parseColor("#2A302B"));
            canvas.drawRect(1.0f, 1.0f, 511.0f, 511.0f, paint);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                bitmap.recycle();
                byteArray = stream.toByteArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            return byteArray;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception (such as IOException from close()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
