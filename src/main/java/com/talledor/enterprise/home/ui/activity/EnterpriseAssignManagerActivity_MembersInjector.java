/*
 * Dagger member injector for EnterpriseAssignManagerActivity. Its injectMembers path goes through
 * injectGetEpviewModel, which only calls the activity's getEpviewModel getter, so this class
 * assigns no field itself.
 */
package com.talledor.enterprise.home.ui.activity;

import com.talledor.enterprise.viewmodel.EnterpriseViewModel;

import dagger.MembersInjector;

public final class EnterpriseAssignManagerActivity_MembersInjector implements MembersInjector<EnterpriseAssignManagerActivity> {
  public EnterpriseAssignManagerActivity_MembersInjector() {
  }

  public static MembersInjector<EnterpriseAssignManagerActivity> create() {
    return new EnterpriseAssignManagerActivity_MembersInjector();
  }

  @Override
  public void injectMembers(EnterpriseAssignManagerActivity instance) {
    injectGetEpviewModel(instance);
  }

  /**
   * Returns the getter's value unchanged; injectMembers ignores that value, so the getter call is
   * its only effect.
   */
  public static EnterpriseViewModel injectGetEpviewModel(
      EnterpriseAssignManagerActivity instance) {
    return instance.getEpviewModel();
  }
}
