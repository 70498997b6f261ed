/*
 * Picks and builds the data binding class for a layout from the app's layouts, given the layout
 * resource id and the root view that was inflated from it. The R.layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a small local number, and that number selects a switch
 * case. Inside the case, the root view's tag string decides which folder variant to build:
 * default, land, sw600dp, sw600dp-land, sw720dp or sw720dp-land. getLayoutId runs the other way,
 * turning a tag back into its R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable ids through InnerBrLookup. Every table is filled once in a static initializer and
 * only read afterwards, so instances share them and hold no state of their own.
 */
package com.jalrelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.databinding.ActivityAddCameraScreenBindingImpl;
import com.jalrelio.databinding.ActivityAddCameraScreenBindingLandImpl;
import com.jalrelio.databinding.ActivityAddCameraScreenBindingSw600dpImpl;
import com.jalrelio.databinding.ActivityAddCameraScreenBindingSw600dpLandImpl;
import com.jalrelio.databinding.ActivityAuthBindingImpl;
import com.jalrelio.databinding.ActivityCameraPreviewBindingImpl;
import com.jalrelio.databinding.ActivityChangePasswordScreenBindingImpl;
import com.jalrelio.databinding.ActivityChangePasswordScreenBindingLandImpl;
import com.jalrelio.databinding.ActivityCloudSettingsBindingImpl;
import com.jalrelio.databinding.ActivityDemoCameraBindingImpl;
import com.jalrelio.databinding.ActivityEventsHistoryBindingImpl;
import com.jalrelio.databinding.ActivityFilterRecordBindingImpl;
import com.jalrelio.databinding.ActivityForgotPasswordBindingImpl;
import com.jalrelio.databinding.ActivityForgotPasswordBindingLandImpl;
import com.jalrelio.databinding.ActivityForgotPasswordBindingSw600dpImpl;
import com.jalrelio.databinding.ActivityForgotPasswordBindingSw600dpLandImpl;
import com.jalrelio.databinding.ActivityFullScreenMediaBindingImpl;
import com.jalrelio.databinding.ActivityFullScreenMediaBindingLandImpl;
import com.jalrelio.databinding.ActivityMonitorBindingImpl;
import com.jalrelio.databinding.ActivityMonitorSettingsBindingImpl;
import com.jalrelio.databinding.ActivityNoDeviceFoundBindingImpl;
import com.jalrelio.databinding.ActivityNoDeviceFoundBindingLandImpl;
import com.jalrelio.databinding.ActivityProfileScreenBindingImpl;
import com.jalrelio.databinding.ActivityRecordListBindingImpl;
import com.jalrelio.databinding.ActivityRecordListBindingLandImpl;
import com.jalrelio.databinding.ActivityRecordListBindingSw600dpImpl;
import com.jalrelio.databinding.ActivityRecordListBindingSw600dpLandImpl;
import com.jalrelio.databinding.ActivitySettingUpDeviceBindingImpl;
import com.jalrelio.databinding.ActivitySettingsBindingImpl;
import com.jalrelio.databinding.ActivitySettingsBindingLandImpl;
import com.jalrelio.databinding.ActivitySignInBindingImpl;
import com.jalrelio.databinding.ActivitySignInBindingLandImpl;
import com.jalrelio.databinding.ActivitySignInBindingSw600dpImpl;
import com.jalrelio.databinding.ActivitySignInBindingSw600dpLandImpl;
import com.jalrelio.databinding.ActivitySignUpBindingImpl;
import com.jalrelio.databinding.ActivitySignUpBindingLandImpl;
import com.jalrelio.databinding.ActivitySignUpBindingSw600dpImpl;
import com.jalrelio.databinding.ActivitySignUpBindingSw600dpLandImpl;
import com.jalrelio.databinding.ActivitySplashBindingImpl;
import com.jalrelio.databinding.ActivityStreamCameraBindingImpl;
import com.jalrelio.databinding.ActivitySubscriptionBindingImpl;
import com.jalrelio.databinding.ActivityWebViewBindingImpl;
import com.jalrelio.databinding.BgCameraHeaderBindingImpl;
import com.jalrelio.databinding.BgMonitorHeaderBindingImpl;
import com.jalrelio.databinding.DialogEmailVerificationBindingImpl;
import com.jalrelio.databinding.DialogNoDeviceFoundBindingImpl;
import com.jalrelio.databinding.DialogPasswordResetBindingImpl;
import com.jalrelio.databinding.DialogPasswordResetBindingLandImpl;
import com.jalrelio.databinding.DialogReviewBindingImpl;
import com.jalrelio.databinding.DialogReviewBindingLandImpl;
import com.jalrelio.databinding.DialogSubscriptionBindingImpl;
import com.jalrelio.databinding.DialogSubscriptionBindingLandImpl;
import com.jalrelio.databinding.DialogWelcomeBindingImpl;
import com.jalrelio.databinding.DialogWelcomeBindingLandImpl;
import com.jalrelio.databinding.DummyLayout1BindingImpl;
import com.jalrelio.databinding.DummyLayoutBindingImpl;
import com.jalrelio.databinding.FragmentAddCameraBindingImpl;
import com.jalrelio.databinding.FragmentAddCameraBindingLandImpl;
import com.jalrelio.databinding.FragmentAuthBindingImpl;
import com.jalrelio.databinding.FragmentAuthBindingLandImpl;
import com.jalrelio.databinding.FragmentAuthBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentAuthBindingSw600dpLandImpl;
import com.jalrelio.databinding.FragmentAuthBindingSw720dpImpl;
import com.jalrelio.databinding.FragmentAuthBindingSw720dpLandImpl;
import com.jalrelio.databinding.FragmentCameraListBindingImpl;
import com.jalrelio.databinding.FragmentCameraListBindingLandImpl;
import com.jalrelio.databinding.FragmentCameraPreviewBindingImpl;
import com.jalrelio.databinding.FragmentChooseCountryBindingImpl;
import com.jalrelio.databinding.FragmentChooseDeviceBindingImpl;
import com.jalrelio.databinding.FragmentChooseDeviceBindingLandImpl;
import com.jalrelio.databinding.FragmentChooseDeviceBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentChooseDeviceBindingSw600dpLandImpl;
import com.jalrelio.databinding.FragmentCloudSettingsBindingImpl;
import com.jalrelio.databinding.FragmentCloudSettingsBindingLandImpl;
import com.jalrelio.databinding.FragmentCloudSettingsBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentCloudSettingsBindingSw600dpLandImpl;
import com.jalrelio.databinding.FragmentEventsHistoryBindingImpl;
import com.jalrelio.databinding.FragmentFilterRecordBindingImpl;
import com.jalrelio.databinding.FragmentMonitorSettingsBindingImpl;
import com.jalrelio.databinding.FragmentProfileScreenBindingImpl;
import com.jalrelio.databinding.FragmentProfileScreenBindingLandImpl;
import com.jalrelio.databinding.FragmentRecordListBindingImpl;
import com.jalrelio.databinding.FragmentSettingsBindingImpl;
import com.jalrelio.databinding.FragmentSettingsBindingLandImpl;
import com.jalrelio.databinding.FragmentSettingsBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentSettingsBindingSw600dpLandImpl;
import com.jalrelio.databinding.FragmentStreamCameraBindingImpl;
import com.jalrelio.databinding.FragmentSubscriptionBindingImpl;
import com.jalrelio.databinding.FragmentSubscriptionBindingLandImpl;
import com.jalrelio.databinding.FragmentSubscriptionBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentSubscriptionBindingSw600dpLandImpl;
import com.jalrelio.databinding.FragmentVerifyPhoneBindingImpl;
import com.jalrelio.databinding.FragmentVerifyPhoneBindingLandImpl;
import com.jalrelio.databinding.FragmentVerifyPhoneBindingSw600dpImpl;
import com.jalrelio.databinding.FragmentVerifyPhoneBindingSw600dpLandImpl;
import com.jalrelio.databinding.ItemAppFeaturesBindingImpl;
import com.jalrelio.databinding.ItemCameraListBindingImpl;
import com.jalrelio.databinding.ItemCameraListBindingLandImpl;
import com.jalrelio.databinding.ItemCloudBindingImpl;
import com.jalrelio.databinding.ItemCountrySectionTitleBindingImpl;
import com.jalrelio.databinding.ItemCoutnryBindingImpl;
import com.jalrelio.databinding.ItemEventHistoryBindingImpl;
import com.jalrelio.databinding.ItemFilterRecordBindingImpl;
import com.jalrelio.databinding.ItemNavMenuBindingImpl;
import com.jalrelio.databinding.ItemPresetBindingImpl;
import com.jalrelio.databinding.ItemPresetNormalBindingImpl;
import com.jalrelio.databinding.ItemRecordLifetimeBindingImpl;
import com.jalrelio.databinding.ItemRecordListBindingImpl;
import com.jalrelio.databinding.ItemRecordListHeaderBindingImpl;
import com.jalrelio.databinding.ItemSectionTitleBindingImpl;
import com.jalrelio.databinding.ItemSettingsPresetBindingImpl;
import com.jalrelio.databinding.ItemSettingsPresetBindingSw600dpImpl;
import com.jalrelio.databinding.ItemSettingsPresetNormalBindingImpl;
import com.jalrelio.databinding.ItemSettingsPresetNormalBindingLandImpl;
import com.jalrelio.databinding.ItemSettingsPresetNormalBindingSw600dpLandImpl;
import com.jalrelio.databinding.ItemSubscriptionPlanBindingImpl;
import com.jalrelio.databinding.ItemSubscriptionPlanBindingLandImpl;
import com.jalrelio.databinding.ToolbarInnerBindingImpl;
import com.jalrelio.databinding.ToolbarMainAddCameraBindingImpl;
import com.jalrelio.databinding.ToolbarMainAddCameraBindingLandImpl;
import com.jalrelio.databinding.ToolbarMainBindingImpl;
import com.jalrelio.databinding.ToolbarMainCameraBindingImpl;
import com.jalrelio.databinding.ToolbarMainDemoCameraBindingImpl;
import com.jalrelio.databinding.ToolbarMainMonitorBindingImpl;
import com.jalrelio.databinding.ToolbarMainStreamBindingImpl;
import com.jalrelio.databinding.ToolbarWithArrowBindingImpl;
import com.jalrelio.databinding.ToolbarWithArrowBindingLandImpl;
import com.jalrelio.databinding.ToolbarWithArrowBindingSw600dpImpl;
import com.jalrelio.databinding.ViewDetectionLevelBindingImpl;
import com.jalrelio.databinding.ViewEmptyDataBindingImpl;
import com.jalrelio.databinding.ViewHomeTitleBindingImpl;
import com.jalrelio.databinding.ViewMonitorSettingsItemBindingImpl;
import com.jalrelio.databinding.ViewPremiumFeatureList1BindingImpl;
import com.jalrelio.databinding.ViewPremiumFeatureListBindingImpl;
import com.jalrelio.databinding.ViewPremiumFeatureListBindingLandImpl;
import com.jalrelio.databinding.ViewRecordDeleteHeaderBindingImpl;
import com.jalrelio.databinding.ViewRecordLifetimeBindingImpl;
import com.jalrelio.databinding.ViewTipsBindingImpl;
import com.jalrelio.databinding.ViewToolbarHeaderBindingImpl;
import com.jalrelio.databinding.ViewUnderLineBindingImpl;
import com.jalrelio.databinding.ViewUnderLinePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way from the shared static tables and
 * the view tag. Across the methods, 0 or null means this mapper does not know the layout or id it
 * was given, while an exception means the layout is known but the view cannot be matched to any of
 * its variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 86 in alphabetical order of layout name. They start at 1
   * because SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0
   * as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDCAMERASCREEN = 1;

  /**
   * The values only have to be distinct and above zero. They serve as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP and as switch labels, and a duplicate value would break compilation
   * as a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN = 4;

  private static final int LAYOUT_ACTIVITYCLOUDSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYDEMOCAMERA = 6;

  private static final int LAYOUT_ACTIVITYEVENTSHISTORY = 7;

  private static final int LAYOUT_ACTIVITYFILTERRECORD = 8;

  /**
   * One local number stands for all four folder variants of this layout. The number only leads to
   * the case, and the view tag chooses among the variants inside it.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYFULLSCREENMEDIA = 10;

  private static final int LAYOUT_ACTIVITYMONITOR = 11;

  private static final int LAYOUT_ACTIVITYMONITORSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYNODEVICEFOUND = 13;

  private static final int LAYOUT_ACTIVITYPROFILESCREEN = 14;

  private static final int LAYOUT_ACTIVITYRECORDLIST = 15;

  private static final int LAYOUT_ACTIVITYSETTINGUPDEVICE = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSIGNIN = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSTREAMCAMERA = 21;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  /**
   * Layout names that begin with bg_ sort between the activity_ and dialog_ names, so they take 24
   * and 25 in the alphabetical run.
   */
  private static final int LAYOUT_BGCAMERAHEADER = 24;

  private static final int LAYOUT_BGMONITORHEADER = 25;

  private static final int LAYOUT_DIALOGEMAILVERIFICATION = 26;

  private static final int LAYOUT_DIALOGNODEVICEFOUND = 27;

  private static final int LAYOUT_DIALOGPASSWORDRESET = 28;

  private static final int LAYOUT_DIALOGREVIEW = 29;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 30;

  private static final int LAYOUT_DIALOGWELCOME = 31;

  /**
   * dummy_layout sorts before dummy_layout1, so the unsuffixed layout takes 32 and the suffixed
   * one takes 33.
   */
  private static final int LAYOUT_DUMMYLAYOUT = 32;

  private static final int LAYOUT_DUMMYLAYOUT1 = 33;

  private static final int LAYOUT_FRAGMENTADDCAMERA = 34;

  /**
   * fragment_auth is the only layout here with six folder variants, sw720dp and sw720dp-land among
   * them. Every other layout has between one and four.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 35;

  private static final int LAYOUT_FRAGMENTCAMERALIST = 36;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTCHOOSECOUNTRY = 38;

  private static final int LAYOUT_FRAGMENTCHOOSEDEVICE = 39;

  private static final int LAYOUT_FRAGMENTCLOUDSETTINGS = 40;

  private static final int LAYOUT_FRAGMENTEVENTSHISTORY = 41;

  private static final int LAYOUT_FRAGMENTFILTERRECORD = 42;

  private static final int LAYOUT_FRAGMENTMONITORSETTINGS = 43;

  private static final int LAYOUT_FRAGMENTPROFILESCREEN = 44;

  private static final int LAYOUT_FRAGMENTRECORDLIST = 45;

  private static final int LAYOUT_FRAGMENTSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTSTREAMCAMERA = 47;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 48;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 49;

  private static final int LAYOUT_ITEMAPPFEATURES = 50;

  private static final int LAYOUT_ITEMCAMERALIST = 51;

  private static final int LAYOUT_ITEMCLOUD = 52;

  private static final int LAYOUT_ITEMCOUNTRYSECTIONTITLE = 53;

  /**
   * The constant spells the layout name item_coutnry letter for letter. This constant, the
   * R.layout key and the tag string must all use that same spelling for the three lookups to line
   * up.
   */
  private static final int LAYOUT_ITEMCOUTNRY = 54;

  private static final int LAYOUT_ITEMEVENTHISTORY = 55;

  private static final int LAYOUT_ITEMFILTERRECORD = 56;

  private static final int LAYOUT_ITEMNAVMENU = 57;

  private static final int LAYOUT_ITEMPRESET = 58;

  private static final int LAYOUT_ITEMPRESETNORMAL = 59;

  private static final int LAYOUT_ITEMRECORDLIFETIME = 60;

  private static final int LAYOUT_ITEMRECORDLIST = 61;

  private static final int LAYOUT_ITEMRECORDLISTHEADER = 62;

  private static final int LAYOUT_ITEMSECTIONTITLE = 63;

  private static final int LAYOUT_ITEMSETTINGSPRESET = 64;

  private static final int LAYOUT_ITEMSETTINGSPRESETNORMAL = 65;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 66;

  private static final int LAYOUT_TOOLBARINNER = 67;

  private static final int LAYOUT_TOOLBARMAIN = 68;

  private static final int LAYOUT_TOOLBARMAINADDCAMERA = 69;

  private static final int LAYOUT_TOOLBARMAINCAMERA = 70;

  private static final int LAYOUT_TOOLBARMAINDEMOCAMERA = 71;

  private static final int LAYOUT_TOOLBARMAINMONITOR = 72;

  private static final int LAYOUT_TOOLBARMAINSTREAM = 73;

  private static final int LAYOUT_TOOLBARWITHARROW = 74;

  private static final int LAYOUT_VIEWDETECTIONLEVEL = 75;

  private static final int LAYOUT_VIEWEMPTYDATA = 76;

  private static final int LAYOUT_VIEWHOMETITLE = 77;

  private static final int LAYOUT_VIEWMONITORSETTINGSITEM = 78;

  private static final int LAYOUT_VIEWPREMIUMFEATURELIST = 79;

  /**
   * The layout name already ends in _1, and the tag adds the usual _0 after it, which gives
   * "layout/view_premium_feature_list_1_0". The two suffixes have different roles.
   */
  private static final int LAYOUT_VIEWPREMIUMFEATURELIST1 = 80;

  private static final int LAYOUT_VIEWRECORDDELETEHEADER = 81;

  private static final int LAYOUT_VIEWRECORDLIFETIME = 82;

  private static final int LAYOUT_VIEWTIPS = 83;

  private static final int LAYOUT_VIEWTOOLBARHEADER = 84;

  private static final int LAYOUT_VIEWUNDERLINE = 85;

  /**
   * 86 is both the highest local number and the initial capacity given to the lookup below. A new
   * layout would need a new number, a put in the static block and a switch case, all three.
   */
  private static final int LAYOUT_VIEWUNDERLINEPREVIEW = 86;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 86 is only a starting
   * size, and SparseIntArray grows if more keys are put. Asking for a key that was never put
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Runs once when the class is initialized, so the table is complete before getDataBinder can
    // be called. Each layout id appears once, which keeps the id to local number relation one to
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera_screen, LAYOUT_ACTIVITYADDCAMERASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_screen, LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_settings, LAYOUT_ACTIVITYCLOUDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_camera, LAYOUT_ACTIVITYDEMOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_events_history, LAYOUT_ACTIVITYEVENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_record, LAYOUT_ACTIVITYFILTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_media, LAYOUT_ACTIVITYFULLSCREENMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_settings, LAYOUT_ACTIVITYMONITORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_device_found, LAYOUT_ACTIVITYNODEVICEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_list, LAYOUT_ACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_up_device, LAYOUT_ACTIVITYSETTINGUPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream_camera, LAYOUT_ACTIVITYSTREAMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_camera_header, LAYOUT_BGCAMERAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_monitor_header, LAYOUT_BGMONITORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_verification, LAYOUT_DIALOGEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_device_found, LAYOUT_DIALOGNODEVICEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_reset, LAYOUT_DIALOGPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    // The two dummy layouts get separate keys and separate numbers, so their bindings are chosen
    // independently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_layout, LAYOUT_DUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_layout1, LAYOUT_DUMMYLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_camera, LAYOUT_FRAGMENTADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_list, LAYOUT_FRAGMENTCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_preview, LAYOUT_FRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_country, LAYOUT_FRAGMENTCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_device, LAYOUT_FRAGMENTCHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_settings, LAYOUT_FRAGMENTCLOUDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_history, LAYOUT_FRAGMENTEVENTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_record, LAYOUT_FRAGMENTFILTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_settings, LAYOUT_FRAGMENTMONITORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_screen, LAYOUT_FRAGMENTPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_camera, LAYOUT_FRAGMENTSTREAMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_features, LAYOUT_ITEMAPPFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_list, LAYOUT_ITEMCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud, LAYOUT_ITEMCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_section_title, LAYOUT_ITEMCOUNTRYSECTIONTITLE);
    // The key R.layout.item_coutnry must keep this exact spelling to match the resource name the
    // layout was built from.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coutnry, LAYOUT_ITEMCOUTNRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_history, LAYOUT_ITEMEVENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_record, LAYOUT_ITEMFILTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_menu, LAYOUT_ITEMNAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset, LAYOUT_ITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preset_normal, LAYOUT_ITEMPRESETNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_lifetime, LAYOUT_ITEMRECORDLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list, LAYOUT_ITEMRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_list_header, LAYOUT_ITEMRECORDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_preset, LAYOUT_ITEMSETTINGSPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_preset_normal, LAYOUT_ITEMSETTINGSPRESETNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_inner, LAYOUT_TOOLBARINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_add_camera, LAYOUT_TOOLBARMAINADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_camera, LAYOUT_TOOLBARMAINCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_demo_camera, LAYOUT_TOOLBARMAINDEMOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_monitor, LAYOUT_TOOLBARMAINMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_stream, LAYOUT_TOOLBARMAINSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_arrow, LAYOUT_TOOLBARWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detection_level, LAYOUT_VIEWDETECTIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_data, LAYOUT_VIEWEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_title, LAYOUT_VIEWHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_monitor_settings_item, LAYOUT_VIEWMONITORSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_premium_feature_list, LAYOUT_VIEWPREMIUMFEATURELIST);
    // R.layout.view_premium_feature_list_1 and R.layout.view_premium_feature_list are different
    // resources, so they map to 80 and 79 respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_premium_feature_list_1, LAYOUT_VIEWPREMIUMFEATURELIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_delete_header, LAYOUT_VIEWRECORDDELETEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_record_lifetime, LAYOUT_VIEWRECORDLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tips, LAYOUT_VIEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_header, LAYOUT_VIEWTOOLBARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_under_line, LAYOUT_VIEWUNDERLINE);
    // This is the last put. It maps view_under_line_preview to 86, which closes the run that
    // started at 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_under_line_preview, LAYOUT_VIEWUNDERLINEPREVIEW);
  }

  /**
   * Example: a root view tagged "layout-land/activity_sign_in_0" with layoutId
   * R.layout.activity_sign_in looks up local 18 and enters the LAYOUT_ACTIVITYSIGNIN case. Its
   * first test matches, and the method returns a new ActivitySignInBindingLandImpl. An unknown
   * layout id gives null. A known layout whose tag is null, or is not one of its listed variants,
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id the static block never put, for example a layout this mapper was not
    // built for. The test below turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown layout therefore returns null even
    // when its view has no tag, and never throws.
    if(localizedLayoutId > 0) {
      // Several folder variants share one R.layout id, so the id alone cannot tell them apart. The
      // tag names the folder and the layout, and that is what picks the variant.
      final Object tag = view.getTag();
      // For a known layout, a missing tag leaves nothing to choose a variant by, so the call fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each test calls equals on the string literal, so the tag must be a String that matches in
      // every character. Any other object, or a near miss, skips every test and reaches the case's
      // IllegalArgumentException. The order of tests within a case never changes the result,
      // because the literals in one case all differ.
      switch(localizedLayoutId) {
        // Four variants: land, sw600dp, default and sw600dp-land. Each builds its own binding
        // class from the same component and view.
        case  LAYOUT_ACTIVITYADDCAMERASCREEN: {
          if ("layout-land/activity_add_camera_screen_0".equals(tag)) {
            return new ActivityAddCameraScreenBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/activity_add_camera_screen_0".equals(tag)) {
            return new ActivityAddCameraScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_add_camera_screen_0".equals(tag)) {
            return new ActivityAddCameraScreenBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_add_camera_screen_0".equals(tag)) {
            return new ActivityAddCameraScreenBindingSw600dpLandImpl(component, view);
          }
          // Reached when the tag names a folder this layout lacks, such as
          // "layout-sw720dp/activity_add_camera_screen_0", or names a different layout. The
          // message adds the tag's toString to help diagnose it.
          throw new IllegalArgumentException("The tag for activity_add_camera_screen is invalid. Received: " + tag);
        }
        // A layout with a single variant accepts only its default "layout/" tag. A land or sw600dp
        // tag for it throws below.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAPREVIEW: {
          if ("layout/activity_camera_preview_0".equals(tag)) {
            return new ActivityCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
        }
        // Only the default and land variants exist here. A tag such as
        // "layout-sw600dp/activity_change_password_screen_0" fails both tests and reaches the
        // exception.
        case  LAYOUT_ACTIVITYCHANGEPASSWORDSCREEN: {
          if ("layout/activity_change_password_screen_0".equals(tag)) {
            return new ActivityChangePasswordScreenBindingImpl(component, view);
          }
          if ("layout-land/activity_change_password_screen_0".equals(tag)) {
            return new ActivityChangePasswordScreenBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_screen is invalid. Received: " + tag);
        }
        // activity_cloud_settings has only the default variant, while fragment_cloud_settings has
        // four. They are separate layouts with separate cases and tags.
        case  LAYOUT_ACTIVITYCLOUDSETTINGS: {
          if ("layout/activity_cloud_settings_0".equals(tag)) {
            return new ActivityCloudSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOCAMERA: {
          if ("layout/activity_demo_camera_0".equals(tag)) {
            return new ActivityDemoCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTSHISTORY: {
          if ("layout/activity_events_history_0".equals(tag)) {
            return new ActivityEventsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_events_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERRECORD: {
          if ("layout/activity_filter_record_0".equals(tag)) {
            return new ActivityFilterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_record is invalid. Received: " + tag);
        }
        // Covers default, sw600dp, land and sw600dp-land. The combined sw600dp-land tag is its own
        // string, so it matches neither the sw600dp test nor the land test.
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingSw600dpImpl(component, view);
          }
          if ("layout-land/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // Default and land only. In portrait the default tag builds
        // ActivityFullScreenMediaBindingImpl, and the land tag builds the Land class.
        case  LAYOUT_ACTIVITYFULLSCREENMEDIA: {
          if ("layout/activity_full_screen_media_0".equals(tag)) {
            return new ActivityFullScreenMediaBindingImpl(component, view);
          }
          if ("layout-land/activity_full_screen_media_0".equals(tag)) {
            return new ActivityFullScreenMediaBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_media is invalid. Received: " + tag);
        }
        // activity_monitor and activity_monitor_settings are separate layouts with separate local
        // numbers, 11 and 12. The exact match keeps each one's tag out of the other's case.
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSETTINGS: {
          if ("layout/activity_monitor_settings_0".equals(tag)) {
            return new ActivityMonitorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_settings is invalid. Received: " + tag);
        }
        // The land test comes before the default test here, the reverse of most two-variant cases.
        // Because equality is exact, that order has no effect.
        case  LAYOUT_ACTIVITYNODEVICEFOUND: {
          if ("layout-land/activity_no_device_found_0".equals(tag)) {
            return new ActivityNoDeviceFoundBindingLandImpl(component, view);
          }
          if ("layout/activity_no_device_found_0".equals(tag)) {
            return new ActivityNoDeviceFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_device_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESCREEN: {
          if ("layout/activity_profile_screen_0".equals(tag)) {
            return new ActivityProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
        }
        // Four variants, with sw600dp-land tested first. Whichever of the four tags the view
        // carries selects exactly one class.
        case  LAYOUT_ACTIVITYRECORDLIST: {
          if ("layout-sw600dp-land/activity_record_list_0".equals(tag)) {
            return new ActivityRecordListBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_record_list_0".equals(tag)) {
            return new ActivityRecordListBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_record_list_0".equals(tag)) {
            return new ActivityRecordListBindingSw600dpImpl(component, view);
          }
          if ("layout-land/activity_record_list_0".equals(tag)) {
            return new ActivityRecordListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGUPDEVICE: {
          if ("layout/activity_setting_up_device_0".equals(tag)) {
            return new ActivitySettingUpDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_up_device is invalid. Received: " + tag);
        }
        // Default and land only. An sw600dp tag for activity_settings throws, even though
        // fragment_settings does have sw600dp variants.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          if ("layout-land/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // The worked example on getDataBinder ends at the first test of this case. Any other
        // folder prefix outside these four throws.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout-land/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // Has the same four folder variants as activity_sign_in but builds the ActivitySignUp
        // classes.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout-land/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        // A single default variant, so only "layout/activity_splash_0" builds a binding here.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTREAMCAMERA: {
          if ("layout/activity_stream_camera_0".equals(tag)) {
            return new ActivityStreamCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stream_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        // The tag for this layout is "layout/activity_web_view_0", with underscores, matching the
        // resource name activity_web_view.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // bg_camera_header and bg_monitor_header each have one variant, with local numbers 24 and
        // 25.
        case  LAYOUT_BGCAMERAHEADER: {
          if ("layout/bg_camera_header_0".equals(tag)) {
            return new BgCameraHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_camera_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BGMONITORHEADER: {
          if ("layout/bg_monitor_header_0".equals(tag)) {
            return new BgMonitorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_monitor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILVERIFICATION: {
          if ("layout/dialog_email_verification_0".equals(tag)) {
            return new DialogEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_email_verification is invalid. Received: " + tag);
        }
        // dialog_no_device_found has only a default variant, while activity_no_device_found also
        // has a land one. The two cases do not share tags.
        case  LAYOUT_DIALOGNODEVICEFOUND: {
          if ("layout/dialog_no_device_found_0".equals(tag)) {
            return new DialogNoDeviceFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_device_found is invalid. Received: " + tag);
        }
        // Default and land. A view inflated from the land folder carries
        // "layout-land/dialog_password_reset_0" and gets DialogPasswordResetBindingLandImpl.
        case  LAYOUT_DIALOGPASSWORDRESET: {
          if ("layout/dialog_password_reset_0".equals(tag)) {
            return new DialogPasswordResetBindingImpl(component, view);
          }
          if ("layout-land/dialog_password_reset_0".equals(tag)) {
            return new DialogPasswordResetBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_reset is invalid. Received: " + tag);
        }
        // Default and land, in the same pattern as the other dialog layouts that have a landscape
        // variant.
        case  LAYOUT_DIALOGREVIEW: {
          if ("layout/dialog_review_0".equals(tag)) {
            return new DialogReviewBindingImpl(component, view);
          }
          if ("layout-land/dialog_review_0".equals(tag)) {
            return new DialogReviewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
        }
        // Default and land. The land tag builds DialogSubscriptionBindingLandImpl.
        case  LAYOUT_DIALOGSUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new DialogSubscriptionBindingImpl(component, view);
          }
          if ("layout-land/dialog_subscription_0".equals(tag)) {
            return new DialogSubscriptionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        // Default and land. As in every case, a tag from another folder ends in the exception
        // below.
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          if ("layout-land/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        // The tag "layout/dummy_layout_0" differs from "layout/dummy_layout1_0", so despite the
        // shared prefix the two dummy cases cannot accept each other's tags.
        case  LAYOUT_DUMMYLAYOUT: {
          if ("layout/dummy_layout_0".equals(tag)) {
            return new DummyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYLAYOUT1: {
          if ("layout/dummy_layout1_0".equals(tag)) {
            return new DummyLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout1 is invalid. Received: " + tag);
        }
        // Default and land. fragment_add_camera has no sw600dp variants, unlike
        // activity_add_camera_screen.
        case  LAYOUT_FRAGMENTADDCAMERA: {
          if ("layout/fragment_add_camera_0".equals(tag)) {
            return new FragmentAddCameraBindingImpl(component, view);
          }
          if ("layout-land/fragment_add_camera_0".equals(tag)) {
            return new FragmentAddCameraBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_camera is invalid. Received: " + tag);
        }
        // Six variants. "layout-sw720dp/fragment_auth_0" and "layout-sw720dp-land/fragment_auth_0"
        // are different strings, so each selects its own class. Example: the tag
        // "layout-sw600dp/fragment_auth_0" passes the first three tests and matches the fourth.
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout-sw720dp/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp-land/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingSw720dpLandImpl(component, view);
          }
          if ("layout-land/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        // Default and land. The land tag builds FragmentCameraListBindingLandImpl.
        case  LAYOUT_FRAGMENTCAMERALIST: {
          if ("layout/fragment_camera_list_0".equals(tag)) {
            return new FragmentCameraListBindingImpl(component, view);
          }
          if ("layout-land/fragment_camera_list_0".equals(tag)) {
            return new FragmentCameraListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_list is invalid. Received: " + tag);
        }
        // fragment_camera_preview has one variant, as activity_camera_preview does. Their tags
        // differ only in the layout-name prefix.
        case  LAYOUT_FRAGMENTCAMERAPREVIEW: {
          if ("layout/fragment_camera_preview_0".equals(tag)) {
            return new FragmentCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECOUNTRY: {
          if ("layout/fragment_choose_country_0".equals(tag)) {
            return new FragmentChooseCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_country is invalid. Received: " + tag);
        }
        // Four variants, land first. Equal handling means the test order does not matter.
        case  LAYOUT_FRAGMENTCHOOSEDEVICE: {
          if ("layout-land/fragment_choose_device_0".equals(tag)) {
            return new FragmentChooseDeviceBindingLandImpl(component, view);
          }
          if ("layout/fragment_choose_device_0".equals(tag)) {
            return new FragmentChooseDeviceBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_choose_device_0".equals(tag)) {
            return new FragmentChooseDeviceBindingSw600dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_choose_device_0".equals(tag)) {
            return new FragmentChooseDeviceBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_device is invalid. Received: " + tag);
        }
        // Four variants, starting with sw600dp. A tag from a folder with no class here, such as
        // sw720dp, throws.
        case  LAYOUT_FRAGMENTCLOUDSETTINGS: {
          if ("layout-sw600dp/fragment_cloud_settings_0".equals(tag)) {
            return new FragmentCloudSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_cloud_settings_0".equals(tag)) {
            return new FragmentCloudSettingsBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_cloud_settings_0".equals(tag)) {
            return new FragmentCloudSettingsBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/fragment_cloud_settings_0".equals(tag)) {
            return new FragmentCloudSettingsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSHISTORY: {
          if ("layout/fragment_events_history_0".equals(tag)) {
            return new FragmentEventsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERRECORD: {
          if ("layout/fragment_filter_record_0".equals(tag)) {
            return new FragmentFilterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORSETTINGS: {
          if ("layout/fragment_monitor_settings_0".equals(tag)) {
            return new FragmentMonitorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_settings is invalid. Received: " + tag);
        }
        // Default and land. activity_profile_screen has only the default variant.
        case  LAYOUT_FRAGMENTPROFILESCREEN: {
          if ("layout/fragment_profile_screen_0".equals(tag)) {
            return new FragmentProfileScreenBindingImpl(component, view);
          }
          if ("layout-land/fragment_profile_screen_0".equals(tag)) {
            return new FragmentProfileScreenBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_screen is invalid. Received: " + tag);
        }
        // Only the default variant exists, although activity_record_list has four. A
        // "layout-land/fragment_record_list_0" tag throws here.
        case  LAYOUT_FRAGMENTRECORDLIST: {
          if ("layout/fragment_record_list_0".equals(tag)) {
            return new FragmentRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
        }
        // Four variants, land first. Each of the four tags leads to one class.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-land/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_stream_camera has one variant, as activity_stream_camera does.
        case  LAYOUT_FRAGMENTSTREAMCAMERA: {
          if ("layout/fragment_stream_camera_0".equals(tag)) {
            return new FragmentStreamCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_camera is invalid. Received: " + tag);
        }
        // Four variants, the same folder set as fragment_settings.
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout-land/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingLandImpl(component, view);
          }
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingSw600dpImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        // Four variants. The sw600dp-land test comes before the plain sw600dp test, and exact
        // matching keeps them from overlapping.
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout-land/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPFEATURES: {
          if ("layout/item_app_features_0".equals(tag)) {
            return new ItemAppFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_features is invalid. Received: " + tag);
        }
        // Default and land. Other list item layouts such as item_record_list have only the default
        // variant.
        case  LAYOUT_ITEMCAMERALIST: {
          if ("layout/item_camera_list_0".equals(tag)) {
            return new ItemCameraListBindingImpl(component, view);
          }
          if ("layout-land/item_camera_list_0".equals(tag)) {
            return new ItemCameraListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUD: {
          if ("layout/item_cloud_0".equals(tag)) {
            return new ItemCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYSECTIONTITLE: {
          if ("layout/item_country_section_title_0".equals(tag)) {
            return new ItemCountrySectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_section_title is invalid. Received: " + tag);
        }
        // The tag must read "layout/item_coutnry_0" exactly as spelled. A differently spelled tag
        // throws.
        case  LAYOUT_ITEMCOUTNRY: {
          if ("layout/item_coutnry_0".equals(tag)) {
            return new ItemCoutnryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coutnry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTHISTORY: {
          if ("layout/item_event_history_0".equals(tag)) {
            return new ItemEventHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERRECORD: {
          if ("layout/item_filter_record_0".equals(tag)) {
            return new ItemFilterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVMENU: {
          if ("layout/item_nav_menu_0".equals(tag)) {
            return new ItemNavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_menu is invalid. Received: " + tag);
        }
        // item_preset and item_preset_normal are separate layouts, and the equality test keeps
        // "layout/item_preset_0" out of the normal case.
        case  LAYOUT_ITEMPRESET: {
          if ("layout/item_preset_0".equals(tag)) {
            return new ItemPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESETNORMAL: {
          if ("layout/item_preset_normal_0".equals(tag)) {
            return new ItemPresetNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLIFETIME: {
          if ("layout/item_record_lifetime_0".equals(tag)) {
            return new ItemRecordLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLIST: {
          if ("layout/item_record_list_0".equals(tag)) {
            return new ItemRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLISTHEADER: {
          if ("layout/item_record_list_header_0".equals(tag)) {
            return new ItemRecordListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONTITLE: {
          if ("layout/item_section_title_0".equals(tag)) {
            return new ItemSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
        }
        // Default and sw600dp only. A land tag for item_settings_preset has no class and throws.
        case  LAYOUT_ITEMSETTINGSPRESET: {
          if ("layout/item_settings_preset_0".equals(tag)) {
            return new ItemSettingsPresetBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_settings_preset_0".equals(tag)) {
            return new ItemSettingsPresetBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_preset is invalid. Received: " + tag);
        }
        // Default, sw600dp-land and land, but no plain sw600dp. So
        // "layout-sw600dp/item_settings_preset_normal_0" reaches the exception.
        case  LAYOUT_ITEMSETTINGSPRESETNORMAL: {
          if ("layout/item_settings_preset_normal_0".equals(tag)) {
            return new ItemSettingsPresetNormalBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/item_settings_preset_normal_0".equals(tag)) {
            return new ItemSettingsPresetNormalBindingSw600dpLandImpl(component, view);
          }
          if ("layout-land/item_settings_preset_normal_0".equals(tag)) {
            return new ItemSettingsPresetNormalBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_preset_normal is invalid. Received: " + tag);
        }
        // Land and default. The land tag builds ItemSubscriptionPlanBindingLandImpl.
        case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
          if ("layout-land/item_subscription_plan_0".equals(tag)) {
            return new ItemSubscriptionPlanBindingLandImpl(component, view);
          }
          if ("layout/item_subscription_plan_0".equals(tag)) {
            return new ItemSubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARINNER: {
          if ("layout/toolbar_inner_0".equals(tag)) {
            return new ToolbarInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_inner is invalid. Received: " + tag);
        }
        // "layout/toolbar_main_0" does not equal the longer tags of toolbar_main_add_camera and
        // the other toolbar_main_ layouts, so only this exact tag builds ToolbarMainBindingImpl.
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        // Default and land. This is the only toolbar_main_ layout here with a land variant.
        case  LAYOUT_TOOLBARMAINADDCAMERA: {
          if ("layout/toolbar_main_add_camera_0".equals(tag)) {
            return new ToolbarMainAddCameraBindingImpl(component, view);
          }
          if ("layout-land/toolbar_main_add_camera_0".equals(tag)) {
            return new ToolbarMainAddCameraBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_add_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAINCAMERA: {
          if ("layout/toolbar_main_camera_0".equals(tag)) {
            return new ToolbarMainCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAINDEMOCAMERA: {
          if ("layout/toolbar_main_demo_camera_0".equals(tag)) {
            return new ToolbarMainDemoCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_demo_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAINMONITOR: {
          if ("layout/toolbar_main_monitor_0".equals(tag)) {
            return new ToolbarMainMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAINSTREAM: {
          if ("layout/toolbar_main_stream_0".equals(tag)) {
            return new ToolbarMainStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main_stream is invalid. Received: " + tag);
        }
        // sw600dp, default and land, but no sw600dp-land. A tag from that combined folder throws.
        case  LAYOUT_TOOLBARWITHARROW: {
          if ("layout-sw600dp/toolbar_with_arrow_0".equals(tag)) {
            return new ToolbarWithArrowBindingSw600dpImpl(component, view);
          }
          if ("layout/toolbar_with_arrow_0".equals(tag)) {
            return new ToolbarWithArrowBindingImpl(component, view);
          }
          if ("layout-land/toolbar_with_arrow_0".equals(tag)) {
            return new ToolbarWithArrowBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_arrow is invalid. Received: " + tag);
        }
        // Single variant. From here to the end of the switch, only view_premium_feature_list has
        // more than one variant.
        case  LAYOUT_VIEWDETECTIONLEVEL: {
          if ("layout/view_detection_level_0".equals(tag)) {
            return new ViewDetectionLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detection_level is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYDATA: {
          if ("layout/view_empty_data_0".equals(tag)) {
            return new ViewEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETITLE: {
          if ("layout/view_home_title_0".equals(tag)) {
            return new ViewHomeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMONITORSETTINGSITEM: {
          if ("layout/view_monitor_settings_item_0".equals(tag)) {
            return new ViewMonitorSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_monitor_settings_item is invalid. Received: " + tag);
        }
        // Default and land. The _1 layout has its own case with a different tag, so it never lands
        // here.
        case  LAYOUT_VIEWPREMIUMFEATURELIST: {
          if ("layout/view_premium_feature_list_0".equals(tag)) {
            return new ViewPremiumFeatureListBindingImpl(component, view);
          }
          if ("layout-land/view_premium_feature_list_0".equals(tag)) {
            return new ViewPremiumFeatureListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_premium_feature_list is invalid. Received: " + tag);
        }
        // Accepts only "layout/view_premium_feature_list_1_0", with both the _1 and _0 suffixes.
        case  LAYOUT_VIEWPREMIUMFEATURELIST1: {
          if ("layout/view_premium_feature_list_1_0".equals(tag)) {
            return new ViewPremiumFeatureList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_premium_feature_list_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDDELETEHEADER: {
          if ("layout/view_record_delete_header_0".equals(tag)) {
            return new ViewRecordDeleteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_delete_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDLIFETIME: {
          if ("layout/view_record_lifetime_0".equals(tag)) {
            return new ViewRecordLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_record_lifetime is invalid. Received: " + tag);
        }
        // view_tips has a single default variant.
        case  LAYOUT_VIEWTIPS: {
          if ("layout/view_tips_0".equals(tag)) {
            return new ViewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARHEADER: {
          if ("layout/view_toolbar_header_0".equals(tag)) {
            return new ViewToolbarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_header is invalid. Received: " + tag);
        }
        // "layout/view_under_line_0" and "layout/view_under_line_preview_0" are different strings,
        // so each case accepts only its own layout.
        case  LAYOUT_VIEWUNDERLINE: {
          if ("layout/view_under_line_0".equals(tag)) {
            return new ViewUnderLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_under_line is invalid. Received: " + tag);
        }
        // This is the last case, matching local number 86.
        case  LAYOUT_VIEWUNDERLINEPREVIEW: {
          if ("layout/view_under_line_preview_0".equals(tag)) {
            return new ViewUnderLinePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_under_line_preview is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, or when a local number
    // has no case. Null tells the caller this mapper cannot bind the layout.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It checks the array, looks up the
   * layout the same way, and reads only the first view's tag. Null or empty arrays give null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout returns null without
    // the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on the first view throws before the switch, as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any known layout whose first view has a tag, control leaves
      // the switch and the method returns null, so none of these layouts gets a binding through
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Runs opposite to getDataBinder's tag test. For example, "layout-sw600dp/fragment_settings_0"
   * yields R.layout.fragment_settings. Several tags map to one id, so the variant is dropped here
   * and read again from the view tag when the binding is built.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once. 0 is the value this mapper uses for "no layout".
    if (tag == null) {
      return 0;
    }
    // Getting sKeys here is the first use of InnerLayoutIdLookup, which builds its map at that
    // point. A null tag returns before this, so it never triggers that work.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer. The conditional turns that into 0 instead of unboxing
    // null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable id to its name. For example, 6 gives "title" and 0 gives "_all". An id that
   * was never put returns null, because SparseArray.get without a default returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx base
   * adapters DataBinderMapperImpl. The data binding library can then consult that mapper as well
   * as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder class. Java initializes it on its first use, so this table is built the
   * first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 is only a starting size. Ids 0 through 22 are put below, 23 entries in
     * all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 maps to "_all", and each of the other ids maps to one bindable property name. Lookups
      // are by int key, so the order of these puts has no effect.
      sKeys.put(0, "_all");
      sKeys.put(1, "visibility");
      sKeys.put(2, "lineHide");
      sKeys.put(3, "isMonitorHeader");
      sKeys.put(4, "isRightIconNeeded");
      sKeys.put(5, "isSubTitleVisible");
      sKeys.put(6, "title");
      sKeys.put(7, "isInner");
      sKeys.put(8, "isNavIconNeeded");
      sKeys.put(9, "isBackArrow");
      sKeys.put(10, "isMonitor");
      sKeys.put(11, "isToShowNegative");
      sKeys.put(12, "subTitle");
      sKeys.put(13, "titleText");
      sKeys.put(14, "name");
      // Example: convertBrIdToString(15) returns "viewModel" and convertBrIdToString(20) returns
      // "itemViewModel". These are separate ids with separate names.
      sKeys.put(15, "viewModel");
      sKeys.put(16, "callback");
      sKeys.put(17, "isDoneButtonNeeded");
      sKeys.put(18, "position");
      sKeys.put(19, "text");
      sKeys.put(20, "itemViewModel");
      sKeys.put(21, "disableDivider");
      // 22 is the highest id put. Any larger id returns null from convertBrIdToString.
      sKeys.put(22, "reviewModel");
    }
  }

  /**
   * A lazily initialized holder, like InnerBrLookup. Its map is built on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 141 is the HashMap's initial capacity. HashMap resizes on its own once the load factor is
     * passed, so the value affects only speed, never which keys can be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      // Each tag has the form folder/layoutname_0 and maps to the R.layout id it shares with the
      // layout's other variants. These four activity_add_camera_screen tags all return the same
      // id.
      sKeys.put("layout-land/activity_add_camera_screen_0", R.layout.activity_add_camera_screen);
      sKeys.put("layout-sw600dp/activity_add_camera_screen_0", R.layout.activity_add_camera_screen);
      sKeys.put("layout/activity_add_camera_screen_0", R.layout.activity_add_camera_screen);
      sKeys.put("layout-sw600dp-land/activity_add_camera_screen_0", R.layout.activity_add_camera_screen);
      // A single-variant layout has one entry, with the plain "layout/" folder prefix.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_camera_preview_0", R.layout.activity_camera_preview);
      sKeys.put("layout/activity_change_password_screen_0", R.layout.activity_change_password_screen);
      sKeys.put("layout-land/activity_change_password_screen_0", R.layout.activity_change_password_screen);
      sKeys.put("layout/activity_cloud_settings_0", R.layout.activity_cloud_settings);
      sKeys.put("layout/activity_demo_camera_0", R.layout.activity_demo_camera);
      sKeys.put("layout/activity_events_history_0", R.layout.activity_events_history);
      sKeys.put("layout/activity_filter_record_0", R.layout.activity_filter_record);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout-sw600dp/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout-land/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout-sw600dp-land/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_screen_media_0", R.layout.activity_full_screen_media);
      sKeys.put("layout-land/activity_full_screen_media_0", R.layout.activity_full_screen_media);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_monitor_settings_0", R.layout.activity_monitor_settings);
      // Both activity_no_device_found tags map to the same id. The land or default choice is made
      // only in getDataBinder.
      sKeys.put("layout-land/activity_no_device_found_0", R.layout.activity_no_device_found);
      sKeys.put("layout/activity_no_device_found_0", R.layout.activity_no_device_found);
      sKeys.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
      sKeys.put("layout-sw600dp-land/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout-sw600dp/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout-land/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout/activity_setting_up_device_0", R.layout.activity_setting_up_device);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-land/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-land/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout-sw600dp-land/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout-sw600dp/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout-land/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout-sw600dp-land/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout-sw600dp/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stream_camera_0", R.layout.activity_stream_camera);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/bg_camera_header_0", R.layout.bg_camera_header);
      sKeys.put("layout/bg_monitor_header_0", R.layout.bg_monitor_header);
      sKeys.put("layout/dialog_email_verification_0", R.layout.dialog_email_verification);
      sKeys.put("layout/dialog_no_device_found_0", R.layout.dialog_no_device_found);
      sKeys.put("layout/dialog_password_reset_0", R.layout.dialog_password_reset);
      sKeys.put("layout-land/dialog_password_reset_0", R.layout.dialog_password_reset);
      sKeys.put("layout/dialog_review_0", R.layout.dialog_review);
      sKeys.put("layout-land/dialog_review_0", R.layout.dialog_review);
      sKeys.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout-land/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      sKeys.put("layout-land/dialog_welcome_0", R.layout.dialog_welcome);
      // The two dummy tags map to two different ids, R.layout.dummy_layout and
      // R.layout.dummy_layout1.
      sKeys.put("layout/dummy_layout_0", R.layout.dummy_layout);
      sKeys.put("layout/dummy_layout1_0", R.layout.dummy_layout1);
      sKeys.put("layout/fragment_add_camera_0", R.layout.fragment_add_camera);
      sKeys.put("layout-land/fragment_add_camera_0", R.layout.fragment_add_camera);
      // These six fragment_auth tags, sw720dp and sw720dp-land among them, all give
      // R.layout.fragment_auth.
      sKeys.put("layout-sw720dp/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout-sw600dp-land/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout-sw600dp/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout-sw720dp-land/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout-land/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_camera_list_0", R.layout.fragment_camera_list);
      sKeys.put("layout-land/fragment_camera_list_0", R.layout.fragment_camera_list);
      sKeys.put("layout/fragment_camera_preview_0", R.layout.fragment_camera_preview);
      sKeys.put("layout/fragment_choose_country_0", R.layout.fragment_choose_country);
      sKeys.put("layout-land/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout-sw600dp/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout-sw600dp-land/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout-sw600dp/fragment_cloud_settings_0", R.layout.fragment_cloud_settings);
      sKeys.put("layout/fragment_cloud_settings_0", R.layout.fragment_cloud_settings);
      sKeys.put("layout-sw600dp-land/fragment_cloud_settings_0", R.layout.fragment_cloud_settings);
      sKeys.put("layout-land/fragment_cloud_settings_0", R.layout.fragment_cloud_settings);
      sKeys.put("layout/fragment_events_history_0", R.layout.fragment_events_history);
      sKeys.put("layout/fragment_filter_record_0", R.layout.fragment_filter_record);
      sKeys.put("layout/fragment_monitor_settings_0", R.layout.fragment_monitor_settings);
      sKeys.put("layout/fragment_profile_screen_0", R.layout.fragment_profile_screen);
      sKeys.put("layout-land/fragment_profile_screen_0", R.layout.fragment_profile_screen);
      // Only the default tag is present for fragment_record_list, so getLayoutId returns 0 for its
      // land tag.
      sKeys.put("layout/fragment_record_list_0", R.layout.fragment_record_list);
      sKeys.put("layout-land/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-sw600dp/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-sw600dp-land/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_stream_camera_0", R.layout.fragment_stream_camera);
      sKeys.put("layout-land/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout-sw600dp/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout-sw600dp-land/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout-land/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout-sw600dp-land/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout-sw600dp/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/item_app_features_0", R.layout.item_app_features);
      sKeys.put("layout/item_camera_list_0", R.layout.item_camera_list);
      sKeys.put("layout-land/item_camera_list_0", R.layout.item_camera_list);
      sKeys.put("layout/item_cloud_0", R.layout.item_cloud);
      sKeys.put("layout/item_country_section_title_0", R.layout.item_country_section_title);
      // The key string and the R.layout name both use the spelling item_coutnry, as the switch
      // case does.
      sKeys.put("layout/item_coutnry_0", R.layout.item_coutnry);
      sKeys.put("layout/item_event_history_0", R.layout.item_event_history);
      sKeys.put("layout/item_filter_record_0", R.layout.item_filter_record);
      sKeys.put("layout/item_nav_menu_0", R.layout.item_nav_menu);
      sKeys.put("layout/item_preset_0", R.layout.item_preset);
      sKeys.put("layout/item_preset_normal_0", R.layout.item_preset_normal);
      sKeys.put("layout/item_record_lifetime_0", R.layout.item_record_lifetime);
      sKeys.put("layout/item_record_list_0", R.layout.item_record_list);
      sKeys.put("layout/item_record_list_header_0", R.layout.item_record_list_header);
      sKeys.put("layout/item_section_title_0", R.layout.item_section_title);
      sKeys.put("layout/item_settings_preset_0", R.layout.item_settings_preset);
      // item_settings_preset has a default and an sw600dp tag but no land tag. getLayoutId returns
      // 0 for "layout-land/item_settings_preset_0".
      sKeys.put("layout-sw600dp/item_settings_preset_0", R.layout.item_settings_preset);
      sKeys.put("layout/item_settings_preset_normal_0", R.layout.item_settings_preset_normal);
      // The sw600dp-land and land tags of item_settings_preset_normal both map to its single
      // R.layout id.
      sKeys.put("layout-sw600dp-land/item_settings_preset_normal_0", R.layout.item_settings_preset_normal);
      sKeys.put("layout-land/item_settings_preset_normal_0", R.layout.item_settings_preset_normal);
      sKeys.put("layout-land/item_subscription_plan_0", R.layout.item_subscription_plan);
      sKeys.put("layout/item_subscription_plan_0", R.layout.item_subscription_plan);
      sKeys.put("layout/toolbar_inner_0", R.layout.toolbar_inner);
      sKeys.put("layout/toolbar_main_0", R.layout.toolbar_main);
      sKeys.put("layout/toolbar_main_add_camera_0", R.layout.toolbar_main_add_camera);
      sKeys.put("layout-land/toolbar_main_add_camera_0", R.layout.toolbar_main_add_camera);
      sKeys.put("layout/toolbar_main_camera_0", R.layout.toolbar_main_camera);
      sKeys.put("layout/toolbar_main_demo_camera_0", R.layout.toolbar_main_demo_camera);
      sKeys.put("layout/toolbar_main_monitor_0", R.layout.toolbar_main_monitor);
      sKeys.put("layout/toolbar_main_stream_0", R.layout.toolbar_main_stream);
      // toolbar_with_arrow has three tags, sw600dp, default and land, all giving
      // R.layout.toolbar_with_arrow.
      sKeys.put("layout-sw600dp/toolbar_with_arrow_0", R.layout.toolbar_with_arrow);
      sKeys.put("layout/toolbar_with_arrow_0", R.layout.toolbar_with_arrow);
      sKeys.put("layout-land/toolbar_with_arrow_0", R.layout.toolbar_with_arrow);
      sKeys.put("layout/view_detection_level_0", R.layout.view_detection_level);
      sKeys.put("layout/view_empty_data_0", R.layout.view_empty_data);
      sKeys.put("layout/view_home_title_0", R.layout.view_home_title);
      sKeys.put("layout/view_monitor_settings_item_0", R.layout.view_monitor_settings_item);
      sKeys.put("layout/view_premium_feature_list_0", R.layout.view_premium_feature_list);
      sKeys.put("layout-land/view_premium_feature_list_0", R.layout.view_premium_feature_list);
      // The _1 before _0 belongs to the layout name, so this key maps to
      // R.layout.view_premium_feature_list_1, not to view_premium_feature_list.
      sKeys.put("layout/view_premium_feature_list_1_0", R.layout.view_premium_feature_list_1);
      sKeys.put("layout/view_record_delete_header_0", R.layout.view_record_delete_header);
      sKeys.put("layout/view_record_lifetime_0", R.layout.view_record_lifetime);
      sKeys.put("layout/view_tips_0", R.layout.view_tips);
      sKeys.put("layout/view_toolbar_header_0", R.layout.view_toolbar_header);
      sKeys.put("layout/view_under_line_0", R.layout.view_under_line);
      // This is the last entry. After this block the map is only read through getLayoutId.
      sKeys.put("layout/view_under_line_preview_0", R.layout.view_under_line_preview);
    }
  }
}
