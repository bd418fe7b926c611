/*
 * Turns a lazy-list item into a string key made of its kind, a colon and one identifying field. A
 * tag named jazz under kind 23 gives "23:jazz".
 */
package q3;

import kotlin.jvm.functions.Function1;
import app.station.ui.Command;
import stream.cliamp.mobile.data.NameCount;
import stream.cliamp.mobile.data.Station;

/**
 * The key selectors of the app's lazy lists, R8-merged and picked by kind: 23 the search's tags (by
 * name), 24 its commands (by syntax), 25 the directory's rows, 26 the starred ones, 27 cliamp's own. A station is known by its stream url; the kind keeps a
 * station listed in two sections two items.
 */
public final class LazyKeyFactory implements Function1 {
    public final int kind;

    public LazyKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 23:
                return "23:" + ((NameCount) item).name;
            case 24:
                return "24:" + ((Command) item).syntax;
            // Every kind except 23 and 24 expects a Station. Within one kind, two stations with
            // the same url would give the same key, which Compose lazy lists reject.
            default:
                return this.kind + ":" + ((Station) item).url;
        }
    }
}
