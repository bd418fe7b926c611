/* Stand-in for media3's CacheBitmapLoader (minified p4.b_2) around a bitmap loader. */
package p4;

public final class b_2 {
    public final l4.j_2 loader;

    public b_2(l4.j_2 loader) {
        this.loader = loader;
    }
}
