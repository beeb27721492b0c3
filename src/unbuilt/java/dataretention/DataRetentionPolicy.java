/*
 * Base type for a retention policy, pairing a data category with a retention rule.
 */
package dataretention;

import com.instabug.library.internal.dataretention.DataCategory;

@Deprecated
public abstract class DataRetentionPolicy {

    public abstract DataCategory getCategory();
    public abstract RetentionRule createRule();
}
