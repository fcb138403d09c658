/*
 * Supplies ArticleActivity objects to Dagger through a factory that takes no dependencies. get()
 * builds a new activity on every call, while create() returns one factory object shared by all
 * callers.
 */
package com.talledor.activities;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleActivity_Factory implements Factory<ArticleActivity> {
  @Override
  public ArticleActivity get() {
    return newInstance();
  }

  public static ArticleActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleActivity newInstance() {
    return new ArticleActivity();
  }

  private static final class InstanceHolder {
    private static final ArticleActivity_Factory INSTANCE = new ArticleActivity_Factory();
  }
}
