/*
 * LiveData helpers: one hands one-shot event content to an observer bound to a lifecycle, and the
 * other blocks the caller until a value is emitted and then returns it.
 */
package br.com.zenrovan.privivia.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import br.com.zenrovan.privivia.utils.Event

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, content: (T) -> Unit) =
        observe(lifecycleOwner, Observer { it.getContentIfNotHandled()?.let(content) })

/**
 * A temporary forever-observer takes the first emission, releases the latch and unregisters
 * itself. afterObserve runs only after the observer is attached, so any value it triggers is
 * caught. If no value arrives before the timeout, the observer is removed and a TimeoutException
 * is thrown.
 */
fun <T> LiveData<T>.getOrAwaitValue(
        time: Long = 2,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        afterObserve: () -> Unit = {}
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {
        override fun onChanged(element: T) {
            data = element
            latch.countDown()
            this@getOrAwaitValue.removeObserver(this)
        }
    }
    observeForever(observer)
    afterObserve()
    if (!latch.await(time, timeUnit)) {
        this.removeObserver(observer)
        throw TimeoutException("LiveData value was never set.")
    }
    @Suppress("UNCHECKED_CAST")
    return data as T
}
