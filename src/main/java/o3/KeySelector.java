/*
 * Maps each list item to its station's stream url for use as a row key; an item that is not a
 * Station throws ClassCastException.
 */
package o3;

import kotlin.jvm.functions.Function1;
import stream.cliamp.mobile.data.Station;

/** The key of a search result's row (kind 29): its station's stream url. */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((Station) item).url;
    }
}
