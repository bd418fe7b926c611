/*
 * Acts as a two-argument composable body in one of two modes, fixed by which constructor was used.
 * The palette constructor sets kind 0, which prints the index as two digits. The x.h_2 constructor
 * sets kind 1, which forwards composition to the item content of the lazy-list interval holding
 * the index. Both branches skip when the composer reports their inputs unchanged.
 */
package app.station.ui;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;

import app.theme.ColorPalette;
import app.theme.ThemedTextKt;

// Two-digit row index (capped at 99), or the content of one lazy list item
public final class IndexLabelContent implements Function2 {
    /**
     * Only the constructors set this, so data always has the type its branch casts to.
     */
    public final int kind;
    public final int index;
    public final Object data;

    public IndexLabelContent(int index, ColorPalette data) {
        this.kind = 0;
        this.index = index;
        this.data = data;
    }

    public IndexLabelContent(x.h_2 data, int index) {
        this.kind = 1;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedHex) {
        ComposerImpl $composer = (ComposerImpl) composer;
        int changed = ((Number) changedHex).intValue();
        switch (this.kind) {
            case 0: {
                // With only the low two flag bits in play, a value of 2 signals unchanged input
                // and lets the composer skip.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int index = this.index;
                    // Values above 99 are clamped: 7 prints "07", 42 prints "42" and 150 prints
                    // "99". Negative values are not clamped, so -3 prints "-3".
                    ThemedTextKt.ThemedText(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(index > 99 ? 99 : index)}, 1)), app.theme.Typography.bodyLarge, ((ColorPalette) this.data).inkFaint, null, 0, 0, $composer, 48, 56);
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    x.h_2 data = (x.h_2) this.data;
                    MutableIntervalList holder = data.b.a;
                    int index = this.index;
                    y.i_2 segm = holder.h(index);
                    ComposableLambdaImpl itemContent = (ComposableLambdaImpl) segm.c.l;
                    // Subtracting segm.a turns the global index into the one passed on. For
                    // example, global index 12 with segm.a at 10 gives 2.
                    int localIndex = index - segm.a;
                    itemContent.d(data.c, localIndex, $composer, 0);
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
