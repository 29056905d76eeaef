/*
 * Holds the account profile screen's state. On creation it loads the sign-in email and the contact
 * information, taking the first value of each stream. It loads the preferred store each time
 * loadPreferredStore() is called. edit() only remembers the form as shown. save() validates that
 * copy, writes it through two use cases in turn, and then makes it the current contact
 * information. exit() compares the remembered form with that current value to decide whether
 * leaving needs confirmation. Messages are string resource ids, and logging out is reported as an
 * event.
 */
package com.quavivia.v2.account.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.v2.R
import com.quavivia.v2.account.ui.isValidEmail
import com.quavivia.v2.domain.account.model.ContactInformation
import com.quavivia.v2.domain.account.model.PreferredStore
import com.quavivia.v2.domain.account.usecase.GetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.GetPreferredStoreUseCase
import com.quavivia.v2.domain.account.usecase.SetContactInformationUseCase
import com.quavivia.v2.domain.account.usecase.UpdateProfileInformationUseCase
import com.quavivia.v2.domain.auth.usecase.GetAuthEmailUseCase
import com.quavivia.v2.domain.auth.usecase.LogOutUseCase
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxOperation
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel

class AccountProfileViewModel(
    getAuthEmailUseCase: GetAuthEmailUseCase,
    getContactInformationUseCase: GetContactInformationUseCase,
    private val setContactInformationUseCase: SetContactInformationUseCase,
    private val updateProfileInformationUseCase: UpdateProfileInformationUseCase,
    private val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    private val logOutUseCase: LogOutUseCase
) : RxViewModel() {
    private val authEmail = MutableLiveData<String>()
    private val contactInformation = MutableLiveData<ContactInformation>()
    private val preferredStore = MutableLiveData<PreferredStore>()
    private val exitConfirmationRequiredStatus = MutableLiveData<Boolean>()
    private val message = MutableLiveData<Int?>()
    private val loggedOut = MutableEventLiveData<Unit>()
    /**
     * Null until the screen reports its first edit; while null, save() does nothing and exit()
     * asks for no confirmation.
     */
    private var editedContactInformation: ContactInformation? = null
    val authEmailLiveData: LiveData<String> = authEmail
    val contactInformationLiveData: LiveData<ContactInformation> = contactInformation
    val preferredStoreLiveData: LiveData<PreferredStore> = preferredStore
    /** Answers exit(): true when leaving would drop unsaved changes, so it must be confirmed. */
    val exitConfirmationRequiredStatusLiveData: LiveData<Boolean> = exitConfirmationRequiredStatus
    val messageLiveData: LiveData<Int?> = message
    val loggedOutLiveData: EventLiveData<Unit> = loggedOut

    init {
        // firstOrError takes only the first value, so later changes in the stream are not
        // followed; a stream that ends empty produces an error instead.
        RxOperation.createSingle { getAuthEmailUseCase.execute().firstOrError() }
            .scopeListen(onNext = { authEmail.value = it })
            .execute(Unit)
        RxOperation.createSingle { getContactInformationUseCase.execute().firstOrError() }
            .scopeListen(onNext = { contactInformation.value = it })
            .execute(Unit)
    }

    fun loadPreferredStore() {
        RxOperation.createSingle { getPreferredStoreUseCase.execute().firstOrError() }
            .scopeListen(onNext = { preferredStore.value = it })
            .execute(Unit)
    }

    /** The contact information as the screen shows it now, saved or not. */
    fun edit(contactInformation: ContactInformation) {
        editedContactInformation = contactInformation
    }

    fun save() {
        // With no edits there is nothing to save, and no message is shown.
        val edited = editedContactInformation ?: return
        // An empty contact email is allowed, but a non-blank one must be valid. For example, ""
        // and "  " pass this check, while "abc" sets the invalid-email message and stops.
        if (edited.email.isNotBlank() && !isValidEmail(edited.email)) {
            message.value = R.string.account_invalidEmail_message
            return
        }
        // andThen starts setContactInformationUseCase only after the profile update completes. On
        // completion, the edited copy becomes the current contact information, which refills the
        // fields and makes exit() see nothing unsaved.
        RxOperation.createCompletable {
            updateProfileInformationUseCase.execute(edited.firstName, edited.lastName, edited.phone)
                .andThen(setContactInformationUseCase.execute(edited))
        }.scopeListen(onNext = {
            contactInformation.value = edited
            message.value = R.string.account_profile_saved_message
        }).execute(Unit)
    }

    fun exit() {
        val edited = editedContactInformation
        // Confirmation is needed only if there was an edit and it differs (by equals) from the
        // current value. For example, typing a letter and deleting it gives false, because the
        // edit equals the saved data again.
        exitConfirmationRequiredStatus.value = edited != null && edited != contactInformation.value
    }

    fun logOut() {
        RxOperation.createCompletable { logOutUseCase.execute() }
            .scopeListen(onNext = { loggedOut.setData(Unit) })
            .execute(Unit)
    }
}
