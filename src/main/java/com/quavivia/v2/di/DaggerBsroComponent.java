package com.quavivia.v2.di;

import android.app.Application;

import com.quavivia.v2.account.ui.garage.AccountGarageFragment;
import com.quavivia.v2.account.ui.garage.AccountGarageViewModelFactory;
import com.quavivia.v2.data.account.source.db.dao.AccountStoreDao;
import com.quavivia.v2.data.repository.AccountRepositoryImpl;
import com.quavivia.v2.data.repository.ReviewRepositoryImpl;
import com.quavivia.v2.data.repository.StoreRepositoryImpl;
import com.quavivia.v2.data.source.api.reviews.client.ReviewsApiClient;
import com.quavivia.v2.data.source.api.store.client.StoresApiClient;
import com.quavivia.v2.data.source.prefs.settings.SettingsPrefs;
import com.quavivia.v2.domain.account.usecase.BackupMyInfoUseCase;
import com.quavivia.v2.domain.account.usecase.DeletePreferredStoreUseCase;
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreSelectedStatusUseCase;
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase;
import com.quavivia.v2.domain.account.usecase.RefreshAuthStatusUseCase;
import com.quavivia.v2.domain.account.usecase.UpdatePreferredStoreUseCase;
import com.quavivia.v2.domain.misc.model.AppConfig;
import com.quavivia.v2.domain.store.usecase.GetStoreInfoUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoreServiceUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoreServicesUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByLatLngUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByStateCityUseCase;
import com.quavivia.v2.domain.store.usecase.GetStoresByZipCodeUseCase;
import com.quavivia.v2.domain.usecase.GetStoreServicesByIdsUseCase;
import com.quavivia.v2.stores.StoreDetailFragment;
import com.quavivia.v2.stores.StoreDetailViewModelFactory;
import com.quavivia.v2.stores.StoreLocatorFragment;
import com.quavivia.v2.stores.StoreLocatorViewModelFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The component, written by hand as Dagger would generate it: one instance of each module, each
 * binding's provider from its factory, shared instances through DoubleCheck.
 */
public final class DaggerBsroComponent implements BsroComponent {
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<SettingsPrefs> settingsPrefsProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<StoresApiClient> storesApiClientProvider;
  private final Provider<ReviewsApiClient> reviewsApiClientProvider;
  private final Provider<AccountStoreDao> accountStoreDaoProvider;
  private final Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
  private final Provider<StoreRepositoryImpl> storeRepositoryImplProvider;
  private final Provider<ReviewRepositoryImpl> reviewRepositoryImplProvider;
  private final Provider<GetMyVehiclesUseCase> getMyVehiclesUseCaseProvider;
  private final Provider<GetStoresByZipCodeUseCase> getStoresByZipCodeUseCaseProvider;
  private final Provider<GetStoresByStateCityUseCase> getStoresByStateCityUseCaseProvider;
  private final Provider<GetStoresByLatLngUseCase> getStoresByLatLngUseCaseProvider;
  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;
  private final Provider<GetStoreServiceUseCase> getStoreServiceUseCaseProvider;
  private final Provider<GetStoreServicesUseCase> getStoreServicesUseCaseProvider;
  private final Provider<GetStoreServicesByIdsUseCase> getStoreServicesByIdsUseCaseProvider;
  private final Provider<GetPreferredStoreUseCase> getPreferredStoreUseCaseProvider;
  private final Provider<GetPreferredStoreSelectedStatusUseCase> getPreferredStoreSelectedStatusUseCaseProvider;
  private final Provider<RefreshAuthStatusUseCase> refreshAuthStatusUseCaseProvider;
  private final Provider<BackupMyInfoUseCase> backupMyInfoUseCaseProvider;
  private final Provider<UpdatePreferredStoreUseCase> updatePreferredStoreUseCaseProvider;
  private final Provider<DeletePreferredStoreUseCase> deletePreferredStoreUseCaseProvider;

  private DaggerBsroComponent(ApplicationModule applicationModule, DomainModule domainModule) {
    this.appConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideAppConfig$app_tpReleaseFactory.create(applicationModule));
    this.settingsPrefsProvider = DoubleCheck.provider(provider(applicationModule::provideSettingsPrefs$app_tpRelease));
    this.retrofitProvider = DoubleCheck.provider(provider(() -> applicationModule.provideRetrofit$app_tpRelease(settingsPrefsProvider.get())));
    this.storesApiClientProvider = DoubleCheck.provider(provider(() -> applicationModule.provideStoresApiClient$app_tpRelease(retrofitProvider.get(), settingsPrefsProvider.get())));
    this.reviewsApiClientProvider = DoubleCheck.provider(provider(() -> applicationModule.provideReviewsApiClient$app_tpRelease(retrofitProvider.get())));
    this.accountStoreDaoProvider = DoubleCheck.provider(provider(applicationModule::provideAccountStoreDao$app_tpRelease));
    this.accountRepositoryImplProvider = DoubleCheck.provider(provider(applicationModule::provideAccountRepositoryImpl$app_tpRelease));
    this.storeRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideStoreRepositoryImpl$app_tpRelease(storesApiClientProvider.get(), accountStoreDaoProvider.get())));
    this.reviewRepositoryImplProvider = DoubleCheck.provider(provider(() -> applicationModule.provideReviewRepositoryImpl$app_tpRelease(reviewsApiClientProvider.get())));
    this.getMyVehiclesUseCaseProvider = DomainModule_ProvideGetMyVehiclesUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.getStoresByZipCodeUseCaseProvider = DomainModule_ProvideGetStoresByZipCodeUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoresByStateCityUseCaseProvider = DomainModule_ProvideGetStoresByStateCityUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoresByLatLngUseCaseProvider = DomainModule_ProvideGetStoresByLatLngUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoreInfoUseCaseProvider = DomainModule_ProvideGetStoreInfoUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, reviewRepositoryImplProvider);
    this.getStoreServiceUseCaseProvider = DomainModule_ProvideGetStoreServiceUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getStoreServicesUseCaseProvider = DomainModule_ProvideGetStoreServicesUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getStoreServicesByIdsUseCaseProvider = DomainModule_ProvideGetStoreServicesByIdsUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getPreferredStoreUseCaseProvider = DomainModule_ProvideGetPreferredStoreUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.getPreferredStoreSelectedStatusUseCaseProvider = DomainModule_ProvideGetPreferredStoreSelectedStatusUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider);
    this.refreshAuthStatusUseCaseProvider = DomainModule_ProvideRefreshAuthStatusUseCase$app_tpReleaseFactory.create(domainModule, accountRepositoryImplProvider);
    this.backupMyInfoUseCaseProvider = DomainModule_ProvideBackupMyInfoUseCase$app_tpReleaseFactory.create(domainModule, refreshAuthStatusUseCaseProvider, accountRepositoryImplProvider);
    this.updatePreferredStoreUseCaseProvider = DomainModule_ProvideUpdatePreferredStoreUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, backupMyInfoUseCaseProvider);
    this.deletePreferredStoreUseCaseProvider = DomainModule_ProvideDeletePreferredStoreIUseCase$app_tpReleaseFactory.create(domainModule, storeRepositoryImplProvider, backupMyInfoUseCaseProvider);
  }

  public static BsroComponent create(Application application) {
    return new DaggerBsroComponent(new ApplicationModule(application), new DomainModule());
  }

  /** A binding that the module provides directly, as Dagger's own provider would. */
  private static <T> Provider<T> provider(Provider<T> provides) {
    return provides;
  }

  @Override
  public void inject(AccountGarageFragment fragment) {
    fragment.accountGarageViewModelFactory = new AccountGarageViewModelFactory(getMyVehiclesUseCaseProvider.get());
  }

  @Override
  public void inject(StoreLocatorFragment fragment) {
    fragment.storeLocatorViewModelFactory = new StoreLocatorViewModelFactory(
        getStoresByZipCodeUseCaseProvider.get(), getStoresByStateCityUseCaseProvider.get(), getStoresByLatLngUseCaseProvider.get());
  }

  @Override
  public void inject(StoreDetailFragment fragment) {
    fragment.storeDetailViewModelFactory = new StoreDetailViewModelFactory(getStoreInfoUseCaseProvider.get(),
        getPreferredStoreUseCaseProvider.get(), updatePreferredStoreUseCaseProvider.get(), deletePreferredStoreUseCaseProvider.get());
  }

  @Override
  public GetStoreServicesUseCase getStoreServicesUseCase() {
    return getStoreServicesUseCaseProvider.get();
  }

  @Override
  public GetStoreServiceUseCase getStoreServiceUseCase() {
    return getStoreServiceUseCaseProvider.get();
  }

  @Override
  public GetStoreServicesByIdsUseCase getStoreServicesByIdsUseCase() {
    return getStoreServicesByIdsUseCaseProvider.get();
  }

  @Override
  public GetPreferredStoreSelectedStatusUseCase getPreferredStoreSelectedStatusUseCase() {
    return getPreferredStoreSelectedStatusUseCaseProvider.get();
  }
}
