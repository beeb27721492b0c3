/*
 * Abstract class with no body that pairs the retained-factories entry with the
 * injectable-component contract.
 */
package app.di;

public abstract class FeatureContractsK implements factories.RetainedFactories.RetainedEntry,
        component.InjectableComponent {}
