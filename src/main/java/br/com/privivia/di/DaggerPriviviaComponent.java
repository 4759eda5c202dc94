/*
 * Builds and wires the app's Dagger object graph. Builder takes the Application, build creates the
 * component with a new AppModule, and initialize assigns every provider field in dependency order.
 * Every AppModule binding and the PriviviaViewModelFactory are wrapped in DoubleCheck, so each is
 * created on its first get() and then shared for the life of the component, while the eight
 * ViewModel providers build a new object on each get(). inject(PriviviaApplication) gives the
 * application a DispatchingAndroidInjector whose class-keyed map leads to one subcomponent factory
 * per screen class (activities and one fragment), and each subcomponent's inject copies the shared
 * objects that screen needs into its fields. Two ViewModel types are also constructed directly,
 * outside the ViewModel map, for two screens.
 */
package br.com.privivia.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.PriviviaApplication_MembersInjector;
import br.com.privivia.activities.DocumentsActivity;
import br.com.privivia.activities.DocumentsActivity_MembersInjector;
import br.com.privivia.activities.DocumentsMenuActivity;
import br.com.privivia.activities.DocumentsMenuActivity_MembersInjector;
import br.com.privivia.activities.MainActivity;
import br.com.privivia.activities.MainActivity_MembersInjector;
import br.com.privivia.activities.SplashActivity;
import br.com.privivia.activities.SplashActivity_MembersInjector;
import br.com.privivia.add.StepAddByNumber1FormActivity;
import br.com.privivia.add.StepAddByNumber1FormActivity_MembersInjector;
import br.com.privivia.add.StepChooseActivity;
import br.com.privivia.add.StepChooseActivity_MembersInjector;
import br.com.privivia.add.StepLivenessActivity;
import br.com.privivia.add.StepLivenessActivity_MembersInjector;
import br.com.privivia.add.StepPasswordActivity;
import br.com.privivia.add.StepQRAddActivity;
import br.com.privivia.add.StepQRAddActivity_MembersInjector;
import br.com.privivia.add.StepSuccessActivity;
import br.com.privivia.add.StepSuccessActivity_MembersInjector;
import br.com.privivia.add.StepTermsActivity;
import br.com.privivia.add.StepTermsActivity_MembersInjector;
import br.com.privivia.billing.BillingsActivity;
import br.com.privivia.billing.BillingsActivity_MembersInjector;
import br.com.privivia.cpf.CPFStepAccountInfoActivity;
import br.com.privivia.cpf.CPFStepPasswordActivity;
import br.com.privivia.cpf.CPFStepPasswordActivity_MembersInjector;
import br.com.privivia.cpf.CPFStepSuccessAddActivity;
import br.com.privivia.cpf.CPFStepSuccessAddActivity_MembersInjector;
import br.com.privivia.cpf.CPFStepTicketActivity;
import br.com.privivia.cpf.CPFStepTicketActivity_MembersInjector;
import br.com.privivia.cpf.CPFWebviewActivity;
import br.com.privivia.cpf.CPFWebviewActivity_MembersInjector;
import br.com.privivia.cpf.PriviviaCreatePasswordActivity;
import br.com.privivia.cpf.PriviviaCreatePasswordActivity_MembersInjector;
import br.com.privivia.documentview.DetailsActivity;
import br.com.privivia.documentview.DetailsActivity_MembersInjector;
import br.com.privivia.documentview.DocumentItemViewFragment;
import br.com.privivia.documentview.DocumentItemViewFragment_MembersInjector;
import br.com.privivia.documentview.DocumentViewActivity;
import br.com.privivia.documentview.DocumentViewActivity_MembersInjector;
import br.com.privivia.duplicate.DuplicateLivenessActivity;
import br.com.privivia.duplicate.DuplicateLivenessActivity_MembersInjector;
import br.com.privivia.duplicate.DuplicateStep1Activity;
import br.com.privivia.duplicate.DuplicateStep1Activity_MembersInjector;
import br.com.privivia.duplicate.DuplicateStep2Activity;
import br.com.privivia.duplicate.DuplicateSuccessActivity;
import br.com.privivia.duplicate.DuplicateSuccessActivity_MembersInjector;
import br.com.privivia.dynamicform.DynamicFormActivity;
import br.com.privivia.liveness.api.BiometricsApi;
import br.com.privivia.liveness.viewmodel.LivenessViewModel;
import br.com.privivia.liveness.viewmodel.LivenessViewModel_Factory;
import br.com.privivia.menu.SettingsActivity;
import br.com.privivia.menu.SettingsActivity_MembersInjector;
import br.com.privivia.menu.TermsActivity;
import br.com.privivia.menu.TermsActivity_MembersInjector;
import br.com.privivia.network.RequestController;
import br.com.privivia.network.api.DocumentApi;
import br.com.privivia.network.api.DuplicateApi;
import br.com.privivia.network.api.NotificationApi;
import br.com.privivia.network.api.RecoveryApi;
import br.com.privivia.network.api.SharingApi;
import br.com.privivia.network.api.UserApi;
import br.com.privivia.notifications.NotificationsActivity;
import br.com.privivia.notifications.NotificationsActivity_MembersInjector;
import br.com.privivia.password.PasswordChange2Activity;
import br.com.privivia.password.PasswordChangeActivity;
import br.com.privivia.password.PasswordLivenessActivity;
import br.com.privivia.password.PasswordLivenessActivity_MembersInjector;
import br.com.privivia.password.PasswordReadActivity;
import br.com.privivia.password.PasswordSingleActivity;
import br.com.privivia.password.PasswordSingleActivity_MembersInjector;
import br.com.privivia.password.PasswordWriteActivity;
import br.com.privivia.password.PasswordWriteActivity_MembersInjector;
import br.com.privivia.password.PriviviaPasswordReadActivity;
import br.com.privivia.pdfRenderer.PdfRendererActivity;
import br.com.privivia.recovery.PriviviaRecoveryDataActivity;
import br.com.privivia.recovery.PriviviaRecoveryDataActivity_MembersInjector;
import br.com.privivia.recovery.PriviviaRecoveryImportSuccessActivity;
import br.com.privivia.recovery.PriviviaRecoveryImportSuccessActivity_MembersInjector;
import br.com.privivia.recovery.PriviviaRecoveryLivenessActivity;
import br.com.privivia.recovery.PriviviaRecoveryLivenessActivity_MembersInjector;
import br.com.privivia.recovery.PriviviaRecoveryLivenessSuccessActivity;
import br.com.privivia.recovery.PriviviaRecoveryLivenessSuccessActivity_MembersInjector;
import br.com.privivia.recovery.PriviviaRecoveryPasswordActivity;
import br.com.privivia.recovery.PriviviaRecoveryPasswordActivity_MembersInjector;
import br.com.privivia.recovery.PriviviaRecoverySuccessActivity;
import br.com.privivia.recovery.PriviviaRecoverySuccessActivity_MembersInjector;
import br.com.privivia.recovery.app.view.LivenessActivity;
import br.com.privivia.recovery.app.view.LivenessInfoActivity;
import br.com.privivia.repository.BiometricsRepository;
import br.com.privivia.repository.DocumentsRepository;
import br.com.privivia.repository.DuplicateRepository;
import br.com.privivia.repository.NotificationsRepository;
import br.com.privivia.repository.RecoveryRepository;
import br.com.privivia.repository.SharingRepository;
import br.com.privivia.repository.UsersRepository;
import br.com.privivia.sharing.SharingExpirationTimeActivity;
import br.com.privivia.sharing.SharingListActivity;
import br.com.privivia.sharing.SharingListActivity_MembersInjector;
import br.com.privivia.sharing.SharingValidateActivity;
import br.com.privivia.sharing.SharingValidateActivity_MembersInjector;
import br.com.privivia.sign.SignListActivity;
import br.com.privivia.sign.SignListActivity_MembersInjector;
import br.com.privivia.sign.SignPickDocumentActivity;
import br.com.privivia.sign.SignPickDocumentActivity_MembersInjector;
import br.com.privivia.sign.SignValidateActivity;
import br.com.privivia.sign.SignValidateActivity_MembersInjector;
import br.com.privivia.util.FilesServices;
import br.com.privivia.util.ImageCacheServices;
import br.com.privivia.util.InternetServices;
import br.com.privivia.util.SecureStorage;
import br.com.privivia.viewmodel.DocumentsViewModel;
import br.com.privivia.viewmodel.DocumentsViewModel_Factory;
import br.com.privivia.viewmodel.DuplicateViewModel;
import br.com.privivia.viewmodel.DuplicateViewModel_Factory;
import br.com.privivia.viewmodel.NotificationsViewModel;
import br.com.privivia.viewmodel.NotificationsViewModel_Factory;
import br.com.privivia.viewmodel.RecoveryViewModel;
import br.com.privivia.viewmodel.RecoveryViewModel_Factory;
import br.com.privivia.viewmodel.SharingViewModel;
import br.com.privivia.viewmodel.SharingViewModel_Factory;
import br.com.privivia.viewmodel.TermsViewModel;
import br.com.privivia.viewmodel.TermsViewModel_Factory;
import br.com.privivia.viewmodel.UserViewModel;
import br.com.privivia.viewmodel.UserViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The unchecked suppression covers the raw Provider casts used when the subcomponent-factory
 * providers and the ViewModel providers go into maps. Java generics are invariant, so a Provider
 * of one specific factory type is not a Provider of AndroidInjector.Factory<?> unless it is cast
 * through the raw type.
 */
@SuppressWarnings("unchecked")
public final class DaggerPriviviaComponent implements PriviviaComponent {
  /**
   * Supplies the application object from AppModule. Because it is DoubleCheck-wrapped, one object
   * reaches the logging interceptor, key store, SSL factory, base URL, secure storage and files
   * services bindings, and also the Documents, Notifications, Recovery, Duplicate and Sharing
   * ViewModels that take it.
   */
  private Provider<PriviviaApplication> provideApplicationProvider;

  /**
   * One KeyStore per component. It feeds both the SSL socket factory and the trust managers, and
   * StepTermsActivity, TermsActivity and CPFWebviewActivity each receive this same object in a
   * field, so all five consumers see one key store.
   */
  private Provider<KeyStore> provideKeyStoreProvider;

  /**
   * The single Retrofit instance behind all seven API providers (documents, user, biometrics,
   * notification, recovery, duplicate and sharing), so every API shares one OkHttpClient and one
   * base URL.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * UsersRepository is the most widely shared binding. The documents, biometrics, notifications,
   * recovery, duplicate and sharing repositories take it, as do the Terms, User, Liveness and
   * Documents ViewModels, so all ten consumers hold the same object.
   */
  private Provider<UsersRepository> provideUsersRepositoryProvider;

  /**
   * Read by DocumentsViewModel and TermsViewModel, both through their map providers and through
   * the two direct-construction helpers. Whichever path builds those ViewModels, they end up
   * holding this one repository.
   */
  private Provider<DocumentsRepository> provideDocumentsRepositoryProvider;

  /**
   * Built from the module alone, with no other bindings as input. The same object goes to
   * DocumentsRepository, DocumentsViewModel and the imageCacheServices fields of nine screen
   * classes.
   */
  private Provider<ImageCacheServices> provideImageCacheServicesProvider;

  /**
   * Unscoped: each get() builds a new TermsViewModel. This field is read only when the ViewModel
   * map is assembled; the termsViewModel() helper constructs its objects without going through it.
   */
  private Provider<TermsViewModel> termsViewModelProvider;

  /**
   * Needs only UsersRepository. Like the other ViewModel providers it has no DoubleCheck wrapper,
   * so each get() returns a new UserViewModel.
   */
  private Provider<UserViewModel> userViewModelProvider;

  /**
   * Each subcomponent-factory field holds an anonymous Provider whose get() returns a new,
   * stateless factory. These provider objects, not the factories, are what the AndroidInjector map
   * stores, so the factory is only allocated when a screen is actually injected.
   */
  private Provider<ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent.Factory>
      stepTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent.Factory>
      stepLivenessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent.Factory>
      passwordWriteActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent.Factory>
      stepSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent.Factory>
      documentViewActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent.Factory>
      documentsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent.Factory>
      detailsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent.Factory>
      termsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent.Factory>
      passwordReadActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent.Factory>
      stepPasswordActivitySubcomponentFactoryProvider;

  /**
   * The subcomponent behind this factory sets no fields, but the entry still has to exist: without
   * a map entry the dispatcher has no factory for DynamicFormActivity and its inject call fails
   * instead of doing nothing.
   */
  private Provider<ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent.Factory>
      dynamicFormActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent.Factory>
      stepChooseActivitySubcomponentFactoryProvider;

  /**
   * Keyed under PasswordSingleActivity in the AndroidInjector map. Its subcomponent writes the
   * same viewModelFactory field that the PasswordRead, PasswordChange and PriviviaPasswordRead
   * subcomponents also write through PasswordSingleActivity_MembersInjector.
   */
  private Provider<ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent.Factory>
      passwordSingleActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent.Factory>
      passwordChangeActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent.Factory>
      passwordChange2ActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent.Factory>
      passwordLivenessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent.Factory>
      cPFStepPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent.Factory>
      cPFStepTicketActivitySubcomponentFactoryProvider;

  /**
   * Like the DynamicFormActivity entry, this one leads to a subcomponent whose inject sets
   * nothing; it is kept so that the lookup for CPFStepAccountInfoActivity finds a factory.
   */
  private Provider<ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent.Factory>
      cPFStepAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent.Factory>
      cPFStepSuccessAddActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent.Factory>
      signPickDocumentActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent.Factory>
      signListActivitySubcomponentFactoryProvider;

  /**
   * The only fragment among the 51 keys. It goes into the same class-keyed map as the activities,
   * so one dispatcher serves both kinds of screen.
   */
  private Provider<ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent.Factory>
      documentItemViewFragmentSubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent.Factory>
      signValidateActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent.Factory>
      cPFWebviewActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent.Factory>
      priviviaCreatePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent.Factory>
      priviviaPasswordReadActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent.Factory>
      stepQRAddActivitySubcomponentFactoryProvider;

  /**
   * The subcomponent behind this factory is the only one that injects a TermsViewModel, and it
   * builds it directly rather than through the ViewModel factory.
   */
  private Provider<ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent.Factory>
      stepAddByNumber1FormActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent.Factory>
      notificationsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent.Factory>
      priviviaRecoveryDataActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent.Factory>
      priviviaRecoverySuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent.Factory>
      priviviaRecoveryPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent.Factory>
      priviviaRecoveryLivenessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent.Factory>
      priviviaRecoveryLivenessSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent.Factory>
      priviviaRecoveryImportSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent.Factory>
      duplicateStep1ActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent.Factory>
      duplicateLivenessActivitySubcomponentFactoryProvider;

  /**
   * Another entry whose subcomponent sets no fields; it exists so that injecting
   * DuplicateStep2Activity finds a factory.
   */
  private Provider<ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent.Factory>
      duplicateStep2ActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent.Factory>
      duplicateSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent.Factory>
      sharingListActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent.Factory>
      sharingValidateActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent's inject body is empty, so SharingExpirationTimeActivity gets nothing from
   * the component even though it is registered.
   */
  private Provider<ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent.Factory>
      sharingExpirationTimeActivitySubcomponentFactoryProvider;

  /**
   * PdfRendererActivity is registered with a subcomponent that sets no fields, in the same way as
   * the other empty entries.
   */
  private Provider<ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent.Factory>
      pdfRendererActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent.Factory>
      billingsActivitySubcomponentFactoryProvider;

  private Provider<ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent.Factory>
      documentsMenuActivitySubcomponentFactoryProvider;

  /**
   * The last of the screens registered with an empty inject; LivenessInfoActivity takes a slot in
   * the map but receives no dependencies.
   */
  private Provider<ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent.Factory>
      livenessInfoActivitySubcomponentFactoryProvider;

  /**
   * LivenessActivity's subcomponent writes its fields through
   * StepLivenessActivity_MembersInjector, so it receives exactly the same four dependencies as
   * StepLivenessActivity.
   */
  private Provider<ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent.Factory>
      livenessActivitySubcomponentFactoryProvider;

  /**
   * Unscoped, like every ViewModel provider: each get() builds a new DocumentsViewModel, while its
   * six inputs come from DoubleCheck providers and are shared.
   */
  private Provider<DocumentsViewModel> documentsViewModelProvider;

  /**
   * Built from the biometrics and users repositories. No screen injects the biometrics repository
   * directly, so this ViewModel is the only route to it.
   */
  private Provider<LivenessViewModel> livenessViewModelProvider;

  /**
   * Takes the notifications repository, the application and internet services; a new object per
   * get().
   */
  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  /**
   * Takes only the recovery repository and the application, not internet services, unlike the
   * Notifications, Duplicate and Sharing ViewModels.
   */
  private Provider<RecoveryViewModel> recoveryViewModelProvider;

  /**
   * Takes the duplicate repository, the application and internet services; a new object per get().
   */
  private Provider<DuplicateViewModel> duplicateViewModelProvider;

  /**
   * Takes the sharing repository, the application and internet services; a new object per get().
   */
  private Provider<SharingViewModel> sharingViewModelProvider;

  /**
   * DoubleCheck-wrapped, so every screen that receives a viewModelFactory field gets the same
   * PriviviaViewModelFactory object for the life of the component.
   */
  private Provider<PriviviaViewModelFactory> priviviaViewModelFactoryProvider;

  /**
   * This maps each ViewModel class to its unscoped provider. PriviviaViewModelFactory is built over
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Built from the application. Only the StepLiveness, SignList, StepQRAdd and Liveness screens
   * read it; no other binding depends on it.
   */
  private Provider<FilesServices> provideFilesServicesProvider;

  /**
   * Built from the application; one of the four bindings that go into the HTTP client.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Built from the shared KeyStore and the application, and handed to the HTTP client together
   * with the trust managers.
   */
  private Provider<SSLSocketFactory> provideSslFactoryProvider;

  /**
   * Derived from the same KeyStore as the SSL factory, so the socket factory and the trust
   * managers are based on one key store object.
   */
  private Provider<TrustManager[]> provideTrustManagersProvider;

  /**
   * Built from the module alone and passed to the HTTP client as its fourth input.
   */
  private Provider<ConnectionSpec> provideConnectionSpecProvider;

  /**
   * One OkHttpClient per component. Retrofit wraps it, and five liveness-related screens also
   * receive it directly, so all of them share the same client object and its connection pool.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * The base URL string, produced from the application; Retrofit is its only consumer.
   */
  private Provider<String> provideBaseUrlProvider;

  /**
   * Built from the shared Retrofit; DocumentsRepository is its only consumer.
   */
  private Provider<DocumentApi> provideDocumentsApiProvider;

  /**
   * Built from the module alone and shared by all seven repositories.
   */
  private Provider<RequestController> provideRequestControllerProvider;

  /**
   * Built from the shared Retrofit; UsersRepository is its only consumer.
   */
  private Provider<UserApi> provideUserApiProvider;

  /**
   * Built from the application. Five repositories (users, documents, notifications, recovery,
   * sharing) and the Terms and Documents ViewModels read it, and eleven screens receive it as
   * their storage field, all holding the same object.
   */
  private Provider<SecureStorage> provideSecureStorageProvider;

  /**
   * Built from the module alone. The Documents, Notifications, Duplicate and Sharing ViewModels
   * take it, and nine screen classes receive it directly.
   */
  private Provider<InternetServices> provideInternetServicesProvider;

  /**
   * Built from the shared Retrofit; the biometrics repository is its only consumer.
   */
  private Provider<BiometricsApi> provideBiometricsApiProvider;

  /**
   * Takes the biometrics API, the request controller and the users repository, but no secure
   * storage; LivenessViewModel is its only consumer.
   */
  private Provider<BiometricsRepository> provideBiometricsRepositoryProvider;

  /**
   * Built from the shared Retrofit; the notifications repository is its only consumer.
   */
  private Provider<NotificationApi> provideNotificationApiProvider;

  /**
   * Besides NotificationsViewModel, SignValidateActivity and SharingValidateActivity each receive
   * this repository directly, so those screens and the ViewModel share one object.
   */
  private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

  /**
   * Built from the shared Retrofit; the recovery repository is its only consumer.
   */
  private Provider<RecoveryApi> provideRecoveryApiProvider;

  /**
   * Takes the recovery API, secure storage, the request controller and the users repository;
   * RecoveryViewModel is its only consumer.
   */
  private Provider<RecoveryRepository> provideRecoveryRepositoryProvider;

  /**
   * Built from the shared Retrofit; the duplicate repository is its only consumer.
   */
  private Provider<DuplicateApi> provideDuplicateApiProvider;

  /**
   * Like the biometrics repository it takes no secure storage; DuplicateViewModel is its only
   * consumer.
   */
  private Provider<DuplicateRepository> provideDuplicateRepositoryProvider;

  /**
   * Built from the shared Retrofit; the sharing repository is its only consumer.
   */
  private Provider<SharingApi> provideSharingApiProvider;

  /**
   * Takes the sharing API, secure storage, the request controller and the users repository;
   * SharingViewModel is its only consumer.
   */
  private Provider<SharingRepository> provideSharingRepositoryProvider;

  /**
   * Private, so a component can come only from Builder.build. All wiring happens in initialize
   * before the constructor returns, so every provider field is assigned by the time a caller holds
   * the component.
   */
  private DaggerPriviviaComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component: the caller sets the application on the returned
   * Builder and then calls build.
   */
  public static PriviviaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call from the 51 subcomponent-factory providers. The size hint
   * passed to newMapBuilder equals the number of put calls, so adding a screen means adding a
   * field, its assignment in initialize, a put here, and keeping the hint equal to the entry
   * count.
   */
  @SuppressWarnings("rawtypes")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw casts satisfy the invariant generic types only; at runtime each provider still
    // returns the factory for its own class. The class key decides which factory an injected
    // object is routed to, so a key paired with the wrong provider would hand a screen another
    // screen's factory.
    return (Map) MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(51)
        .put(
            MainActivity.class,
            (Provider) mainActivitySubcomponentFactoryProvider)
        .put(
            StepTermsActivity.class,
            (Provider) stepTermsActivitySubcomponentFactoryProvider)
        .put(
            StepLivenessActivity.class,
            (Provider) stepLivenessActivitySubcomponentFactoryProvider)
        .put(
            PasswordWriteActivity.class,
            (Provider) passwordWriteActivitySubcomponentFactoryProvider)
        .put(
            StepSuccessActivity.class,
            (Provider) stepSuccessActivitySubcomponentFactoryProvider)
        .put(
            DocumentViewActivity.class,
            (Provider) documentViewActivitySubcomponentFactoryProvider)
        .put(
            DocumentsActivity.class,
            (Provider) documentsActivitySubcomponentFactoryProvider)
        .put(
            DetailsActivity.class,
            (Provider) detailsActivitySubcomponentFactoryProvider)
        .put(
            TermsActivity.class,
            (Provider) termsActivitySubcomponentFactoryProvider)
        .put(
            PasswordReadActivity.class,
            (Provider) passwordReadActivitySubcomponentFactoryProvider)
        .put(
            StepPasswordActivity.class,
            (Provider) stepPasswordActivitySubcomponentFactoryProvider)
        .put(
            DynamicFormActivity.class,
            (Provider) dynamicFormActivitySubcomponentFactoryProvider)
        .put(
            StepChooseActivity.class,
            (Provider) stepChooseActivitySubcomponentFactoryProvider)
        .put(
            PasswordSingleActivity.class,
            (Provider) passwordSingleActivitySubcomponentFactoryProvider)
        .put(
            PasswordChangeActivity.class,
            (Provider) passwordChangeActivitySubcomponentFactoryProvider)
        .put(
            PasswordChange2Activity.class,
            (Provider) passwordChange2ActivitySubcomponentFactoryProvider)
        .put(
            PasswordLivenessActivity.class,
            (Provider) passwordLivenessActivitySubcomponentFactoryProvider)
        .put(
            CPFStepPasswordActivity.class,
            (Provider) cPFStepPasswordActivitySubcomponentFactoryProvider)
        .put(
            CPFStepTicketActivity.class,
            (Provider) cPFStepTicketActivitySubcomponentFactoryProvider)
        .put(
            CPFStepAccountInfoActivity.class,
            (Provider) cPFStepAccountInfoActivitySubcomponentFactoryProvider)
        .put(
            CPFStepSuccessAddActivity.class,
            (Provider) cPFStepSuccessAddActivitySubcomponentFactoryProvider)
        .put(
            SignPickDocumentActivity.class,
            (Provider) signPickDocumentActivitySubcomponentFactoryProvider)
        .put(
            SignListActivity.class,
            (Provider) signListActivitySubcomponentFactoryProvider)
        .put(
            DocumentItemViewFragment.class,
            (Provider) documentItemViewFragmentSubcomponentFactoryProvider)
        .put(
            SignValidateActivity.class,
            (Provider) signValidateActivitySubcomponentFactoryProvider)
        .put(
            CPFWebviewActivity.class,
            (Provider) cPFWebviewActivitySubcomponentFactoryProvider)
        .put(
            PriviviaCreatePasswordActivity.class,
            (Provider) priviviaCreatePasswordActivitySubcomponentFactoryProvider)
        .put(
            SplashActivity.class,
            (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            PriviviaPasswordReadActivity.class,
            (Provider) priviviaPasswordReadActivitySubcomponentFactoryProvider)
        .put(
            StepQRAddActivity.class,
            (Provider) stepQRAddActivitySubcomponentFactoryProvider)
        .put(
            StepAddByNumber1FormActivity.class,
            (Provider) stepAddByNumber1FormActivitySubcomponentFactoryProvider)
        .put(
            SettingsActivity.class,
            (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(
            NotificationsActivity.class,
            (Provider) notificationsActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoveryDataActivity.class,
            (Provider) priviviaRecoveryDataActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoverySuccessActivity.class,
            (Provider) priviviaRecoverySuccessActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoveryPasswordActivity.class,
            (Provider) priviviaRecoveryPasswordActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoveryLivenessActivity.class,
            (Provider) priviviaRecoveryLivenessActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoveryLivenessSuccessActivity.class,
            (Provider) priviviaRecoveryLivenessSuccessActivitySubcomponentFactoryProvider)
        .put(
            PriviviaRecoveryImportSuccessActivity.class,
            (Provider) priviviaRecoveryImportSuccessActivitySubcomponentFactoryProvider)
        .put(
            DuplicateStep1Activity.class,
            (Provider) duplicateStep1ActivitySubcomponentFactoryProvider)
        .put(
            DuplicateLivenessActivity.class,
            (Provider) duplicateLivenessActivitySubcomponentFactoryProvider)
        .put(
            DuplicateStep2Activity.class,
            (Provider) duplicateStep2ActivitySubcomponentFactoryProvider)
        .put(
            DuplicateSuccessActivity.class,
            (Provider) duplicateSuccessActivitySubcomponentFactoryProvider)
        .put(
            SharingListActivity.class,
            (Provider) sharingListActivitySubcomponentFactoryProvider)
        .put(
            SharingValidateActivity.class,
            (Provider) sharingValidateActivitySubcomponentFactoryProvider)
        .put(
            SharingExpirationTimeActivity.class,
            (Provider) sharingExpirationTimeActivitySubcomponentFactoryProvider)
        .put(
            PdfRendererActivity.class,
            (Provider) pdfRendererActivitySubcomponentFactoryProvider)
        .put(
            BillingsActivity.class,
            (Provider) billingsActivitySubcomponentFactoryProvider)
        .put(
            DocumentsMenuActivity.class,
            (Provider) documentsMenuActivitySubcomponentFactoryProvider)
        .put(
            LivenessInfoActivity.class,
            (Provider) livenessInfoActivitySubcomponentFactoryProvider)
        .put(
            LivenessActivity.class,
            (Provider) livenessActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Each call wraps a freshly built class map in a new DispatchingAndroidInjector. The second,
   * string-keyed map is empty, so dispatch relies entirely on the class keys: an object whose
   * runtime class is not among the 51 keys has no factory to use.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * This builds a TermsViewModel outside the ViewModel map. Every call returns a new object that
   * does not go through PriviviaViewModelFactory. The argument order has to match the
   * TermsViewModel_Factory.create call in initialize, which wires the same three dependencies.
   */
  private TermsViewModel termsViewModel() {
    // The three get() calls run in argument order. If nothing has touched these bindings yet, the
    // UsersRepository get() builds UserApi, Retrofit, the OkHttpClient and its SSL inputs, and the
    // DocumentsRepository get() that follows reuses those same cached objects.
    return new TermsViewModel(
        provideUsersRepositoryProvider.get(),
        provideDocumentsRepositoryProvider.get(),
        provideSecureStorageProvider.get());
  }

  /**
   * This follows the same pattern for DocumentsViewModel: a new instance on each call, outside
   * PriviviaViewModelFactory. The six arguments mirror DocumentsViewModel_Factory.create in
   * initialize, so a constructor change must be made in both places.
   */
  private DocumentsViewModel documentsViewModel() {
    // Two objects made here are different, but their six arguments are the same component-wide
    // objects, because every provider read here is DoubleCheck-wrapped. For example, two
    // injections of StepAddByNumber1FormActivity yield two DocumentsViewModels that hold one
    // DocumentsRepository and one SecureStorage.
    return new DocumentsViewModel(
        provideDocumentsRepositoryProvider.get(),
        provideApplicationProvider.get(),
        provideSecureStorageProvider.get(),
        provideImageCacheServicesProvider.get(),
        provideInternetServicesProvider.get(),
        provideUsersRepositoryProvider.get());
  }

  /**
   * Assignment order matters for the AppModule bindings: each create call receives the current
   * value of the fields it names, since a Java argument is the reference at call time, so a field
   * must be assigned before any binding that lists it. The anonymous subcomponent-factory
   * providers read no fields when they are created, so they can come first.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Each get() returns a new factory object, which holds no data. Creating one per lookup costs
    // only an allocation, and because the factory classes are inner classes, each one reaches the
    // enclosing component's fields implicitly.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.stepTermsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent.Factory get() {
            return new StepTermsActivitySubcomponentFactory();
          }
        };
    this.stepLivenessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent.Factory get() {
            return new StepLivenessActivitySubcomponentFactory();
          }
        };
    this.passwordWriteActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent.Factory get() {
            return new PasswordWriteActivitySubcomponentFactory();
          }
        };
    this.stepSuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent.Factory get() {
            return new StepSuccessActivitySubcomponentFactory();
          }
        };
    this.documentViewActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent.Factory get() {
            return new DocumentViewActivitySubcomponentFactory();
          }
        };
    this.documentsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent.Factory get() {
            return new DocumentsActivitySubcomponentFactory();
          }
        };
    this.detailsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent.Factory get() {
            return new DetailsActivitySubcomponentFactory();
          }
        };
    this.termsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent.Factory get() {
            return new TermsActivitySubcomponentFactory();
          }
        };
    this.passwordReadActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent.Factory get() {
            return new PasswordReadActivitySubcomponentFactory();
          }
        };
    this.stepPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent.Factory get() {
            return new StepPasswordActivitySubcomponentFactory();
          }
        };
    this.dynamicFormActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent.Factory get() {
            return new DynamicFormActivitySubcomponentFactory();
          }
        };
    this.stepChooseActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent.Factory get() {
            return new StepChooseActivitySubcomponentFactory();
          }
        };
    this.passwordSingleActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent.Factory get() {
            return new PasswordSingleActivitySubcomponentFactory();
          }
        };
    this.passwordChangeActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent.Factory get() {
            return new PasswordChangeActivitySubcomponentFactory();
          }
        };
    this.passwordChange2ActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent.Factory get() {
            return new PasswordChange2ActivitySubcomponentFactory();
          }
        };
    // Like the other anonymous providers here, this one ignores all component state when get()
    // runs. The PasswordLivenessActivity subcomponent reads the shared view model factory and HTTP
    // client only when its inject is called.
    this.passwordLivenessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent.Factory get() {
            return new PasswordLivenessActivitySubcomponentFactory();
          }
        };
    this.cPFStepPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent.Factory get() {
            return new CPFStepPasswordActivitySubcomponentFactory();
          }
        };
    this.cPFStepTicketActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent.Factory get() {
            return new CPFStepTicketActivitySubcomponentFactory();
          }
        };
    this.cPFStepAccountInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent.Factory get() {
            return new CPFStepAccountInfoActivitySubcomponentFactory();
          }
        };
    this.cPFStepSuccessAddActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent.Factory get() {
            return new CPFStepSuccessAddActivitySubcomponentFactory();
          }
        };
    this.signPickDocumentActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent.Factory get() {
            return new SignPickDocumentActivitySubcomponentFactory();
          }
        };
    this.signListActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent.Factory get() {
            return new SignListActivitySubcomponentFactory();
          }
        };
    this.documentItemViewFragmentSubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent.Factory get() {
            return new DocumentItemViewFragmentSubcomponentFactory();
          }
        };
    this.signValidateActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent.Factory get() {
            return new SignValidateActivitySubcomponentFactory();
          }
        };
    this.cPFWebviewActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent.Factory get() {
            return new CPFWebviewActivitySubcomponentFactory();
          }
        };
    this.priviviaCreatePasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent.Factory get() {
            return new PriviviaCreatePasswordActivitySubcomponentFactory();
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.priviviaPasswordReadActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent.Factory get() {
            return new PriviviaPasswordReadActivitySubcomponentFactory();
          }
        };
    this.stepQRAddActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent.Factory get() {
            return new StepQRAddActivitySubcomponentFactory();
          }
        };
    this.stepAddByNumber1FormActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent.Factory get() {
            return new StepAddByNumber1FormActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.notificationsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent.Factory get() {
            return new NotificationsActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoveryDataActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent.Factory get() {
            return new PriviviaRecoveryDataActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoverySuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent.Factory get() {
            return new PriviviaRecoverySuccessActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoveryPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent.Factory get() {
            return new PriviviaRecoveryPasswordActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoveryLivenessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent.Factory get() {
            return new PriviviaRecoveryLivenessActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoveryLivenessSuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent.Factory get() {
            return new PriviviaRecoveryLivenessSuccessActivitySubcomponentFactory();
          }
        };
    this.priviviaRecoveryImportSuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent.Factory get() {
            return new PriviviaRecoveryImportSuccessActivitySubcomponentFactory();
          }
        };
    this.duplicateStep1ActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent.Factory get() {
            return new DuplicateStep1ActivitySubcomponentFactory();
          }
        };
    this.duplicateLivenessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent.Factory get() {
            return new DuplicateLivenessActivitySubcomponentFactory();
          }
        };
    this.duplicateStep2ActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent.Factory get() {
            return new DuplicateStep2ActivitySubcomponentFactory();
          }
        };
    this.duplicateSuccessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent.Factory get() {
            return new DuplicateSuccessActivitySubcomponentFactory();
          }
        };
    this.sharingListActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent.Factory get() {
            return new SharingListActivitySubcomponentFactory();
          }
        };
    this.sharingValidateActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent.Factory get() {
            return new SharingValidateActivitySubcomponentFactory();
          }
        };
    this.sharingExpirationTimeActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent.Factory get() {
            return new SharingExpirationTimeActivitySubcomponentFactory();
          }
        };
    this.pdfRendererActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent.Factory get() {
            return new PdfRendererActivitySubcomponentFactory();
          }
        };
    this.billingsActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent.Factory get() {
            return new BillingsActivitySubcomponentFactory();
          }
        };
    this.documentsMenuActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent.Factory get() {
            return new DocumentsMenuActivitySubcomponentFactory();
          }
        };
    this.livenessInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent.Factory get() {
            return new LivenessInfoActivitySubcomponentFactory();
          }
        };
    // This is the last of the 51 subcomponent-factory providers, matching the last put in the
    // AndroidInjector map and the map's size hint of 51.
    this.livenessActivitySubcomponentFactoryProvider =
        new Provider<ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent.Factory>() {
          @Override
          public ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent.Factory get() {
            return new LivenessActivitySubcomponentFactory();
          }
        };
    // Internet services need nothing but the module, so they can be assigned first. Four
    // ViewModels and nine screens later read this single object.
    this.provideInternetServicesProvider =
        DoubleCheck.provider(AppModule_ProvideInternetServicesFactory.create(appModuleParam));
    // Must be assigned before the logging interceptor, key store, SSL factory, base URL, secure
    // storage and files services bindings, all of which receive this field.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // The interceptor is built from the application; it is one of the four inputs the HTTP client
    // needs, so it has to be in place before the client binding below.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoggingInterceptorFactory.create(
                appModuleParam, provideApplicationProvider));
    // The key store must be assigned before both SSL-related bindings below, which take this same
    // provider; DoubleCheck then keeps them on one KeyStore object.
    this.provideKeyStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideKeyStoreFactory.create(
                appModuleParam, provideApplicationProvider));
    // The SSL factory needs both the key store and the application, so it can only come after both
    // of those assignments.
    this.provideSslFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideSslFactoryFactory.create(
                appModuleParam, provideKeyStoreProvider, provideApplicationProvider));
    // Trust managers depend on the key store alone; they pair with the SSL factory inside the HTTP
    // client.
    this.provideTrustManagersProvider =
        DoubleCheck.provider(
            AppModule_ProvideTrustManagersFactory.create(
                appModuleParam, provideKeyStoreProvider));
    // The connection spec has no inputs besides the module, so its position only has to precede
    // the HTTP client.
    this.provideConnectionSpecProvider =
        DoubleCheck.provider(AppModule_ProvideConnectionSpecFactory.create(appModuleParam));
    // The first get() here builds the interceptor, key store, SSL factory, trust managers and
    // connection spec through their DoubleCheck providers and then caches the client. Later
    // callers, including Retrofit and five screens, receive that cached client.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpClientFactory.create(
                appModuleParam,
                provideLoggingInterceptorProvider,
                provideSslFactoryProvider,
                provideTrustManagersProvider,
                provideConnectionSpecProvider));
    // The base URL is built from the application and must be assigned before Retrofit, which
    // combines it with the client.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            AppModule_ProvideBaseUrlFactory.create(appModuleParam, provideApplicationProvider));
    // Retrofit combines the shared client and base URL. All seven API bindings below take this
    // field, so it must be assigned before any of them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                appModuleParam, provideHttpClientProvider, provideBaseUrlProvider));
    // First of the seven API bindings, each of which takes the same Retrofit provider.
    this.provideDocumentsApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideDocumentsApiFactory.create(
                appModuleParam, provideRetrofitProvider));
    // The request controller has no inputs besides the module; it must precede every repository
    // binding, since all seven take it.
    this.provideRequestControllerProvider =
        DoubleCheck.provider(AppModule_ProvideRequestControllerFactory.create(appModuleParam));
    // The user API must be assigned before the users repository, its only consumer.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Secure storage must precede the users and documents repositories below, which both read it.
    this.provideSecureStorageProvider =
        DoubleCheck.provider(
            AppModule_ProvideSecureStorageFactory.create(
                appModuleParam, provideApplicationProvider));
    // Assigned before the documents, biometrics, notifications, recovery, duplicate and sharing
    // repositories and before four ViewModel providers, since all of them receive this field.
    this.provideUsersRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUsersRepositoryFactory.create(
                appModuleParam,
                provideUserApiProvider,
                provideSecureStorageProvider,
                provideRequestControllerProvider));
    // Image cache services must be in place before the documents repository, which takes them as
    // its fifth input.
    this.provideImageCacheServicesProvider =
        DoubleCheck.provider(AppModule_ProvideImageCacheServicesFactory.create(appModuleParam));
    // Worked chain for the first get(): the documents API pulls in Retrofit, the OkHttpClient and
    // base URL; the users repository pulls in the user API and secure storage; the request
    // controller and image cache are built if still absent. After that every later get() returns
    // the cached repository.
    this.provideDocumentsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDocumentsRepositoryFactory.create(
                appModuleParam,
                provideDocumentsApiProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider,
                provideSecureStorageProvider,
                provideImageCacheServicesProvider));
    // Not DoubleCheck-wrapped: every get() through the ViewModel map builds a new
    // DocumentsViewModel, while its six inputs stay shared. The arguments are in the same order as
    // the direct constructor call in documentsViewModel().
    this.documentsViewModelProvider =
        DocumentsViewModel_Factory.create(
            provideDocumentsRepositoryProvider,
            provideApplicationProvider,
            provideSecureStorageProvider,
            provideImageCacheServicesProvider,
            provideInternetServicesProvider,
            provideUsersRepositoryProvider);
    // Same three inputs as the termsViewModel() helper, in the same order; each get() is a new
    // object.
    this.termsViewModelProvider =
        TermsViewModel_Factory.create(
            provideUsersRepositoryProvider,
            provideDocumentsRepositoryProvider,
            provideSecureStorageProvider);
    // The only ViewModel that needs a single dependency; any UserViewModel built here holds the
    // shared users repository.
    this.userViewModelProvider = UserViewModel_Factory.create(provideUsersRepositoryProvider);
    // Biometrics API, built from the shared Retrofit like the other APIs.
    this.provideBiometricsApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideBiometricsApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Needs the biometrics API, request controller and users repository, all of which are already
    // assigned at this point.
    this.provideBiometricsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideBiometricsRepositoryFactory.create(
                appModuleParam,
                provideBiometricsApiProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider));
    // Assigned after the biometrics repository it takes; each get() is a new LivenessViewModel.
    this.livenessViewModelProvider =
        LivenessViewModel_Factory.create(
            provideBiometricsRepositoryProvider,
            provideUsersRepositoryProvider);
    // Notification API from the shared Retrofit; must precede the notifications repository.
    this.provideNotificationApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationApiFactory.create(
                appModuleParam, provideRetrofitProvider));
    // Four inputs; the same repository object also goes straight to two validate screens without
    // passing through NotificationsViewModel.
    this.provideNotificationsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotificationsRepositoryFactory.create(
                appModuleParam,
                provideNotificationApiProvider,
                provideSecureStorageProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider));
    // Each get() is a new NotificationsViewModel over the shared notifications repository.
    this.notificationsViewModelProvider =
        NotificationsViewModel_Factory.create(
            provideNotificationsRepositoryProvider,
            provideApplicationProvider,
            provideInternetServicesProvider);
    // Recovery API from the shared Retrofit; must precede the recovery repository.
    this.provideRecoveryApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideRecoveryApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Same input pattern as the notifications and sharing repositories: API, secure storage,
    // request controller and users repository.
    this.provideRecoveryRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideRecoveryRepositoryFactory.create(
                appModuleParam,
                provideRecoveryApiProvider,
                provideSecureStorageProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider));
    // Takes only the repository and the application; each get() is a new object.
    this.recoveryViewModelProvider =
        RecoveryViewModel_Factory.create(
            provideRecoveryRepositoryProvider,
            provideApplicationProvider);
    // Duplicate API from the shared Retrofit; must precede the duplicate repository.
    this.provideDuplicateApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideDuplicateApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Three inputs, with no secure storage, in the same pattern as the biometrics repository.
    this.provideDuplicateRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideDuplicateRepositoryFactory.create(
                appModuleParam,
                provideDuplicateApiProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider));
    // Each get() is a new DuplicateViewModel over the shared duplicate repository.
    this.duplicateViewModelProvider =
        DuplicateViewModel_Factory.create(
            provideDuplicateRepositoryProvider,
            provideApplicationProvider,
            provideInternetServicesProvider);
    // Sharing API from the shared Retrofit; must precede the sharing repository.
    this.provideSharingApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharingApiFactory.create(appModuleParam, provideRetrofitProvider));
    // Same four-input pattern as the notifications and recovery repositories.
    this.provideSharingRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharingRepositoryFactory.create(
                appModuleParam,
                provideSharingApiProvider,
                provideSecureStorageProvider,
                provideRequestControllerProvider,
                provideUsersRepositoryProvider));
    // The last ViewModel provider, which must be assigned before the map below reads it.
    this.sharingViewModelProvider =
        SharingViewModel_Factory.create(
            provideSharingRepositoryProvider,
            provideApplicationProvider,
            provideInternetServicesProvider);
    // Assigned after all eight ViewModel providers, because the builder receives their current
    // values; builder(8) matches the eight put calls. Each key is the exact ViewModel class, so
    // every put must pair a class with the provider that builds that same class.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(8)
            .put(DocumentsViewModel.class, (Provider) documentsViewModelProvider)
            .put(TermsViewModel.class, (Provider) termsViewModelProvider)
            .put(UserViewModel.class, (Provider) userViewModelProvider)
            .put(LivenessViewModel.class, (Provider) livenessViewModelProvider)
            .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider)
            .put(RecoveryViewModel.class, (Provider) recoveryViewModelProvider)
            .put(DuplicateViewModel.class, (Provider) duplicateViewModelProvider)
            .put(SharingViewModel.class, (Provider) sharingViewModelProvider)
            .build();
    // Wrapped in DoubleCheck while the ViewModel providers are not: the result is one factory
    // object per component that holds providers which build fresh ViewModels.
    this.priviviaViewModelFactoryProvider =
        DoubleCheck.provider(
            PriviviaViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Files services come last because no binding in initialize depends on them; only four screens
    // read this provider.
    this.provideFilesServicesProvider =
        DoubleCheck.provider(
            AppModule_ProvideFilesServicesFactory.create(
                appModuleParam, provideApplicationProvider));
  }

  /**
   * The component's only public inject. It installs the dispatcher, which is the only way in this
   * class for a subcomponent factory to leave the component, so screens are served only after the
   * application has been injected.
   */
  @Override
  public void inject(PriviviaApplication priviviaApplication) {
    injectPriviviaApplication(priviviaApplication);
  }

  /**
   * Calling this twice installs a second, newly built dispatcher. Both dispatch to the same
   * provider fields, so screens still share the same singletons either way.
   */
  private PriviviaApplication injectPriviviaApplication(PriviviaApplication instance) {
    PriviviaApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Stateless factory for the main screen's subcomponent. The dispatcher gets it from the map and
   * calls create with the activity being injected.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // checkNotNull throws NullPointerException for a null activity before any subcomponent is
      // allocated.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not kept: the subcomponent holds no state and reads every
     * dependency from the enclosing component when inject runs, so it can be discarded once inject
     * returns.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * inject delegates to the private helper; the instance the helper returns is not used here.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Both values are component-wide, so every MainActivity instance gets the same
     * InternetServices and the same PriviviaViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StepTermsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent create(
        StepTermsActivity activity) {
      // Same null rule as every factory here: a null activity stops at checkNotNull.
      Preconditions.checkNotNull(activity);
      return new StepTermsActivitySubcomponentImpl(activity);
    }
  }

  private final class StepTermsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepTermsActivity.StepTermsActivitySubcomponent {
    private StepTermsActivitySubcomponentImpl(StepTermsActivity activity) {
    }

    @Override
    public void inject(StepTermsActivity activity) {
      injectStepTermsActivity(activity);
    }

    /**
     * Besides the shared factory and internet services, this screen receives the same KeyStore
     * object that backs the HTTP client's SSL factory and trust managers.
     */
    private StepTermsActivity injectStepTermsActivity(StepTermsActivity instance) {
      StepTermsActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      StepTermsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      StepTermsActivity_MembersInjector.injectKeyStore(instance, provideKeyStoreProvider.get());
      return instance;
    }
  }

  private final class StepLivenessActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent create(
        StepLivenessActivity activity) {
      // A null activity throws here; otherwise a fresh subcomponent is made for every injection,
      // which costs only an allocation since it holds no data.
      Preconditions.checkNotNull(activity);
      return new StepLivenessActivitySubcomponentImpl(activity);
    }
  }

  private final class StepLivenessActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepLivenessActivity.StepLivenessActivitySubcomponent {
    private StepLivenessActivitySubcomponentImpl(StepLivenessActivity activity) {
    }

    @Override
    public void inject(StepLivenessActivity activity) {
      injectStepLivenessActivity(activity);
    }

    /**
     * If this is the first screen to touch the network bindings, the OkHttpClient get() builds the
     * interceptor, key store, SSL factory, trust managers and connection spec. Files services are
     * likewise built on their first get() here if no earlier screen asked for them.
     */
    private StepLivenessActivity injectStepLivenessActivity(StepLivenessActivity instance) {
      StepLivenessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      StepLivenessActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      StepLivenessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      StepLivenessActivity_MembersInjector.injectFilesServices(instance, provideFilesServicesProvider.get());
      return instance;
    }
  }

  private final class PasswordWriteActivitySubcomponentFactory
      implements ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent create(
        PasswordWriteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordWriteActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordWriteActivitySubcomponentImpl
      implements ActivitiesModule_ContributePasswordWriteActivity.PasswordWriteActivitySubcomponent {
    private PasswordWriteActivitySubcomponentImpl(PasswordWriteActivity activity) {
    }

    @Override
    public void inject(PasswordWriteActivity activity) {
      injectPasswordWriteActivity(activity);
    }

    /**
     * Only the view model factory is set, so this screen receives nothing else from the component
     * directly. StepPasswordActivity and PasswordChange2Activity reuse this same injector call.
     */
    private PasswordWriteActivity injectPasswordWriteActivity(PasswordWriteActivity instance) {
      PasswordWriteActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StepSuccessActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent create(
        StepSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StepSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class StepSuccessActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepSuccessActivity.StepSuccessActivitySubcomponent {
    private StepSuccessActivitySubcomponentImpl(StepSuccessActivity activity) {
    }

    @Override
    public void inject(StepSuccessActivity activity) {
      injectStepSuccessActivity(activity);
    }

    /**
     * The image cache here is the same object DocumentsRepository and DocumentsViewModel hold.
     */
    private StepSuccessActivity injectStepSuccessActivity(StepSuccessActivity instance) {
      StepSuccessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      StepSuccessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      return instance;
    }
  }

  private final class DocumentViewActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent create(
        DocumentViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DocumentViewActivitySubcomponentImpl(activity);
    }
  }

  private final class DocumentViewActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDocumentViewActivity.DocumentViewActivitySubcomponent {
    private DocumentViewActivitySubcomponentImpl(DocumentViewActivity activity) {
    }

    @Override
    public void inject(DocumentViewActivity activity) {
      injectDocumentViewActivity(activity);
    }

    /**
     * The order of the three calls has no effect on the values: each provider is
     * DoubleCheck-wrapped, so reordering only changes which one is built first.
     */
    private DocumentViewActivity injectDocumentViewActivity(DocumentViewActivity instance) {
      DocumentViewActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      DocumentViewActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      DocumentViewActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      return instance;
    }
  }

  private final class DocumentsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent create(
        DocumentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DocumentsActivitySubcomponentImpl(activity);
    }
  }

  private final class DocumentsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDocumentActivity.DocumentsActivitySubcomponent {
    private DocumentsActivitySubcomponentImpl(DocumentsActivity activity) {
    }

    @Override
    public void inject(DocumentsActivity activity) {
      injectDocumentsActivity(activity);
    }

    /**
     * The storage field gets the same SecureStorage object that the repositories and
     * DocumentsViewModel use, so this screen and those classes work on one instance.
     */
    private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
      DocumentsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      DocumentsActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      DocumentsActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class DetailsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent create(
        DetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class DetailsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeActivityDetailsActivity.DetailsActivitySubcomponent {
    private DetailsActivitySubcomponentImpl(DetailsActivity activity) {
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectDetailsActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      DetailsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TermsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent create(
        TermsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsActivitySubcomponentImpl(activity);
    }
  }

  private final class TermsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeTermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivity activity) {
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    /**
     * Receives the identical three dependencies as StepTermsActivity, in the same order, through
     * its own members injector.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      TermsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      TermsActivity_MembersInjector.injectKeyStore(instance, provideKeyStoreProvider.get());
      return instance;
    }
  }

  private final class PasswordReadActivitySubcomponentFactory
      implements ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent create(
        PasswordReadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordReadActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordReadActivitySubcomponentImpl
      implements ActivitiesModule_ContributePasswordReadActivity.PasswordReadActivitySubcomponent {
    private PasswordReadActivitySubcomponentImpl(PasswordReadActivity activity) {
    }

    @Override
    public void inject(PasswordReadActivity activity) {
      injectPasswordReadActivity(activity);
    }

    /**
     * Set through PasswordSingleActivity_MembersInjector rather than an injector named for this
     * class, so the field written is the one that injector declares, and a change to that injector
     * affects this screen as well.
     */
    private PasswordReadActivity injectPasswordReadActivity(PasswordReadActivity instance) {
      PasswordSingleActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StepPasswordActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent create(
        StepPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StepPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class StepPasswordActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepPasswordActivity.StepPasswordActivitySubcomponent {
    private StepPasswordActivitySubcomponentImpl(StepPasswordActivity activity) {
    }

    @Override
    public void inject(StepPasswordActivity activity) {
      injectStepPasswordActivity(activity);
    }

    /**
     * Written through PasswordWriteActivity_MembersInjector, the same call PasswordChange2Activity
     * uses, so all three screens share one definition of this field.
     */
    private StepPasswordActivity injectStepPasswordActivity(StepPasswordActivity instance) {
      PasswordWriteActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DynamicFormActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent create(
        DynamicFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DynamicFormActivitySubcomponentImpl(activity);
    }
  }

  private final class DynamicFormActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDynamicFormActivity.DynamicFormActivitySubcomponent {
    private DynamicFormActivitySubcomponentImpl(DynamicFormActivity activity) {
    }

    /**
     * inject is empty: the subcomponent exists only so the dispatcher finds a factory for
     * DynamicFormActivity, and it sets no fields.
     */
    @Override
    public void inject(DynamicFormActivity activity) {
    }
  }

  private final class StepChooseActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent create(
        StepChooseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StepChooseActivitySubcomponentImpl(activity);
    }
  }

  private final class StepChooseActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepChooseActivity.StepChooseActivitySubcomponent {
    private StepChooseActivitySubcomponentImpl(StepChooseActivity activity) {
    }

    @Override
    public void inject(StepChooseActivity activity) {
      injectStepChooseActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private StepChooseActivity injectStepChooseActivity(StepChooseActivity instance) {
      StepChooseActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordSingleActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent create(
        PasswordSingleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordSingleActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordSingleActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSinglePasswordActivity.PasswordSingleActivitySubcomponent {
    private PasswordSingleActivitySubcomponentImpl(PasswordSingleActivity activity) {
    }

    @Override
    public void inject(PasswordSingleActivity activity) {
      injectPasswordSingleActivity(activity);
    }

    /**
     * This injector call is shared by PasswordReadActivity, PasswordChangeActivity and
     * PriviviaPasswordReadActivity, so four screens depend on its field.
     */
    private PasswordSingleActivity injectPasswordSingleActivity(PasswordSingleActivity instance) {
      PasswordSingleActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordChangeActivitySubcomponentFactory
      implements ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent create(
        PasswordChangeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordChangeActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordChangeActivitySubcomponentImpl
      implements ActivitiesModule_ContributePasswordChangeActivity.PasswordChangeActivitySubcomponent {
    private PasswordChangeActivitySubcomponentImpl(PasswordChangeActivity activity) {
    }

    @Override
    public void inject(PasswordChangeActivity activity) {
      injectPasswordChangeActivity(activity);
    }

    /**
     * Set through PasswordSingleActivity_MembersInjector, the same call as PasswordReadActivity.
     */
    private PasswordChangeActivity injectPasswordChangeActivity(PasswordChangeActivity instance) {
      PasswordSingleActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordChange2ActivitySubcomponentFactory
      implements ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent create(
        PasswordChange2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordChange2ActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordChange2ActivitySubcomponentImpl
      implements ActivitiesModule_ContributePasswordChange2Activity.PasswordChange2ActivitySubcomponent {
    private PasswordChange2ActivitySubcomponentImpl(PasswordChange2Activity activity) {
    }

    @Override
    public void inject(PasswordChange2Activity activity) {
      injectPasswordChange2Activity(activity);
    }

    /**
     * Set through PasswordWriteActivity_MembersInjector, the same call as StepPasswordActivity.
     */
    private PasswordChange2Activity injectPasswordChange2Activity(PasswordChange2Activity instance) {
      PasswordWriteActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordLivenessActivitySubcomponentFactory
      implements ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent create(
        PasswordLivenessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordLivenessActivitySubcomponentImpl(activity);
    }
  }

  private final class PasswordLivenessActivitySubcomponentImpl
      implements ActivitiesModule_ContributePasswordLivenessActivity.PasswordLivenessActivitySubcomponent {
    private PasswordLivenessActivitySubcomponentImpl(PasswordLivenessActivity activity) {
    }

    @Override
    public void inject(PasswordLivenessActivity activity) {
      injectPasswordLivenessActivity(activity);
    }

    /**
     * The client set here is the same object Retrofit wraps, so requests made directly by this
     * screen and through the APIs share one client.
     */
    private PasswordLivenessActivity injectPasswordLivenessActivity(PasswordLivenessActivity instance) {
      PasswordLivenessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      PasswordLivenessActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }
  }

  private final class CPFStepPasswordActivitySubcomponentFactory
      implements ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent create(
        CPFStepPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CPFStepPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class CPFStepPasswordActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCPFStepPasswordActivity.CPFStepPasswordActivitySubcomponent {
    private CPFStepPasswordActivitySubcomponentImpl(CPFStepPasswordActivity activity) {
    }

    @Override
    public void inject(CPFStepPasswordActivity activity) {
      injectCPFStepPasswordActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private CPFStepPasswordActivity injectCPFStepPasswordActivity(CPFStepPasswordActivity instance) {
      CPFStepPasswordActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CPFStepTicketActivitySubcomponentFactory
      implements ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent create(
        CPFStepTicketActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CPFStepTicketActivitySubcomponentImpl(activity);
    }
  }

  private final class CPFStepTicketActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCPFStepTicketActivity.CPFStepTicketActivitySubcomponent {
    private CPFStepTicketActivitySubcomponentImpl(CPFStepTicketActivity activity) {
    }

    @Override
    public void inject(CPFStepTicketActivity activity) {
      injectCPFStepTicketActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private CPFStepTicketActivity injectCPFStepTicketActivity(CPFStepTicketActivity instance) {
      CPFStepTicketActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PriviviaCreatePasswordActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent create(
        PriviviaCreatePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaCreatePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaCreatePasswordActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaCreatePasswordActivity.PriviviaCreatePasswordActivitySubcomponent {
    private PriviviaCreatePasswordActivitySubcomponentImpl(PriviviaCreatePasswordActivity activity) {
    }

    @Override
    public void inject(PriviviaCreatePasswordActivity activity) {
      injectPriviviaCreatePasswordActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private PriviviaCreatePasswordActivity injectPriviviaCreatePasswordActivity(PriviviaCreatePasswordActivity instance) {
      PriviviaCreatePasswordActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CPFStepAccountInfoActivitySubcomponentFactory
      implements ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent create(
        CPFStepAccountInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CPFStepAccountInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class CPFStepAccountInfoActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCPFStepAccountInfoActivity.CPFStepAccountInfoActivitySubcomponent {
    private CPFStepAccountInfoActivitySubcomponentImpl(CPFStepAccountInfoActivity activity) {
    }

    /**
     * Empty inject: CPFStepAccountInfoActivity is registered but receives nothing from the
     * component.
     */
    @Override
    public void inject(CPFStepAccountInfoActivity activity) {
    }
  }

  private final class CPFStepSuccessAddActivitySubcomponentFactory
      implements ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent create(
        CPFStepSuccessAddActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CPFStepSuccessAddActivitySubcomponentImpl(activity);
    }
  }

  private final class CPFStepSuccessAddActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCPFStepSuccessActivity.CPFStepSuccessAddActivitySubcomponent {
    private CPFStepSuccessAddActivitySubcomponentImpl(CPFStepSuccessAddActivity activity) {
    }

    @Override
    public void inject(CPFStepSuccessAddActivity activity) {
      injectCPFStepSuccessAddActivity(activity);
    }

    /**
     * Gets the shared image cache alongside the view model factory, like StepSuccessActivity.
     */
    private CPFStepSuccessAddActivity injectCPFStepSuccessAddActivity(CPFStepSuccessAddActivity instance) {
      CPFStepSuccessAddActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      CPFStepSuccessAddActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      return instance;
    }
  }

  private final class SignPickDocumentActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent create(
        SignPickDocumentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignPickDocumentActivitySubcomponentImpl(activity);
    }
  }

  private final class SignPickDocumentActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSelectCertificateActivity.SignPickDocumentActivitySubcomponent {
    private SignPickDocumentActivitySubcomponentImpl(SignPickDocumentActivity activity) {
    }

    @Override
    public void inject(SignPickDocumentActivity activity) {
      injectSignPickDocumentActivity(activity);
    }

    /**
     * Storage is the shared SecureStorage; the view model factory is the shared one.
     */
    private SignPickDocumentActivity injectSignPickDocumentActivity(SignPickDocumentActivity instance) {
      SignPickDocumentActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      SignPickDocumentActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class SignListActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent create(
        SignListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignListActivitySubcomponentImpl(activity);
    }
  }

  private final class SignListActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSignaturesActivity.SignListActivitySubcomponent {
    private SignListActivitySubcomponentImpl(SignListActivity activity) {
    }

    @Override
    public void inject(SignListActivity activity) {
      injectSignListActivity(activity);
    }

    /**
     * No view model factory here: FilesServices is the only field set, and it is the same object
     * the liveness and QR screens receive.
     */
    private SignListActivity injectSignListActivity(SignListActivity instance) {
      SignListActivity_MembersInjector.injectFilesServices(instance, provideFilesServicesProvider.get());
      return instance;
    }
  }

  private final class DocumentItemViewFragmentSubcomponentFactory
      implements ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent create(
        DocumentItemViewFragment fragment) {
      // Fragments follow the same null rule and the same class-keyed dispatch as the activities.
      Preconditions.checkNotNull(fragment);
      return new DocumentItemViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DocumentItemViewFragmentSubcomponentImpl
      implements ActivitiesModule_ContributeDocumentItemViewFragment.DocumentItemViewFragmentSubcomponent {
    private DocumentItemViewFragmentSubcomponentImpl(DocumentItemViewFragment fragment) {
    }

    @Override
    public void inject(DocumentItemViewFragment fragment) {
      injectDocumentItemViewFragment(fragment);
    }

    /**
     * The calls run image cache first, unlike most activities; since every value is a cached
     * singleton, the order does not change what is set.
     */
    private DocumentItemViewFragment injectDocumentItemViewFragment(DocumentItemViewFragment instance) {
      DocumentItemViewFragment_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      DocumentItemViewFragment_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      DocumentItemViewFragment_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SignValidateActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent create(
        SignValidateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignValidateActivitySubcomponentImpl(activity);
    }
  }

  private final class SignValidateActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSignValidateActivity.SignValidateActivitySubcomponent {
    private SignValidateActivitySubcomponentImpl(SignValidateActivity activity) {
    }

    @Override
    public void inject(SignValidateActivity activity) {
      injectSignValidateActivity(activity);
    }

    /**
     * Gets NotificationsRepository directly, the same object NotificationsViewModel wraps, so this
     * screen can use the repository without going through that ViewModel.
     */
    private SignValidateActivity injectSignValidateActivity(SignValidateActivity instance) {
      SignValidateActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      SignValidateActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      SignValidateActivity_MembersInjector.injectNotificationsRepository(instance, provideNotificationsRepositoryProvider.get());
      return instance;
    }
  }

  private final class CPFWebviewActivitySubcomponentFactory
      implements ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent create(
        CPFWebviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CPFWebviewActivitySubcomponentImpl(activity);
    }
  }

  private final class CPFWebviewActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCPFWebviewActivity.CPFWebviewActivitySubcomponent {
    private CPFWebviewActivitySubcomponentImpl(CPFWebviewActivity activity) {
    }

    @Override
    public void inject(CPFWebviewActivity activity) {
      injectCPFWebviewActivity(activity);
    }

    /**
     * No view model factory; storage and the shared KeyStore are the only fields set.
     */
    private CPFWebviewActivity injectCPFWebviewActivity(CPFWebviewActivity instance) {
      CPFWebviewActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      CPFWebviewActivity_MembersInjector.injectKeyStore(instance, provideKeyStoreProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Storage is set alongside the view model factory; both are component-wide objects.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class PriviviaPasswordReadActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent create(
        PriviviaPasswordReadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaPasswordReadActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state; its inject reuses the PasswordSingleActivity injector call.
   */
  private final class PriviviaPasswordReadActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaPasswordReadActivity.PriviviaPasswordReadActivitySubcomponent {
    private PriviviaPasswordReadActivitySubcomponentImpl(PriviviaPasswordReadActivity activity) {
    }

    @Override
    public void inject(PriviviaPasswordReadActivity activity) {
      injectPriviviaPasswordReadActivity(activity);
    }

    private PriviviaPasswordReadActivity injectPriviviaPasswordReadActivity(PriviviaPasswordReadActivity instance) {
      // PriviviaPasswordReadActivity also relies on PasswordSingleActivity_MembersInjector, so it is
      // bound to the same type constraint as PasswordReadActivity.
      PasswordSingleActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StepQRAddActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent create(
        StepQRAddActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StepQRAddActivitySubcomponentImpl(activity);
    }
  }

  private final class StepQRAddActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepQRAddActivity.StepQRAddActivitySubcomponent {
    private StepQRAddActivitySubcomponentImpl(StepQRAddActivity activity) {
    }

    @Override
    public void inject(StepQRAddActivity activity) {
      injectStepQRAddActivity(activity);
    }

    /**
     * FilesServices here is the same object SignListActivity and the liveness screens receive.
     */
    private StepQRAddActivity injectStepQRAddActivity(StepQRAddActivity instance) {
      StepQRAddActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      StepQRAddActivity_MembersInjector.injectFilesServices(instance, provideFilesServicesProvider.get());
      return instance;
    }
  }

  private final class StepAddByNumber1FormActivitySubcomponentFactory
      implements ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent create(
        StepAddByNumber1FormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StepAddByNumber1FormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The only subcomponent that sets a TermsViewModel field, and one of two that build a
   * DocumentsViewModel directly.
   */
  private final class StepAddByNumber1FormActivitySubcomponentImpl
      implements ActivitiesModule_ContributeStepAddByNumber1FormActivity.StepAddByNumber1FormActivitySubcomponent {
    private StepAddByNumber1FormActivitySubcomponentImpl(StepAddByNumber1FormActivity activity) {
    }

    @Override
    public void inject(StepAddByNumber1FormActivity activity) {
      injectStepAddByNumber1FormActivity(activity);
    }

    private StepAddByNumber1FormActivity injectStepAddByNumber1FormActivity(
        StepAddByNumber1FormActivity instance) {
      // Both ViewModels here are constructed directly, not through PriviviaViewModelFactory. Each
      // injection of this activity therefore gets a new TermsViewModel and a new
      // DocumentsViewModel. Their state is not shared with ViewModels that other screens obtain
      // from the factory.
      StepAddByNumber1FormActivity_MembersInjector.injectTermsViewModel(instance, termsViewModel());
      StepAddByNumber1FormActivity_MembersInjector.injectDocsViewModel(instance, documentsViewModel());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Only the shared view model factory is set.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NotificationsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent create(
        NotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationsActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeReportsActivity.NotificationsActivitySubcomponent {
    private NotificationsActivitySubcomponentImpl(NotificationsActivity activity) {
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * Same pair of fields as SharingListActivity: the shared factory and internet services.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      NotificationsActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoveryDataActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent create(
        PriviviaRecoveryDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoveryDataActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoveryDataActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaRecoveryDataActivity.PriviviaRecoveryDataActivitySubcomponent {
    private PriviviaRecoveryDataActivitySubcomponentImpl(PriviviaRecoveryDataActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoveryDataActivity activity) {
      injectPriviviaRecoveryDataActivity(activity);
    }

    private PriviviaRecoveryDataActivity injectPriviviaRecoveryDataActivity(
        PriviviaRecoveryDataActivity instance) {
      // Only the shared view model factory is set.
      PriviviaRecoveryDataActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoverySuccessActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent create(
        PriviviaRecoverySuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoverySuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoverySuccessActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaSuccessActivity.PriviviaRecoverySuccessActivitySubcomponent {
    private PriviviaRecoverySuccessActivitySubcomponentImpl(PriviviaRecoverySuccessActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoverySuccessActivity activity) {
      injectPriviviaRecoverySuccessActivity(activity);
    }

    private PriviviaRecoverySuccessActivity injectPriviviaRecoverySuccessActivity(
        PriviviaRecoverySuccessActivity instance) {
      // Only the shared view model factory is set.
      PriviviaRecoverySuccessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoveryPasswordActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent create(
        PriviviaRecoveryPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoveryPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoveryPasswordActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaRecoveryPasswordActivity.PriviviaRecoveryPasswordActivitySubcomponent {
    private PriviviaRecoveryPasswordActivitySubcomponentImpl(PriviviaRecoveryPasswordActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoveryPasswordActivity activity) {
      injectPriviviaRecoveryPasswordActivity(activity);
    }

    private PriviviaRecoveryPasswordActivity injectPriviviaRecoveryPasswordActivity(
        PriviviaRecoveryPasswordActivity instance) {
      // Only the shared view model factory is set.
      PriviviaRecoveryPasswordActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoveryLivenessActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent create(
        PriviviaRecoveryLivenessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoveryLivenessActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoveryLivenessActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaRecoveryLivenessActivity.PriviviaRecoveryLivenessActivitySubcomponent {
    private PriviviaRecoveryLivenessActivitySubcomponentImpl(PriviviaRecoveryLivenessActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoveryLivenessActivity activity) {
      injectPriviviaRecoveryLivenessActivity(activity);
    }

    private PriviviaRecoveryLivenessActivity injectPriviviaRecoveryLivenessActivity(
        PriviviaRecoveryLivenessActivity instance) {
      // One of five screens that receive the HTTP client directly; it also receives the shared
      // storage.
      PriviviaRecoveryLivenessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      PriviviaRecoveryLivenessActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      PriviviaRecoveryLivenessActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoveryLivenessSuccessActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent create(
        PriviviaRecoveryLivenessSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoveryLivenessSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoveryLivenessSuccessActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaRecoveryLivenessSuccessActivity.PriviviaRecoveryLivenessSuccessActivitySubcomponent {
    private PriviviaRecoveryLivenessSuccessActivitySubcomponentImpl(
        PriviviaRecoveryLivenessSuccessActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoveryLivenessSuccessActivity activity) {
      injectPriviviaRecoveryLivenessSuccessActivity(activity);
    }

    private PriviviaRecoveryLivenessSuccessActivity injectPriviviaRecoveryLivenessSuccessActivity(
        PriviviaRecoveryLivenessSuccessActivity instance) {
      // Combines both ways of getting ViewModels: the shared factory, and a DocumentsViewModel
      // built directly by documentsViewModel(), which therefore is not an object the factory
      // handed out.
      PriviviaRecoveryLivenessSuccessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      PriviviaRecoveryLivenessSuccessActivity_MembersInjector.injectDocVM(instance, documentsViewModel());
      PriviviaRecoveryLivenessSuccessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      PriviviaRecoveryLivenessSuccessActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class PriviviaRecoveryImportSuccessActivitySubcomponentFactory
      implements ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent create(
        PriviviaRecoveryImportSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriviviaRecoveryImportSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class PriviviaRecoveryImportSuccessActivitySubcomponentImpl
      implements ActivitiesModule_ContributePriviviaRecoveryImportSuccessActivity.PriviviaRecoveryImportSuccessActivitySubcomponent {
    private PriviviaRecoveryImportSuccessActivitySubcomponentImpl(
        PriviviaRecoveryImportSuccessActivity activity) {
    }

    @Override
    public void inject(PriviviaRecoveryImportSuccessActivity activity) {
      injectPriviviaRecoveryImportSuccessActivity(activity);
    }

    private PriviviaRecoveryImportSuccessActivity injectPriviviaRecoveryImportSuccessActivity(
        PriviviaRecoveryImportSuccessActivity instance) {
      // Only the shared view model factory is set.
      PriviviaRecoveryImportSuccessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DuplicateStep1ActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent create(
        DuplicateStep1Activity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateStep1ActivitySubcomponentImpl(activity);
    }
  }

  private final class DuplicateStep1ActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDuplicateStep1Activity.DuplicateStep1ActivitySubcomponent {
    private DuplicateStep1ActivitySubcomponentImpl(DuplicateStep1Activity activity) {
    }

    @Override
    public void inject(DuplicateStep1Activity activity) {
      injectDuplicateStep1Activity(activity);
    }

    /**
     * Gets the shared factory and internet services, like the notifications and sharing list
     * screens.
     */
    private DuplicateStep1Activity injectDuplicateStep1Activity(DuplicateStep1Activity instance) {
      DuplicateStep1Activity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      DuplicateStep1Activity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      return instance;
    }
  }

  private final class DuplicateLivenessActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent create(
        DuplicateLivenessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateLivenessActivitySubcomponentImpl(activity);
    }
  }

  private final class DuplicateLivenessActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDuplicateLivenessActivity.DuplicateLivenessActivitySubcomponent {
    private DuplicateLivenessActivitySubcomponentImpl(DuplicateLivenessActivity activity) {
    }

    @Override
    public void inject(DuplicateLivenessActivity activity) {
      injectDuplicateLivenessActivity(activity);
    }

    private DuplicateLivenessActivity injectDuplicateLivenessActivity(
        DuplicateLivenessActivity instance) {
      // Receives four dependencies: the factory, the shared client, the image cache and storage,
      // all component-wide objects.
      DuplicateLivenessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      DuplicateLivenessActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      DuplicateLivenessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      DuplicateLivenessActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class DuplicateStep2ActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent create(
        DuplicateStep2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateStep2ActivitySubcomponentImpl(activity);
    }
  }

  private final class DuplicateStep2ActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDuplicateStep2Activity.DuplicateStep2ActivitySubcomponent {
    private DuplicateStep2ActivitySubcomponentImpl(DuplicateStep2Activity activity) {
    }

    /**
     * Empty inject: DuplicateStep2Activity is registered but receives nothing from the component.
     */
    @Override
    public void inject(DuplicateStep2Activity activity) {
    }
  }

  private final class DuplicateSuccessActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent create(
        DuplicateSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class DuplicateSuccessActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDuplicateSuccessActivity.DuplicateSuccessActivitySubcomponent {
    private DuplicateSuccessActivitySubcomponentImpl(DuplicateSuccessActivity activity) {
    }

    @Override
    public void inject(DuplicateSuccessActivity activity) {
      injectDuplicateSuccessActivity(activity);
    }

    private DuplicateSuccessActivity injectDuplicateSuccessActivity(
        DuplicateSuccessActivity instance) {
      // The same storage and image cache objects that DuplicateLivenessActivity receives.
      DuplicateSuccessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      DuplicateSuccessActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      DuplicateSuccessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      return instance;
    }
  }

  private final class SharingListActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent create(
        SharingListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SharingListActivitySubcomponentImpl(activity);
    }
  }

  private final class SharingListActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSharingListActivity.SharingListActivitySubcomponent {
    private SharingListActivitySubcomponentImpl(SharingListActivity activity) {
    }

    @Override
    public void inject(SharingListActivity activity) {
      injectSharingListActivity(activity);
    }

    private SharingListActivity injectSharingListActivity(SharingListActivity instance) {
      // The shared factory and internet services are the only fields set.
      SharingListActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      SharingListActivity_MembersInjector.injectInternetServices(instance, provideInternetServicesProvider.get());
      return instance;
    }
  }

  private final class SharingValidateActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent create(
        SharingValidateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SharingValidateActivitySubcomponentImpl(activity);
    }
  }

  private final class SharingValidateActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSharingValidateActivity.SharingValidateActivitySubcomponent {
    private SharingValidateActivitySubcomponentImpl(SharingValidateActivity activity) {
    }

    @Override
    public void inject(SharingValidateActivity activity) {
      injectSharingValidateActivity(activity);
    }

    private SharingValidateActivity injectSharingValidateActivity(SharingValidateActivity instance) {
      // Mirrors SignValidateActivity: the factory, storage and the shared notifications
      // repository.
      SharingValidateActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      SharingValidateActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      SharingValidateActivity_MembersInjector.injectNotificationsRepository(instance, provideNotificationsRepositoryProvider.get());
      return instance;
    }
  }

  private final class SharingExpirationTimeActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent create(
        SharingExpirationTimeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SharingExpirationTimeActivitySubcomponentImpl(activity);
    }
  }

  private final class SharingExpirationTimeActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSharingExpirationTimeActivity.SharingExpirationTimeActivitySubcomponent {
    private SharingExpirationTimeActivitySubcomponentImpl(SharingExpirationTimeActivity activity) {
    }

    /**
     * Empty inject: SharingExpirationTimeActivity is registered but receives nothing from the
     * component.
     */
    @Override
    public void inject(SharingExpirationTimeActivity activity) {
    }
  }

  private final class PdfRendererActivitySubcomponentFactory
      implements ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent create(
        PdfRendererActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PdfRendererActivitySubcomponentImpl(activity);
    }
  }

  private final class PdfRendererActivitySubcomponentImpl
      implements ActivitiesModule_ContributePdfRendererActivity.PdfRendererActivitySubcomponent {
    private PdfRendererActivitySubcomponentImpl(PdfRendererActivity activity) {
    }

    /**
     * Empty inject: PdfRendererActivity is registered but receives nothing from the component.
     */
    @Override
    public void inject(PdfRendererActivity activity) {
    }
  }

  private final class BillingsActivitySubcomponentFactory
      implements ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent create(
        BillingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillingsActivitySubcomponentImpl(activity);
    }
  }

  private final class BillingsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSubscriptionsActivity.BillingsActivitySubcomponent {
    private BillingsActivitySubcomponentImpl(BillingsActivity activity) {
    }

    @Override
    public void inject(BillingsActivity activity) {
      injectBillingsActivity(activity);
    }

    private BillingsActivity injectBillingsActivity(BillingsActivity instance) {
      // Only the shared view model factory is set.
      BillingsActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DocumentsMenuActivitySubcomponentFactory
      implements ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent create(
        DocumentsMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DocumentsMenuActivitySubcomponentImpl(activity);
    }
  }

  private final class DocumentsMenuActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDocumentsMenuActivity.DocumentsMenuActivitySubcomponent {
    private DocumentsMenuActivitySubcomponentImpl(DocumentsMenuActivity activity) {
    }

    @Override
    public void inject(DocumentsMenuActivity activity) {
      injectDocumentsMenuActivity(activity);
    }

    private DocumentsMenuActivity injectDocumentsMenuActivity(DocumentsMenuActivity instance) {
      // Storage is the only field set; no view model factory reaches this screen from the
      // component.
      DocumentsMenuActivity_MembersInjector.injectStorage(instance, provideSecureStorageProvider.get());
      return instance;
    }
  }

  private final class LivenessInfoActivitySubcomponentFactory
      implements ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent create(
        LivenessInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LivenessInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class LivenessInfoActivitySubcomponentImpl
      implements ActivitiesModule_ContributeRecoveryAppPasswordLivenessInfoActivity.LivenessInfoActivitySubcomponent {
    private LivenessInfoActivitySubcomponentImpl(LivenessInfoActivity activity) {
    }

    /**
     * Empty inject: LivenessInfoActivity is registered but receives nothing from the component.
     */
    @Override
    public void inject(LivenessInfoActivity activity) {
    }
  }

  private final class LivenessActivitySubcomponentFactory
      implements ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent create(
        LivenessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LivenessActivitySubcomponentImpl(activity);
    }
  }

  private final class LivenessActivitySubcomponentImpl
      implements ActivitiesModule_ContributeRecoveryAppPasswordLivenessActivity.LivenessActivitySubcomponent {
    private LivenessActivitySubcomponentImpl(LivenessActivity activity) {
    }

    @Override
    public void inject(LivenessActivity activity) {
      injectLivenessActivity(activity);
    }

    /**
     * Written through StepLivenessActivity_MembersInjector with the same four calls as
     * StepLivenessActivity, so both screens receive the same objects, and any field change in that
     * injector applies to both.
     */
    private LivenessActivity injectLivenessActivity(LivenessActivity instance) {
      StepLivenessActivity_MembersInjector.injectViewModelFactory(instance, priviviaViewModelFactoryProvider.get());
      StepLivenessActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      StepLivenessActivity_MembersInjector.injectImageCacheServices(instance, provideImageCacheServicesProvider.get());
      StepLivenessActivity_MembersInjector.injectFilesServices(instance, provideFilesServicesProvider.get());
      return instance;
    }
  }

  /**
   * Collects the single required input; build refuses to create a component until it is set.
   */
  private static final class Builder implements PriviviaComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects null at once, so a null never reaches build; calling this twice keeps
      // the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public PriviviaComponent build() {
      // checkBuilderRequirement throws IllegalStateException when application was never set, so no
      // component is built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created on each build, so two components built this way share no
      // singletons: each has its own DoubleCheck caches, its own HTTP client and its own
      // repositories.
      return new DaggerPriviviaComponent(new AppModule(), application);
    }
  }
}
