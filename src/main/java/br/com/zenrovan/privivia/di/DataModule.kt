/*
 * Declares Koin modules that wire the network and local data layers. Each API singleton calls
 * retrofit separately, so SchedulingApi and UserApi each get their own Retrofit and OkHttp client.
 * The authenticator and header interceptor are created anew on every lookup. The four get() calls
 * resolve the socket factory, trust managers, authenticator and interceptor, and retrofit layers
 * them onto the client with timeouts and an optional TLS spec before targeting the base URL
 * resource with Gson.
 */
package br.com.zenrovan.privivia.di

import android.os.Build
import br.com.zenrovan.privivia.R
import br.com.zenrovan.privivia.local.DeviceDao
import br.com.zenrovan.privivia.remote.DeviceRepository
import br.com.zenrovan.privivia.remote.interceptor.HeaderInterceptor
import br.com.zenrovan.privivia.remote.interceptor.TokenAuthenticator
import br.com.zenrovan.privivia.remote.service.SchedulingApi
import br.com.zenrovan.privivia.remote.service.UserApi
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val retrofitModule = module {
    factory {
        TokenAuthenticator()
    }
    factory {
        //interceptors
        HeaderInterceptor()
    }
    single{
        retrofit(get(), get(), get(), get()).create(SchedulingApi::class.java)
    }
    single{
        retrofit(get(), get(), get(), get()).create(UserApi::class.java)
    }
}

val daoModule = module {
    factory{
        // Each injection gets a new DeviceDao built on the application context.
        DeviceDao(androidContext())
    }
    factory{
        DeviceRepository(get(), get())
    }
}

fun Scope.retrofit(
    sslSocketFactory: SSLSocketFactory,
    trustManagers: Array<TrustManager>,
    authenticator: TokenAuthenticator,
    headerInterceptor: HeaderInterceptor
): Retrofit
{
    val logging = HttpLoggingInterceptor()

    // At level NONE the interceptor stays in the chain but logs nothing.
    logging.level = HttpLoggingInterceptor.Level.NONE


    // OkHttp's sslSocketFactory overload needs exactly one X509TrustManager, and any other array
    // makes resolving either API fail with this exception.
    if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
        throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())

    val trustManager = trustManagers[0] as X509TrustManager

    var httpClient = OkHttpClient.Builder()
    httpClient.addInterceptor(logging)
        .readTimeout(100, TimeUnit.SECONDS)
        .connectTimeout(100, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor)

    httpClient.authenticator(authenticator)

    // Starts from OkHttp's compatible spec but limits the protocol to TLS 1.2.
    val cs = ConnectionSpec
        .Builder(ConnectionSpec.COMPATIBLE_TLS)
        .tlsVersions(TlsVersion.TLS_1_2)

    // One cipher suite per API level; the spec is only applied up to API 23
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
        cs.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
    else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M)
        cs.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
    else
        cs.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256)

    // On API 23 the client then accepts only TLS 1.2 with ECDHE-RSA AES-128-GCM, and below API 22
    // the else branch gives ChaCha20. Above 23 the spec is built but never applied, so OkHttp's
    // defaults remain.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
        httpClient.connectionSpecs(Collections.singletonList(cs.build()))

    httpClient.sslSocketFactory(sslSocketFactory, trustManager)

    // The base URL comes from a string resource, and Retrofit rejects it unless it ends with a
    // slash.
    val retrofit: Retrofit =

        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    return retrofit
}
