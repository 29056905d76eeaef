/*
 * Holds the prepay billing address form and decides when it can move on. Each change handler
 * stores the raw input in a private var and mirrors it into a LiveData for the view. The required
 * fields also re-run the check that drives the next-step button. A click checks the zip format. If
 * the check fails it raises the zip error, and if it passes it emits a BillingInformationItem
 * built from the stored inputs. initWithBillingInformation prefills the form through these same
 * handlers.
 */
package com.quavivia.v2.tireshopping.ui.billinginformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivia.android.core.commons.isZipCode
import com.quavivia.v2.presentation.commons.lifecycle.EventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.MutableEventLiveData
import com.quavivia.v2.presentation.commons.lifecycle.rx.RxViewModel
import com.quavivia.v2.tireshopping.model.BillingInformationItem

class TireShoppingPrePayBillingInformationViewModel : RxViewModel() {
    private var userInputAddressLine1 = ""
    /**
     * Optional field. It stays null until onAddressLine2Changed runs or the given billing
     * information holds one, and is never validated.
     */
    private var userInputAddressLine2: String? = null
    private var userInputCity = ""
    private var userInputState = ""
    private var userInputZipCode = ""

    private val addressLine1 = MutableLiveData<String>()
    private val addressLine2 = MutableLiveData<String>()
    private val city = MutableLiveData<String>()
    private val state = MutableLiveData<String>()
    private val zipCode = MutableLiveData<String>()
    private val zipCodeFormFieldError = MutableLiveData<Boolean>()
    private val nextStepButtonEnabledStatus = MutableLiveData<Boolean>()
    private val navigateToNextStepEvent = MutableEventLiveData<BillingInformationItem>()

    /**
     * Goes through the public handlers so the LiveData and the button state update exactly as if
     * the user had typed. The button state is settled once the zip call runs.
     */
    fun initWithBillingInformation(billingInformation: BillingInformationItem) {
        onAddressLine1Changed(billingInformation.addressLine1)
        onAddressLine2Changed(billingInformation.addressLine2)
        onCityChanged(billingInformation.city)
        onStateChanged(billingInformation.state)
        onZipCodeChanged(billingInformation.zipCode)
    }

    fun onAddressLine1Changed(addressLine1Value: String) {
        userInputAddressLine1 = addressLine1Value
        this.addressLine1.value = addressLine1Value

        validateUserInput()
    }

    fun onAddressLine2Changed(addressLine2Value: String?) {
        userInputAddressLine2 = addressLine2Value
        // For null, the view gets an empty string but the stored value stays null, so the emitted
        // item can carry a null second address line.
        this.addressLine2.value = addressLine2Value.orEmpty()
    }

    fun onCityChanged(cityValue: String) {
        userInputCity = cityValue
        this.city.value = cityValue

        validateUserInput()
    }

    fun onStateChanged(stateValue: String) {
        userInputState = stateValue
        this.state.value = stateValue

        validateUserInput()
    }

    fun onZipCodeChanged(zipCodeValue: String) {
        userInputZipCode = zipCodeValue
        this.zipCode.value = zipCodeValue

        validateUserInput()
    }

    /**
     * Only checks that fields are non-empty, not their format. For example, "1 Main", "Austin", ""
     * and "78701" gives false because the state is empty. Filling in the state flips the result to
     * true.
     */
    private fun validateUserInput() {
        nextStepButtonEnabledStatus.value = !(userInputAddressLine1.isEmpty()
            || userInputCity.isEmpty()
            || userInputState.isEmpty()
            || userInputZipCode.isEmpty())
    }

    fun onNextStepButtonClicked() {
        // Clears any earlier error first, so a zip that now passes removes the error shown after a
        // previous click.
        zipCodeFormFieldError.value = false

        var zipCodeError = false

        // The button can be enabled for any non-empty zip, so the format is checked only here, at
        // click time.
        if (!userInputZipCode.isZipCode()) {
            zipCodeFormFieldError.value = true
            zipCodeError = true
        }

        if (zipCodeError) return

        // Built from the stored user inputs rather than from the LiveData values, so addressLine2
        // keeps its null.
        val billingInformationItem = BillingInformationItem(
            userInputAddressLine1,
            userInputAddressLine2,
            userInputCity,
            userInputState,
            userInputZipCode
        )

        navigateToNextStepEvent.setData(billingInformationItem)
    }

    /**
     * Exposed as read-only LiveData types so that only this class writes the values.
     */
    fun getAddressLine1LiveData(): LiveData<String> = addressLine1
    fun getAddressLine2LiveData(): LiveData<String> = addressLine2
    fun getCityLiveData(): LiveData<String> = city
    fun getStateLiveData(): LiveData<String> = state
    fun getZipCodeLiveData(): LiveData<String> = zipCode
    fun getZipCodeFormFieldErrorLiveData(): LiveData<Boolean> = zipCodeFormFieldError
    fun getNextStepButtonEnabledStatusLiveData(): LiveData<Boolean> = nextStepButtonEnabledStatus
    fun getNavigateToNextStepLiveData(): EventLiveData<BillingInformationItem> =
        navigateToNextStepEvent
}
