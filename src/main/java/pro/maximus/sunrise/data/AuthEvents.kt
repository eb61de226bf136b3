/*
 * Closed set of three singleton auth outcomes, usable in exhaustive when expressions.
 */
package pro.maximus.sunrise.data

sealed class AuthEvents {

    object UserComplete: AuthEvents()

    object NeedRegistration: AuthEvents()

    object ProceedToCode: AuthEvents()
}
