/*
 * Abstract source of a retention policy and the path information that policy applies to.
 */
package app.storage;

public abstract class RetentionTarget {

    public abstract com.instabug.library.internal.dataretention.core.b_2 getPolicy();

    public abstract PathInfo getPathInfo();
}
