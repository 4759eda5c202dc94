/*
 * Wires the app's object graph for Dagger as singletons: the HTTPS stack, the Retrofit API
 * interfaces, the repositories built on them, and a few app services. Data flows from string and
 * raw resources into a PKCS12 KeyStore, which feeds both the client-certificate socket factory and
 * the trust managers. Those, with a logging interceptor and a TLS connection spec, form one
 * OkHttpClient. That client and the named base URL build one Retrofit, from which each API
 * interface is created. Repositories combine an API with RequestController and, in most,
 * SecureStorage and UsersRepository, while a few providers call sibling provider methods directly
 * instead of taking parameters.
 */
package br.com.privivia.di

import android.os.Build
import br.com.privivia.R
import br.com.privivia.PriviviaApplication
import br.com.privivia.liveness.api.BiometricsApi
import br.com.privivia.network.RequestController
import br.com.privivia.network.api.DocumentApi
import br.com.privivia.network.api.DuplicateApi
import br.com.privivia.network.api.NotificationApi
import br.com.privivia.network.api.RecoveryApi
import br.com.privivia.network.api.SharingApi
import br.com.privivia.network.api.StatementApi
import br.com.privivia.network.api.UserApi
import br.com.privivia.repository.BiometricsRepository
import br.com.privivia.repository.BiometricsRepositoryImpl
import br.com.privivia.repository.DocumentsRepository
import br.com.privivia.repository.DocumentsRepositoryImpl
import br.com.privivia.repository.DuplicateRepository
import br.com.privivia.repository.DuplicateRepositoryImpl
import br.com.privivia.repository.NotificationsRepository
import br.com.privivia.repository.NotificationsRepositoryImpl
import br.com.privivia.repository.RecoveryRepository
import br.com.privivia.repository.RecoveryRepositoryImpl
import br.com.privivia.repository.SharingRepository
import br.com.privivia.repository.SharingRepositoryImpl
import br.com.privivia.repository.UsersRepository
import br.com.privivia.repository.UsersRepositoryImpl
import br.com.privivia.testing.OpenForTesting
import br.com.privivia.util.FilesServices
import br.com.privivia.util.ImageCacheServices
import br.com.privivia.util.InternetServices
import br.com.privivia.util.SVGServices
import br.com.privivia.util.SecureStorage
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@OpenForTesting
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideInternetServices() = InternetServices(provideApplication())

    @Provides
    @Singleton
    fun provideImageCacheServices() = ImageCacheServices(
        provideApplication(),
        provideSVGServices()
    )

    @Provides
    @Singleton
    fun provideSVGServices() = SVGServices(provideApplication())

    @Provides
    @Singleton
    fun provideApplication(): PriviviaApplication {
        // Every provider here that needs the application receives this object, whether it comes
        // through Dagger or through a direct call.
        return PriviviaApplication.getContext()
    }

    @Provides
    @Singleton
    fun provideSecureStorage(priviviaApplication: PriviviaApplication): SecureStorage {
        return SecureStorage(priviviaApplication)
    }

    @Provides
    @Singleton
    fun provideUsersRepository(
        userApi: UserApi,
        storage: SecureStorage,
        requestController: RequestController
    ): UsersRepository {
        // UsersRepository is a dependency of six other repositories, so Dagger resolves this
        // provider before theirs. All of them share the same singleton RequestController, and
        // those that take SecureStorage share that too.
        return UsersRepositoryImpl(userApi, storage, requestController)
    }

    @Provides
    @Singleton
    fun provideDocumentsRepository(
        documentApi: DocumentApi,
        requestController: RequestController,
        usersRepository: UsersRepository,
        storage: SecureStorage,
        imageCacheServices: ImageCacheServices
    ): DocumentsRepository {
        return DocumentsRepositoryImpl(
            documentApi,
            requestController,
            usersRepository,
            storage,
            imageCacheServices
        )
    }

    @Provides
    @Singleton
    fun provideNotificationsRepository(
        notificationApi: NotificationApi,
        storage: SecureStorage,
        requestController: RequestController,
        usersRepository: UsersRepository
    ): NotificationsRepository {
        return NotificationsRepositoryImpl(
            notificationApi, storage, requestController, usersRepository
        )
    }

    @Provides
    @Singleton
    fun provideRecoveryRepository(
        recoveryApi: RecoveryApi,
        storage: SecureStorage,
        requestController: RequestController,
        usersRepository: UsersRepository
    ): RecoveryRepository {
        return RecoveryRepositoryImpl(
            recoveryApi, storage, requestController, usersRepository
        )
    }

    @Provides
    @Singleton
    fun provideDuplicateRepository(
        duplicateApi: DuplicateApi, requestController: RequestController,
        usersRepository: UsersRepository
    ): DuplicateRepository {
        return DuplicateRepositoryImpl(duplicateApi, requestController, usersRepository)
    }

    @Provides
    @Singleton
    fun provideSharingRepository(
        sharingApi: SharingApi,
        storage: SecureStorage,
        requestController: RequestController,
        usersRepository: UsersRepository
    ): SharingRepository {
        return SharingRepositoryImpl(sharingApi, storage, requestController, usersRepository)
    }

    @Provides
    @Singleton
    fun provideBiometricsRepository(
        biometricsApi: BiometricsApi,
        requestController: RequestController,
        usersRepository: UsersRepository
    ): BiometricsRepository {
        return BiometricsRepositoryImpl(biometricsApi, requestController, usersRepository)
    }

    @Provides
    @Singleton
    fun provideSslFactory(
        keyStore: KeyStore,
        context: PriviviaApplication
    ): SSLSocketFactory {
        // The key managers present the client certificate and private key from the PKCS12 keystore
        // when the server requests one. The key entries are unlocked with the same string resource
        // that opened the keystore.
        val keyManagerFactory: KeyManagerFactory = KeyManagerFactory.getInstance("PKIX")
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        val pfxPassword: String = context.getString(R.string.pfx_pass)
        keyManagerFactory.init(keyStore, pfxPassword.toCharArray())
        // Null trust managers make this context fall back to the platform default trust managers,
        // and a null SecureRandom to the default randomness source. The keystore-backed trust
        // manager reaches OkHttp separately.
        sslContext.init(keyManagerFactory.keyManagers, null, null)
        return sslContext.socketFactory
    }

    @Provides
    @Singleton
    fun provideTrustManagers(keyStore: KeyStore): Array<TrustManager?> {
        val factory = TrustManagerFactory.getInstance("PKIX")
        // Initialising with the bundled keystore makes it, rather than the system CA store, the
        // source of trust anchors for the returned managers.
        factory.init(keyStore)
        return factory.trustManagers
    }

    @Provides
    @Singleton
    fun provideKeyStore(context: PriviviaApplication): KeyStore {
        val keyStore: KeyStore = KeyStore.getInstance("PKCS12")
        val pfxPass: CharArray = context.getString(R.string.pfx_pass).toCharArray()
        // The use block closes the raw resource stream even when load throws, for example an
        // IOException on a wrong password, which aborts graph construction.
        context.resources.openRawResource(R.raw.pfx_user_client).use {
            keyStore.load(it, pfxPass)
        }
        return keyStore
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        logging: HttpLoggingInterceptor,
        sslSocketFactory: SSLSocketFactory,
        trustManagers: Array<TrustManager?>,
        specs: ConnectionSpec
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()

        // Each phase gets 90 seconds, so a connect, read or write that stalls longer fails the
        // call with a timeout exception.
        clientBuilder.connectTimeout(90, TimeUnit.SECONDS)
        clientBuilder.readTimeout(90, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(90, TimeUnit.SECONDS)

        // Added as an application interceptor, so it logs each call once, at the level chosen by
        // provideLoggingInterceptor.
        clientBuilder.addInterceptor(logging)

        // OkHttp's sslSocketFactory overload needs a single X509TrustManager. Any other shape
        // (none, several, or a non-X509 one) stops construction with an IllegalStateException
        // listing what was found.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                "Unexpected default trust managers:"
                        + trustManagers.contentToString()
            )
        }
        val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager

        // Only devices on API 23 (M) and below have their connection specs replaced by the single
        // TLS 1.2 spec, and newer devices keep OkHttp's defaults. For example, on API 23 only
        // TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 can be negotiated.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val spec = listOf(specs)
            clientBuilder.connectionSpecs(spec)
        }

        // Every HTTPS connection this client opens uses this socket factory, so the client
        // certificate is available whenever a server asks for one.
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)

        return clientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideConnectionSpec(): ConnectionSpec {
        val spec: ConnectionSpec
        // Starts from COMPATIBLE_TLS and narrows the versions to TLS 1.2 only, so a server lacking
        // TLS 1.2 fails the handshake on devices that apply this spec.
        val builder = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)

        // Each branch leaves exactly one ECDHE-RSA suite under TLS 1.2, so the server must accept
        // that suite. API 22 gets AES-256-GCM, API 23 gets AES-128-GCM, and API 21 or lower falls
        // to AES-256-GCM as well, since only levels up to 23 apply this spec.
        when (Build.VERSION.SDK_INT) {
            22 -> builder.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
            23 -> builder.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
            else -> builder.cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
        }

        spec = builder.build()
        return spec
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(context: PriviviaApplication): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()

        val showOkhttpLogs = context.getString(R.string.show_okhttp_logs)

        // String.toBoolean() is true only for "true" in any letter case. So "TRUE" enables BASIC
        // logging of request and response lines, while "yes" or "1" leave logging at NONE.
        if (showOkhttpLogs.toBoolean()) {
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
        } else {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }

        return interceptor
    }

    @Provides
    @Named("baseUrl")
    @Singleton
    fun provideBaseUrl(priviviaApplication: PriviviaApplication): String {
        return priviviaApplication.getString(R.string.valid_base_url)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        httpClient: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): Retrofit {
        // Retrofit uses the first converter that accepts a type, so String and primitive bodies go
        // through the scalars converter and everything else through Gson. Retrofit also rejects a
        // base URL whose path does not end in '/'.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
    }

    @Provides
    @Singleton
    fun provideDocumentsApi(retrofit: Retrofit): DocumentApi {
        // Each create call returns a proxy implementing one interface. Every API shares this
        // Retrofit's client, converters and base URL.
        return retrofit.create(DocumentApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStatementApi(retrofit: Retrofit): StatementApi {
        return retrofit.create(StatementApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRecoveryApi(retrofit: Retrofit): RecoveryApi {
        return retrofit.create(RecoveryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDuplicateApi(retrofit: Retrofit): DuplicateApi {
        return retrofit.create(DuplicateApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSharingApi(retrofit: Retrofit): SharingApi {
        return retrofit.create(SharingApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBiometricsApi(retrofit: Retrofit): BiometricsApi {
        return retrofit.create(BiometricsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRequestController(): RequestController {
        // Every repository in this module receives this single RequestController through Dagger.
        return RequestController(provideInternetServices())
    }

    @Provides
    @Singleton
    fun provideFilesServices(context: PriviviaApplication): FilesServices {
        return FilesServices(context)
    }

}
