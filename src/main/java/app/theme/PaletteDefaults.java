/*
 * Defines the fixed dark and light ColorPalette instances and a composition local whose default is
 * the dark one. Both palettes are built from raw color longs passed by position, so each list has
 * to follow the ColorPalette constructor order.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

public abstract class PaletteDefaults {
    /**
     * The 32 colors follow the dark flag in constructor order; inkBright and peak share one value
     * here, and inkTertiary uses the same value as in the light palette.
     */
    public static final ColorPalette darkPalette = new ColorPalette(true, ColorKt.Color(4280756775L), ColorKt.Color(4278848778L), ColorKt.Color(4278585350L), ColorKt.Color(4278453764L), ColorKt.Color(4279243793L), ColorKt.Color(4279244049L), ColorKt.Color(4279835929L), ColorKt.Color(4280362273L), ColorKt.Color(4281941818L), ColorKt.Color(4293784814L), ColorKt.Color(4294047730L), ColorKt.Color(4288718753L), ColorKt.Color(4286284412L), ColorKt.Color(4285165931L), ColorKt.Color(4285786249L), ColorKt.Color(4288413611L), ColorKt.Color(4282690138L), ColorKt.Color(4278589705L), ColorKt.Color(4279444762L), ColorKt.Color(4293636947L), ColorKt.Color(4290593338L), ColorKt.Color(4294078822L), ColorKt.Color(4279638807L), ColorKt.Color(4281283888L), ColorKt.Color(4278585607L), ColorKt.Color(4280625958L), ColorKt.Color(4280691238L), ColorKt.Color(4280166432L), ColorKt.Color(4294047730L), ColorKt.Color(4279902235L), ColorKt.Color(4279506965L), ColorKt.Color(4280954923L));
    /**
     * dark is false; ground, onAccent and keyFace share one value, as do ink and peak.
     */
    public static final ColorPalette lightPalette = new ColorPalette(false, ColorKt.Color(4292599772L), ColorKt.Color(4294244597L), ColorKt.Color(4293784046L), ColorKt.Color(4293257702L), ColorKt.Color(4293521130L), ColorKt.Color(4293455336L), ColorKt.Color(4292205526L), ColorKt.Color(4291547596L), ColorKt.Color(4290363578L), ColorKt.Color(4279968028L), ColorKt.Color(4279309583L), ColorKt.Color(4283718228L), ColorKt.Color(4286284412L), ColorKt.Color(4287271307L), ColorKt.Color(4279797818L), ColorKt.Color(4279266092L), ColorKt.Color(4279065637L), ColorKt.Color(4294244597L), ColorKt.Color(4291817170L), ColorKt.Color(4289750540L), ColorKt.Color(4290390824L), ColorKt.Color(4288881440L), ColorKt.Color(4294244597L), ColorKt.Color(4291153094L), ColorKt.Color(4292205526L), ColorKt.Color(4291153094L), ColorKt.Color(4292205526L), ColorKt.Color(4291878354L), ColorKt.Color(4279968028L), ColorKt.Color(4293060835L), ColorKt.Color(4293784301L), ColorKt.Color(4291153094L));
    public static final ProvidableCompositionLocal<ColorPalette> LocalPalette;

    static {
        // A composition that reads LocalPalette without providing a value gets darkPalette; the
        // lambda reads the field only when the default is needed, after class initialization has
        // set it.
        LocalPalette = CompositionLocalKt.staticCompositionLocalOf(() -> darkPalette);
    }
}
