/* Stand-in for androidx.collection's empty scatter set under the name collections.EmptySets.EMPTY. */
package collections;

public final class EmptySets {
    public static final HashedSet EMPTY = new HashedSet();

    private EmptySets() {
    }
}
