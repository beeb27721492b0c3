/*
 * Describes a cleanup target by its location and its retention policy object.
 */
package dataretention;

public abstract class CacheTarget {
    public abstract CacheLocation getLocation();

    public abstract com.instabug.library.internal.dataretention.core.b_2 getRetentionPolicy();
}
