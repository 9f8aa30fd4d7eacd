package com.quaravan.quaravan.bean

/**
 * What a sent code was for (type "Login" or "Register") and where it went.
 */
class SendCodeResult {
    var type: String? = null
    var email: String? = null
    var phone: String? = null
    var countryCode: String? = null
}
