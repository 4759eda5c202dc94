/*
 * Checks that Event hands its content out through getContentIfNotHandled only once, while
 * peekContent still returns it afterwards.
 */
package br.com.zenrovan.privivia.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnce() {
        val event = Event("navigate")
        assertEquals("navigate", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertEquals("navigate", event.peekContent())
    }
}
