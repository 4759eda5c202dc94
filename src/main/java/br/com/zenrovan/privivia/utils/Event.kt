package br.com.zenrovan.privivia.utils

/**
 * A LiveData value meant to be handled once (a navigation, a message).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
