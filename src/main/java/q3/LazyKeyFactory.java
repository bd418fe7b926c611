package q3;

import stream.cliamp.mobile.data.Station;

/**
 * The key selectors of the app's lazy lists, R8-merged and picked by kind: 25 the directory's rows,
 * 26 the starred ones, 27 cliamp's own. A station is known by its stream url; the kind keeps a
 * station listed in two sections two items.
 */
public final class LazyKeyFactory implements y7.l_2 {
    public final int kind;

    public LazyKeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object item) {
        return this.kind + ":" + ((Station) item).url;
    }
}
