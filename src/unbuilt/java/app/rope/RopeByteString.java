/*
 * Byte sequence stored as a binary tree whose leaves are flat LiteralByteString pieces. Each node
 * keeps its left length, total length and depth, so every range method can go to the child that
 * holds the range or split the range across both. A static Fibonacci table defines balance: a node
 * of depth d counts as balanced when its length is at least the table entry at d. RopeBuilder
 * breaks unbalanced ropes into balanced pieces and joins them again through a stack. PieceIterator
 * walks the leaves from left to right, and both RopeIterator and equals are built on it. hashCode
 * stores its result in cachedHash, keeping 0 to mean the hash is not yet computed.
 */
package app.rope;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * A ByteString made of two other ByteStrings joined end to end.
 */
public final class RopeByteString extends ByteString2 {
    /**
     * The bytes of left come before those of right; neither child changes after construction.
     */
    public final ByteString2 left, right;
    public final int length;

    /**
     * Holds 0 until hashCode runs; hashCode never stores 0, because it maps a computed 0 to 1.
     */
    public int cachedHash = 0;

    /**
     * Equal to left.size(): the offset where right's bytes begin, which is the split point for
     * every range method.
     */
    public final int leftLength;

    /**
     * One more than the deeper child's depth; for example, children of depth 2 and 0 give depth 3.
     */
    public final int depth;

    /**
     * Fibonacci numbers used to decide whether a rope of a given depth is balanced and how pieces
     * are joined while building a rope. The last entry is {@link Integer#MAX_VALUE}.
     */
    public static final int[] FIBONACCI_SIZES;

    static {
        final ArrayList<Integer> fibonacciList = new ArrayList<Integer>();
        int fa = 1;
        int fb = 1;
        // Builds 1, 1, 2, 3, 5, 8, … and stops once the next sum overflows int and turns
        // non-positive.
        while (fa > 0) {
            fibonacciList.add(fa);
            int fc = fb + fa;
            fb = fa;
            fa = fc;
        }

        // Sentinel at the end so that lookups at index + 1 stay in range.
        fibonacciList.add(Integer.MAX_VALUE);
        FIBONACCI_SIZES = new int[fibonacciList.size()];
        for (int i = 0; i < FIBONACCI_SIZES.length; i++) {
            FIBONACCI_SIZES[i] = fibonacciList.get(i);
        }
    }

    public RopeByteString(ByteString2 left, ByteString2 right) {
        this.left = left;
        this.right = right;
        leftLength = left.size();
        length = right.size() + leftLength;
        depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /**
     * Copies the bytes of two strings into one new flat string.
     */
    public static LiteralByteString concatenate(ByteString2 left, ByteString2 right) {
        final int leftSize = left.size();
        final int rightSize = right.size();
        final byte[] bytes = new byte[leftSize + rightSize];
        // The left bytes fill [0, leftSize) and the right bytes fill [leftSize, leftSize +
        // rightSize) of the new array.
        left.copyBytesTo(bytes, 0, 0, leftSize);
        right.copyBytesTo(bytes, 0, leftSize, rightSize);
        return new LiteralByteString(bytes);
    }

    /**
     * Builds a balanced {@code RopeByteString} out of pieces.
     */
    public static final class RopeBuilder {
        /** Pieces collected so far. */
        public final Stack<ByteString2> stack = new Stack<ByteString2>();

        /** Adds a piece, splitting unbalanced ropes into their children. */
        public void pushPiece(ByteString2 root) {
            // Balanced pieces go into the stack as they are.
            if (root.isBalanced()) {
                insertInOrder(root);
                return;
            }

            // Handle a Rope.
            if (!(root instanceof RopeByteString)) {
                String valueOf = String.valueOf(root.getClass());
                throw new IllegalArgumentException(
                        new StringBuilder(valueOf.length() + 49).append(
                                "Has a new type of ByteString been created? Found ").append(valueOf).toString());
            }

            final RopeByteString rbs = (RopeByteString) root;
            // The left child is pushed before the right, so pieces reach the stack in byte order;
            // the recursion stops at balanced nodes.
            pushPiece(rbs.left);
            pushPiece(rbs.right);
        }

        /**
         * Inserts a piece into the stack, first joining it with the smaller pieces on top of the stack.
         */
        private void insertInOrder(ByteString2 next) {
            int index = getFibonacciIndex(next.size());
            // Example: a piece of size 5 has index 4 (entry 5), so minLength is 8; a piece of size
            // 4 has index 3 (entry 3), so minLength is 5.
            int minLength = FIBONACCI_SIZES[index + 1];
            // Pieces are merged only when the top piece is shorter than minLength; otherwise the
            // last line pushes next on its own.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                int smallerLength = FIBONACCI_SIZES[index];
                ByteString2 curr = stack.pop();
                // Join the pieces below the next bin boundary first.
                while (!stack.isEmpty() && stack.peek().size() < smallerLength) {
                    ByteString2 left = stack.pop();
                    // A popped piece comes earlier in byte order than curr, so it becomes the left
                    // child.
                    curr = new RopeByteString(left, curr);
                }

                // The merged smaller pieces come before next in byte order, so they form the left
                // child.
                RopeByteString newTree = new RopeByteString(curr, next);
                // Keep joining on the left while the piece below is too small for the new tree.
                while (!stack.isEmpty()) {
                    if (stack.peek().size() >= getMinLength(newTree.length)) {
                        break;
                    }
                    ByteString2 left = stack.pop();
                    // Each popped piece comes earlier in byte order than newTree, so it becomes
                    // the left child.
                    newTree = new RopeByteString(left, newTree);
                }

                stack.push(newTree);
                return;
            }

            stack.push(next);
        }

        /**
         * Returns the index of the largest table entry not above ropeLength. An exact hit comes
         * straight from binarySearch. A miss, which comes back as -(insertion point) - 1, is
         * turned into insertion point - 1. Example: 4 has insertion point 4 (entry 5), so the
         * index is 3 (entry 3).
         */
        private static int getFibonacciIndex(int ropeLength) {
            int index = Arrays.binarySearch(FIBONACCI_SIZES, ropeLength);
            if (index < 0) {
                index = -(index + 1) - 1;
            }
            return index;
        }

        private static int getMinLength(int ropeLength) {
            // Gives the first bin boundary above ropeLength; for example, 7 has index 4 (entry 5),
            // so the result is entry 5, which is 8.
            return FIBONACCI_SIZES[getFibonacciIndex(ropeLength) + 1];
        }
    }

    /**
     * Iterates over a tree's leaves from left to right. The stack holds the ropes whose right
     * subtree has not yet been visited.
     */
    public static final class PieceIterator implements Iterator<LiteralByteString> {
        public final Stack<RopeByteString> stack = new Stack<RopeByteString>();

        public LiteralByteString next;

        public PieceIterator(ByteString2 root) {
            // The first leaf is kept even if it is empty; only the later leaves are filtered by
            // getNextNonEmptyLeaf.
            next = getLeafByLeft(root);
        }

        /** Gets the leftmost leaf of the tree rooted at {@code root} and stores its ancestors. */
        private LiteralByteString getLeafByLeft(ByteString2 root) {
            ByteString2 pos = root;
            while (pos instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) pos;
                stack.push(rope);
                pos = rope.left;
            }
            // A node that is neither a rope nor a LiteralByteString makes this cast throw
            // ClassCastException.
            return (LiteralByteString) pos;
        }

        /** Fetches the next non-empty leaf node. */
        private LiteralByteString getNextNonEmptyLeaf() {
            while (!stack.isEmpty()) {
                final ByteString2 node =
                        stack.pop().right;
                LiteralByteString result = getLeafByLeft(node);
                if (result.size() != 0) {
                    return result;
                }
            }
            // A null result marks the end of the leaves; hasNext checks for it.
            return null;
        }

        @Override
        public LiteralByteString next() {
            if (next == null) {
                throw new NoSuchElementException();
            }
            final LiteralByteString result = next;

            // The following leaf is fetched ahead of time, so hasNext only has to test a field.
            next = getNextNonEmptyLeaf();

            return result;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int getCachedHash() {
        return cachedHash;
    }

    @Override
    public boolean isBalanced() {
        // Example: depth 3 needs a length of at least 3, and depth 5 needs at least 8.
        return this.length >= FIBONACCI_SIZES[depth];
    }

    @Override
    public int getTreeDepth() {
        return depth;
    }

    /**
     * The remaining count, not the piece boundaries, decides hasNext, so the last piece ending is
     * what stops iteration.
     */
    public final class RopeIterator implements ByteIterator {
        public final PieceIterator pieces = new PieceIterator(RopeByteString.this);
        public LiteralByteString.LiteralIterator currentIterator;
        public int remaining;

        public RopeIterator() {
            // This call always succeeds, because the leftmost leaf is taken even when it is empty.
            LiteralByteString firstPiece = pieces.next();
            this.currentIterator = firstPiece.new LiteralIterator();
            remaining = RopeByteString.this.length;
        }

        @Override
        public boolean hasNext() {
            return remaining > 0;
        }

        @Override
        public Byte next() {
            return nextByte();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public byte nextByte() {
            // Leaves after the first are never empty, so one step to the next piece always yields
            // a byte.
            if (!currentIterator.hasNext()) {
                LiteralByteString piece = pieces.next();
                this.currentIterator = piece.new LiteralIterator();
            }
            remaining--;
            return currentIterator.nextByte();
        }
    }

    @Override
    public Iterator<Byte> iterator() {
        return new RopeIterator();
    }

    @Override
    public ByteIterator byteIterator() {
        return new RopeIterator();
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // The range [sourceOffset, sourceOffset + numberToCopy) lies wholly in left, wholly in
        // right, or across both. Example: with leftLength 10, offset 8 and count 5, left copies 2
        // bytes, then right copies 3 bytes from its start into targetOffset + 2.
        if (sourceOffset + numberToCopy <= leftLength) {
            left.copyTo(target, sourceOffset, targetOffset, numberToCopy);
        } else if (sourceOffset >= leftLength) {
            right.copyTo(target, sourceOffset - leftLength, targetOffset, numberToCopy);
        } else {
            // This local shadows the field and holds the number of bytes taken from the left
            // child.
            int leftLength = this.leftLength - sourceOffset;
            left.copyTo(target, sourceOffset, targetOffset, leftLength);
            right.copyTo(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
        }
    }

    @Override
    public String toStringUtf8() throws UnsupportedEncodingException {
        byte[] result;
        if (length == 0) {
            result = kotlin.reflect.jvm.internal.impl.protobuf.f_2.a;
        } else {
            result = new byte[length];
            // All bytes are gathered into one array before decoding, so a character split across
            // pieces decodes correctly.
            copyTo(result, 0, 0, length);
        }
        return new String(result, "UTF-8");
    }

    @Override
    public void writeTo(OutputStream output, int offset, int numberToWrite) {
        if (offset + numberToWrite <= leftLength) {
            left.writeTo(output, offset, numberToWrite);
        } else if (offset >= leftLength) {
            right.writeTo(output, offset - leftLength, numberToWrite);
        } else {
            // As in copyTo, this local is the count of bytes taken from left, and right starts at
            // its offset 0.
            int leftLength = this.leftLength - offset;
            left.writeTo(output, offset, leftLength);
            right.writeTo(output, 0, numberToWrite - leftLength);
        }
    }

    @Override
    public int partialHash(int partialHash, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHash(partialHash, offset, length);
        } else 	if (offset >= leftLength) {
            return right.partialHash(partialHash, offset - leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            // The hash from the left part is passed into the right part, so the two halves are
            // hashed as one continuous range.
            partialHash = left.partialHash(partialHash, offset, leftLength);
            return right.partialHash(partialHash, 0, length - leftLength);
        }
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialIsValidUtf8(state, offset, length);
        } else if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, length);
        } else {
            int leftLength = this.leftLength - offset;
            // The state from the left part carries into the right, so a UTF-8 sequence split
            // across the children is checked as a whole.
            state = left.partialIsValidUtf8(state, offset, leftLength);
            return right.partialIsValidUtf8(state, 0, length - leftLength);
        }
    }

    @Override
    public boolean isValidUtf8() {
        // The whole string is checked as the left child followed by the right, with the left's
        // state carried over.
        int state = left.partialIsValidUtf8(0, 0, leftLength);
        state = right.partialIsValidUtf8(state, 0, right.size());
        return state == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ByteString2)) {
            return false;
        }

        final ByteString2 other = (ByteString2) object;

        if (length != other.size()) {
            return false;
        }
        if (length == 0) {
            return true;
        }

        // Hashes are compared only when both are already cached (non-zero); a difference proves
        // the strings unequal, while a match decides nothing.
        if (cachedHash != 0) {
            int otherCachedHash = other.getCachedHash();
            if (otherCachedHash != 0) {
                if (cachedHash != otherCachedHash) {
                    return false;
                }
            }
        }

        PieceIterator thisIterator = new PieceIterator(this);
        LiteralByteString thisPiece = thisIterator.next();
        // other need not be a rope: a flat LiteralByteString yields itself as its only piece.
        PieceIterator otherIterator = new PieceIterator(other);
        LiteralByteString thatPiece = otherIterator.next();
        int pos = 0;
        int thisIndex = 0;
        int thatIndex = 0;

        while (true) {
            int thisRemaining = thisPiece.bytes.length - thisIndex;
            int thatRemaining = thatPiece.bytes.length - thatIndex;
            int bytesToCompare = Math.min(thisRemaining, thatRemaining);
            // At every step at least one index is 0, since the shorter remainder is used up and
            // reset. The piece at its start is the receiver, and the other piece's offset is
            // passed. Example: pieces 3,5 against 4,4 compare 3 bytes, then 1, then 4, so pos
            // reaches 8.
            boolean stillEqual = (thisIndex == 0)
                    ? thisPiece.equalsRange(thatPiece, thatIndex, bytesToCompare)
                    : thatPiece.equalsRange(thisPiece, thisIndex, bytesToCompare);
            if (!stillEqual) {
                return false;
            }

            pos += bytesToCompare;
            if (pos >= length) {
                if (pos == length) {
                    return true;
                }
                // This cannot happen unless one of the pieces returns an incorrect size.
                throw new IllegalStateException();
            }

            // Move to the next piece only when this one is used up; otherwise advance within it.
            if (bytesToCompare == thisRemaining) {
                thisIndex = 0;
                thisPiece = thisIterator.next();
            } else {
                thisIndex += bytesToCompare;
            }

            if (bytesToCompare == thatRemaining) {
                thatIndex = 0;
                thatPiece = otherIterator.next();
            } else {
                thatIndex += bytesToCompare;
            }
        }
    }

    @Override
    public int hashCode() {
        int h = cachedHash;

        if (h == 0) {
            int size = length;
            // The hash is seeded with the length and covers all bytes from offset 0.
            h = partialHash(size, 0, size);
            if (h == 0) {
                // A real hash of 0 is stored as 1, because 0 would mean "not computed" and the
                // hash would be recomputed on every call.
                h = 1;
            }
            cachedHash = h;
        }
        return h;
    }
}
