/*
 * Supplies the AppConfig held by ApplicationModule through Dagger's Factory interface. Both get
 * and the static helper call the module's provider method anew on each request, and this class
 * holds no cached copy.
 */
package com.quavivia.v2.di;

import com.quavivia.v2.domain.misc.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfig$app_tpReleaseFactory implements Factory<AppConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppConfig$app_tpReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig$app_tpRelease(module);
  }

  public static ApplicationModule_ProvideAppConfig$app_tpReleaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppConfig$app_tpReleaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so no caller ever receives a
   * null AppConfig.
   */
  public static AppConfig provideAppConfig$app_tpRelease(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig$app_tpRelease());
  }
}
