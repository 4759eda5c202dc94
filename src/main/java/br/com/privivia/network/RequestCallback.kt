/*
 * Receives a request's outcome: a typed response or a ValidError.
 */
package br.com.privivia.network

import br.com.privivia.model.ValidError

interface RequestCallback<T> {
    fun onSuccess(response: T)
    fun onFailure(error: ValidError)
}
