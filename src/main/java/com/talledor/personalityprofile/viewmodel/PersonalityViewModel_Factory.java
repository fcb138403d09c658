/*
 * Supplies PersonalityViewModel instances to Dagger through the no-argument constructor. create
 * returns one shared factory, and get builds a new view model on every call.
 */
package com.talledor.personalityprofile.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalityViewModel_Factory implements Factory<PersonalityViewModel> {
  public PersonalityViewModel_Factory() {
  }

  @Override
  public PersonalityViewModel get() {
    return newInstance();
  }

  public static PersonalityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalityViewModel newInstance() {
    return new PersonalityViewModel();
  }

  // The JVM loads this holder on the first call to create, so the single instance is built lazily
  // and thread-safely.
  private static final class InstanceHolder {
    private static final PersonalityViewModel_Factory INSTANCE = new PersonalityViewModel_Factory();
  }
}
