/*
 * Closed set of UI events: three stateless singletons plus two classes carrying server-error or
 * validation-error details.
 */
package pro.maximus.sunrise.data

sealed class CommonEvents {

    object Proceed: CommonEvents()

    object ShowLoader: CommonEvents()

    object HideLoader: CommonEvents()

    class ShowServerError(val code: String, val message: String) : CommonEvents()

    class ShowValidationError(val errorRes: Int? = null, val errorText: String? = null) : CommonEvents()
}
