package com.quavivia.v2.di

import android.app.Application
import com.quavivia.v2.data.repository.AccountRepositoryImpl
import com.quavivia.v2.data.source.prefs.account.AccountPrefs
import com.quavivia.v2.domain.misc.model.AppConfig

class ApplicationModule(private val application: Application) {
    internal fun provideAppConfig(): AppConfig = AppConfig(deepLinkHost = "tp", isFCAC = false)

    internal fun provideAccountRepositoryImpl(): AccountRepositoryImpl =
        AccountRepositoryImpl(AccountPrefs(application))
}
