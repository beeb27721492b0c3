/*
 * Immutable long-keyed tree. get walks down by comparing the query with each node's key and
 * passing the child only the difference, so each stored key is an offset in its parent's frame and
 * only the root's key is absolute. put builds a new path and shares untouched subtrees, rebuilding
 * each parent through balance, which rotates when one side holds at least five times the nodes of
 * the other. Rotations move subtrees to new parents, so withKey rebases each moved subtree's
 * offset.
 */
package util.persistent;

// Node of a persistent weight-balanced tree; each key is stored relative to its parent's key.
public final class LongTreeNode<V> {
    public static final LongTreeNode<Object> EMPTY = new LongTreeNode<>();

    public final int size;
    public final long key;
    public final V value;

    public final LongTreeNode<V> left;
    public final LongTreeNode<V> right;

    public LongTreeNode() {
        size = 0;
        key = 0L;
        value = null;
        left = null;
        right = null;
    }

    public LongTreeNode(long k, V v, LongTreeNode<V> l, LongTreeNode<V> r) {
        key = k;
        value = v;
        left = l;
        right = r;
        // Both children must be non-null nodes; leaves use an empty node instead of null.
        size = 1 + left.size + right.size;
    }

    public final V get(long k) {
        // A missing key ends at an empty node and yields null, the same result as a stored null
        // value.
        if (size == 0) return null;

        // The branch is chosen with k itself; the child gets the offset from this key because its
        // own key is relative to this one.
        long approxDist = k - key;

        if (k < key)
            return left.get(approxDist);
        else if (k > key)
            return right.get(approxDist);
        else
            return value;
    }

    public final LongTreeNode<V> put(long k, V v) {
        if (size == 0) {
            // A new leaf reuses this empty node as both children, giving size 1.
            return new LongTreeNode<>(k, v, this, this);
        }

        long approxDist = k - key;

        if (k < key) {
            return balance(left.put(approxDist, v), right);
        } else if (k > key) {
            return balance(left, right.put(approxDist, v));
        } else {
            // Values are compared by reference, so re-putting the same object returns this node,
            // and balance then reuses every ancestor unchanged.
            if (v == value) {
                return this;
            } else {
                return new LongTreeNode<>(k, v, left, right);
            }
        }
    }

    // Rebuilds this node with the given children, rotating when one side outweighs the other.
    @SuppressWarnings("Unchecked")
    public final LongTreeNode<V> balance(LongTreeNode<V> parent, LongTreeNode<V> upperRank) {
        // Unchanged children mean nothing moved, so this node is reused and an unchanged put
        // returns the original root.
        if (parent == left && upperRank == right) {
            return this;
        }

        final long rootKey = key;
        final V rootValue = value;

        final long parentKey = parent.key;
        final V parentValue = parent.value;

        final int parentSize = parent.size;
        final int upperSize = upperRank.size;

        // With one node or fewer below there is nothing to rotate; otherwise a side is too heavy
        // once it holds five times the other's nodes, e.g. sizes 5 and 1.
        if (parentSize + upperSize > 1) {
            if (parentSize >= upperSize * 5) {
                // left side too heavy
                final LongTreeNode<V> parentLeft = parent.left;
                final LongTreeNode<V> parentRight = parent.right;

                // A single rotation suffices while the heavy child's inner subtree has fewer than
                // twice the nodes of its outer one; otherwise the inner grandchild is lifted to
                // the root by a double rotation.
                if (parentRight.size < parentLeft.size * 2) {
                    // single rotation
                    final long parentKeyNegative = -parentKey;
                    // Example: root key 100, left child offset -40 (absolute 60) and its right
                    // child offset 10 (absolute 70); afterwards the new root key is 60, the old
                    // root sits at offset 40, and the moved subtree gets 10 + -40 = -30 relative
                    // to 100, still absolute 70.
                    return new LongTreeNode(parentKey + rootKey,
                            parentValue,
                            parentLeft,
                            new LongTreeNode(parentKeyNegative,
                                    rootValue,
                                    parentRight.withKey(parentRight.key + parentKey),
                                    upperRank));
                } else {
                    // double rotation
                    final LongTreeNode<V> lp = parentRight.left;
                    final LongTreeNode<V> rp = parentRight.right;

                    // lp moves under the old parent and rp under the old root, so each offset is
                    // rebased from parentRight's frame onto its new parent's frame.
                    final long newParentKey = lp.key + parentRight.key;
                    final long newRootKey = rp.key + parentRight.key + parentKey;
                    return new LongTreeNode(
                            parentRight.key + parentKey + rootKey,
                            parentRight.value,
                            new LongTreeNode(-parentRight.key,
                                    parentValue,
                                    parentLeft,
                                    lp.withKey(newParentKey)),
                            new LongTreeNode(-parentKey - parentRight.key,
                                    rootValue,
                                    rp.withKey(newRootKey),
                                    upperRank));
                }
            } else if (upperSize >= parentSize * 5) {
                // right side too heavy

                final LongTreeNode<V> rootLeft = upperRank.left;
                final LongTreeNode<V> rootRight = upperRank.right;

                if (rootLeft.size < rootRight.size * 2) {
                    // single rotation
                    return new LongTreeNode(
                            upperRank.key + rootKey,
                            upperRank.value,
                            new LongTreeNode(-upperRank.key,
                                    rootValue,
                                    parent,
                                    rootLeft.withKey(rootLeft.key + upperRank.key)),
                            rootRight);
                } else {
                    // double rotation
                    final LongTreeNode<V> rll = rootLeft.left;
                    final LongTreeNode<V> rlr = rootLeft.right;

                    return new LongTreeNode(
                            rootLeft.key + upperRank.key + rootKey,
                            rootLeft.value,
                            new LongTreeNode(
                                    -upperRank.key - rootLeft.key,
                                    rootValue,
                                    parent,
                                    rll.withKey(rll.key + rootLeft.key + upperRank.key)),
                            new LongTreeNode(-rootLeft.key,
                                    upperRank.value,
                                    rlr.withKey(rlr.key + rootLeft.key),
                                    rootRight));
                }
            }
        }
        return new LongTreeNode<>(rootKey, rootValue, parent, upperRank);
    }

    // Returns this node with its relative key replaced.
    @SuppressWarnings("Unchecked")
    public final LongTreeNode<V> withKey(long newKey) {
        // The empty node is returned as is, since its key is never read and rebuilding it would
        // dereference its null children.
        if (size == 0 || newKey == key) return this;
        return new LongTreeNode(newKey, value, left, right);
    }
}
