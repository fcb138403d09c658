package com.talledor;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The host the tests run the app on: Robolectric, whose sandbox also loads the calendar view's
 * package (sun.bob.mcalendarview, in stubs/sdk). Robolectric leaves every class whose name begins
 * with "sun." to the JVM's own loader, where the view would extend a View outside the sandbox and
 * fail to inflate; a device loads it from the app like any other class.
 */
public class TestHost extends RobolectricTestRunner {

  private static final String CALENDAR_VIEW_PACKAGE = "sun.bob.mcalendarview.";

  public TestHost(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    InstrumentationConfiguration.Builder base =
        new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
    return new InstrumentationConfiguration(base.classNameTranslations, base.interceptedMethods,
        base.instrumentedPackages, base.instrumentedClasses, base.classesToNotAcquire,
        base.packagesToNotAcquire, base.classesToNotInstrument, base.packagesToNotInstrument,
        base.classesToNotInstrumentRegex) {
      @Override
      public boolean shouldAcquire(String name) {
        return name.startsWith(CALENDAR_VIEW_PACKAGE) || super.shouldAcquire(name);
      }
    };
  }
}
