/*
 * Three flavor constants, Normal, Harmonious and Google, with no data.
 */
package com.quaravan.quaravan.bean

enum class FlavorEnum {
    Normal,
    Harmonious,
    Google
}
