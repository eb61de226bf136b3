/*
 * Holds a request outcome as a status plus optional data, error and message; companion factories
 * build each state, and helpers tell callers whether to reload.
 */
package pro.maximus.sunrise.data

data class RequestResult<T>(
    val status: Status,
    val data: T?,
    val error: ErrorData?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): RequestResult<T> = RequestResult(Status.SUCCESS, data, null, null)

        fun <T> error(message: String, error: ErrorData?) = RequestResult<T>(
            status = Status.ERROR,
            data = null,
            error = error,
            message = message
        )

        fun <T> loading(data: T? = null): RequestResult<T> =
            RequestResult(Status.LOADING, data, null, null)
    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    override fun toString(): String =
        "Result(status=$status, data=$data, error=$error, message=$message)"

    /**
     * Returns true for LOADING or ERROR, or whenever the force flag is set; SUCCESS with no force
     * flag gives false.
     */
    fun isFailedOrLoading(isForceReload: Boolean) =
        status == Status.LOADING || status == Status.ERROR || isForceReload

    fun isErrorOrSuccess() = status == Status.SUCCESS || status == Status.ERROR

    /**
     * Uses the same test as isFailedOrLoading, but the flag is optional and defaults to false.
     */
    fun isNeedReload(isManualReload: Boolean = false): Boolean = status == Status.LOADING || status == Status.ERROR || isManualReload
}
