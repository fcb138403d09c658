/*
 * Injection contract for App, implemented by SingletonC to supply App's injected members.
 */
package com.talledor;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
