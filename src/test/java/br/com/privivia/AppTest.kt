package br.com.privivia

import android.os.Build
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.After
import java.net.BindException
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBuild
import stubserver.StubServer

/**
 * Base of the app's tests: the Application from the manifest on a phone that passes the device
 * check (an ANDROID_ID, release keys), against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTest {
    val app: PriviviaApplication get() = RuntimeEnvironment.getApplication() as PriviviaApplication

    @Before
    fun phone() {
        TestAndroidKeyStore.install()
        // Retrofit answers on the main looper as on a phone, where it finds Android's VM.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        ShadowBuild.setTags("release-keys")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The app's URL names port 8443; a run elsewhere on this machine holding it is waited for.
            repeat(3000) {
                try {
                    server = StubServer.start(8443)
                    return
                } catch (e: BindException) {
                    Thread.sleep(100)
                }
            }
            server = StubServer.start(8443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
