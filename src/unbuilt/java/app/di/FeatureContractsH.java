/*
 * Abstract class with no body that groups the main, deep-link and web-view activity contracts.
 */
package app.di;

public abstract class FeatureContractsH implements main.MainActivityInjector, deeplink.DeepLinkActivityInjector,
        webview.WebViewActivityInjector, webview.WebViewEntryPoint, component.InjectableComponent {}
