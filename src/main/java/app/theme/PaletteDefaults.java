package app.theme;

import app.defaults.DefaultProvider;
import app.graphics.ColorFactory;
import app.runtime.LocalValue;

/**
 * Two fixed palettes. Each one's dark flag must match the mode it is used for.
 */
public abstract class PaletteDefaults {
    /**
     * Arguments follow the ColorPalette constructor order, not the field order. They are long
     * literals because values such as 4280756775 exceed Integer.MAX_VALUE (2147483647).
     */
    public static final ColorPalette darkPalette = new ColorPalette(true, ColorFactory.fromArgb(4280756775L), ColorFactory.fromArgb(4278848778L), ColorFactory.fromArgb(4278585350L), ColorFactory.fromArgb(4278453764L), ColorFactory.fromArgb(4279243793L), ColorFactory.fromArgb(4279244049L), ColorFactory.fromArgb(4279835929L), ColorFactory.fromArgb(4280362273L), ColorFactory.fromArgb(4281941818L), ColorFactory.fromArgb(4293784814L), ColorFactory.fromArgb(4294047730L), ColorFactory.fromArgb(4288718753L), ColorFactory.fromArgb(4286284412L), ColorFactory.fromArgb(4285165931L), ColorFactory.fromArgb(4285786249L), ColorFactory.fromArgb(4288413611L), ColorFactory.fromArgb(4282690138L), ColorFactory.fromArgb(4278589705L), ColorFactory.fromArgb(4279444762L), ColorFactory.fromArgb(4293636947L), ColorFactory.fromArgb(4290593338L), ColorFactory.fromArgb(4294078822L), ColorFactory.fromArgb(4279638807L), ColorFactory.fromArgb(4281283888L), ColorFactory.fromArgb(4278585607L), ColorFactory.fromArgb(4280625958L), ColorFactory.fromArgb(4280691238L), ColorFactory.fromArgb(4280166432L), ColorFactory.fromArgb(4294047730L), ColorFactory.fromArgb(4279902235L), ColorFactory.fromArgb(4279506965L), ColorFactory.fromArgb(4280954923L));
    /**
     * Some values are shared across roles. 4294244597 is used for ground, onAccent and keyFace,
     * and peak repeats ink. Changing one role means editing only its own position.
     */
    public static final ColorPalette lightPalette = new ColorPalette(false, ColorFactory.fromArgb(4292599772L), ColorFactory.fromArgb(4294244597L), ColorFactory.fromArgb(4293784046L), ColorFactory.fromArgb(4293257702L), ColorFactory.fromArgb(4293521130L), ColorFactory.fromArgb(4293455336L), ColorFactory.fromArgb(4292205526L), ColorFactory.fromArgb(4291547596L), ColorFactory.fromArgb(4290363578L), ColorFactory.fromArgb(4279968028L), ColorFactory.fromArgb(4279309583L), ColorFactory.fromArgb(4283718228L), ColorFactory.fromArgb(4286284412L), ColorFactory.fromArgb(4287271307L), ColorFactory.fromArgb(4279797818L), ColorFactory.fromArgb(4279266092L), ColorFactory.fromArgb(4279065637L), ColorFactory.fromArgb(4294244597L), ColorFactory.fromArgb(4291817170L), ColorFactory.fromArgb(4289750540L), ColorFactory.fromArgb(4290390824L), ColorFactory.fromArgb(4288881440L), ColorFactory.fromArgb(4294244597L), ColorFactory.fromArgb(4291153094L), ColorFactory.fromArgb(4292205526L), ColorFactory.fromArgb(4291153094L), ColorFactory.fromArgb(4292205526L), ColorFactory.fromArgb(4291878354L), ColorFactory.fromArgb(4279968028L), ColorFactory.fromArgb(4293060835L), ColorFactory.fromArgb(4293784301L), ColorFactory.fromArgb(4291153094L));
    public static final LocalValue cornerShapes;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(7);
        cornerShapes = new LocalValue(defaultProvider);
    }
}
