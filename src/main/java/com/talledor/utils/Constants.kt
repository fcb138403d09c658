/*
 * Gathers app-wide constants in the companion object of an interface, so code reads them as
 * Constants.X without an instance. The endpoint URLs are joined from APP_DOMAIN and a path when
 * the code is compiled. The date patterns are pattern strings for date formatters, and the other
 * entries are preference names, keys, flags and event ids. Some entries are var rather than const
 * val, so they can be changed at runtime and are read on each access instead of being inlined.
 */
package com.talledor.utils

interface Constants {
     companion object {
         const val profileDefaultLocationRequestCode= 222;

         const val APP_NODE_DOMAIN ="https://node.example/app/"

         /**
          * APP_DOMAIN ends with a slash and each path below begins without one, so joining them
          * leaves exactly one slash between them. Changing this base changes every endpoint built
          * from it.
          */
         const val APP_DOMAIN = "https://api.example/v3/public/"
         const val USER_REGISTERATION_PREF: String = "DailyInsight_Pref"


         const val AddProfile=APP_DOMAIN+"user/insertprofile"
         const val Editprofile = APP_DOMAIN+"user/editprofile"
         const val SignUp = APP_DOMAIN+"user/userregister"
         const val Purchasedata = APP_DOMAIN+"user/purchasedata"
         const val Login = APP_DOMAIN+"user/userlogin"
         const val Addpushtoken = APP_DOMAIN+"user/addpushtoken"
         const val OnBoard = APP_DOMAIN+"onboarding/createonboardingdetails"
         const val UploadImage =  APP_DOMAIN+"user/uploadimage"
         const val Check_Mail = APP_DOMAIN+"user/addintroscreenuser"
         const val GoogleSignin = APP_DOMAIN+"user/googlesignid"
         const val Fbsignin = APP_DOMAIN+"user/fbsignin"
         const val Forgotpassword = APP_DOMAIN+"user/forgotpassword"
         const val Deleteprofile = APP_DOMAIN+"user/deleteprofiles"
         const val Changepassword = APP_DOMAIN+"user/changepassword"


         /**
          * In these patterns MM is the month and mm the minute, HH is the 0 to 23 hour and hh the
          * 1 to 12 hour. Mixing them up gives wrong output without raising an error.
          */
         const val DATE_yyyyMMdd = "yyyy-MM-dd"
         const val DATE_yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"
         /**
          * SOURCE_DATETIME_FORMAT refers to DATE_yyyyMMddHHmmss, so a change to that pattern
          * applies here too.
          */
         const val SOURCE_DATETIME_FORMAT = DATE_yyyyMMddHHmmss
         const val DATE_mm = "MM"
         const val DATE_yyyy = "yyyy"
         const val DATE_EEE_MM_DD = "EEE, MMM dd"
         const val DATE_MMM_DD_EEE = "MMM dd, EEE"
         const val DATE_MMM_DD_EEEE = "MMM dd, EEEE"
         const val DATE_MMM_DD = "MMM dd"
         const val DATE_MMM_DD_YYYY = "MMM dd, yyyy"
         const val DATE_HHmmss = "HH:mm:ss"
         const val DATE_HHmm = "HH:mm"
         /**
          * A single h leaves out the leading zero, unlike hh in DATE_hhmmss and
          * TWELVE_HOUR_FORMAT.
          */
         const val DATE_hhmma = "h:mm a"
         const val DATE_hhmmss = "hh:mm:ss"
         const val DATE_mm_yyyy = "MM-yyyy"
         const val DATE_dd_MM_yyyy = "dd MM yyyy"
         const val DATE_dd_MM_yyyy_ = "dd, MM, yyyy"
         const val DATE_ddMMyyyy = "dd-MM-yyyy"
         /**
          * The trailing :a puts the AM/PM marker after a colon, not a space.
          */
         const val DATE_dd_MM_yyyy_hhmm= "dd MMM yyyy, hh:mm:a"

         /**
          * isDebugMode is a val and not a const, so it is fixed at false but is read through the
          * companion object.
          */
         val isDebugMode = false
         const val AlarmId = "1212"

         const val Alarm_Time_24F = "alarm_24f"
         const val Alarm_Flag = "AlarmFlag"

         /**
          * These background codes are the distinct integers 0 to 5. Because they are var,
          * reassigning one could make two codes equal.
          */
         var NO_BG = 0
         var RED_BG = 1
         var OPACITY_BG = 2
         var BLUE_BG = 3
         var YELLOW_BG = 4
         var ORANGE_BG = 5


         const val RelationShip="relataion";

         const val GOTO = "Goto"


         const val TWELVE_HOUR_FORMAT: String = "hh:mm a"
         const val TWENTYFOUR_HOUR_FORMAT: String = "HH:mm"
         /**
          * With a colon before the marker, splitting a formatted value on ':' gives three parts:
          * hour, minute and AM/PM.
          */
         const val TWELVE_HOUR_FORMAT_FOR_SPLIT: String = "hh:mm:a"



         var UPDATE_DOWNLOAD_STATUS = "update_download_status"
         var DOWNLOAD_COMPLETED = "download_completed"

         /**
          * ENCRYPT_CODE is a cipher transformation string in algorithm/mode/padding form.
          */
         var ENCRYPT_CODE = "AES/ECB/PKCS5Padding"

         const val LIGHT = "LIGHT"
         const val DARK = "DARK"
         const val MODE_CHANGES = "MODE_CHANGES"


         const val INAPP_PREF = "INAPP_PREF"
         const val SHOW_PROFILE = "profile"
         const val SHOW_TODAY = "today"
         const val SHOW_DASH = "dash"
         const val SHOW_HORA = "hora"
         const val PERSONALIZED_SUBS_FLAG = "PERSONALIZE_SUBS_FLAG"
         const val PROFILE_PACK_FLAG = "PROFILE_PACK_FLAG"

         /**
          * HOUR_FOMAT_12 and HOUR_FOMAT_24 are stored labels for the hour-format choice, not
          * formatter patterns.
          */
         const val HOUR_FOMAT_12 = "12_HOUR"
         const val HOUR_FOMAT_24 = "24_HOUR"

         // Event Ids

         var welcome_screen_1 = "vapwir"
         /**
          * Each event id is a short opaque token that is used as it stands. All of them are var,
          * so code can reassign them.
          */
         var account_created = "er2mdr"
         var account_deleted = "ke1szm"
         var sign_in = "t6ux7k"
         var offer_page_shown_1 = "bswnkm"
         var offer_page_shown_total = "etgwcu"
         var user_onboarded = "8uvapa"
         var trial_started = "f0qdix"
         var trial_ended = "m7xtzu"
         var monthly_subscription_started = "7r9v2q"
         var monthly_subscription_ended = "bd0yg4"
         var yearly_subscription_started = "yxlmn9"
         var six_month_subscription_started = "mbe2m0"
         var six_month_subscription_ended = "yvec6e"
         var yearly_subscription_ended = "n9kc0x"
         var lifetime = "fivxth"
         var location_enabled = "dvdozy"
         var location_disabled = "qe9xjn"
         var notification_enabled = "nny14x"
         var notification_disabled = "a0hnnl"
         var home_page_1 = "vlpz6a"
         var planner = "30da4r"
         var rituals = "5e3wks"
         var birth_chart = "xf465f"
         var together = "wevscw"

         var enterprise = "2r4du9"
         var hora = "dhyckd"
         var panchapakshi = "dwpn1y"
         var panchang = "109uxu"
         var timeline_graph = "qugpge"
         var add_profile = "ssn4s5"
         var panchak = "pbq3s2"
         /**
          * The add-on and question purchase events use the same token form as the subscription
          * events above.
          */
         var panchapakshi_addon_purchase = "7q1sln"
         var together_addon_purchase = "qe02qx"
         var enterprise_subscription_started = "5xcp6n"
         var enterprise_subscription_ended = "fto6ou"
         var panchak_addon_purchase = "t62sst"
         var ask_question_1_purchase = "vth8e6"
         var ask_question_5_purchase = "kofc8m"
         var ask_question_10_purchase = "ymyh7f"


    }

}
