/*
 * Declares the dagger.android injectors for the app's screens. For each abstract method marked
 * ContributesAndroidInjector, Dagger generates a subcomponent and an AndroidInjector factory for
 * the method's return type, registered under that class. The methods are never called and only
 * their return types matter, so a method's name can differ from the class it returns. None of the
 * annotations lists modules, so each generated subcomponent adds no bindings of its own and
 * injects only from the enclosing component's graph.
 */
package br.com.privivia.di

import br.com.privivia.activities.DocumentsActivity
import br.com.privivia.activities.DocumentsMenuActivity
import br.com.privivia.activities.MainActivity
import br.com.privivia.activities.SplashActivity
import br.com.privivia.add.StepAddByNumber1FormActivity
import br.com.privivia.add.StepChooseActivity
import br.com.privivia.add.StepLivenessActivity
import br.com.privivia.add.StepPasswordActivity
import br.com.privivia.add.StepQRAddActivity
import br.com.privivia.add.StepSuccessActivity
import br.com.privivia.add.StepTermsActivity
import br.com.privivia.billing.BillingsActivity
import br.com.privivia.cpf.CPFStepAccountInfoActivity
import br.com.privivia.cpf.CPFStepPasswordActivity
import br.com.privivia.cpf.CPFStepSuccessAddActivity
import br.com.privivia.cpf.CPFStepTicketActivity
import br.com.privivia.cpf.CPFWebviewActivity
import br.com.privivia.cpf.PriviviaCreatePasswordActivity
import br.com.privivia.documentview.DetailsActivity
import br.com.privivia.documentview.DocumentItemViewFragment
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.duplicate.DuplicateLivenessActivity
import br.com.privivia.duplicate.DuplicateStep1Activity
import br.com.privivia.duplicate.DuplicateStep2Activity
import br.com.privivia.duplicate.DuplicateSuccessActivity
import br.com.privivia.dynamicform.DynamicFormActivity
import br.com.privivia.menu.SettingsActivity
import br.com.privivia.menu.TermsActivity
import br.com.privivia.notifications.NotificationsActivity
import br.com.privivia.password.PasswordChange2Activity
import br.com.privivia.password.PasswordChangeActivity
import br.com.privivia.password.PasswordLivenessActivity
import br.com.privivia.password.PasswordReadActivity
import br.com.privivia.password.PasswordSingleActivity
import br.com.privivia.password.PasswordWriteActivity
import br.com.privivia.password.PriviviaPasswordReadActivity
import br.com.privivia.pdfRenderer.PdfRendererActivity
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.recovery.PriviviaRecoveryImportSuccessActivity
import br.com.privivia.recovery.PriviviaRecoveryLivenessActivity
import br.com.privivia.recovery.PriviviaRecoveryLivenessSuccessActivity
import br.com.privivia.recovery.PriviviaRecoveryPasswordActivity
import br.com.privivia.recovery.PriviviaRecoverySuccessActivity
import br.com.privivia.recovery.app.view.LivenessActivity
import br.com.privivia.recovery.app.view.LivenessInfoActivity
import br.com.privivia.sharing.SharingExpirationTimeActivity
import br.com.privivia.sharing.SharingListActivity
import br.com.privivia.sharing.SharingValidateActivity
import br.com.privivia.sign.SignListActivity
import br.com.privivia.sign.SignPickDocumentActivity
import br.com.privivia.sign.SignValidateActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger reads these declarations at compile time and never instantiates the
 * module.
 */
@Module
abstract class ActivitiesModule {


    /**
     * A new screen needs one more method like this, returning its class. The screen still has to
     * request injection itself before the injector is used.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    /**
     * The binding is keyed by SignListActivity, the return type. The method name only names the
     * generated subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeSignaturesActivity(): SignListActivity

    @ContributesAndroidInjector
    abstract fun contributeSharingListActivity(): SharingListActivity

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeDocumentsMenuActivity(): DocumentsMenuActivity

    @ContributesAndroidInjector
    abstract fun contributeDocumentActivity(): DocumentsActivity

    /**
     * The same annotation works for a fragment. Its factory goes into the same generated binding
     * set, keyed by the fragment class.
     */
    @ContributesAndroidInjector
    abstract fun contributeDocumentItemViewFragment(): DocumentItemViewFragment

    @ContributesAndroidInjector
    abstract fun contributeSharingValidateActivity(): SharingValidateActivity

    @ContributesAndroidInjector
    abstract fun contributeSignValidateActivity(): SignValidateActivity

    /**
     * Returns NotificationsActivity even though the name says reports. Renaming the method has no
     * effect on injection.
     */
    @ContributesAndroidInjector
    abstract fun contributeReportsActivity(): NotificationsActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun contributeTermsActivity(): TermsActivity

    @ContributesAndroidInjector
    abstract fun contributeSharingExpirationTimeActivity(): SharingExpirationTimeActivity

    /**
     * The binding is for BillingsActivity, whatever the method is called.
     */
    @ContributesAndroidInjector
    abstract fun contributeSubscriptionsActivity(): BillingsActivity

    @ContributesAndroidInjector
    abstract fun contributePasswordChangeActivity(): PasswordChangeActivity

    @ContributesAndroidInjector
    abstract fun contributePasswordChange2Activity(): PasswordChange2Activity

    /**
     * The injector is for SignPickDocumentActivity, the return type.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectCertificateActivity(): SignPickDocumentActivity

    @ContributesAndroidInjector
    abstract fun contributeSinglePasswordActivity(): PasswordSingleActivity

    @ContributesAndroidInjector
    abstract fun contributePasswordReadActivity(): PasswordReadActivity

    @ContributesAndroidInjector
    abstract fun contributePasswordWriteActivity(): PasswordWriteActivity

    @ContributesAndroidInjector
    abstract fun contributePasswordLivenessActivity(): PasswordLivenessActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaPasswordReadActivity(): PriviviaPasswordReadActivity

    @ContributesAndroidInjector
    abstract fun contributeStepChooseActivity(): StepChooseActivity

    @ContributesAndroidInjector
    abstract fun contributeStepQRAddActivity(): StepQRAddActivity

    @ContributesAndroidInjector
    abstract fun contributeStepLivenessActivity(): StepLivenessActivity

    @ContributesAndroidInjector
    abstract fun contributeStepSuccessActivity(): StepSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributeStepAddByNumber1FormActivity(): StepAddByNumber1FormActivity

    @ContributesAndroidInjector
    abstract fun contributeStepPasswordActivity(): StepPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeStepTermsActivity(): StepTermsActivity

    @ContributesAndroidInjector
    abstract fun contributePdfRendererActivity(): PdfRendererActivity

    /**
     * Each returned class may appear only once in the module. A second method returning the same
     * class is a duplicate binding error at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeDocumentViewActivity(): DocumentViewActivity

    @ContributesAndroidInjector
    abstract fun contributeActivityDetailsActivity(): DetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeCPFWebviewActivity(): CPFWebviewActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaCreatePasswordActivity(): PriviviaCreatePasswordActivity

    /**
     * The injector is for CPFStepSuccessAddActivity, the return type, not a class named after the
     * method.
     */
    @ContributesAndroidInjector
    abstract fun contributeCPFStepSuccessActivity(): CPFStepSuccessAddActivity

    @ContributesAndroidInjector
    abstract fun contributeCPFStepPasswordActivity(): CPFStepPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeCPFStepTicketActivity(): CPFStepTicketActivity

    @ContributesAndroidInjector
    abstract fun contributeCPFStepAccountInfoActivity(): CPFStepAccountInfoActivity

    @ContributesAndroidInjector
    abstract fun contributeDuplicateSuccessActivity(): DuplicateSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributeDuplicateStep2Activity(): DuplicateStep2Activity

    @ContributesAndroidInjector
    abstract fun contributeDuplicateLivenessActivity(): DuplicateLivenessActivity

    @ContributesAndroidInjector
    abstract fun contributeDuplicateStep1Activity(): DuplicateStep1Activity

    @ContributesAndroidInjector
    abstract fun contributeDynamicFormActivity(): DynamicFormActivity

    /**
     * The extra space before the name has no effect.
     */
    @ContributesAndroidInjector
    abstract fun  contributePriviviaRecoveryImportSuccessActivity(): PriviviaRecoveryImportSuccessActivity

    /**
     * Returns PriviviaRecoverySuccessActivity. The shorter name only names the generated
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributePriviviaSuccessActivity(): PriviviaRecoverySuccessActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaRecoveryLivenessActivity(): PriviviaRecoveryLivenessActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaRecoveryLivenessSuccessActivity(): PriviviaRecoveryLivenessSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaRecoveryPasswordActivity(): PriviviaRecoveryPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributePriviviaRecoveryDataActivity(): PriviviaRecoveryDataActivity

    /**
     * LivenessInfoActivity and LivenessActivity come from the recovery.app.view package and
     * resolve through the imports by simple name. Another class with either name would need an
     * import alias here.
     */
    @ContributesAndroidInjector
    abstract fun contributeRecoveryAppPasswordLivenessInfoActivity(): LivenessInfoActivity

    /**
     * Like every entry, this takes no parameters and has no body, because Dagger generates the
     * implementation.
     */
    @ContributesAndroidInjector
    abstract fun contributeRecoveryAppPasswordLivenessActivity(): LivenessActivity
}
