package app.car.info

/**
 * What the phone-entry sheet reports to the screen's view model: the country code, the number,
 * whether the number is the owner's (the sheet's switch) and the continue button with that choice.
 * Implementers name the same steps on* or set*: each name hands on to its pair, so a view model
 * overrides one name of each pair.
 */
interface PhoneViewModel {
    fun onCountryChanged(country: String): Unit = setCountry(country)

    fun onPhoneChanged(phone: String): Unit = setPhone(phone)

    fun onOwnerChanged(owner: Boolean): Unit = setOwner(owner)

    fun onCheckedChanged(checked: Boolean): Unit = setDeviceOwnership(checked)

    /** The sheet's switch: the number is the owner's. */
    fun onSaveNumberChanged(save: Boolean): Unit = onOwnerChanged(save)

    /** The sheet's continue button, with the switch's state. */
    fun onContinueClick(saveNumber: Boolean): Unit = onCheckedChanged(saveNumber)

    fun setCountry(country: String): Unit = onCountryChanged(country)

    fun setPhone(phone: String): Unit = onPhoneChanged(phone)

    fun setOwner(owner: Boolean): Unit = onOwnerChanged(owner)

    fun setDeviceOwnership(isOwner: Boolean): Unit = onCheckedChanged(isOwner)
}
