/*
 * Abstract class with no body that groups the service-injection and injectable-component
 * contracts.
 */
package app.di;

public abstract class FeatureContractsG implements services.ServiceInjector, component.InjectableComponent {}
