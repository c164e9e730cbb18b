/*
 * Maps layout resource ids to the data-binding classes that bind them, serving as the
 * DataBinderMapper for the androidx data binding library. getDataBinder translates a resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 105, switches on it, checks that
 * the passed view's tag names the same layout, and constructs the matching binding. getLayoutId
 * walks the reverse path from tag string to resource id, and convertBrIdToString turns a
 * bindable-property number into its name. All lookup tables are static and filled in static
 * initializers, and collectDependencies returns the library's base-adapter mapper to be used
 * alongside this one.
 */
package com.caldaro.headache;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.databinding.ActivityAccountUpgradedBindingImpl;
import com.caldaro.headache.databinding.ActivityCancelAccountBindingImpl;
import com.caldaro.headache.databinding.ActivityChangeCountryBindingImpl;
import com.caldaro.headache.databinding.ActivityChangeGenderBindingImpl;
import com.caldaro.headache.databinding.ActivityChangeNameBindingImpl;
import com.caldaro.headache.databinding.ActivityChangePasswordBindingImpl;
import com.caldaro.headache.databinding.ActivityConfirmationCancelAccountBindingImpl;
import com.caldaro.headache.databinding.ActivityCouponActiveBindingImpl;
import com.caldaro.headache.databinding.ActivityCouponFormBindingImpl;
import com.caldaro.headache.databinding.ActivityCreateCustomFactorBindingImpl;
import com.caldaro.headache.databinding.ActivityCreateTreatmentsBindingImpl;
import com.caldaro.headache.databinding.ActivityCustomTrackerEditionBindingImpl;
import com.caldaro.headache.databinding.ActivityDailyReminderBindingImpl;
import com.caldaro.headache.databinding.ActivityDigitalReportComparisonBindingImpl;
import com.caldaro.headache.databinding.ActivityDigitalReportGraphSummaryBindingImpl;
import com.caldaro.headache.databinding.ActivityEditFrequencyTreatmentBindingImpl;
import com.caldaro.headache.databinding.ActivityEditTreatmentBindingImpl;
import com.caldaro.headache.databinding.ActivityEditTreatmentsBindingImpl;
import com.caldaro.headache.databinding.ActivityIndividualMapsFactorsBindingImpl;
import com.caldaro.headache.databinding.ActivityInformationModalBindingImpl;
import com.caldaro.headache.databinding.ActivityLegalNoticeBindingImpl;
import com.caldaro.headache.databinding.ActivityLocationPickerBindingImpl;
import com.caldaro.headache.databinding.ActivityLoginBindingImpl;
import com.caldaro.headache.databinding.ActivityMainBindingImpl;
import com.caldaro.headache.databinding.ActivityOnboardingCompletedBindingImpl;
import com.caldaro.headache.databinding.ActivityOnboardingQuestionnaireQuestionBindingImpl;
import com.caldaro.headache.databinding.ActivityOnboardingQuestionnaireSectionBindingImpl;
import com.caldaro.headache.databinding.ActivityPagerDialogTutorialBindingImpl;
import com.caldaro.headache.databinding.ActivityProfileBindingImpl;
import com.caldaro.headache.databinding.ActivityQuestionInformativeBindingImpl;
import com.caldaro.headache.databinding.ActivityRecoverPasswordBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterBirthdayBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterCouponBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterEmailBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterGenderBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterNameBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterParentEmailBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterPasswordBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterRedeemCouponBindingImpl;
import com.caldaro.headache.databinding.ActivityRegisterReviewDataBindingImpl;
import com.caldaro.headache.databinding.ActivityRequiredUpdateBindingImpl;
import com.caldaro.headache.databinding.ActivityTermsAndConditionsBindingImpl;
import com.caldaro.headache.databinding.ActivityThirdPartyBindingImpl;
import com.caldaro.headache.databinding.ActivityTrackerQuestionConfirmationBindingImpl;
import com.caldaro.headache.databinding.ActivityUpdateBirthDateBindingImpl;
import com.caldaro.headache.databinding.ActivityUpdateEmailBindingImpl;
import com.caldaro.headache.databinding.ActivityUpgradeBindingImpl;
import com.caldaro.headache.databinding.ActivityWalkthroughBindingImpl;
import com.caldaro.headache.databinding.ActivityWelcomeBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentDoseFormulationBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentDoseFrequencyBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentInterventionDateBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentNameBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentSummaryBindingImpl;
import com.caldaro.headache.databinding.FragmentCreateTreatmentTypeBindingImpl;
import com.caldaro.headache.databinding.FragmentCustomFactorsBindingImpl;
import com.caldaro.headache.databinding.FragmentCustomTrackerBindingImpl;
import com.caldaro.headache.databinding.FragmentDatetimePickerBindingImpl;
import com.caldaro.headache.databinding.FragmentDiaryBindingImpl;
import com.caldaro.headache.databinding.FragmentDigitalReportBindingImpl;
import com.caldaro.headache.databinding.FragmentIndividualMapsBindingImpl;
import com.caldaro.headache.databinding.FragmentPersonalReportBindingImpl;
import com.caldaro.headache.databinding.FragmentPersonalReportSuccessBindingImpl;
import com.caldaro.headache.databinding.FragmentPreviousDayTimerBindingImpl;
import com.caldaro.headache.databinding.FragmentTrackerQuestionBindingImpl;
import com.caldaro.headache.databinding.RowDeleteTreatmentBindingImpl;
import com.caldaro.headache.databinding.RowDividerBindingImpl;
import com.caldaro.headache.databinding.RowEditTreatmentBindingImpl;
import com.caldaro.headache.databinding.TreatmentFragmentBindingImpl;
import com.caldaro.headache.databinding.ViewCustomFactorItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomFactorsDescriptionItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomFactorsTitleItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomTrackerDescriptionItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomTrackerEditionDescriptionItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomTrackerEditionItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomTrackerItemBindingImpl;
import com.caldaro.headache.databinding.ViewCustomTrackerTitleItemBindingImpl;
import com.caldaro.headache.databinding.ViewEditTextToolbarBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsInfoBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsInfoTitleBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsInsufficientDataMapPageBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsNoAssociationMapPageBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsProtectorsPageBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsSuspectedTriggersPageBindingImpl;
import com.caldaro.headache.databinding.ViewIndividualMapsTriggersPageBindingImpl;
import com.caldaro.headache.databinding.ViewInformationModalDescriptionBindingImpl;
import com.caldaro.headache.databinding.ViewInformationModalImageBindingImpl;
import com.caldaro.headache.databinding.ViewInformationModalTitleBindingImpl;
import com.caldaro.headache.databinding.ViewMedicationNoMedicationItemBindingImpl;
import com.caldaro.headache.databinding.ViewMedicationOveruseHeaderItemBindingImpl;
import com.caldaro.headache.databinding.ViewMedicationOveruseSegmentItemBindingImpl;
import com.caldaro.headache.databinding.ViewMedicationOveruseStatusItemBindingImpl;
import com.caldaro.headache.databinding.ViewMigraineTreatmentListItemBindingImpl;
import com.caldaro.headache.databinding.ViewMultilineToolbarBindingImpl;
import com.caldaro.headache.databinding.ViewNoCustomFactorsItemBindingImpl;
import com.caldaro.headache.databinding.ViewProfileEditItemBindingImpl;
import com.caldaro.headache.databinding.ViewProfileSectionTitleItemBindingImpl;
import com.caldaro.headache.databinding.ViewProfileTitleItemBindingImpl;
import com.caldaro.headache.databinding.ViewRegisterNextButtonBindingImpl;
import com.caldaro.headache.databinding.ViewSeparatorItemBindingImpl;
import com.caldaro.headache.databinding.ViewToolbarBindingImpl;
import com.caldaro.headache.databinding.ViewTreatmentDoseItemBindingImpl;
import com.caldaro.headache.databinding.ViewTreatmentDoseSectionItemBindingImpl;
import com.caldaro.headache.databinding.ViewTreatmentSectionTitleItemBindingImpl;
import com.caldaro.headache.databinding.ViewTreatmentSeparatorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every answer comes from static tables, so separate instances behave
 * identically and share the same maps. A null result from either getDataBinder overload means this
 * mapper does not claim the layout, while a claimed layout whose view carries the wrong tag raises
 * an exception instead of returning null. Keeping the layout constants, the lookup puts, the
 * switch cases and the tag map aligned with one another is what lets a resource id reach its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 105, one per bindable layout, ordered by layout file name.
   * Zero is not used: SparseIntArray.get returns 0 for a key that was never put, so getDataBinder
   * reads 0 as a layout it does not handle. A new constant has to be positive and distinct from
   * the others, and it needs both a put in the static block and a case in the switch; with only
   * the put, getDataBinder finds no matching case and returns null for that layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTUPGRADED = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCHANGECOUNTRY = 3;

  private static final int LAYOUT_ACTIVITYCHANGEGENDER = 4;

  /**
   * Numbers 3 to 6 are four separate profile-change screens; each has its own tag string and
   * binding class, so the numbers cannot be shared even though the layouts sit next to each other
   * in the ordering.
   */
  private static final int LAYOUT_ACTIVITYCHANGENAME = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONCANCELACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCOUPONACTIVE = 8;

  private static final int LAYOUT_ACTIVITYCOUPONFORM = 9;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMFACTOR = 10;

  private static final int LAYOUT_ACTIVITYCREATETREATMENTS = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMTRACKEREDITION = 12;

  private static final int LAYOUT_ACTIVITYDAILYREMINDER = 13;

  private static final int LAYOUT_ACTIVITYDIGITALREPORTCOMPARISON = 14;

  private static final int LAYOUT_ACTIVITYDIGITALREPORTGRAPHSUMMARY = 15;

  private static final int LAYOUT_ACTIVITYEDITFREQUENCYTREATMENT = 16;

  /**
   * Numbers 17 and 18 belong to two layouts whose names differ only by a final s. Each keeps its
   * own tag, binding class and switch case, and because the tag test in getDataBinder is an exact
   * string comparison, a view tagged for one of them is rejected by the other's case rather than
   * matched by prefix.
   */
  private static final int LAYOUT_ACTIVITYEDITTREATMENT = 17;

  private static final int LAYOUT_ACTIVITYEDITTREATMENTS = 18;

  private static final int LAYOUT_ACTIVITYINDIVIDUALMAPSFACTORS = 19;

  private static final int LAYOUT_ACTIVITYINFORMATIONMODAL = 20;

  private static final int LAYOUT_ACTIVITYLEGALNOTICE = 21;

  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYONBOARDINGCOMPLETED = 25;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIREQUESTION = 26;

  private static final int LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIRESECTION = 27;

  private static final int LAYOUT_ACTIVITYPAGERDIALOGTUTORIAL = 28;

  private static final int LAYOUT_ACTIVITYPROFILE = 29;

  private static final int LAYOUT_ACTIVITYQUESTIONINFORMATIVE = 30;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYREGISTERBIRTHDAY = 32;

  /**
   * Number 33 and number 39 both refer to coupon registration layouts but are kept apart by name
   * order, with other register layouts numbered in between; their tags
   * "layout/activity_register_coupon_0" and "layout/activity_register_redeem_coupon_0" are
   * compared in full, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ACTIVITYREGISTERCOUPON = 33;

  private static final int LAYOUT_ACTIVITYREGISTEREMAIL = 34;

  private static final int LAYOUT_ACTIVITYREGISTERGENDER = 35;

  private static final int LAYOUT_ACTIVITYREGISTERNAME = 36;

  private static final int LAYOUT_ACTIVITYREGISTERPARENTEMAIL = 37;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYREGISTERREDEEMCOUPON = 39;

  private static final int LAYOUT_ACTIVITYREGISTERREVIEWDATA = 40;

  private static final int LAYOUT_ACTIVITYREQUIREDUPDATE = 41;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 42;

  private static final int LAYOUT_ACTIVITYTHIRDPARTY = 43;

  private static final int LAYOUT_ACTIVITYTRACKERQUESTIONCONFIRMATION = 44;

  private static final int LAYOUT_ACTIVITYUPDATEBIRTHDATE = 45;

  private static final int LAYOUT_ACTIVITYUPDATEEMAIL = 46;

  /**
   * Number 47 is a different layout from number 1 even though both names mention upgrading;
   * ordering by file name puts one at the start of the activity block and the other near its end.
   */
  private static final int LAYOUT_ACTIVITYUPGRADE = 47;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 48;

  /**
   * Last of the activity layouts; numbers 1 to 49 cover every layout whose file name starts with
   * activity_.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 49;

  /**
   * Fragment layouts continue the sequence at 50 with no gap after the activities. The numbers
   * carry no category boundary, so the switch in getDataBinder picks a case purely by value, and
   * inserting a layout in the middle would require renumbering everything after it along with its
   * case.
   */
  private static final int LAYOUT_FRAGMENTCREATETREATMENTDOSEFORMULATION = 50;

  private static final int LAYOUT_FRAGMENTCREATETREATMENTDOSEFREQUENCY = 51;

  private static final int LAYOUT_FRAGMENTCREATETREATMENTINTERVENTIONDATE = 52;

  private static final int LAYOUT_FRAGMENTCREATETREATMENTNAME = 53;

  private static final int LAYOUT_FRAGMENTCREATETREATMENTSUMMARY = 54;

  private static final int LAYOUT_FRAGMENTCREATETREATMENTTYPE = 55;

  private static final int LAYOUT_FRAGMENTCUSTOMFACTORS = 56;

  private static final int LAYOUT_FRAGMENTCUSTOMTRACKER = 57;

  private static final int LAYOUT_FRAGMENTDATETIMEPICKER = 58;

  private static final int LAYOUT_FRAGMENTDIARY = 59;

  private static final int LAYOUT_FRAGMENTDIGITALREPORT = 60;

  private static final int LAYOUT_FRAGMENTINDIVIDUALMAPS = 61;

  /**
   * Numbers 62 and 63 are a layout and a second layout whose name extends the first; they are
   * distinct entries with distinct tags, so one cannot stand in for the other.
   */
  private static final int LAYOUT_FRAGMENTPERSONALREPORT = 62;

  private static final int LAYOUT_FRAGMENTPERSONALREPORTSUCCESS = 63;

  private static final int LAYOUT_FRAGMENTPREVIOUSDAYTIMER = 64;

  private static final int LAYOUT_FRAGMENTTRACKERQUESTION = 65;

  /**
   * Three row layouts take 66 to 68, placed here because their file names start with row_.
   */
  private static final int LAYOUT_ROWDELETETREATMENT = 66;

  private static final int LAYOUT_ROWDIVIDER = 67;

  private static final int LAYOUT_ROWEDITTREATMENT = 68;

  /**
   * Number 69 sits between the row layouts and the view layouts because its file name starts with
   * treatment_, which sorts after row_ and before view_; the order follows names, not the kind of
   * screen.
   */
  private static final int LAYOUT_TREATMENTFRAGMENT = 69;

  /**
   * View layouts fill 70 to 105, the largest block. Number 70 comes before 71 because an
   * underscore sorts before the letter s in the file names that follow.
   */
  private static final int LAYOUT_VIEWCUSTOMFACTORITEM = 70;

  private static final int LAYOUT_VIEWCUSTOMFACTORSDESCRIPTIONITEM = 71;

  private static final int LAYOUT_VIEWCUSTOMFACTORSTITLEITEM = 72;

  private static final int LAYOUT_VIEWCUSTOMTRACKERDESCRIPTIONITEM = 73;

  private static final int LAYOUT_VIEWCUSTOMTRACKEREDITIONDESCRIPTIONITEM = 74;

  private static final int LAYOUT_VIEWCUSTOMTRACKEREDITIONITEM = 75;

  private static final int LAYOUT_VIEWCUSTOMTRACKERITEM = 76;

  private static final int LAYOUT_VIEWCUSTOMTRACKERTITLEITEM = 77;

  private static final int LAYOUT_VIEWEDITTEXTTOOLBAR = 78;

  /**
   * Numbers 79 and 80 are separate layouts, one name extending the other; their cases compare the
   * complete tag, so a view tagged for the title variant does not satisfy the plain variant's
   * case.
   */
  private static final int LAYOUT_VIEWINDIVIDUALMAPSINFO = 79;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSINFOTITLE = 80;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSINSUFFICIENTDATAMAPPAGE = 81;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSNOASSOCIATIONMAPPAGE = 82;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSPROTECTORSPAGE = 83;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSSUSPECTEDTRIGGERSPAGE = 84;

  private static final int LAYOUT_VIEWINDIVIDUALMAPSTRIGGERSPAGE = 85;

  private static final int LAYOUT_VIEWINFORMATIONMODALDESCRIPTION = 86;

  private static final int LAYOUT_VIEWINFORMATIONMODALIMAGE = 87;

  private static final int LAYOUT_VIEWINFORMATIONMODALTITLE = 88;

  private static final int LAYOUT_VIEWMEDICATIONNOMEDICATIONITEM = 89;

  private static final int LAYOUT_VIEWMEDICATIONOVERUSEHEADERITEM = 90;

  private static final int LAYOUT_VIEWMEDICATIONOVERUSESEGMENTITEM = 91;

  private static final int LAYOUT_VIEWMEDICATIONOVERUSESTATUSITEM = 92;

  private static final int LAYOUT_VIEWMIGRAINETREATMENTLISTITEM = 93;

  private static final int LAYOUT_VIEWMULTILINETOOLBAR = 94;

  private static final int LAYOUT_VIEWNOCUSTOMFACTORSITEM = 95;

  private static final int LAYOUT_VIEWPROFILEEDITITEM = 96;

  private static final int LAYOUT_VIEWPROFILESECTIONTITLEITEM = 97;

  private static final int LAYOUT_VIEWPROFILETITLEITEM = 98;

  private static final int LAYOUT_VIEWREGISTERNEXTBUTTON = 99;

  /**
   * Number 100 and number 105 are both separator layouts with different file names, tags and
   * binding classes.
   */
  private static final int LAYOUT_VIEWSEPARATORITEM = 100;

  private static final int LAYOUT_VIEWTOOLBAR = 101;

  private static final int LAYOUT_VIEWTREATMENTDOSEITEM = 102;

  private static final int LAYOUT_VIEWTREATMENTDOSESECTIONITEM = 103;

  private static final int LAYOUT_VIEWTREATMENTSECTIONTITLEITEM = 104;

  /**
   * The highest local number, 105, equals the count of constants and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the table holds one entry per number from 1 to 105.
   */
  private static final int LAYOUT_VIEWTREATMENTSEPARATORITEM = 105;

  /**
   * Translates R.layout resource ids into the local numbers above so that getDataBinder can switch
   * on fixed labels from 1 to 105 instead of on resource id values. It is filled once in the
   * static block below and only read afterwards; any id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Keys are R.layout resource ids and values are the local numbers; for example the put for
    // activity_login stores R.layout.activity_login with 23, so a later lookup with that id yields
    // 23 and selects the login case. A layout left out of this block gets 0 from the lookup and is
    // turned away before its case is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_upgraded, LAYOUT_ACTIVITYACCOUNTUPGRADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_country, LAYOUT_ACTIVITYCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_gender, LAYOUT_ACTIVITYCHANGEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_cancel_account, LAYOUT_ACTIVITYCONFIRMATIONCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_active, LAYOUT_ACTIVITYCOUPONACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_form, LAYOUT_ACTIVITYCOUPONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_custom_factor, LAYOUT_ACTIVITYCREATECUSTOMFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_treatments, LAYOUT_ACTIVITYCREATETREATMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_tracker_edition, LAYOUT_ACTIVITYCUSTOMTRACKEREDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_reminder, LAYOUT_ACTIVITYDAILYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_report_comparison, LAYOUT_ACTIVITYDIGITALREPORTCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_report_graph_summary, LAYOUT_ACTIVITYDIGITALREPORTGRAPHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_frequency_treatment, LAYOUT_ACTIVITYEDITFREQUENCYTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_treatment, LAYOUT_ACTIVITYEDITTREATMENT);
    // The two neighbouring puts register the singular and plural edit layouts under 17 and 18;
    // swapping their values would send each resource id into the other's case, where the tag
    // comparison would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_treatments, LAYOUT_ACTIVITYEDITTREATMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_maps_factors, LAYOUT_ACTIVITYINDIVIDUALMAPSFACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_modal, LAYOUT_ACTIVITYINFORMATIONMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_notice, LAYOUT_ACTIVITYLEGALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_completed, LAYOUT_ACTIVITYONBOARDINGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_questionnaire_question, LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIREQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_questionnaire_section, LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIRESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager_dialog_tutorial, LAYOUT_ACTIVITYPAGERDIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_informative, LAYOUT_ACTIVITYQUESTIONINFORMATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_birthday, LAYOUT_ACTIVITYREGISTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_coupon, LAYOUT_ACTIVITYREGISTERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_email, LAYOUT_ACTIVITYREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_gender, LAYOUT_ACTIVITYREGISTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_name, LAYOUT_ACTIVITYREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_parent_email, LAYOUT_ACTIVITYREGISTERPARENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_redeem_coupon, LAYOUT_ACTIVITYREGISTERREDEEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_review_data, LAYOUT_ACTIVITYREGISTERREVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_required_update, LAYOUT_ACTIVITYREQUIREDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party, LAYOUT_ACTIVITYTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_question_confirmation, LAYOUT_ACTIVITYTRACKERQUESTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_birth_date, LAYOUT_ACTIVITYUPDATEBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_email, LAYOUT_ACTIVITYUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // From here the keys are fragment layouts, whose values 50 to 65 follow directly after 49 for
    // the last activity layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_dose_formulation, LAYOUT_FRAGMENTCREATETREATMENTDOSEFORMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_dose_frequency, LAYOUT_FRAGMENTCREATETREATMENTDOSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_intervention_date, LAYOUT_FRAGMENTCREATETREATMENTINTERVENTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_name, LAYOUT_FRAGMENTCREATETREATMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_summary, LAYOUT_FRAGMENTCREATETREATMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_treatment_type, LAYOUT_FRAGMENTCREATETREATMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_factors, LAYOUT_FRAGMENTCUSTOMFACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_tracker, LAYOUT_FRAGMENTCUSTOMTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datetime_picker, LAYOUT_FRAGMENTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_report, LAYOUT_FRAGMENTDIGITALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_maps, LAYOUT_FRAGMENTINDIVIDUALMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_report, LAYOUT_FRAGMENTPERSONALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_report_success, LAYOUT_FRAGMENTPERSONALREPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_day_timer, LAYOUT_FRAGMENTPREVIOUSDAYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_question, LAYOUT_FRAGMENTTRACKERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delete_treatment, LAYOUT_ROWDELETETREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_divider, LAYOUT_ROWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_edit_treatment, LAYOUT_ROWEDITTREATMENT);
    // Maps to 69, the lone layout whose file name starts with treatment_, between the row entries
    // and the view entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.treatment_fragment, LAYOUT_TREATMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_factor_item, LAYOUT_VIEWCUSTOMFACTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_factors_description_item, LAYOUT_VIEWCUSTOMFACTORSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_factors_title_item, LAYOUT_VIEWCUSTOMFACTORSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tracker_description_item, LAYOUT_VIEWCUSTOMTRACKERDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tracker_edition_description_item, LAYOUT_VIEWCUSTOMTRACKEREDITIONDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tracker_edition_item, LAYOUT_VIEWCUSTOMTRACKEREDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tracker_item, LAYOUT_VIEWCUSTOMTRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tracker_title_item, LAYOUT_VIEWCUSTOMTRACKERTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_text_toolbar, LAYOUT_VIEWEDITTEXTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_info, LAYOUT_VIEWINDIVIDUALMAPSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_info_title, LAYOUT_VIEWINDIVIDUALMAPSINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_insufficient_data_map_page, LAYOUT_VIEWINDIVIDUALMAPSINSUFFICIENTDATAMAPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_no_association_map_page, LAYOUT_VIEWINDIVIDUALMAPSNOASSOCIATIONMAPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_protectors_page, LAYOUT_VIEWINDIVIDUALMAPSPROTECTORSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_suspected_triggers_page, LAYOUT_VIEWINDIVIDUALMAPSSUSPECTEDTRIGGERSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_individual_maps_triggers_page, LAYOUT_VIEWINDIVIDUALMAPSTRIGGERSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_modal_description, LAYOUT_VIEWINFORMATIONMODALDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_modal_image, LAYOUT_VIEWINFORMATIONMODALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_modal_title, LAYOUT_VIEWINFORMATIONMODALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_no_medication_item, LAYOUT_VIEWMEDICATIONNOMEDICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_overuse_header_item, LAYOUT_VIEWMEDICATIONOVERUSEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_overuse_segment_item, LAYOUT_VIEWMEDICATIONOVERUSESEGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_overuse_status_item, LAYOUT_VIEWMEDICATIONOVERUSESTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_migraine_treatment_list_item, LAYOUT_VIEWMIGRAINETREATMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multiline_toolbar, LAYOUT_VIEWMULTILINETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_custom_factors_item, LAYOUT_VIEWNOCUSTOMFACTORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_edit_item, LAYOUT_VIEWPROFILEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_section_title_item, LAYOUT_VIEWPROFILESECTIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_title_item, LAYOUT_VIEWPROFILETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_next_button, LAYOUT_VIEWREGISTERNEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_separator_item, LAYOUT_VIEWSEPARATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treatment_dose_item, LAYOUT_VIEWTREATMENTDOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treatment_dose_section_item, LAYOUT_VIEWTREATMENTDOSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treatment_section_title_item, LAYOUT_VIEWTREATMENTSECTIONTITLEITEM);
    // Last of the 105 puts, matching the capacity passed to the SparseIntArray; every constant
    // from 1 to 105 now appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_treatment_separator_item, LAYOUT_VIEWTREATMENTSEPARATORITEM);
  }

  /**
   * Builds the binding for a single-root layout. The resource id decides which case runs, and the
   * view's tag must then name that same layout; for R.layout.activity_main the lookup gives 24,
   * the case checks for "layout/activity_main_0", and on a match returns a new
   * ActivityMainBindingImpl for the given component and view. Unknown ids return null, while a
   * missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads the local number; a resource id that was never put gives 0, for example an id
    // belonging to a layout without data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Both the tag check and the switch are skipped for 0, so an unknown layout reaches the null
    // return without the view's tag being read at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 105, and it is used both
      // for the null test and for the exact comparison in the chosen case.
      final Object tag = view.getTag();
      // A null tag is reported separately from a wrong tag: without this test each case would
      // still reject null through equals, but would throw IllegalArgumentException with "Received:
      // null" instead of this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: compare the tag with the one string for that
      // layout, return a new binding on a match, otherwise throw. No case falls through to the
      // next, since each branch either returns or throws.
      switch(localizedLayoutId) {
        // Local number 1. A view whose tag is "layout/activity_account_upgraded_0" gets a new
        // ActivityAccountUpgradedBindingImpl; any other non-null tag, including one naming a
        // different layout, throws.
        case  LAYOUT_ACTIVITYACCOUNTUPGRADED: {
          // The literal is the receiver of equals, so the comparison stays well defined whatever
          // type the tag object has; a non-String tag simply compares unequal and leads to the
          // exception below.
          if ("layout/activity_account_upgraded_0".equals(tag)) {
            return new ActivityAccountUpgradedBindingImpl(component, view);
          }
          // The message names the layout without its "layout/" prefix and "_0" suffix and appends
          // the tag actually found, so a mismatch shows both sides.
          throw new IllegalArgumentException("The tag for activity_account_upgraded is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOUNTRY: {
          if ("layout/activity_change_country_0".equals(tag)) {
            return new ActivityChangeCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEGENDER: {
          if ("layout/activity_change_gender_0".equals(tag)) {
            return new ActivityChangeGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Local number 7. Its tag is longer than the tags of nearby layouts that share words with
        // it, but the comparison is on the whole string, so a view tagged
        // "layout/activity_cancel_account_0" still fails here.
        case  LAYOUT_ACTIVITYCONFIRMATIONCANCELACCOUNT: {
          if ("layout/activity_confirmation_cancel_account_0".equals(tag)) {
            return new ActivityConfirmationCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONACTIVE: {
          if ("layout/activity_coupon_active_0".equals(tag)) {
            return new ActivityCouponActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONFORM: {
          if ("layout/activity_coupon_form_0".equals(tag)) {
            return new ActivityCouponFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECUSTOMFACTOR: {
          if ("layout/activity_create_custom_factor_0".equals(tag)) {
            return new ActivityCreateCustomFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_custom_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETREATMENTS: {
          if ("layout/activity_create_treatments_0".equals(tag)) {
            return new ActivityCreateTreatmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_treatments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTRACKEREDITION: {
          if ("layout/activity_custom_tracker_edition_0".equals(tag)) {
            return new ActivityCustomTrackerEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_tracker_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYREMINDER: {
          if ("layout/activity_daily_reminder_0".equals(tag)) {
            return new ActivityDailyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALREPORTCOMPARISON: {
          if ("layout/activity_digital_report_comparison_0".equals(tag)) {
            return new ActivityDigitalReportComparisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_report_comparison is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALREPORTGRAPHSUMMARY: {
          if ("layout/activity_digital_report_graph_summary_0".equals(tag)) {
            return new ActivityDigitalReportGraphSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_report_graph_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFREQUENCYTREATMENT: {
          if ("layout/activity_edit_frequency_treatment_0".equals(tag)) {
            return new ActivityEditFrequencyTreatmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_frequency_treatment is invalid. Received: " + tag);
        }
        // Local number 17, the singular edit layout; a view tagged
        // "layout/activity_edit_treatments_0" reaching this case throws, because only the exact
        // singular tag is accepted.
        case  LAYOUT_ACTIVITYEDITTREATMENT: {
          if ("layout/activity_edit_treatment_0".equals(tag)) {
            return new ActivityEditTreatmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_treatment is invalid. Received: " + tag);
        }
        // Local number 18, the plural edit layout, handled by its own binding class
        // ActivityEditTreatmentsBindingImpl.
        case  LAYOUT_ACTIVITYEDITTREATMENTS: {
          if ("layout/activity_edit_treatments_0".equals(tag)) {
            return new ActivityEditTreatmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_treatments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDIVIDUALMAPSFACTORS: {
          if ("layout/activity_individual_maps_factors_0".equals(tag)) {
            return new ActivityIndividualMapsFactorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_individual_maps_factors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONMODAL: {
          if ("layout/activity_information_modal_0".equals(tag)) {
            return new ActivityInformationModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALNOTICE: {
          if ("layout/activity_legal_notice_0".equals(tag)) {
            return new ActivityLegalNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPICKER: {
          if ("layout/activity_location_picker_0".equals(tag)) {
            return new ActivityLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
        }
        // Local number 23: R.layout.activity_login looks up to 23, and a view tagged
        // "layout/activity_login_0" yields a new ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 24; the tag must be exactly "layout/activity_main_0" for
        // ActivityMainBindingImpl to be built.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGCOMPLETED: {
          if ("layout/activity_onboarding_completed_0".equals(tag)) {
            return new ActivityOnboardingCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIREQUESTION: {
          if ("layout/activity_onboarding_questionnaire_question_0".equals(tag)) {
            return new ActivityOnboardingQuestionnaireQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_questionnaire_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGQUESTIONNAIRESECTION: {
          if ("layout/activity_onboarding_questionnaire_section_0".equals(tag)) {
            return new ActivityOnboardingQuestionnaireSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_questionnaire_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGERDIALOGTUTORIAL: {
          if ("layout/activity_pager_dialog_tutorial_0".equals(tag)) {
            return new ActivityPagerDialogTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pager_dialog_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONINFORMATIVE: {
          if ("layout/activity_question_informative_0".equals(tag)) {
            return new ActivityQuestionInformativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_informative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORD: {
          if ("layout/activity_recover_password_0".equals(tag)) {
            return new ActivityRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERBIRTHDAY: {
          if ("layout/activity_register_birthday_0".equals(tag)) {
            return new ActivityRegisterBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_birthday is invalid. Received: " + tag);
        }
        // Local number 33; the redeem variant at 39 has a longer tag, so a view carrying that tag
        // fails this equals check and throws here.
        case  LAYOUT_ACTIVITYREGISTERCOUPON: {
          if ("layout/activity_register_coupon_0".equals(tag)) {
            return new ActivityRegisterCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEREMAIL: {
          if ("layout/activity_register_email_0".equals(tag)) {
            return new ActivityRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERGENDER: {
          if ("layout/activity_register_gender_0".equals(tag)) {
            return new ActivityRegisterGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERNAME: {
          if ("layout/activity_register_name_0".equals(tag)) {
            return new ActivityRegisterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPARENTEMAIL: {
          if ("layout/activity_register_parent_email_0".equals(tag)) {
            return new ActivityRegisterParentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_parent_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPASSWORD: {
          if ("layout/activity_register_password_0".equals(tag)) {
            return new ActivityRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
        }
        // Local number 39, compared against the full "layout/activity_register_redeem_coupon_0"
        // string.
        case  LAYOUT_ACTIVITYREGISTERREDEEMCOUPON: {
          if ("layout/activity_register_redeem_coupon_0".equals(tag)) {
            return new ActivityRegisterRedeemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_redeem_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERREVIEWDATA: {
          if ("layout/activity_register_review_data_0".equals(tag)) {
            return new ActivityRegisterReviewDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_review_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUIREDUPDATE: {
          if ("layout/activity_required_update_0".equals(tag)) {
            return new ActivityRequiredUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_required_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPARTY: {
          if ("layout/activity_third_party_0".equals(tag)) {
            return new ActivityThirdPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERQUESTIONCONFIRMATION: {
          if ("layout/activity_tracker_question_confirmation_0".equals(tag)) {
            return new ActivityTrackerQuestionConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_question_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEBIRTHDATE: {
          if ("layout/activity_update_birth_date_0".equals(tag)) {
            return new ActivityUpdateBirthDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_birth_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEEMAIL: {
          if ("layout/activity_update_email_0".equals(tag)) {
            return new ActivityUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_email is invalid. Received: " + tag);
        }
        // Local number 47; its tag "layout/activity_upgrade_0" is distinct from the tag checked in
        // case 1, so each screen is only bound by its own case.
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new ActivityWalkthroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Local number 50, the first fragment layout; the pattern is the same as for activities,
        // with the binding class named after the fragment layout.
        case  LAYOUT_FRAGMENTCREATETREATMENTDOSEFORMULATION: {
          if ("layout/fragment_create_treatment_dose_formulation_0".equals(tag)) {
            return new FragmentCreateTreatmentDoseFormulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_dose_formulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETREATMENTDOSEFREQUENCY: {
          if ("layout/fragment_create_treatment_dose_frequency_0".equals(tag)) {
            return new FragmentCreateTreatmentDoseFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_dose_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETREATMENTINTERVENTIONDATE: {
          if ("layout/fragment_create_treatment_intervention_date_0".equals(tag)) {
            return new FragmentCreateTreatmentInterventionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_intervention_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETREATMENTNAME: {
          if ("layout/fragment_create_treatment_name_0".equals(tag)) {
            return new FragmentCreateTreatmentNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETREATMENTSUMMARY: {
          if ("layout/fragment_create_treatment_summary_0".equals(tag)) {
            return new FragmentCreateTreatmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETREATMENTTYPE: {
          if ("layout/fragment_create_treatment_type_0".equals(tag)) {
            return new FragmentCreateTreatmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_treatment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMFACTORS: {
          if ("layout/fragment_custom_factors_0".equals(tag)) {
            return new FragmentCustomFactorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_factors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMTRACKER: {
          if ("layout/fragment_custom_tracker_0".equals(tag)) {
            return new FragmentCustomTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATETIMEPICKER: {
          if ("layout/fragment_datetime_picker_0".equals(tag)) {
            return new FragmentDatetimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datetime_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARY: {
          if ("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALREPORT: {
          if ("layout/fragment_digital_report_0".equals(tag)) {
            return new FragmentDigitalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_report is invalid. Received: " + tag);
        }
        // Local number 61; a view tagged for one of the view_individual_maps layouts would fail
        // here, since only the fragment layout's tag is accepted.
        case  LAYOUT_FRAGMENTINDIVIDUALMAPS: {
          if ("layout/fragment_individual_maps_0".equals(tag)) {
            return new FragmentIndividualMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_individual_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALREPORT: {
          if ("layout/fragment_personal_report_0".equals(tag)) {
            return new FragmentPersonalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_report is invalid. Received: " + tag);
        }
        // Local number 63; the tag ends in "_success_0", so a view tagged for number 62 does not
        // match and throws.
        case  LAYOUT_FRAGMENTPERSONALREPORTSUCCESS: {
          if ("layout/fragment_personal_report_success_0".equals(tag)) {
            return new FragmentPersonalReportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_report_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSDAYTIMER: {
          if ("layout/fragment_previous_day_timer_0".equals(tag)) {
            return new FragmentPreviousDayTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_day_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERQUESTION: {
          if ("layout/fragment_tracker_question_0".equals(tag)) {
            return new FragmentTrackerQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDELETETREATMENT: {
          if ("layout/row_delete_treatment_0".equals(tag)) {
            return new RowDeleteTreatmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_delete_treatment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIVIDER: {
          if ("layout/row_divider_0".equals(tag)) {
            return new RowDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITTREATMENT: {
          if ("layout/row_edit_treatment_0".equals(tag)) {
            return new RowEditTreatmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_treatment is invalid. Received: " + tag);
        }
        // Local number 69, whose layout name starts with treatment_ rather than fragment_; its tag
        // and class follow that name as it stands.
        case  LAYOUT_TREATMENTFRAGMENT: {
          if ("layout/treatment_fragment_0".equals(tag)) {
            return new TreatmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for treatment_fragment is invalid. Received: " + tag);
        }
        // Local number 70; its tag uses the singular "factor", so a view tagged with the plural
        // "factors" layouts at 71 or 72 is rejected here.
        case  LAYOUT_VIEWCUSTOMFACTORITEM: {
          if ("layout/view_custom_factor_item_0".equals(tag)) {
            return new ViewCustomFactorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_factor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMFACTORSDESCRIPTIONITEM: {
          if ("layout/view_custom_factors_description_item_0".equals(tag)) {
            return new ViewCustomFactorsDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_factors_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMFACTORSTITLEITEM: {
          if ("layout/view_custom_factors_title_item_0".equals(tag)) {
            return new ViewCustomFactorsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_factors_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTRACKERDESCRIPTIONITEM: {
          if ("layout/view_custom_tracker_description_item_0".equals(tag)) {
            return new ViewCustomTrackerDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tracker_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTRACKEREDITIONDESCRIPTIONITEM: {
          if ("layout/view_custom_tracker_edition_description_item_0".equals(tag)) {
            return new ViewCustomTrackerEditionDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tracker_edition_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTRACKEREDITIONITEM: {
          if ("layout/view_custom_tracker_edition_item_0".equals(tag)) {
            return new ViewCustomTrackerEditionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tracker_edition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTRACKERITEM: {
          if ("layout/view_custom_tracker_item_0".equals(tag)) {
            return new ViewCustomTrackerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tracker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTRACKERTITLEITEM: {
          if ("layout/view_custom_tracker_title_item_0".equals(tag)) {
            return new ViewCustomTrackerTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_tracker_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXTTOOLBAR: {
          if ("layout/view_edit_text_toolbar_0".equals(tag)) {
            return new ViewEditTextToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text_toolbar is invalid. Received: " + tag);
        }
        // Local number 79; the tag "layout/view_individual_maps_info_0" must match fully, so the
        // title variant's tag at 80 throws in this case.
        case  LAYOUT_VIEWINDIVIDUALMAPSINFO: {
          if ("layout/view_individual_maps_info_0".equals(tag)) {
            return new ViewIndividualMapsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_info is invalid. Received: " + tag);
        }
        // Local number 80, the title variant, with its own binding class.
        case  LAYOUT_VIEWINDIVIDUALMAPSINFOTITLE: {
          if ("layout/view_individual_maps_info_title_0".equals(tag)) {
            return new ViewIndividualMapsInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_info_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDIVIDUALMAPSINSUFFICIENTDATAMAPPAGE: {
          if ("layout/view_individual_maps_insufficient_data_map_page_0".equals(tag)) {
            return new ViewIndividualMapsInsufficientDataMapPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_insufficient_data_map_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDIVIDUALMAPSNOASSOCIATIONMAPPAGE: {
          if ("layout/view_individual_maps_no_association_map_page_0".equals(tag)) {
            return new ViewIndividualMapsNoAssociationMapPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_no_association_map_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDIVIDUALMAPSPROTECTORSPAGE: {
          if ("layout/view_individual_maps_protectors_page_0".equals(tag)) {
            return new ViewIndividualMapsProtectorsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_protectors_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDIVIDUALMAPSSUSPECTEDTRIGGERSPAGE: {
          if ("layout/view_individual_maps_suspected_triggers_page_0".equals(tag)) {
            return new ViewIndividualMapsSuspectedTriggersPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_suspected_triggers_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDIVIDUALMAPSTRIGGERSPAGE: {
          if ("layout/view_individual_maps_triggers_page_0".equals(tag)) {
            return new ViewIndividualMapsTriggersPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_individual_maps_triggers_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFORMATIONMODALDESCRIPTION: {
          if ("layout/view_information_modal_description_0".equals(tag)) {
            return new ViewInformationModalDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_modal_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFORMATIONMODALIMAGE: {
          if ("layout/view_information_modal_image_0".equals(tag)) {
            return new ViewInformationModalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_modal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFORMATIONMODALTITLE: {
          if ("layout/view_information_modal_title_0".equals(tag)) {
            return new ViewInformationModalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_modal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONNOMEDICATIONITEM: {
          if ("layout/view_medication_no_medication_item_0".equals(tag)) {
            return new ViewMedicationNoMedicationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_no_medication_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONOVERUSEHEADERITEM: {
          if ("layout/view_medication_overuse_header_item_0".equals(tag)) {
            return new ViewMedicationOveruseHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_overuse_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONOVERUSESEGMENTITEM: {
          if ("layout/view_medication_overuse_segment_item_0".equals(tag)) {
            return new ViewMedicationOveruseSegmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_overuse_segment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONOVERUSESTATUSITEM: {
          if ("layout/view_medication_overuse_status_item_0".equals(tag)) {
            return new ViewMedicationOveruseStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_overuse_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMIGRAINETREATMENTLISTITEM: {
          if ("layout/view_migraine_treatment_list_item_0".equals(tag)) {
            return new ViewMigraineTreatmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_migraine_treatment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTILINETOOLBAR: {
          if ("layout/view_multiline_toolbar_0".equals(tag)) {
            return new ViewMultilineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multiline_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOCUSTOMFACTORSITEM: {
          if ("layout/view_no_custom_factors_item_0".equals(tag)) {
            return new ViewNoCustomFactorsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_custom_factors_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEEDITITEM: {
          if ("layout/view_profile_edit_item_0".equals(tag)) {
            return new ViewProfileEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILESECTIONTITLEITEM: {
          if ("layout/view_profile_section_title_item_0".equals(tag)) {
            return new ViewProfileSectionTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_section_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILETITLEITEM: {
          if ("layout/view_profile_title_item_0".equals(tag)) {
            return new ViewProfileTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERNEXTBUTTON: {
          if ("layout/view_register_next_button_0".equals(tag)) {
            return new ViewRegisterNextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_next_button is invalid. Received: " + tag);
        }
        // Local number 100; a view tagged for the treatment separator at 105 fails this
        // comparison.
        case  LAYOUT_VIEWSEPARATORITEM: {
          if ("layout/view_separator_item_0".equals(tag)) {
            return new ViewSeparatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_separator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTREATMENTDOSEITEM: {
          if ("layout/view_treatment_dose_item_0".equals(tag)) {
            return new ViewTreatmentDoseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_treatment_dose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTREATMENTDOSESECTIONITEM: {
          if ("layout/view_treatment_dose_section_item_0".equals(tag)) {
            return new ViewTreatmentDoseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_treatment_dose_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTREATMENTSECTIONTITLEITEM: {
          if ("layout/view_treatment_section_title_item_0".equals(tag)) {
            return new ViewTreatmentSectionTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_treatment_section_title_item is invalid. Received: " + tag);
        }
        // Local number 105, the last case, matching the largest value put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWTREATMENTSEPARATORITEM: {
          if ("layout/view_treatment_separator_item_0".equals(tag)) {
            return new ViewTreatmentSeparatorItemBindingImpl(component, view);
          }
          // The last branch of the switch; no default branch exists, but since every number from 1
          // to 105 has a case, a positive local number always ends in a return or a throw inside
          // the switch.
          throw new IllegalArgumentException("The tag for view_treatment_separator_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, meaning the resource id was not registered; null
    // tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * The array form of the lookup, used by the data binding library when a layout yields several
   * root views. It returns null for an empty or null array and for unknown layouts, and throws
   * when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error; both null
    // and length 0 return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered resource id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Throws the same RuntimeException as the single-view overload for a null tag on a known
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so once the tag test passes, every local number leaves the
      // switch without a result and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    // For a known layout with a tagged first view, as for an unknown layout, the result is null.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id; for "layout/activity_login_0" it returns
   * R.layout.activity_login. Returns 0 for a null tag and for any string not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and simply find no entry, but returning early keeps the
    // answer for null at 0 without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map of 105 entries is built the first
    // time this line runs rather than when the outer class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value; a tag with another suffix, such as "layout/activity_login_1",
    // finds no entry and yields 0, the same answer a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property for its number; for example 9 yields "listener" and 17
   * yields "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so numbers outside 0 to 17,
    // negative ones included, give null rather than an exception. The first call here triggers the
    // initialization of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers to be consulted together with this one; the list always contains
   * exactly the one base-adapter mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers that invoke this repeatedly receive
    // distinct but equivalent mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-property names keyed by property number. As a nested static class it is
   * initialized only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 equals the number of entries put below, covering keys 0 to 17 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Key 0 holds "_all", the name the data binding library gives its catch-all property id, so
      // even 0 resolves to a name.
      sKeys.put(0, "_all");
      // Keys 1 to 17 follow in alphabetical order of the property names; a new name inserted
      // alphabetically would shift the numbers of all names after it.
      sKeys.put(1, "activity");
      sKeys.put(2, "backListener");
      sKeys.put(3, "clearListener");
      sKeys.put(4, "content");
      sKeys.put(5, "context");
      sKeys.put(6, "description");
      sKeys.put(7, "icon");
      sKeys.put(8, "infoListener");
      // Key 9 is the plain "listener", separate from the more specific listener names at 2, 3, 8,
      // 10 and 14.
      sKeys.put(9, "listener");
      sKeys.put(10, "nextListener");
      sKeys.put(11, "presenter");
      sKeys.put(12, "successIcon");
      sKeys.put(13, "successText");
      sKeys.put(14, "summaryListener");
      sKeys.put(15, "title");
      sKeys.put(16, "treatment");
      // Last entry, key 17. A property added without a put here makes convertBrIdToString return
      // null for its number.
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings that getDataBinder compares
   * against, each mapped to its R.layout resource id; like InnerBrLookup it is initialized on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 105, the number of tag entries put below; keys are tag strings and
     * values are boxed resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key has the form "layout/" + layout name + "_0", the exact string getDataBinder
      // requires on a view, so a tag accepted there always maps back here to the resource id that
      // selected its case.
      sKeys.put("layout/activity_account_upgraded_0", R.layout.activity_account_upgraded);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_country_0", R.layout.activity_change_country);
      sKeys.put("layout/activity_change_gender_0", R.layout.activity_change_gender);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirmation_cancel_account_0", R.layout.activity_confirmation_cancel_account);
      sKeys.put("layout/activity_coupon_active_0", R.layout.activity_coupon_active);
      sKeys.put("layout/activity_coupon_form_0", R.layout.activity_coupon_form);
      sKeys.put("layout/activity_create_custom_factor_0", R.layout.activity_create_custom_factor);
      sKeys.put("layout/activity_create_treatments_0", R.layout.activity_create_treatments);
      sKeys.put("layout/activity_custom_tracker_edition_0", R.layout.activity_custom_tracker_edition);
      sKeys.put("layout/activity_daily_reminder_0", R.layout.activity_daily_reminder);
      sKeys.put("layout/activity_digital_report_comparison_0", R.layout.activity_digital_report_comparison);
      sKeys.put("layout/activity_digital_report_graph_summary_0", R.layout.activity_digital_report_graph_summary);
      sKeys.put("layout/activity_edit_frequency_treatment_0", R.layout.activity_edit_frequency_treatment);
      sKeys.put("layout/activity_edit_treatment_0", R.layout.activity_edit_treatment);
      sKeys.put("layout/activity_edit_treatments_0", R.layout.activity_edit_treatments);
      sKeys.put("layout/activity_individual_maps_factors_0", R.layout.activity_individual_maps_factors);
      sKeys.put("layout/activity_information_modal_0", R.layout.activity_information_modal);
      sKeys.put("layout/activity_legal_notice_0", R.layout.activity_legal_notice);
      sKeys.put("layout/activity_location_picker_0", R.layout.activity_location_picker);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_completed_0", R.layout.activity_onboarding_completed);
      sKeys.put("layout/activity_onboarding_questionnaire_question_0", R.layout.activity_onboarding_questionnaire_question);
      sKeys.put("layout/activity_onboarding_questionnaire_section_0", R.layout.activity_onboarding_questionnaire_section);
      sKeys.put("layout/activity_pager_dialog_tutorial_0", R.layout.activity_pager_dialog_tutorial);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_question_informative_0", R.layout.activity_question_informative);
      sKeys.put("layout/activity_recover_password_0", R.layout.activity_recover_password);
      sKeys.put("layout/activity_register_birthday_0", R.layout.activity_register_birthday);
      sKeys.put("layout/activity_register_coupon_0", R.layout.activity_register_coupon);
      sKeys.put("layout/activity_register_email_0", R.layout.activity_register_email);
      sKeys.put("layout/activity_register_gender_0", R.layout.activity_register_gender);
      sKeys.put("layout/activity_register_name_0", R.layout.activity_register_name);
      sKeys.put("layout/activity_register_parent_email_0", R.layout.activity_register_parent_email);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_register_redeem_coupon_0", R.layout.activity_register_redeem_coupon);
      sKeys.put("layout/activity_register_review_data_0", R.layout.activity_register_review_data);
      sKeys.put("layout/activity_required_update_0", R.layout.activity_required_update);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_third_party_0", R.layout.activity_third_party);
      sKeys.put("layout/activity_tracker_question_confirmation_0", R.layout.activity_tracker_question_confirmation);
      sKeys.put("layout/activity_update_birth_date_0", R.layout.activity_update_birth_date);
      sKeys.put("layout/activity_update_email_0", R.layout.activity_update_email);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // Fragment tags begin here and run to the treatment_fragment entry, in the same order as
      // their local numbers 50 to 69.
      sKeys.put("layout/fragment_create_treatment_dose_formulation_0", R.layout.fragment_create_treatment_dose_formulation);
      sKeys.put("layout/fragment_create_treatment_dose_frequency_0", R.layout.fragment_create_treatment_dose_frequency);
      sKeys.put("layout/fragment_create_treatment_intervention_date_0", R.layout.fragment_create_treatment_intervention_date);
      sKeys.put("layout/fragment_create_treatment_name_0", R.layout.fragment_create_treatment_name);
      sKeys.put("layout/fragment_create_treatment_summary_0", R.layout.fragment_create_treatment_summary);
      sKeys.put("layout/fragment_create_treatment_type_0", R.layout.fragment_create_treatment_type);
      sKeys.put("layout/fragment_custom_factors_0", R.layout.fragment_custom_factors);
      sKeys.put("layout/fragment_custom_tracker_0", R.layout.fragment_custom_tracker);
      sKeys.put("layout/fragment_datetime_picker_0", R.layout.fragment_datetime_picker);
      sKeys.put("layout/fragment_diary_0", R.layout.fragment_diary);
      sKeys.put("layout/fragment_digital_report_0", R.layout.fragment_digital_report);
      sKeys.put("layout/fragment_individual_maps_0", R.layout.fragment_individual_maps);
      sKeys.put("layout/fragment_personal_report_0", R.layout.fragment_personal_report);
      sKeys.put("layout/fragment_personal_report_success_0", R.layout.fragment_personal_report_success);
      sKeys.put("layout/fragment_previous_day_timer_0", R.layout.fragment_previous_day_timer);
      sKeys.put("layout/fragment_tracker_question_0", R.layout.fragment_tracker_question);
      sKeys.put("layout/row_delete_treatment_0", R.layout.row_delete_treatment);
      sKeys.put("layout/row_divider_0", R.layout.row_divider);
      sKeys.put("layout/row_edit_treatment_0", R.layout.row_edit_treatment);
      sKeys.put("layout/treatment_fragment_0", R.layout.treatment_fragment);
      sKeys.put("layout/view_custom_factor_item_0", R.layout.view_custom_factor_item);
      sKeys.put("layout/view_custom_factors_description_item_0", R.layout.view_custom_factors_description_item);
      sKeys.put("layout/view_custom_factors_title_item_0", R.layout.view_custom_factors_title_item);
      sKeys.put("layout/view_custom_tracker_description_item_0", R.layout.view_custom_tracker_description_item);
      sKeys.put("layout/view_custom_tracker_edition_description_item_0", R.layout.view_custom_tracker_edition_description_item);
      sKeys.put("layout/view_custom_tracker_edition_item_0", R.layout.view_custom_tracker_edition_item);
      sKeys.put("layout/view_custom_tracker_item_0", R.layout.view_custom_tracker_item);
      sKeys.put("layout/view_custom_tracker_title_item_0", R.layout.view_custom_tracker_title_item);
      sKeys.put("layout/view_edit_text_toolbar_0", R.layout.view_edit_text_toolbar);
      sKeys.put("layout/view_individual_maps_info_0", R.layout.view_individual_maps_info);
      sKeys.put("layout/view_individual_maps_info_title_0", R.layout.view_individual_maps_info_title);
      sKeys.put("layout/view_individual_maps_insufficient_data_map_page_0", R.layout.view_individual_maps_insufficient_data_map_page);
      sKeys.put("layout/view_individual_maps_no_association_map_page_0", R.layout.view_individual_maps_no_association_map_page);
      sKeys.put("layout/view_individual_maps_protectors_page_0", R.layout.view_individual_maps_protectors_page);
      sKeys.put("layout/view_individual_maps_suspected_triggers_page_0", R.layout.view_individual_maps_suspected_triggers_page);
      sKeys.put("layout/view_individual_maps_triggers_page_0", R.layout.view_individual_maps_triggers_page);
      sKeys.put("layout/view_information_modal_description_0", R.layout.view_information_modal_description);
      sKeys.put("layout/view_information_modal_image_0", R.layout.view_information_modal_image);
      sKeys.put("layout/view_information_modal_title_0", R.layout.view_information_modal_title);
      sKeys.put("layout/view_medication_no_medication_item_0", R.layout.view_medication_no_medication_item);
      sKeys.put("layout/view_medication_overuse_header_item_0", R.layout.view_medication_overuse_header_item);
      sKeys.put("layout/view_medication_overuse_segment_item_0", R.layout.view_medication_overuse_segment_item);
      sKeys.put("layout/view_medication_overuse_status_item_0", R.layout.view_medication_overuse_status_item);
      sKeys.put("layout/view_migraine_treatment_list_item_0", R.layout.view_migraine_treatment_list_item);
      sKeys.put("layout/view_multiline_toolbar_0", R.layout.view_multiline_toolbar);
      sKeys.put("layout/view_no_custom_factors_item_0", R.layout.view_no_custom_factors_item);
      sKeys.put("layout/view_profile_edit_item_0", R.layout.view_profile_edit_item);
      sKeys.put("layout/view_profile_section_title_item_0", R.layout.view_profile_section_title_item);
      sKeys.put("layout/view_profile_title_item_0", R.layout.view_profile_title_item);
      sKeys.put("layout/view_register_next_button_0", R.layout.view_register_next_button);
      sKeys.put("layout/view_separator_item_0", R.layout.view_separator_item);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_treatment_dose_item_0", R.layout.view_treatment_dose_item);
      sKeys.put("layout/view_treatment_dose_section_item_0", R.layout.view_treatment_dose_section_item);
      sKeys.put("layout/view_treatment_section_title_item_0", R.layout.view_treatment_section_title_item);
      // Last of the 105 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching
      // entry here would bind by resource id but give 0 from getLayoutId for its tag.
      sKeys.put("layout/view_treatment_separator_item_0", R.layout.view_treatment_separator_item);
    }
  }
}
