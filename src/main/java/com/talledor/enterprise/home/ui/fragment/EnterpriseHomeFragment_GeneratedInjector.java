package com.talledor.enterprise.home.ui.fragment;

/**
 * Declares the single method through which a component injects an EnterpriseHomeFragment's
 * dependencies.
 */
public interface EnterpriseHomeFragment_GeneratedInjector {
  void injectEnterpriseHomeFragment(EnterpriseHomeFragment enterpriseHomeFragment);
}
