/*
 * Pairs a State with optional data: success carries the data, error carries a message id and
 * payload, and loading carries a flag.
 */
package br.com.zenrovan.privivia.remote

data class Resource<out T>(
    val state: State,
    val data: T? = null
) {

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(State.Success,data)

        /**
         * msg defaults to -1 when no message id is given; data stays null.
         */
        fun <T> error(msg: Int = -1,errorData: Any? = null): Resource<T> = Resource(State.Error(msg,errorData))

        fun <T> loading(isLoading: Boolean = false): Resource<T> = Resource(State.Loading(isLoading))
    }
}
