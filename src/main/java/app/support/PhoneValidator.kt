package app.support

/** Checks of what users type as phone numbers and ids. */
object PhoneValidator {
    /**
     * Anchored: 1, then 3 to 9, then nine more digits, with nothing before or after.
     */
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    @JvmStatic
    fun isPhone(text: CharSequence?): Boolean = text != null && PHONE.matches(text.trim())

    /** Digits only, and at least one. */
    @JvmStatic
    fun isDigits(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }
}
