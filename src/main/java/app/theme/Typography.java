/*
 * Creates the app's TextAppearance constants once, during class initialization, through
 * TextStyles.create with an integer, a Weight and two doubles. Three weights are in use, emphasis,
 * heading and body, and the fields are assigned in declaration order.
 */
package app.theme;

import app.font.Weight;
import app.text.TextAppearance;

public abstract class Typography {
    public static final TextAppearance displayLarge;
    public static final TextAppearance displayMedium;
    public static final TextAppearance headlineLarge;
    public static final TextAppearance headlineMedium;
    public static final TextAppearance titleLarge;
    public static final TextAppearance titleMedium;
    public static final TextAppearance bodyLarge;
    public static final TextAppearance bodyMedium;
    public static final TextAppearance bodySmall;
    public static final TextAppearance labelLarge;
    public static final TextAppearance labelMedium;
    public static final TextAppearance labelSmall;
    public static final TextAppearance captionText;
    public static final TextAppearance overlineText;

    static {
        // Weights are read into locals once and reused by every create call that needs them.
        Weight emphasisWeight = Weight.emphasis;
        TextStyles.create(76, emphasisWeight, -0.04d, 1.0d);
        Weight headingWeight = Weight.heading;
        // Heading styles use negative values for the third argument, from -0.02 to -0.01.
        displayLarge = TextStyles.create(24, headingWeight, -0.02d, 1.15d);
        displayMedium = TextStyles.create(28, headingWeight, -0.015d, 1.14d);
        headlineLarge = TextStyles.create(19, headingWeight, -0.012d, 1.2d);
        headlineMedium = TextStyles.create(16, headingWeight, -0.01d, 1.2d);
        Weight bodyWeight = Weight.body;
        // titleLarge and titleMedium differ only in weight, body against emphasis.
        titleLarge = TextStyles.create(15, bodyWeight, 0.0d, 1.3d);
        titleMedium = TextStyles.create(15, emphasisWeight, 0.0d, 1.3d);
        TextStyles.create(14, bodyWeight, 0.0d, 1.3d);
        bodyLarge = TextStyles.create(12, bodyWeight, 0.0d, 1.35d);
        bodyMedium = TextStyles.create(11, bodyWeight, 0.0d, 1.35d);
        bodySmall = TextStyles.create(13, bodyWeight, 0.0d, 1.6d);
        // The three label styles use the body weight and positive third arguments, 0.14, 0.08 and
        // 0.06.
        labelLarge = TextStyles.create(11, bodyWeight, 0.14d, 1.3d);
        labelMedium = TextStyles.create(11, bodyWeight, 0.08d, 1.2d);
        labelSmall = TextStyles.create(12, bodyWeight, 0.06d, 1.2d);
        captionText = TextStyles.create(10, bodyWeight, 0.1d, 1.2d);
        TextStyles.create(13, bodyWeight, 0.0d, 1.2d);
        overlineText = TextStyles.create(11, bodyWeight, 0.16d, 1.2d);
        TextStyles.create(34, headingWeight, -0.02d, 1.05d);
    }
}
