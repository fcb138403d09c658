/*
 * Keeps purchase entitlements as boolean flags in one private SharedPreferences file and answers
 * access checks from them. Purchases arrive through setAll, which sets the flag stored under each
 * recognised product id, and clearAll resets those eight flags to false. The FromOtherPlatform
 * properties hold a second, separate set of flags that the entitlement getters OR in, so access is
 * granted when either source says so. Getters read the preferences on every call, and apply()
 * updates the in-memory copy at once, so a read right after a write sees it. The two bundle
 * builders package product ids under "ITEM_ID_LIST".
 */
package com.talledor.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.talledor.App

object Pricing {
    /**
     * Created on first access to Pricing, so App.appContext must already be set by then; the !!
     * throws otherwise.
     */
    private val preferences: SharedPreferences = App.appContext!!.getSharedPreferences("Align27Pricing", Context.MODE_PRIVATE)

    /**
     * Product ids double as preference keys: setAll and clearAll write under the same strings the
     * getters read.
     */
    const val PersonalizedTiming = "1009"
    const val LifeTime = "1008"
    const val Pachak = "1084"
    const val Together = "1010"

    /**
     * Subscription ids; any one of these reading true makes hasSubscription() true.
     */
    const val Monthly = "1091"
    const val Yearly = "1092"
    const val SixMonth = "1093"
    const val PromoteYearly = "1095"

    const val ProfilePack = "1085"

    /*ASTROLOGY CONSULTATIONS*/
    const val AQ_1_QUESTION = "align27_astrology_1question"
    const val AQ_5_QUESTIONS = "align27_astrology_5questions"
    const val AQ_10_QUESTIONS = "align27_astrology_10questions"

    const val SKU_E_5_PROFILES = "enterprise_org1_5members"
    const val SKU_E_10_PROFILES = "enterprise_org1_10members"
    const val SKU_E_20_PROFILES = "enterprise_org1_20members"


    /**
     * Lists the four subscription ids in the order Monthly, Yearly, SixMonth, PromoteYearly. Each
     * call returns a new Bundle.
     */
    fun getSubBudleWithSkuList(): Bundle {
        val itemIdList = ArrayList<String>()
        itemIdList.add(Monthly)
        itemIdList.add(Yearly)
        itemIdList.add(SixMonth)
        itemIdList.add(PromoteYearly)
        val queryBundle = Bundle()
        queryBundle.putStringArrayList("ITEM_ID_LIST", itemIdList)
        return queryBundle
    }

    /**
     * Lists only LifeTime, PersonalizedTiming and Pachak; Together and the subscription ids are
     * not included.
     */
    fun getBudleWithSkuList(): Bundle {
        val itemIdList = ArrayList<String>()
        itemIdList.add(LifeTime)
        itemIdList.add(PersonalizedTiming)
        itemIdList.add(Pachak)
        val queryBundle = Bundle()
        queryBundle.putStringArrayList("ITEM_ID_LIST", itemIdList)
        return queryBundle
    }

    @JvmStatic
    fun hasSubscription(): Boolean {
        // Each term already ORs in its FromOtherPlatform flag, so a subscription recorded by
        // either source counts.
        return monthly || yearly || lifeTime || sixMonth || promoteYearly
    }

    val monthly: Boolean
        get() = preferences.getBoolean(Monthly, false) || monthlyFromOtherPlatform

    val sixMonth: Boolean
        get() = preferences.getBoolean(SixMonth, false) || sixMonthFromOtherPlatform

    val promoteYearly: Boolean
        get() = preferences.getBoolean(PromoteYearly, false) || promoteYearlyFromOtherPlatform

    val yearly: Boolean
        get() = preferences.getBoolean(Yearly, false) || yearlyFromOtherPlatform

    val lifeTime: Boolean
        get() = preferences.getBoolean(LifeTime, false) || lifeTimeFromOtherPlatform

    /**
     * True from its own flag, from lifeTime, or from the other-platform flag. For example,
     * LifeTime stored true and PersonalizedTiming false still reads true. The setter writes only
     * the local flag, so setting false does not revoke access while lifeTime holds.
     */
    @get:JvmStatic
    var personalizedTiming: Boolean
        get() = preferences.getBoolean(PersonalizedTiming, false) || lifeTime || personalizedTimingsFromOtherPlatform
        set(flag: Boolean) {
            preferences.edit().putBoolean(PersonalizedTiming, flag).apply()
        }

    /**
     * Implied by any subscription. For example, with only Monthly stored true, hasSubscription()
     * is true, so pachak is true even though the Pachak key is false.
     */
    val pachak: Boolean
        get() = preferences.getBoolean(Pachak, false) || hasSubscription() || panchakFromOtherPlatform

    val together: Boolean
        get() = preferences.getBoolean(Together, false) || togetherFromOtherPlatform

    /**
     * Only ever sets flags to true. Null entries, duplicates and ids matching none of the eight
     * constants add nothing. A flag already true stays true when its id is absent from the list,
     * so dropping a lapsed purchase needs clearAll before this call.
     */
    fun setAll(productIds: List<String?>) {
        for (item in productIds) {
            when (item) {
                Monthly -> {
                    preferences.edit().putBoolean(Monthly, true).apply()
                }
                Yearly -> {
                    preferences.edit().putBoolean(Yearly, true).apply()
                }
                SixMonth -> {
                    preferences.edit().putBoolean(SixMonth, true).apply()
                }
                PromoteYearly -> {
                    preferences.edit().putBoolean(PromoteYearly, true).apply()
                }
                LifeTime -> {
                    preferences.edit().putBoolean(LifeTime, true).apply()
                }
                PersonalizedTiming -> {
                    preferences.edit().putBoolean(PersonalizedTiming, true).apply()
                }
                Pachak -> {
                    preferences.edit().putBoolean(Pachak, true).apply()
                }
                Together -> {
                    preferences.edit().putBoolean(Together, true).apply()
                }
            }
        }
    }


    /**
     * Resets only the eight locally set flags. The FromOtherPlatform flags, yearlyFreeTrial and
     * addOnProducts are left untouched, so entitlements from the other source still grant access
     * afterwards.
     */
    @JvmStatic
    fun clearAll() {
        preferences.edit().putBoolean(Monthly, false).apply()
        preferences.edit().putBoolean(Yearly, false).apply()
        preferences.edit().putBoolean(SixMonth, false).apply()
        preferences.edit().putBoolean(PromoteYearly, false).apply()
        preferences.edit().putBoolean(LifeTime, false).apply()
        preferences.edit().putBoolean(PersonalizedTiming, false).apply()
        preferences.edit().putBoolean(Pachak, false).apply()
        preferences.edit().putBoolean(Together, false).apply()
    }

    /**
     * Never null: an unset key falls back to "", and ?: "" covers a null result.
     */
    var addOnProducts: String
        get() = preferences.getString("addOnProducts", "") ?: ""
        set(addOnProducts) = preferences.edit().putString("addOnProducts", addOnProducts).apply()

    /**
     * The other-platform flags change only through these setters, and nothing in this object
     * clears them.
     */
    @JvmStatic
    var lifeTimeFromOtherPlatform: Boolean
        get() = preferences.getBoolean("LifeTimeFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("LifeTimeFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var yearlyFromOtherPlatform: Boolean
        get() = preferences.getBoolean("YearlyFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("YearlyFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var monthlyFromOtherPlatform: Boolean
        get() = preferences.getBoolean("MonthlyFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("MonthlyFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var sixMonthFromOtherPlatform: Boolean
        get() = preferences.getBoolean("sixMonthFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("sixMonthFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var promoteYearlyFromOtherPlatform: Boolean
        get() = preferences.getBoolean("promoteYearlyFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("promoteYearlyFromOtherPlatform", subsTypeLife).apply()
        }

    /**
     * Standalone flag that none of the entitlement getters here read.
     */
    var yearlyFreeTrial: Boolean
        get() = preferences.getBoolean("YearlyFreeTrial", false)
        set(freeTrial: Boolean) {
            preferences.edit().putBoolean("YearlyFreeTrial", freeTrial).apply()
        }

    @JvmStatic
    var personalizedTimingsFromOtherPlatform: Boolean
        get() = preferences.getBoolean("PersonalizedTimingsFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("PersonalizedTimingsFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var panchakFromOtherPlatform: Boolean
        get() = preferences.getBoolean("PanchakFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("PanchakFromOtherPlatform", subsTypeLife).apply()
        }

    @JvmStatic
    var togetherFromOtherPlatform: Boolean
        get() = preferences.getBoolean("TogetherFromOtherPlatform", false)
        set(subsTypeLife: Boolean) {
            preferences.edit().putBoolean("TogetherFromOtherPlatform", subsTypeLife).apply()
        }

    /**
     * ORs the same five flags as hasSubscription(), so the two always agree.
     */
    fun calendarSubscription(): Boolean {
        return yearly || lifeTime || monthly || sixMonth || promoteYearly
    }
}
