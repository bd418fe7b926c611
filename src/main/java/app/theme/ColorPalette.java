/*
 * Immutable set of 32 packed color longs plus a dark flag, with value-style equals, hashCode and
 * toString over every field. PaletteDefaults builds its two instances by position through the
 * constructor, whose parameter order differs from the field declaration order. equals compares
 * dark, then each color through ColorValues.same; hashCode folds the colors with
 * HashSteps.longStep onto a seed taken from dark; toString renders each color with
 * ColorValues.describe. All three walk the colors in constructor order, so a new color has to be
 * added to each of them.
 */
package app.theme;

import app.compat.HashSteps;
import app.graphics.ColorValues;

public final class ColorPalette {
    /**
     * Each color is a long as returned by ColorKt.Color in PaletteDefaults; fields are listed
     * alphabetically, not in constructor order.
     */
    public final long accent;
    public final long accentBevel;
    public final long accentBright;
    public final long accentWash;
    public final long amber;
    public final long artA;
    public final long artB;
    public final long artBorder;
    /**
     * First color in the constructor, equals, hashCode and toString.
     */
    public final long canvas;
    public final long chipBorder;
    /**
     * The only field that is not a color; equals tests it before any color and hashCode seeds from
     * it.
     */
    public final boolean dark;
    public final long destructive;
    public final long destructiveInk;
    public final long frameBorder;
    public final long ground;
    public final long groundLock;
    public final long groundScope;
    public final long hairline;
    public final long hairlineRegion;
    public final long ink;
    public final long inkBright;
    public final long inkFaint;
    public final long inkSecondary;
    public final long inkTertiary;
    public final long keyBevel;
    public final long keyBorder;
    public final long keyFace;
    public final long onAccent;
    public final long panel;
    public final long panelRaised;
    /**
     * In both default palettes peak shares its value with an ink slot, ink for light and inkBright
     * for dark; equals still treats them as separate fields.
     */
    public final long peak;
    public final long track;
    public final long unlit;

    /**
     * Arguments are positional and every color is a long, so swapping two color slots compiles
     * without error; the order runs canvas, grounds, panels, lines, inks, accents, amber,
     * destructive pair, keys, chip border, track, unlit, peak, art.
     */
    public ColorPalette(boolean dark, long canvas, long ground, long groundScope, long groundLock, long panel, long panelRaised, long hairline, long hairlineRegion, long frameBorder, long ink, long inkBright, long inkSecondary, long inkTertiary, long inkFaint, long accent, long accentBright, long accentBevel, long onAccent, long accentWash, long amber, long destructive, long destructiveInk, long keyFace, long keyBorder, long keyBevel, long chipBorder, long track, long unlit, long peak, long artA, long artB, long artBorder) {
        // Each argument is stored as given, with no range or alpha check.
        this.dark = dark;
        this.canvas = canvas;
        this.ground = ground;
        this.groundScope = groundScope;
        this.groundLock = groundLock;
        this.panel = panel;
        this.panelRaised = panelRaised;
        this.hairline = hairline;
        this.hairlineRegion = hairlineRegion;
        this.frameBorder = frameBorder;
        this.ink = ink;
        this.inkBright = inkBright;
        this.inkSecondary = inkSecondary;
        this.inkTertiary = inkTertiary;
        this.inkFaint = inkFaint;
        this.accent = accent;
        this.accentBright = accentBright;
        this.accentBevel = accentBevel;
        this.onAccent = onAccent;
        this.accentWash = accentWash;
        this.amber = amber;
        this.destructive = destructive;
        this.destructiveInk = destructiveInk;
        this.keyFace = keyFace;
        this.keyBorder = keyBorder;
        this.keyBevel = keyBevel;
        this.chipBorder = chipBorder;
        this.track = track;
        this.unlit = unlit;
        this.peak = peak;
        this.artA = artA;
        this.artB = artB;
        this.artBorder = artBorder;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing the 33 fields.
        if (this == obj) {
            return true;
        }
        // null and any other type fail instanceof and are unequal.
        if (obj instanceof ColorPalette) {
            ColorPalette colorPalette = (ColorPalette) obj;
            // Palettes that differ in dark are unequal even if every color matches.
            if (this.dark == colorPalette.dark) {
                // Colors are compared through ColorValues.same rather than ==, in constructor
                // order, and the && chain stops at the first mismatch.
                return ColorValues.same(this.canvas, colorPalette.canvas) && ColorValues.same(this.ground, colorPalette.ground) && ColorValues.same(this.groundScope, colorPalette.groundScope) && ColorValues.same(this.groundLock, colorPalette.groundLock) && ColorValues.same(this.panel, colorPalette.panel) && ColorValues.same(this.panelRaised, colorPalette.panelRaised) && ColorValues.same(this.hairline, colorPalette.hairline) && ColorValues.same(this.hairlineRegion, colorPalette.hairlineRegion) && ColorValues.same(this.frameBorder, colorPalette.frameBorder) && ColorValues.same(this.ink, colorPalette.ink) && ColorValues.same(this.inkBright, colorPalette.inkBright) && ColorValues.same(this.inkSecondary, colorPalette.inkSecondary) && ColorValues.same(this.inkTertiary, colorPalette.inkTertiary) && ColorValues.same(this.inkFaint, colorPalette.inkFaint) && ColorValues.same(this.accent, colorPalette.accent) && ColorValues.same(this.accentBright, colorPalette.accentBright) && ColorValues.same(this.accentBevel, colorPalette.accentBevel) && ColorValues.same(this.onAccent, colorPalette.onAccent) && ColorValues.same(this.accentWash, colorPalette.accentWash) && ColorValues.same(this.amber, colorPalette.amber) && ColorValues.same(this.destructive, colorPalette.destructive) && ColorValues.same(this.destructiveInk, colorPalette.destructiveInk) && ColorValues.same(this.keyFace, colorPalette.keyFace) && ColorValues.same(this.keyBorder, colorPalette.keyBorder) && ColorValues.same(this.keyBevel, colorPalette.keyBevel) && ColorValues.same(this.chipBorder, colorPalette.chipBorder) && ColorValues.same(this.track, colorPalette.track) && ColorValues.same(this.unlit, colorPalette.unlit) && ColorValues.same(this.peak, colorPalette.peak) && ColorValues.same(this.artA, colorPalette.artA) && ColorValues.same(this.artB, colorPalette.artB) && ColorValues.same(this.artBorder, colorPalette.artBorder);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed is 38161 for a dark
        // palette and 38347 for a light one.
        int result = Boolean.hashCode(this.dark) * 31;
        // canvas is folded in first, innermost, onto the seed, each longStep taking the field, the
        // running value and 31; artB is the last step and Long.hashCode of artBorder is added to
        // its result without a further step. Palettes that are equal under equals must keep giving
        // equal values here.
        return Long.hashCode(this.artBorder) + HashSteps.longStep(this.artB, HashSteps.longStep(this.artA, HashSteps.longStep(this.peak, HashSteps.longStep(this.unlit, HashSteps.longStep(this.track, HashSteps.longStep(this.chipBorder, HashSteps.longStep(this.keyBevel, HashSteps.longStep(this.keyBorder, HashSteps.longStep(this.keyFace, HashSteps.longStep(this.destructiveInk, HashSteps.longStep(this.destructive, HashSteps.longStep(this.amber, HashSteps.longStep(this.accentWash, HashSteps.longStep(this.onAccent, HashSteps.longStep(this.accentBevel, HashSteps.longStep(this.accentBright, HashSteps.longStep(this.accent, HashSteps.longStep(this.inkFaint, HashSteps.longStep(this.inkTertiary, HashSteps.longStep(this.inkSecondary, HashSteps.longStep(this.inkBright, HashSteps.longStep(this.ink, HashSteps.longStep(this.frameBorder, HashSteps.longStep(this.hairlineRegion, HashSteps.longStep(this.hairline, HashSteps.longStep(this.panelRaised, HashSteps.longStep(this.panel, HashSteps.longStep(this.groundLock, HashSteps.longStep(this.groundScope, HashSteps.longStep(this.ground, HashSteps.longStep(this.canvas, result, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Every color is turned into text with ColorValues.describe before the builder starts, in
        // constructor order.
        String canvasText = ColorValues.describe(this.canvas);
        String groundText = ColorValues.describe(this.ground);
        String groundScopeText = ColorValues.describe(this.groundScope);
        String groundLockText = ColorValues.describe(this.groundLock);
        String panelText = ColorValues.describe(this.panel);
        String panelRaisedText = ColorValues.describe(this.panelRaised);
        String hairlineText = ColorValues.describe(this.hairline);
        String hairlineRegionText = ColorValues.describe(this.hairlineRegion);
        String frameBorderText = ColorValues.describe(this.frameBorder);
        String inkText = ColorValues.describe(this.ink);
        String inkBrightText = ColorValues.describe(this.inkBright);
        String inkSecondaryText = ColorValues.describe(this.inkSecondary);
        String inkTertiaryText = ColorValues.describe(this.inkTertiary);
        String inkFaintText = ColorValues.describe(this.inkFaint);
        String accentText = ColorValues.describe(this.accent);
        String accentBrightText = ColorValues.describe(this.accentBright);
        String accentBevelText = ColorValues.describe(this.accentBevel);
        String onAccentText = ColorValues.describe(this.onAccent);
        String accentWashText = ColorValues.describe(this.accentWash);
        String amberText = ColorValues.describe(this.amber);
        String destructiveText = ColorValues.describe(this.destructive);
        String destructiveInkText = ColorValues.describe(this.destructiveInk);
        String keyFaceText = ColorValues.describe(this.keyFace);
        String keyBorderText = ColorValues.describe(this.keyBorder);
        String keyBevelText = ColorValues.describe(this.keyBevel);
        String chipBorderText = ColorValues.describe(this.chipBorder);
        String trackText = ColorValues.describe(this.track);
        String unlitText = ColorValues.describe(this.unlit);
        String peakText = ColorValues.describe(this.peak);
        String artAText = ColorValues.describe(this.artA);
        String artBText = ColorValues.describe(this.artB);
        String artBorderText = ColorValues.describe(this.artBorder);
        // The output opens with the builder's literal prefix and dark as true or false, then
        // name=text pairs separated by commas.
        StringBuilder sb = new StringBuilder("CliampPalette(dark=");
        sb.append(this.dark);
        sb.append(", canvas=");
        sb.append(canvasText);
        sb.append(", ground=");
        sb.append(groundText).append(", groundScope=").append(groundScopeText).append(", groundLock=");
        sb.append(groundLockText).append(", panel=").append(panelText).append(", panelRaised=");
        sb.append(panelRaisedText).append(", hairline=").append(hairlineText).append(", hairlineRegion=");
        sb.append(hairlineRegionText).append(", frameBorder=").append(frameBorderText).append(", ink=");
        sb.append(inkText).append(", inkBright=").append(inkBrightText).append(", inkSecondary=");
        sb.append(inkSecondaryText).append(", inkTertiary=").append(inkTertiaryText).append(", inkFaint=");
        sb.append(inkFaintText).append(", accent=").append(accentText).append(", accentBright=");
        sb.append(accentBrightText).append(", accentBevel=").append(accentBevelText).append(", onAccent=");
        sb.append(onAccentText).append(", accentWash=").append(accentWashText).append(", amber=");
        sb.append(amberText).append(", destructive=").append(destructiveText).append(", destructiveInk=");
        sb.append(destructiveInkText).append(", keyFace=").append(keyFaceText).append(", keyBorder=");
        sb.append(keyBorderText).append(", keyBevel=").append(keyBevelText).append(", chipBorder=");
        sb.append(chipBorderText).append(", track=").append(trackText).append(", unlit=");
        sb.append(unlitText).append(", peak=").append(peakText).append(", artA=");
        sb.append(artAText).append(", artB=").append(artBText).append(", artBorder=");
        // Closes the parenthesis after artBorder, the last color; the string is built fresh on
        // each call.
        return sb.append(artBorderText).append(")").toString();
    }
}
