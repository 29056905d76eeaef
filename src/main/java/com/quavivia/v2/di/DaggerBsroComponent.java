package com.quavivia.v2.di;

import android.app.Application;

import com.quavivia.v2.account.ui.garage.AccountGarageFragment;
import com.quavivia.v2.account.ui.garage.AccountGarageViewModelFactory;
import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase;
import com.quavivia.v2.domain.misc.model.AppConfig;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component, written by hand as Dagger would generate it: one instance of each module, each
 * binding's provider from its factory, shared instances through DoubleCheck.
 */
public final class DaggerBsroComponent implements BsroComponent {
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
  private final Provider<GetMyVehiclesUseCase> getMyVehiclesUseCaseProvider;

  private DaggerBsroComponent(ApplicationModule applicationModule, DomainModule domainModule) {
    this.appConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideAppConfig$app_tpReleaseFactory.create(applicationModule));
    this.accountRepositoryImplProvider = DoubleCheck.provider(applicationModule::provideAccountRepositoryImpl$app_tpRelease);
    this.getMyVehiclesUseCaseProvider = DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
  }

  public static BsroComponent create(Application application) {
    return new DaggerBsroComponent(new ApplicationModule(application), new DomainModule());
  }

  @Override
  public void inject(AccountGarageFragment fragment) {
    fragment.accountGarageViewModelFactory = new AccountGarageViewModelFactory(getMyVehiclesUseCaseProvider.get());
  }
}
