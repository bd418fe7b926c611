/*
 * Holds twelve two-argument callbacks in one class, chosen by kind. Kind 0 calls
 * PlayerScreens.showPlayerControls. Kinds 1 and 2 pass PlayerIcons.previous or PlayerIcons.next,
 * with a text description, to one call. Kind 3 reads a range's bounds into a list, and kind 4
 * builds a work Data holding one key. Kinds 5 and 6 only honour skipping, and kind 7 turns an
 * attribute map into a map or null. Kinds 8 to 10 and default each set one RequestBuilder field.
 * Only the two-argument constructor keeps the kind it is given.
 */
package app.station.ui;

import androidx.compose.runtime.Composer;
import androidx.work.Data;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;

import kotlin.Pair;
import glyphs.PlayerIcons;
import kotlin.Unit;
import o3.RequestOptions;
import q3.LazyKeyHolder;
import u0.Modifiers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.IntHolder;
import x.RangeScope;
import x3.RequestBuilderScope;
import y.AttributeMap;
import z3.Placeholder;
import z3.RequestBuilder;

import java.util.Map;

public final class DispatchLambda implements Function2 {
    public final int kind;

    // Always selects the first case; the argument is ignored.
    public DispatchLambda(int kind) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                ((Integer) $changed).getClass();
                // The incoming Integer is only cast and null-checked through getClass. The mask
                // passed on comes from the constant 1, not from that Integer.
                PlayerScreens.showPlayerControls($composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer3 = (Composer) $composer;
                int $changed2 = ((Integer) $changed).intValue();
                // When the low two bits of changed are exactly 2 (for example changed = 2 or 6),
                // the first argument is false and the composer may skip. For changed = 1 it is
                // true, and the second argument is 1 & 1 = 1.
                if ($composer3.shouldExecute(($changed2 & 3) != 2, 1 & ($changed2 & 1))) {
                    f0.j_2.b(PlayerIcons.previous, "previous station", androidx.compose.foundation.layout.c_2.l(Modifiers.base, 21, 17), 0L, $composer3, 438, 8);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer4 = (Composer) $composer;
                int $changed3 = ((Integer) $changed).intValue();
                if ($composer4.shouldExecute(($changed3 & 3) != 2, 1 & ($changed3 & 1))) {
                    f0.j_2.b(PlayerIcons.next, "next station", androidx.compose.foundation.layout.c_2.l(Modifiers.base, 21, 17), 0L, $composer4, 438, 8);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3: {
                Integer[] values = new Integer[2];
                // The first argument is ignored here. The result is the two-element list [min,
                // max], read through IntHolder with min first.
                RangeScope scope = (RangeScope) $changed;
                values[0] = ((IntHolder) scope.range.min).get();
                values[1] = ((IntHolder) scope.range.max).get();
                return Arrays.asList(values);
            }
            case 4: {
                RequestBuilderScope $this$headers = (RequestBuilderScope) $composer;
                Pair[] pairs = new Pair[1];
                LazyKeyHolder $this$Key = (LazyKeyHolder) $changed;
                // getClass throws NullPointerException on a null receiver, so a null receiver
                // fails here even though it is not used further.
                $this$headers.getClass();
                pairs[0] = new Pair("KEY", $this$Key.key);
                e7.h_2 builder = new e7.h_2();
                Pair pair = pairs[0];
                String key = (String) pair.getFirst();
                // The builder takes the value first and the name second, so the captured key is
                // stored under the name KEY.
                builder.a(pair.getSecond(), key);
                Data data = new Data(builder.a);
                Data.b(data);
                return data;
            }
            case 5:
                Composer $composer5 = (Composer) $composer;
                int $changed4 = ((Integer) $changed).intValue();
                if (!$composer5.shouldExecute(($changed4 & 3) != 2, 1 & ($changed4 & 1))) {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer6 = (Composer) $composer;
                int $changed5 = ((Integer) $changed).intValue();
                if (!$composer6.shouldExecute(($changed5 & 3) != 2, 1 & ($changed5 & 1))) {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Map attrs = ((AttributeMap) $changed).toMap();
                // An empty attribute map becomes null rather than an empty map.
                return attrs.isEmpty() ? null : attrs;
            case 8:
                ((RequestBuilder) $composer).url = (String) $changed;
                return Unit.INSTANCE;
            case 9:
                ((RequestBuilder) $composer).options = (RequestOptions) $changed;
                return Unit.INSTANCE;
            case 10:
                ((RequestBuilder) $composer).placeholder = (Placeholder) $changed;
                return Unit.INSTANCE;
            // Default covers kind 11 and any other value outside 0 to 10, storing the argument as
            // the size. A non-Integer argument throws ClassCastException.
            default:
                ((RequestBuilder) $composer).size = (Integer) $changed;
                return Unit.INSTANCE;
        }
    }

    public DispatchLambda(int kind, byte marker) {
        this.kind = kind;
    }
}
