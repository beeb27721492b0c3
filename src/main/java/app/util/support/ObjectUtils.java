/*
 * Builds toString text of the form Name{a=1, b=[1, 2]} and offers null-safe equality.
 * toStringHelper starts a ToStringHelper from the object's simple class name. Each add call
 * appends a name and value node to a linked list, and toString walks that list in insertion order.
 */
package app.util.support;

import java.util.Arrays;

public final class ObjectUtils {
    /**
     * A null obj throws NullPointerException from getClass.
     */
    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj.getClass().getSimpleName());
    }

    public final static class ToStringHelper {
        public final String className;
        /**
         * Sentinel node that never holds a pair; pairs start at head.next, and tail always points
         * at the last node, so add appends without walking the list.
         */
        public final ValueHolder head;
        public ValueHolder tail;

        public ToStringHelper(String str) {
            ValueHolder valueHolder = new ValueHolder();
            this.head = valueHolder;
            this.tail = valueHolder;
            this.className = str;
        }

        public final ToStringHelper add(String str, Object obj) {
            ValueHolder valueHolder = new ValueHolder();
            this.tail.next = valueHolder;
            this.tail = valueHolder;
            valueHolder.value = obj;
            valueHolder.name = str;
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.className);
            sb.append('{');
            ValueHolder valueHolder = this.head.next;
            // Empty before the first pair and set to ", " afterwards, so no leading or trailing
            // separator appears.
            String str = "";
            while (valueHolder != null) {
                Object obj = valueHolder.value;
                sb.append(str);
                String str2 = valueHolder.name;
                if (str2 != null) {
                    sb.append(str2);
                    sb.append('=');
                }
                // A null value prints as null, and a null name prints the value alone. Example for
                // arrays: int[]{1, 2} wrapped gives "[[1, 2]]" from deepToString, and the stripped
                // result is "[1, 2]".
                if (obj == null || !obj.getClass().isArray()) {
                    sb.append(obj);
                } else {
                    // strip the surrounding brackets of the single-element wrapper array
                    String deepToString = Arrays.deepToString(new Object[]{obj});
                    sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                }
                valueHolder = valueHolder.next;
                str = ", ";
            }
            sb.append('}');
            return sb.toString();
        }

        public final ToStringHelper addInt(String str, int i) {
            add(str, String.valueOf(i));
            return this;
        }

        public final ToStringHelper addBoolean(String str, boolean z) {
            add(str, String.valueOf(z));
            return this;
        }

        public final static class ValueHolder {
            public String name;
            public ValueHolder next;
            public Object value;
        }
    }

    /**
     * True for the same reference, including both null; otherwise false when obj is null, else the
     * result of obj.equals(obj2).
     */
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
