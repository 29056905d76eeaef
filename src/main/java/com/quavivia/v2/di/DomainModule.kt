package com.quavivia.v2.di

import com.quavivia.v2.data.repository.AccountRepositoryImpl
import com.quavivia.v2.domain.account.usecase.GetMyVehiclesUseCase

class DomainModule {
    internal fun provideGetMyVehiclesUseCase(accountRepositoryImpl: AccountRepositoryImpl) =
        GetMyVehiclesUseCase(accountRepositoryImpl)
}
