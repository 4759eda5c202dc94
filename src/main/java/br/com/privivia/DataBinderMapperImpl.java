/*
 * Turns layout resource ids and root-view tags into data-binding objects for the 61 layouts
 * registered in this module. getDataBinder first maps an R.layout id to a dense internal number
 * from 1 to 61 through INTERNAL_LAYOUT_ID_LOOKUP. It then sends that number to one of two helper
 * switches, each covering a block of 50. The helper checks the root view's tag string and
 * constructs the matching BindingImpl. getLayoutId and convertBrIdToString answer the reverse
 * lookups, tag string to layout id and variable number to name, from two nested tables built on
 * first use. collectDependencies lists five further mappers for the androidx base adapters and
 * four other modules.
 */
package br.com.privivia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.databinding.ActivityBillingsBindingImpl;
import br.com.privivia.databinding.ActivityCertificateAuthorizationBindingImpl;
import br.com.privivia.databinding.ActivityCpfStepAccountInfoBindingImpl;
import br.com.privivia.databinding.ActivityCpfStepPasswordBindingImpl;
import br.com.privivia.databinding.ActivityCpfStepTestBindingImpl;
import br.com.privivia.databinding.ActivityCpfStepTicketBindingImpl;
import br.com.privivia.databinding.ActivityDocumentViewBindingImpl;
import br.com.privivia.databinding.ActivityDocumentsBindingImpl;
import br.com.privivia.databinding.ActivityDocumentsMenuBindingImpl;
import br.com.privivia.databinding.ActivityDuplicateStationsBindingImpl;
import br.com.privivia.databinding.ActivityDuplicateStep1BindingImpl;
import br.com.privivia.databinding.ActivityDuplicateStep2BindingImpl;
import br.com.privivia.databinding.ActivityDuplicateStep3BindingImpl;
import br.com.privivia.databinding.ActivityDuplicateSuccessBindingImpl;
import br.com.privivia.databinding.ActivityDuplicateWarningBindingImpl;
import br.com.privivia.databinding.ActivityDuplicateWarningErrorBindingImpl;
import br.com.privivia.databinding.ActivityForgotPasswordBindingImpl;
import br.com.privivia.databinding.ActivityForgotPasswordSuccessBindingImpl;
import br.com.privivia.databinding.ActivityMainBindingImpl;
import br.com.privivia.databinding.ActivityNotificationsBindingImpl;
import br.com.privivia.databinding.ActivityRecoveryAppLivenessInfoBindingImpl;
import br.com.privivia.databinding.ActivityRevokeStep2BindingImpl;
import br.com.privivia.databinding.ActivityRevokeStep3BindingImpl;
import br.com.privivia.databinding.ActivitySharingExpirationTimeBindingImpl;
import br.com.privivia.databinding.ActivitySharingListBindingImpl;
import br.com.privivia.databinding.ActivitySharingSuccessBindingImpl;
import br.com.privivia.databinding.ActivitySharingValidateBindingImpl;
import br.com.privivia.databinding.ActivitySignListBindingImpl;
import br.com.privivia.databinding.ActivitySignPickBindingImpl;
import br.com.privivia.databinding.ActivitySignSuccessBindingImpl;
import br.com.privivia.databinding.ActivitySignValidateBindingImpl;
import br.com.privivia.databinding.ActivityStep1BindingImpl;
import br.com.privivia.databinding.ActivityStep2BindingImpl;
import br.com.privivia.databinding.ActivityStep3BindingImpl;
import br.com.privivia.databinding.ActivityStepAddByNumber1BindingImpl;
import br.com.privivia.databinding.ActivityStepAddByNumber1FormBindingImpl;
import br.com.privivia.databinding.ActivityStepChooseBindingImpl;
import br.com.privivia.databinding.ActivityStepSuccessBindingImpl;
import br.com.privivia.databinding.ActivityStepValidateManualBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaCreatePasswordBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaPasswordReadBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaRecoveryBiometricsBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaRecoveryDataBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaRecoveryImportSuccessBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaRecoveryLivenessSuccessBindingImpl;
import br.com.privivia.databinding.ActivityPriviviaRecoverySuccessBindingImpl;
import br.com.privivia.databinding.CustomTextinputlayoutBindingImpl;
import br.com.privivia.databinding.CustomToolbarSearchBindingImpl;
import br.com.privivia.databinding.ListHeaderDocumentBindingImpl;
import br.com.privivia.databinding.ListHeaderNotificationBindingImpl;
import br.com.privivia.databinding.ListHeaderSharingBindingImpl;
import br.com.privivia.databinding.ListItemDocumentBindingImpl;
import br.com.privivia.databinding.ListItemDocumentMenuBindingImpl;
import br.com.privivia.databinding.ListItemDocumentTypeBindingImpl;
import br.com.privivia.databinding.ListItemNotificationBindingImpl;
import br.com.privivia.databinding.ListItemSharingBindingImpl;
import br.com.privivia.databinding.ListItemSignatureBindingImpl;
import br.com.privivia.databinding.ListItemStatementBindingImpl;
import br.com.privivia.databinding.ListItemStationBindingImpl;
import br.com.privivia.databinding.PasswordLayoutBindingImpl;
import br.com.privivia.databinding.PdfRenderActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every lookup reads the static tables below, so any number
 * of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 61 in the order the layouts are registered in the static block.
   * Zero is never assigned, and that matters because SparseIntArray.get answers 0 for an unknown
   * key, which getDataBinder treats as a layout that does not belong here. Any renumbering must
   * keep every constant positive and unique.
   */
  private static final int LAYOUT_ACTIVITYBILLINGS = 1;

  private static final int LAYOUT_ACTIVITYCERTIFICATEAUTHORIZATION = 2;

  private static final int LAYOUT_ACTIVITYCPFSTEPACCOUNTINFO = 3;

  private static final int LAYOUT_ACTIVITYCPFSTEPPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCPFSTEPTEST = 5;

  private static final int LAYOUT_ACTIVITYCPFSTEPTICKET = 6;

  private static final int LAYOUT_ACTIVITYDOCUMENTVIEW = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTSMENU = 9;

  private static final int LAYOUT_ACTIVITYDUPLICATESTATIONS = 10;

  private static final int LAYOUT_ACTIVITYDUPLICATESTEP1 = 11;

  private static final int LAYOUT_ACTIVITYDUPLICATESTEP2 = 12;

  private static final int LAYOUT_ACTIVITYDUPLICATESTEP3 = 13;

  private static final int LAYOUT_ACTIVITYDUPLICATESUCCESS = 14;

  private static final int LAYOUT_ACTIVITYDUPLICATEWARNING = 15;

  private static final int LAYOUT_ACTIVITYDUPLICATEWARNINGERROR = 16;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 20;

  private static final int LAYOUT_ACTIVITYRECOVERYAPPLIVENESSINFO = 21;

  private static final int LAYOUT_ACTIVITYREVOKESTEP2 = 22;

  private static final int LAYOUT_ACTIVITYREVOKESTEP3 = 23;

  private static final int LAYOUT_ACTIVITYSHARINGEXPIRATIONTIME = 24;

  private static final int LAYOUT_ACTIVITYSHARINGLIST = 25;

  private static final int LAYOUT_ACTIVITYSHARINGSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYSHARINGVALIDATE = 27;

  private static final int LAYOUT_ACTIVITYSIGNLIST = 28;

  private static final int LAYOUT_ACTIVITYSIGNPICK = 29;

  private static final int LAYOUT_ACTIVITYSIGNSUCCESS = 30;

  private static final int LAYOUT_ACTIVITYSIGNVALIDATE = 31;

  private static final int LAYOUT_ACTIVITYSTEP1 = 32;

  private static final int LAYOUT_ACTIVITYSTEP2 = 33;

  private static final int LAYOUT_ACTIVITYSTEP3 = 34;

  private static final int LAYOUT_ACTIVITYSTEPADDBYNUMBER1 = 35;

  private static final int LAYOUT_ACTIVITYSTEPADDBYNUMBER1FORM = 36;

  private static final int LAYOUT_ACTIVITYSTEPCHOOSE = 37;

  private static final int LAYOUT_ACTIVITYSTEPSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYSTEPVALIDATEMANUAL = 39;

  private static final int LAYOUT_ACTIVITYVIDAASCREATEPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYVIDAASPASSWORDREAD = 41;

  private static final int LAYOUT_ACTIVITYVIDAASRECOVERYBIOMETRICS = 42;

  private static final int LAYOUT_ACTIVITYVIDAASRECOVERYDATA = 43;

  private static final int LAYOUT_ACTIVITYVIDAASRECOVERYIMPORTSUCCESS = 44;

  private static final int LAYOUT_ACTIVITYVIDAASRECOVERYLIVENESSSUCCESS = 45;

  private static final int LAYOUT_ACTIVITYVIDAASRECOVERYSUCCESS = 46;

  private static final int LAYOUT_CUSTOMTEXTINPUTLAYOUT = 47;

  private static final int LAYOUT_CUSTOMTOOLBARSEARCH = 48;

  private static final int LAYOUT_LISTHEADERDOCUMENT = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LISTHEADERNOTIFICATION = 50;

  /**
   * Number 51 starts the second block, since (51 - 1) / 50 is 1. This constant and every later one
   * must be handled in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_LISTHEADERSHARING = 51;

  private static final int LAYOUT_LISTITEMDOCUMENT = 52;

  private static final int LAYOUT_LISTITEMDOCUMENTMENU = 53;

  private static final int LAYOUT_LISTITEMDOCUMENTTYPE = 54;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 55;

  private static final int LAYOUT_LISTITEMSHARING = 56;

  private static final int LAYOUT_LISTITEMSIGNATURE = 57;

  private static final int LAYOUT_LISTITEMSTATEMENT = 58;

  private static final int LAYOUT_LISTITEMSTATION = 59;

  private static final int LAYOUT_PASSWORDLAYOUT = 60;

  /**
   * Highest number, 61, which matches the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the count of
   * entries in InnerLayoutIdLookup. A 62nd would still fall in block 1, since 61 / 50 is 1. A
   * 101st would give 100 / 50 = 2, and getDataBinder has no case for block 2, so it would return
   * null.
   */
  private static final int LAYOUT_PDFRENDERACTIVITY = 61;

  /**
   * Maps each R.layout resource id to its internal number above. It is filled once by the static
   * block when this class initializes and is only read afterwards. It is sized for the 61 entries
   * it receives.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each layout resource id appears once as a key; a second put for the same id would silently
    // replace the earlier number. The keys are resource ids assigned by the build, not small
    // consecutive integers, so a sparse array maps them instead of a plain array index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billings, LAYOUT_ACTIVITYBILLINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_authorization, LAYOUT_ACTIVITYCERTIFICATEAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpf_step_account_info, LAYOUT_ACTIVITYCPFSTEPACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpf_step_password, LAYOUT_ACTIVITYCPFSTEPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpf_step_test, LAYOUT_ACTIVITYCPFSTEPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpf_step_ticket, LAYOUT_ACTIVITYCPFSTEPTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_view, LAYOUT_ACTIVITYDOCUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_menu, LAYOUT_ACTIVITYDOCUMENTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_stations, LAYOUT_ACTIVITYDUPLICATESTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_step_1, LAYOUT_ACTIVITYDUPLICATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_step_2, LAYOUT_ACTIVITYDUPLICATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_step_3, LAYOUT_ACTIVITYDUPLICATESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_success, LAYOUT_ACTIVITYDUPLICATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_warning, LAYOUT_ACTIVITYDUPLICATEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_warning_error, LAYOUT_ACTIVITYDUPLICATEWARNINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_success, LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_app_liveness_info, LAYOUT_ACTIVITYRECOVERYAPPLIVENESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revoke_step_2, LAYOUT_ACTIVITYREVOKESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revoke_step_3, LAYOUT_ACTIVITYREVOKESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_expiration_time, LAYOUT_ACTIVITYSHARINGEXPIRATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_list, LAYOUT_ACTIVITYSHARINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_success, LAYOUT_ACTIVITYSHARINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharing_validate, LAYOUT_ACTIVITYSHARINGVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_list, LAYOUT_ACTIVITYSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_pick, LAYOUT_ACTIVITYSIGNPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_success, LAYOUT_ACTIVITYSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_validate, LAYOUT_ACTIVITYSIGNVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_1, LAYOUT_ACTIVITYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_2, LAYOUT_ACTIVITYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_3, LAYOUT_ACTIVITYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_add_by_number_1, LAYOUT_ACTIVITYSTEPADDBYNUMBER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_add_by_number_1_form, LAYOUT_ACTIVITYSTEPADDBYNUMBER1FORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_choose, LAYOUT_ACTIVITYSTEPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_success, LAYOUT_ACTIVITYSTEPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_validate_manual, LAYOUT_ACTIVITYSTEPVALIDATEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_create_password, LAYOUT_ACTIVITYVIDAASCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_password_read, LAYOUT_ACTIVITYVIDAASPASSWORDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_recovery_biometrics, LAYOUT_ACTIVITYVIDAASRECOVERYBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_recovery_data, LAYOUT_ACTIVITYVIDAASRECOVERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_recovery_import_success, LAYOUT_ACTIVITYVIDAASRECOVERYIMPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_recovery_liveness_success, LAYOUT_ACTIVITYVIDAASRECOVERYLIVENESSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privivia_recovery_success, LAYOUT_ACTIVITYVIDAASRECOVERYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_textinputlayout, LAYOUT_CUSTOMTEXTINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_search, LAYOUT_CUSTOMTOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_document, LAYOUT_LISTHEADERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_notification, LAYOUT_LISTHEADERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_sharing, LAYOUT_LISTHEADERSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_document, LAYOUT_LISTITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_document_menu, LAYOUT_LISTITEMDOCUMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_document_type, LAYOUT_LISTITEMDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sharing, LAYOUT_LISTITEMSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_signature, LAYOUT_LISTITEMSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_statement, LAYOUT_LISTITEMSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_station, LAYOUT_LISTITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_layout, LAYOUT_PASSWORDLAYOUT);
    // Last registration. A layout id missing from this block yields 0 from the lookup, so
    // getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_render_activity, LAYOUT_PDFRENDERACTIVITY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder has already rejected a null
   * tag. Each case compares the tag with the single string that layout's root must carry, then
   * constructs the matching BindingImpl from the component and root view passed in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBILLINGS: {
        // Calling equals on the literal keeps the check well defined when tag is not a String,
        // because any other object simply fails the comparison. The whole string must match,
        // including the _0 suffix. For example, a tag of layout/activity_billings_1 would be
        // rejected.
        if ("layout/activity_billings_0".equals(tag)) {
          // A fresh binding is constructed on every call and nothing is cached, so two calls for
          // the same view return two distinct objects.
          return new ActivityBillingsBindingImpl(component, view);
        }
        // Reached when the layout id was recognised but the root view carries a different tag. The
        // received value is put in the message so the mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for activity_billings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATEAUTHORIZATION: {
        if ("layout/activity_certificate_authorization_0".equals(tag)) {
          return new ActivityCertificateAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPFSTEPACCOUNTINFO: {
        if ("layout/activity_cpf_step_account_info_0".equals(tag)) {
          return new ActivityCpfStepAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpf_step_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPFSTEPPASSWORD: {
        if ("layout/activity_cpf_step_password_0".equals(tag)) {
          return new ActivityCpfStepPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpf_step_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPFSTEPTEST: {
        if ("layout/activity_cpf_step_test_0".equals(tag)) {
          return new ActivityCpfStepTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpf_step_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPFSTEPTICKET: {
        if ("layout/activity_cpf_step_ticket_0".equals(tag)) {
          return new ActivityCpfStepTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpf_step_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTVIEW: {
        if ("layout/activity_document_view_0".equals(tag)) {
          return new ActivityDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTS: {
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSMENU: {
        if ("layout/activity_documents_menu_0".equals(tag)) {
          return new ActivityDocumentsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATESTATIONS: {
        if ("layout/activity_duplicate_stations_0".equals(tag)) {
          return new ActivityDuplicateStationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_stations is invalid. Received: " + tag);
      }
      // The _0 suffix is added even after a trailing digit, giving
      // layout/activity_duplicate_step_1_0. The comparison is on the whole string, not a prefix.
      case  LAYOUT_ACTIVITYDUPLICATESTEP1: {
        if ("layout/activity_duplicate_step_1_0".equals(tag)) {
          return new ActivityDuplicateStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATESTEP2: {
        if ("layout/activity_duplicate_step_2_0".equals(tag)) {
          return new ActivityDuplicateStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATESTEP3: {
        if ("layout/activity_duplicate_step_3_0".equals(tag)) {
          return new ActivityDuplicateStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATESUCCESS: {
        if ("layout/activity_duplicate_success_0".equals(tag)) {
          return new ActivityDuplicateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATEWARNING: {
        if ("layout/activity_duplicate_warning_0".equals(tag)) {
          return new ActivityDuplicateWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUPLICATEWARNINGERROR: {
        if ("layout/activity_duplicate_warning_error_0".equals(tag)) {
          return new ActivityDuplicateWarningErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duplicate_warning_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS: {
        if ("layout/activity_forgot_password_success_0".equals(tag)) {
          return new ActivityForgotPasswordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERYAPPLIVENESSINFO: {
        if ("layout/activity_recovery_app_liveness_info_0".equals(tag)) {
          return new ActivityRecoveryAppLivenessInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_app_liveness_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVOKESTEP2: {
        if ("layout/activity_revoke_step_2_0".equals(tag)) {
          return new ActivityRevokeStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revoke_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVOKESTEP3: {
        if ("layout/activity_revoke_step_3_0".equals(tag)) {
          return new ActivityRevokeStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revoke_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARINGEXPIRATIONTIME: {
        if ("layout/activity_sharing_expiration_time_0".equals(tag)) {
          return new ActivitySharingExpirationTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing_expiration_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARINGLIST: {
        if ("layout/activity_sharing_list_0".equals(tag)) {
          return new ActivitySharingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARINGSUCCESS: {
        if ("layout/activity_sharing_success_0".equals(tag)) {
          return new ActivitySharingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARINGVALIDATE: {
        if ("layout/activity_sharing_validate_0".equals(tag)) {
          return new ActivitySharingValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharing_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNLIST: {
        if ("layout/activity_sign_list_0".equals(tag)) {
          return new ActivitySignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNPICK: {
        if ("layout/activity_sign_pick_0".equals(tag)) {
          return new ActivitySignPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSUCCESS: {
        if ("layout/activity_sign_success_0".equals(tag)) {
          return new ActivitySignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNVALIDATE: {
        if ("layout/activity_sign_validate_0".equals(tag)) {
          return new ActivitySignValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEP1: {
        if ("layout/activity_step_1_0".equals(tag)) {
          return new ActivityStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEP2: {
        if ("layout/activity_step_2_0".equals(tag)) {
          return new ActivityStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEP3: {
        if ("layout/activity_step_3_0".equals(tag)) {
          return new ActivityStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPADDBYNUMBER1: {
        if ("layout/activity_step_add_by_number_1_0".equals(tag)) {
          return new ActivityStepAddByNumber1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_add_by_number_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPADDBYNUMBER1FORM: {
        if ("layout/activity_step_add_by_number_1_form_0".equals(tag)) {
          return new ActivityStepAddByNumber1FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_add_by_number_1_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPCHOOSE: {
        if ("layout/activity_step_choose_0".equals(tag)) {
          return new ActivityStepChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPSUCCESS: {
        if ("layout/activity_step_success_0".equals(tag)) {
          return new ActivityStepSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPVALIDATEMANUAL: {
        if ("layout/activity_step_validate_manual_0".equals(tag)) {
          return new ActivityStepValidateManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_validate_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASCREATEPASSWORD: {
        if ("layout/activity_privivia_create_password_0".equals(tag)) {
          return new ActivityPriviviaCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASPASSWORDREAD: {
        if ("layout/activity_privivia_password_read_0".equals(tag)) {
          return new ActivityPriviviaPasswordReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_password_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASRECOVERYBIOMETRICS: {
        if ("layout/activity_privivia_recovery_biometrics_0".equals(tag)) {
          return new ActivityPriviviaRecoveryBiometricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_recovery_biometrics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASRECOVERYDATA: {
        if ("layout/activity_privivia_recovery_data_0".equals(tag)) {
          return new ActivityPriviviaRecoveryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_recovery_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASRECOVERYIMPORTSUCCESS: {
        if ("layout/activity_privivia_recovery_import_success_0".equals(tag)) {
          return new ActivityPriviviaRecoveryImportSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_recovery_import_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASRECOVERYLIVENESSSUCCESS: {
        if ("layout/activity_privivia_recovery_liveness_success_0".equals(tag)) {
          return new ActivityPriviviaRecoveryLivenessSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_recovery_liveness_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDAASRECOVERYSUCCESS: {
        if ("layout/activity_privivia_recovery_success_0".equals(tag)) {
          return new ActivityPriviviaRecoverySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privivia_recovery_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTEXTINPUTLAYOUT: {
        if ("layout/custom_textinputlayout_0".equals(tag)) {
          return new CustomTextinputlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_textinputlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARSEARCH: {
        if ("layout/custom_toolbar_search_0".equals(tag)) {
          return new CustomToolbarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERDOCUMENT: {
        if ("layout/list_header_document_0".equals(tag)) {
          return new ListHeaderDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_document is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. Numbers 51 and up never reach this switch,
      // because getDataBinder routes them to internalGetViewDataBinding1.
      case  LAYOUT_LISTHEADERNOTIFICATION: {
        if ("layout/list_header_notification_0".equals(tag)) {
          return new ListHeaderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_notification is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, such as 0 or one above 50. The caller then
    // receives null rather than an exception.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 61, with the same tag check as the first helper.
   * For example, list_item_station has number 59; getDataBinder computes (59 - 1) / 50 = 1 and
   * calls this method, which accepts the tag layout/list_item_station_0 and returns a
   * ListItemStationBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first that (n - 1) / 50 sends to this helper.
      case  LAYOUT_LISTHEADERSHARING: {
        if ("layout/list_header_sharing_0".equals(tag)) {
          return new ListHeaderSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOCUMENT: {
        if ("layout/list_item_document_0".equals(tag)) {
          return new ListItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOCUMENTMENU: {
        if ("layout/list_item_document_menu_0".equals(tag)) {
          return new ListItemDocumentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_document_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOCUMENTTYPE: {
        if ("layout/list_item_document_type_0".equals(tag)) {
          return new ListItemDocumentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_document_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHARING: {
        if ("layout/list_item_sharing_0".equals(tag)) {
          return new ListItemSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sharing is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIGNATURE: {
        if ("layout/list_item_signature_0".equals(tag)) {
          return new ListItemSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTATEMENT: {
        if ("layout/list_item_statement_0".equals(tag)) {
          return new ListItemStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_statement is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTATION: {
        if ("layout/list_item_station_0".equals(tag)) {
          return new ListItemStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_station is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDLAYOUT: {
        if ("layout/password_layout_0".equals(tag)) {
          return new PasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_layout is invalid. Received: " + tag);
      }
      // Number 61, the highest internal number registered.
      case  LAYOUT_PDFRENDERACTIVITY: {
        if ("layout/pdf_render_activity_0".equals(tag)) {
          return new PdfRenderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_render_activity is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 51 to 61.
    return null;
  }

  /**
   * Single-root form. It translates the layout id, reads the root's tag and dispatches to the
   * helper that owns the number's block. The result is null when the layout is not one of the 61
   * registered here, and an exception when the layout is registered but the tag is missing or
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout registered by another
    // module's mapper, or any unknown id, produces 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. Zero goes straight to returning null without
    // reading the view, so a foreign layout is never rejected for its tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the helpers compare it with the expected
      // layout/..._0 string.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked. Rather than return null or
      // guess a binding class, the method fails with an unchecked RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helper methods in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50, because (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 61, because (51 - 1) / 50 = 1 and (61 - 1) / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts and for any block number without a case.
    return null;
  }

  /**
   * Multi-root form, taking an array of root views for one layout id. Only the first element takes
   * part in the checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-root form; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked. The remaining array entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-root form, a registered layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. Every registered layout whose first view has a tag therefore
      // continues to the return below, so this overload returns null for every input that does not
      // throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: it turns a root tag such as layout/list_item_station_0 into
   * R.layout.list_item_station. A null tag and an unknown tag both yield 0, so callers can test
   * for 0 without catching anything.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class. Its 61-entry map
    // is therefore built on the first call, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; unboxing the null from a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name, for example 44 into viewModel and 0 into _all.
   * SparseArray.get returns null for numbers outside 0 to 45, and that null goes straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 46 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of five mappers in a fixed order: the androidx base adapters first, then
   * the commons, password, scheduling and wallet packages. Each call builds fresh instances, and
   * this class keeps no reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.commons.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.password.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.scheduling.DataBinderMapperImpl());
    result.add(new br.com.zenrovan.privivia.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, indexed by number. As a nested class with its own static
   * initializer, it is set up only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 46 covers the numbers 0 to 45 put below. A lookup outside that range returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Zero maps to _all. From 1 upward the names appear in ascending alphabetical order,
      // activity first and whiteBackground last, so each number is the variable's position in that
      // sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "background");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "color");
      sKeys.put(5, "colorHint");
      sKeys.put(6, "constants");
      sKeys.put(7, "digits");
      sKeys.put(8, "document");
      sKeys.put(9, "documentMenu");
      sKeys.put(10, "documentType");
      sKeys.put(11, "drawableEnd");
      sKeys.put(12, "drawablePadding");
      sKeys.put(13, "drawableStart");
      sKeys.put(14, "enabled");
      sKeys.put(15, "filled");
      sKeys.put(16, "imeOptions");
      sKeys.put(17, "inputType");
      sKeys.put(18, "logoDrawable");
      sKeys.put(19, "marginEnd");
      sKeys.put(20, "maxLength");
      sKeys.put(21, "maxLines");
      sKeys.put(22, "notification");
      sKeys.put(23, "sharing");
      sKeys.put(24, "showError");
      sKeys.put(25, "showIcon");
      sKeys.put(26, "signatureFile");
      sKeys.put(27, "statement");
      sKeys.put(28, "station");
      sKeys.put(29, "text");
      sKeys.put(30, "textCursorDrawable");
      sKeys.put(31, "textHint");
      sKeys.put(32, "textMargin");
      sKeys.put(33, "tilEmail1Title");
      sKeys.put(34, "title");
      sKeys.put(35, "titleColor");
      sKeys.put(36, "value1Digits");
      sKeys.put(37, "value1DrawableStart");
      sKeys.put(38, "value1InputType");
      sKeys.put(39, "value1TextHint");
      sKeys.put(40, "value2DrawableStart");
      sKeys.put(41, "value2MaxLength");
      sKeys.put(42, "value3Digits");
      sKeys.put(43, "value3InputType");
      sKeys.put(44, "viewModel");
      // Number 45, the last entry; convertBrIdToString returns null for 46 and above.
      sKeys.put(45, "whiteBackground");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id for getLayoutId. The map is built the first
   * time sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 61, one entry per layout registered in INTERNAL_LAYOUT_ID_LOOKUP. The keys
     * are the same strings the helper switches compare against, so any tag getDataBinder accepts
     * is also found here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId feeds straight into getDataBinder. For example, layout/activity_billings_0
      // gives R.layout.activity_billings, which maps to 1, block (1 - 1) / 50 = 0, and the first
      // case of internalGetViewDataBinding0.
      sKeys.put("layout/activity_billings_0", R.layout.activity_billings);
      sKeys.put("layout/activity_certificate_authorization_0", R.layout.activity_certificate_authorization);
      sKeys.put("layout/activity_cpf_step_account_info_0", R.layout.activity_cpf_step_account_info);
      sKeys.put("layout/activity_cpf_step_password_0", R.layout.activity_cpf_step_password);
      sKeys.put("layout/activity_cpf_step_test_0", R.layout.activity_cpf_step_test);
      sKeys.put("layout/activity_cpf_step_ticket_0", R.layout.activity_cpf_step_ticket);
      sKeys.put("layout/activity_document_view_0", R.layout.activity_document_view);
      sKeys.put("layout/activity_documents_0", R.layout.activity_documents);
      sKeys.put("layout/activity_documents_menu_0", R.layout.activity_documents_menu);
      sKeys.put("layout/activity_duplicate_stations_0", R.layout.activity_duplicate_stations);
      sKeys.put("layout/activity_duplicate_step_1_0", R.layout.activity_duplicate_step_1);
      sKeys.put("layout/activity_duplicate_step_2_0", R.layout.activity_duplicate_step_2);
      sKeys.put("layout/activity_duplicate_step_3_0", R.layout.activity_duplicate_step_3);
      sKeys.put("layout/activity_duplicate_success_0", R.layout.activity_duplicate_success);
      sKeys.put("layout/activity_duplicate_warning_0", R.layout.activity_duplicate_warning);
      sKeys.put("layout/activity_duplicate_warning_error_0", R.layout.activity_duplicate_warning_error);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_success_0", R.layout.activity_forgot_password_success);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_recovery_app_liveness_info_0", R.layout.activity_recovery_app_liveness_info);
      sKeys.put("layout/activity_revoke_step_2_0", R.layout.activity_revoke_step_2);
      sKeys.put("layout/activity_revoke_step_3_0", R.layout.activity_revoke_step_3);
      sKeys.put("layout/activity_sharing_expiration_time_0", R.layout.activity_sharing_expiration_time);
      sKeys.put("layout/activity_sharing_list_0", R.layout.activity_sharing_list);
      sKeys.put("layout/activity_sharing_success_0", R.layout.activity_sharing_success);
      sKeys.put("layout/activity_sharing_validate_0", R.layout.activity_sharing_validate);
      sKeys.put("layout/activity_sign_list_0", R.layout.activity_sign_list);
      sKeys.put("layout/activity_sign_pick_0", R.layout.activity_sign_pick);
      sKeys.put("layout/activity_sign_success_0", R.layout.activity_sign_success);
      sKeys.put("layout/activity_sign_validate_0", R.layout.activity_sign_validate);
      sKeys.put("layout/activity_step_1_0", R.layout.activity_step_1);
      sKeys.put("layout/activity_step_2_0", R.layout.activity_step_2);
      sKeys.put("layout/activity_step_3_0", R.layout.activity_step_3);
      sKeys.put("layout/activity_step_add_by_number_1_0", R.layout.activity_step_add_by_number_1);
      sKeys.put("layout/activity_step_add_by_number_1_form_0", R.layout.activity_step_add_by_number_1_form);
      sKeys.put("layout/activity_step_choose_0", R.layout.activity_step_choose);
      sKeys.put("layout/activity_step_success_0", R.layout.activity_step_success);
      sKeys.put("layout/activity_step_validate_manual_0", R.layout.activity_step_validate_manual);
      sKeys.put("layout/activity_privivia_create_password_0", R.layout.activity_privivia_create_password);
      sKeys.put("layout/activity_privivia_password_read_0", R.layout.activity_privivia_password_read);
      sKeys.put("layout/activity_privivia_recovery_biometrics_0", R.layout.activity_privivia_recovery_biometrics);
      sKeys.put("layout/activity_privivia_recovery_data_0", R.layout.activity_privivia_recovery_data);
      sKeys.put("layout/activity_privivia_recovery_import_success_0", R.layout.activity_privivia_recovery_import_success);
      sKeys.put("layout/activity_privivia_recovery_liveness_success_0", R.layout.activity_privivia_recovery_liveness_success);
      sKeys.put("layout/activity_privivia_recovery_success_0", R.layout.activity_privivia_recovery_success);
      sKeys.put("layout/custom_textinputlayout_0", R.layout.custom_textinputlayout);
      sKeys.put("layout/custom_toolbar_search_0", R.layout.custom_toolbar_search);
      sKeys.put("layout/list_header_document_0", R.layout.list_header_document);
      sKeys.put("layout/list_header_notification_0", R.layout.list_header_notification);
      sKeys.put("layout/list_header_sharing_0", R.layout.list_header_sharing);
      sKeys.put("layout/list_item_document_0", R.layout.list_item_document);
      sKeys.put("layout/list_item_document_menu_0", R.layout.list_item_document_menu);
      sKeys.put("layout/list_item_document_type_0", R.layout.list_item_document_type);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_sharing_0", R.layout.list_item_sharing);
      sKeys.put("layout/list_item_signature_0", R.layout.list_item_signature);
      sKeys.put("layout/list_item_statement_0", R.layout.list_item_statement);
      sKeys.put("layout/list_item_station_0", R.layout.list_item_station);
      sKeys.put("layout/password_layout_0", R.layout.password_layout);
      // Last entry. A tag not listed here, including one with a different numeric suffix, makes
      // getLayoutId return 0.
      sKeys.put("layout/pdf_render_activity_0", R.layout.pdf_render_activity);
    }
  }
}
