/*
 * Holds the root node of a long-keyed tree map; EMPTY wraps the shared empty node.
 */
package util.persistent;

public final class LongTreeMap<V> {
    public static final LongTreeMap<Object> EMPTY = new LongTreeMap<>(LongTreeNode.EMPTY);

    public final LongTreeNode<V> root;

    public LongTreeMap(LongTreeNode<V> r) {
        root = r;
    }
}
