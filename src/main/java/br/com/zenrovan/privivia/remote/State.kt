/*
 * UI states: success, error with message id and data, or loading.
 */
package br.com.zenrovan.privivia.remote

sealed class State {
    object Success: State()
    class Error(val msg: Int, val errorData: Any?): State()
    class Loading(val isLoading: Boolean): State()
}
