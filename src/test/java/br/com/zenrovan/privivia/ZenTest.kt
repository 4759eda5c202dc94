package br.com.zenrovan.privivia

import br.com.privivia.AppTest
import org.junit.Before
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

/** The Koin half against the server stand-in: JDK TLS (the in-process server fails under Conscrypt), trusting its certificate. */
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class ZenTest : AppTest() {
    @Before
    fun trustServer() {
        System.setProperty("javax.net.ssl.trustStore", "src/main/res/raw/pfx_user_client")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "localpass")
    }

    /** Idles the main looper until [done] holds, while the server answers. */
    fun until(done: () -> Boolean) {
        repeat(100) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("timed out; server saw " + server.hits())
    }
}
