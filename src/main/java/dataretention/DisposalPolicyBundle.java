package dataretention;

import java.util.List;

/**
 * Holds a list of data retention policies.
 */
@Deprecated
public final class DisposalPolicyBundle {
    public final List policies;

    /**
     * The list is stored as given, not copied.
     */
    public DisposalPolicyBundle(List policies) {
        this.policies = policies;
    }
}
