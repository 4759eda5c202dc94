/*
 * Builds the home screen: it gets two view models from the injected factory, makes this activity
 * the click listener of every button, and recomputes which buttons are visible each time the
 * documents LiveData emits. Each emission starts from resetButtons and then turns buttons back on,
 * based on isPrivivia(), whether the list is empty, whether a password exists, the document types
 * found and the validation permission. In the empty case it also rewires btnSchedule's
 * constraints. Button taps arrive in onSingleClick, which maps view ids to navigation helpers,
 * several of which check the network first and otherwise show an error. The drawer menu is handled
 * by MainMenuController, and onResume and the terms result both reload local documents.
 */
package br.com.privivia.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.zenrovan.privivia.scheduling.navigation.ScheduleNavActivity
import br.com.privivia.R
import br.com.privivia.add.Step1Activity
import br.com.privivia.authenticate.AuthenticateQrActivity
import br.com.privivia.cpf.CPFStepTicketActivity
import br.com.privivia.custom.OnSingleClickListener
import br.com.privivia.di.Injectable
import br.com.privivia.documentview.DocumentViewActivity
import br.com.privivia.duplicate.DuplicateStep1Activity
import br.com.privivia.duplicate.DuplicateUnavailableActivity
import br.com.privivia.firebase.FirebaseEvents
import br.com.privivia.menu.MainMenuController
import br.com.privivia.recovery.PriviviaRecoveryDataActivity
import br.com.privivia.recovery.PriviviaRecoveryPasswordActivity
import br.com.privivia.sign.SignListActivity
import br.com.privivia.util.InternetServices
import br.com.privivia.validate.ValidateStepQRActivity
import br.com.privivia.viewmodel.DocumentsViewModel
import br.com.privivia.viewmodel.UserViewModel
import com.google.android.material.navigation.NavigationView
import kotlinx.android.synthetic.main.activity_main.*
import javax.inject.Inject

/**
 * viewModelFactory and internetServices are lateinit, so injection must fill them before onCreate
 * builds the view models, or the first access throws.
 */
class MainActivity : BaseActivity(), OnSingleClickListener, Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var internetServices: InternetServices
    lateinit var documentViewModel: DocumentsViewModel
    lateinit var userViewModel: UserViewModel
    lateinit var mainMenuController: MainMenuController
    /**
     * Set to true once an emission finds isAllowedToValidate() true, and never set back to false
     * in this class; goToDuplicate passes it as the user_cop extra.
     */
    private var isUserCop = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is discarded; views are reached through the synthetic activity_main
        // properties, which need this content view set first.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)
        documentViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DocumentsViewModel::class.java)
        userViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)

        // Every button routes its taps to this activity, so they all end in the when on view id in
        // onSingleClick.
        btnAddCertificate.setOnClickListener(this)
        btnAddOther.setOnClickListener(this)
        btnValidate.setOnClickListener(this)
        btnList.setOnClickListener(this)
        btnMenu.setOnClickListener(this)
        btnSignatures.setOnClickListener(this)
        btnAuthenticate.setOnClickListener(this)
        btnFirstAccess.setOnClickListener(this)
        btnImport.setOnClickListener(this)
        btnDuplicate.setOnClickListener(this)
        btnSchedule.setOnClickListener(this)

        // Hides the optional buttons before the first emission arrives; btnSchedule and btnMenu
        // are not in resetButtons, so they keep their layout visibility here.
        resetButtons()

        //OBSERVABLE INITIAL
        documentViewModel.getLoadingState().observe(
            this,
            Observer { loading ->
                progressBar.visibility = when {
                    loading -> View.VISIBLE
                    else -> View.GONE
                }
            }
        )

        // Visibility is rebuilt from scratch on each emission by calling resetButtons first; for
        // example, an empty list arriving after a non-empty one hides btnList again.
        documentViewModel.getDocuments().observe(
            this,
            Observer { documents ->
                resetButtons()

                // When isPrivivia() is false, add-other is always offered and scheduling is hidden.
                // Duplicate is offered only when both isCfm() and isGo() are false.
                if (!isPrivivia()) {
                    btnAddOther.visibility = View.VISIBLE
                    if (!isCfm() && !isGo()) {
                        btnDuplicate.visibility = View.VISIBLE
                    }
                    btnSchedule.visibility = View.GONE
                }

                if (documents.isEmpty()) {
                    htmlTextView.visibility = View.VISIBLE

                    // When isPrivivia() is false and the list is empty, this returns here. The
                    // empty-state text is shown, but its text and constraints are left unchanged.
                    if (!isPrivivia()) {
                        btnSchedule.visibility = View.GONE
                        return@Observer
                    }

                    // With a password, only add-certificate is offered, and btnSchedule's bottom
                    // is pinned 24 pixels above it, since ConstraintSet margins are in pixels.
                    if (userViewModel.hasPassword()) {
                        btnAddCertificate.visibility = View.VISIBLE
                        htmlTextView.text = getString(R.string.with_documents_user)
                        // clone copies all current constraints of contentLayout, so applyTo
                        // changes only the btnSchedule bottom link and keeps the rest.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(contentLayout)
                        constraintSet.connect(R.id.btnSchedule, ConstraintSet.BOTTOM, R.id.btnAddCertificate, ConstraintSet.TOP, 24)
                        constraintSet.applyTo(contentLayout)


                    } else {
                        // Without a password, first access and import are offered instead, and
                        // btnSchedule is pinned 48 pixels above btnFirstAccess.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(contentLayout)
                        constraintSet.connect(R.id.btnSchedule, ConstraintSet.BOTTOM, R.id.btnFirstAccess, ConstraintSet.TOP, 48)
                        constraintSet.applyTo(contentLayout)
                        btnFirstAccess.visibility = View.VISIBLE
                        btnImport.visibility = View.VISIBLE
                        // Anchors the bottom of the empty-state text to the top of btnSchedule, so
                        // the text sits above the schedule button in this case.
                        val params: ConstraintLayout.LayoutParams = htmlTextView.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToTop = btnSchedule.id
                        htmlTextView.text = getString(R.string.empty_documents_user)
                    }
                } else {
                    // A non-empty list always shows btnList and hides the empty-state text; the
                    // remaining buttons depend on document types and permission.
                    htmlTextView.visibility = View.GONE
                    btnList.visibility = View.VISIBLE

                    // The resource string is parsed with toBoolean, which is true only for "true"
                    // in any letter case; any other text keeps both signature buttons hidden.
                    if (getString(R.string.enable_signatures).toBoolean()) {
                        // Stops at the first document whose type equals one of the two literal
                        // names, and shows both buttons together; if none match, they stay hidden
                        // from resetButtons.
                        for (doc in documents) {
                            if (doc.documentType.type == "eCPF A3 em nuvem" || doc.documentType.type == "eCNPJ A3 em nuvem") {
                                btnAuthenticate.visibility = View.VISIBLE
                                btnSignatures.visibility = View.VISIBLE
                                break
                            }
                        }
                    }

                    // Validation is only considered for a non-empty list, so an empty list leaves
                    // btnValidate hidden even when validation would be allowed.
                    if (documentViewModel.isAllowedToValidate()) {
                        btnValidate.visibility = View.VISIBLE
                        isUserCop = true
                    }
                }

            }
        )

        // The controller gets the same documents LiveData and the navigationView; onStart runs now
        // and again each time the drawer opens in goToMenu.
        mainMenuController = MainMenuController(this, internetServices, userViewModel, navigationView, documentViewModel.getDocuments())
        mainMenuController.onStart()

        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {
                // The drawer closes for every selected item, including ids that fall to the else
                // branch and return false.
                drawerLayout.closeDrawers()

                when (it.itemId) {
                    R.id.txtTerms -> {
                        mainMenuController.goToTerms()
                    }
                    R.id.txtServices -> {
                        mainMenuController.goToServices()
                    }
                    R.id.txtAbout -> {
                        mainMenuController.goToAbout()
                    }
                    R.id.txtChangePassword -> {
                        mainMenuController.goToChangePassword()
                    }
                    R.id.txtSettings -> {
                        mainMenuController.goToSettings()
                    }
                    R.id.txtSharing -> {
                        mainMenuController.goToSharing()
                    }
                    R.id.txtSupport -> {
                        mainMenuController.goToSupport()
                    }
                    R.id.txtFaq -> {
                        mainMenuController.goToFaq()
                    }
                    R.id.txtHelp -> {
                        mainMenuController.goToHelp()
                    }
                    // The two fingerprint items only save the preference and open no screen.
                    R.id.txtDisableFingerprint -> {
                        userViewModel.saveUseFingerprint(false)
                    }
                    R.id.txtEnableFingerprint -> {
                        userViewModel.saveUseFingerprint(true)
                    }

                    else -> return false
                }
                // Returning true marks the item as handled; unmatched ids have already returned
                // false.
                return true
            }
        })

        documentViewModel.getLoadingState().observe(
            this,
            Observer { loading ->
                progressBar.visibility = when {
                    loading -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }
            }
        )

        // Logged on every onCreate, so a recreated activity logs the event again.
        FirebaseEvents.logEvent(this, FirebaseEvents.PriviviaEvent.ENTER_MAIN_SCREEN)
    }

    /**
     * Back first closes an open drawer, and only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }


    }

    /**
     * Leaves btnSchedule and btnMenu untouched; the documents observer decides btnSchedule itself.
     */
    private fun resetButtons() {
        btnList.visibility = View.GONE
        btnSignatures.visibility = View.GONE
        btnAddOther.visibility = View.GONE
        btnValidate.visibility = View.GONE
        btnAddCertificate.visibility = View.GONE
        btnAuthenticate.visibility = View.GONE
        btnFirstAccess.visibility = View.GONE
        btnImport.visibility = View.GONE
        btnDuplicate.visibility = View.GONE
    }

    /**
     * Runs on every resume, including the first one after onCreate, so coming back from any
     * launched screen reloads local documents and can rerun the documents observer.
     */
    override fun onResume() {
        super.onResume()
        documentViewModel.refreshLocal()
    }


    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Only ids listed here do anything; btnDuplicate opens DuplicateUnavailableActivity, not the
     * flow in goToDuplicate.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.btnAddCertificate -> goToAddCertificate()
            R.id.btnAddOther -> goToAddOther()
            R.id.btnValidate -> goToValidate()
            R.id.btnList -> goToList()
            R.id.btnSignatures -> goToSignatures()
            R.id.btnAuthenticate -> goToAuthenticate()
            R.id.btnFirstAccess -> goToFirstAccess()
            R.id.btnImport -> goToImportCertificate()
            R.id.btnDuplicate -> goToDuplicateUnavailable()
            R.id.btnSchedule -> goToSchedule()
            R.id.btnMenu -> goToMenu()
        }
    }

    /* Navigation methods */
    private fun goToSchedule() {
        startActivity(Intent(this, ScheduleNavActivity::class.java))
    }

    /**
     * Opens the drawer and registers a listener whose onDrawerOpened refreshes the menu through
     * mainMenuController.onStart; its other three callbacks do nothing.
     */
    private fun goToMenu() {
        drawerLayout.openDrawer(GravityCompat.START)

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerOpened(drawerView: View) {
                mainMenuController.onStart()
            }
        })

    }

    private fun goToList() {
        // With a single valid document and isPrivivia() false, that document opens directly.
        // Otherwise the full list is shown.
        val singleDocumentUuid = documentViewModel.getSingleValidDocumentUuid()
        if (singleDocumentUuid != null && !isPrivivia()) {
            // For example, a non-null uuid with isPrivivia() true still falls to
            // DocumentsActivity; here the uuid is passed in the documentId extra.
            val intent = Intent(baseContext, DocumentViewActivity::class.java)
            intent.putExtra("documentId", singleDocumentUuid)
            startActivity(intent)
        } else {
            startActivity(Intent(baseContext, DocumentsActivity::class.java))
        }
    }


    /**
     * This helper and the add, import and duplicate helpers start their screen only while
     * connected, and otherwise show the no_internet message and stay here.
     */
    private fun goToValidate() {
        if (internetServices.isNetworkConnected()) {
            startActivity(Intent(baseContext, ValidateStepQRActivity::class.java))
        } else {
            showError(getString(R.string.no_internet))
        }
    }


    private fun goToAddCertificate() {
        if (internetServices.isNetworkConnected()) {
            startActivity(Intent(baseContext, CPFStepTicketActivity::class.java))
        } else {
            showError(getString(R.string.no_internet))
        }
    }


    private fun goToAddOther() {
        if (internetServices.isNetworkConnected()) {
            startActivity(Intent(this, Step1Activity::class.java))
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    private fun goToSignatures() {
        startActivity(Intent(baseContext, SignListActivity::class.java))
    }

    private fun goToAuthenticate() {
        startActivity(Intent(baseContext, AuthenticateQrActivity::class.java))
    }

    /**
     * Unlike goToImportCertificate, this opens its screen without a network check, and it passes 3
     * rather than 1 in the recovery extra.
     */
    private fun goToFirstAccess() {
        val intent = Intent(this, PriviviaRecoveryPasswordActivity::class.java)
        intent.putExtra("recovery", 3)
        startActivity(intent)
    }

    private fun goToImportCertificate() {
        if (internetServices.isNetworkConnected()) {
            val intent = Intent(this, PriviviaRecoveryDataActivity::class.java)
            intent.putExtra("recovery", 1)
            startActivity(intent)
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    private fun goToDuplicateUnavailable() {
        startActivity(Intent(this, DuplicateUnavailableActivity::class.java))
    }

    /**
     * The user_cop extra reflects only what earlier emissions set, so it is false until a
     * non-empty list with validation allowed has been observed.
     */
    private fun goToDuplicate() {
        if (internetServices.isNetworkConnected()) {
            val intent = Intent(this, DuplicateStep1Activity::class.java)
            intent.putExtra("user_cop", isUserCop)
            startActivity(intent)
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    /**
     * Other request codes are ignored here apart from the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the terms screen trigger a reload.
        if (requestCode == MainMenuController.REQUEST_TERMS) {
            documentViewModel.refreshLocal()
        }
    }


}
