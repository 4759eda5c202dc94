/*
 * Base for RequestCallback implementations where failures are silently dropped unless a subclass
 * overrides onFailure.
 */
package br.com.privivia.network

import br.com.privivia.model.ValidError

abstract class SimpleCallback<T> : RequestCallback<T> {

    override fun onFailure(error: ValidError) {}
}
