/*
 * Creates AccountProfileViewModel for ViewModelProvider from the six use cases it holds, passing
 * them in the constructor's order. Any other requested class gets an IllegalArgumentException that
 * names it.
 */
package com.quavivia.v2.account.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.SetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.UpdateProfileInformationUseCase
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.LogOutUseCase

class AccountProfileViewModelFactory(
    private val getAuthEmailUseCase: GetAuthEmailUseCase,
    private val getContactInformationUseCase: GetContactInformationUseCase,
    private val setContactInformationUseCase: SetContactInformationUseCase,
    private val updateProfileInformationUseCase: UpdateProfileInformationUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    private val logOutUseCase: LogOutUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for any class AccountProfileViewModel can be assigned to, so the cast to T holds;
        // asking for ViewModel::class.java also gets an AccountProfileViewModel.
        if (modelClass.isAssignableFrom(AccountProfileViewModel::class.java)) {
            return AccountProfileViewModel(
                getAuthEmailUseCase, getContactInformationUseCase, setContactInformationUseCase,
                updateProfileInformationUseCase, getPreferredStoreUseCase, logOutUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
