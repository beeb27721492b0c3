/*
 * Gathers retention policies into a DisposalPolicyBundle, with the user data policy always first,
 * followed by every plugin's data disposal policies in registry order.
 */
package dataretention;

import java.util.ArrayList;
import java.util.List;

import plugins.Plugin;
import plugins.PluginRegistry;

/**
 * Collects the built-in user data policy and the data disposal policies of all plugins into a bundle.
 */
public final class DataDisposalPolicyCollector {

    @Deprecated
    public static DisposalPolicyBundle collectPolicies() {
        List<DataRetentionPolicy> cancellableList = new ArrayList<DataRetentionPolicy>();
        cancellableList.add(new UserDataPolicy());

        final List<DataRetentionPolicy> list;
        // Plugin policies are read while holding the registry lock, and only when the registry
        // reports being initialized; otherwise the bundle holds just the user data policy.
        synchronized (PluginRegistry.lock) {
            list = new ArrayList<DataRetentionPolicy>();
            if (PluginRegistry.isInitialized("getDataDisposalPolicies()")) {
                for (final Plugin contract : PluginRegistry.plugins) {
                    final List<DataRetentionPolicy> policies = contract.getDataDisposalPolicies();
                    list.addAll(policies);
                }
            }
        }
        cancellableList.addAll(list);
        return new DisposalPolicyBundle(cancellableList);
    }
}
