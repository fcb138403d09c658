package com.talledor.askquestion.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AskQuestionViewmodel_HiltModules {
  // Only a container for the nested modules, so construction is blocked.
  private AskQuestionViewmodel_HiltModules() {
  }

  /**
   * Binds {@link AskQuestionViewmodel} into the ViewModel map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule provides, character for character, or the map and
     * key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.talledor.askquestion.viewmodel.AskQuestionViewmodel")
    public abstract ViewModel binds(AskQuestionViewmodel vm);
  }

  /**
   * Adds the class name of {@link AskQuestionViewmodel} to the set of mapped ViewModel keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name; update it together with the map key whenever the
     * class moves or is renamed.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talledor.askquestion.viewmodel.AskQuestionViewmodel";
    }
  }
}
