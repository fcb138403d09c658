/*
 * Declares the one method through which a component fills in a BaseActivity's injected members.
 */
package com.talledor.activities;

@SuppressWarnings({
    "deprecation",
    "unchecked"
})
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
