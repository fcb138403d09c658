/*
 * Keeps display price strings and matching micros strings in one private SharedPreferences file,
 * with one property per key. Each property reads its key with a hardcoded fallback. Each write
 * goes through a fresh editor with apply(), so callers can set values in any order and read them
 * back at once. A read before any write gets the fallback. The class holds no state of its own
 * beyond the preferences handle, so separate instances over the same context see the same stored
 * values.
 */
package com.talledor.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Needs a Context only to open the preferences file. The file name and MODE_PRIVATE fix the store
 * every property uses, so changing either leaves earlier values unread and every getter falls back
 * to its default.
 */
class LocalPrice(context: Context) {
    /**
     * Public, so outside code may read or edit keys directly. Any key it uses must match the exact
     * strings below, which are case sensitive.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("Align27_LocalPrice", Context.MODE_PRIVATE)

    /**
     * Returns the stored string, or "USD" when the key is absent. The elvis fallback only matters
     * if getString yields null, since the setter takes a non-null String and never stores null.
     */
    var localCurrencyType: String
        get() = prefs.getString("localCurrencyType", "USD") ?: "USD"
        set(value) {
            // apply() updates the in-memory values at once and writes to disk in the background. A
            // read right after the set sees the new value, but the write reports no success or
            // failure to the caller.
            prefs.edit().putString("localCurrencyType", value).apply()
        }


    /**
     * The fallback includes the currency symbol, as in "$9.99", while monthly2 falls back to the
     * bare "9.99". Code that parses one of these as a number must use the plain variant or strip
     * the symbol first.
     */
    var monthly: String
        get() = prefs.getString("monthly", "$9.99") ?: "$9.99"
        set(value) {
            prefs.edit().putString("monthly", value).apply()
        }


    /**
     * Micros values are strings with fallback "0". A caller converting one gets 0 both before any
     * write and after "0" is saved, so zero alone does not show whether a value was stored.
     */
    var monthlyMicros: String
        get() = prefs.getString("monthlyMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("monthlyMicros", value).apply()
        }


    var monthly2: String
        get() = prefs.getString("monthly2", "9.99") ?: "9.99"
        set(value) {
            prefs.edit().putString("monthly2", value).apply()
        }

    var yearly: String
        get() = prefs.getString("yearly", "$79.99") ?: "$79.99"
        set(value) {
            prefs.edit().putString("yearly", value).apply()
        }


    var sixmonth: String
        get() = prefs.getString("sixmonth", "$39.99") ?: "$39.99"
        set(value) {
            prefs.edit().putString("sixmonth", value).apply()
        }


    var promoteyearly: String
        get() = prefs.getString("promoteyearly", "$79.99") ?: "$79.99"
        set(value) {
            prefs.edit().putString("promoteyearly", value).apply()
        }

    /**
     * Before any write the offer price "$39.99" is half of promoteyearly's "$79.99". The keys are
     * independent, so nothing keeps that ratio once either one is set.
     */
    var promoteyearlyOfferPrice: String
        get() = prefs.getString("promoteyearlyOfferPrice", "$39.99") ?: "$39.99"
        set(value) {
            prefs.edit().putString("promoteyearlyOfferPrice", value).apply()
        }

    /**
     * Unlike monthly2, yearly2 and the other bare-number variants, this one falls back with the
     * "$" symbol, the same as sixmonth.
     */
    var sixmonth2: String
        get() = prefs.getString("sixmonth2", "$39.99") ?: "$39.99"
        set(value) {
            prefs.edit().putString("sixmonth2", value).apply()
        }


    /**
     * Also falls back with a "$" symbol, matching promoteyearly rather than the bare-number
     * pattern of yearly2.
     */
    var promoteyearly2: String
        get() = prefs.getString("promoteyearly2", "$79.99") ?: "$79.99"
        set(value) {
            prefs.edit().putString("promoteyearly2", value).apply()
        }

    /**
     * sixmonthMicros and sixMonthMicros below differ only in letter case, so they map to two
     * separate keys. A value written through one is not visible through the other.
     */
    var sixmonthMicros: String
        get() = prefs.getString("sixmonthMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("sixmonthMicros", value).apply()
        }

    var yearlyMicros: String
        get() = prefs.getString("yearlyMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("yearlyMicros", value).apply()
        }

    var sixMonthMicros: String
        get() = prefs.getString("sixMonthMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("sixMonthMicros", value).apply()
        }


    var promoteyearlyMicros: String
        get() = prefs.getString("promoteyearlyMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("promoteyearlyMicros", value).apply()
        }
    /**
     * Falls back to the bare "79.99", which matches the amount of yearly's fallback, "$79.99",
     * without the symbol.
     */
    var yearly2: String
        get() = prefs.getString("yearly2", "79.99") ?: "79.99"
        set(value) {
            prefs.edit().putString("yearly2", value).apply()
        }


    var lifeTime: String
        get() = prefs.getString("lifeTime", "$449.99") ?: "$449.99"
        set(value) {
            prefs.edit().putString("lifeTime", value).apply()
        }


    var lifeTimeMicros: String
        get() = prefs.getString("lifeTimeMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("lifeTimeMicros", value).apply()
        }


    /**
     * Falls back to "199.99", not the "449.99" amount of lifeTime. Before values are saved, the
     * two lifetime strings show different prices.
     */
    var lifeTime2: String
        get() = prefs.getString("lifeTime2", "199.99") ?: "199.99"
        set(value) {
            prefs.edit().putString("lifeTime2", value).apply()
        }



    /**
     * Follows the same triple: a "$29.99" display string, a separate micros key with fallback "0",
     * and the bare-number variant panchapakshi2.
     */
    var panchapakshi: String
        get() = prefs.getString("panchapakshi", "$29.99") ?: "$29.99"
        set(value) {
            prefs.edit().putString("panchapakshi", value).apply()
        }


    var panchapakshiMicros: String
        get() = prefs.getString("panchapakshiMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("panchapakshiMicros", value).apply()
        }


    var panchapakshi2: String
        get() = prefs.getString("panchapakshi2", "29.99") ?: "29.99"
        set(value) {
            prefs.edit().putString("panchapakshi2", value).apply()
        }


    var panchak: String
        get() = prefs.getString("panchak", "$9.99") ?: "$9.99"
        set(value) {
            prefs.edit().putString("panchak", value).apply()
        }


    /**
     * Falls back with the symbol, "$14.99", the same as together, unlike the bare-number pattern
     * of other numbered variants.
     */
    var together2: String
        get() = prefs.getString("together2", "$14.99") ?: "$14.99"
        set(value) {
            prefs.edit().putString("together2", value).apply()
        }


    var togetherMicros: String
        get() = prefs.getString("togetherMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("togetherMicros", value).apply()
        }


    var together: String
        get() = prefs.getString("together", "$14.99") ?: "$14.99"
        set(value) {
            prefs.edit().putString("together", value).apply()
        }


    var chandrastama: String
        get() = prefs.getString("chandrastama", "$9.99") ?: "$9.99"
        set(value) {
            prefs.edit().putString("chandrastama", value).apply()
        }


    var panchakMicros: String
        get() = prefs.getString("panchakMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("panchakMicros", value).apply()
        }


    var chandrastamaMicros: String
        get() = prefs.getString("chandrastamaMicros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("chandrastamaMicros", value).apply()
        }


    var panchak2: String
        get() = prefs.getString("panchak2", "9.99") ?: "9.99"
        set(value) {
            prefs.edit().putString("panchak2", value).apply()
        }


    var chandrastama2: String
        get() = prefs.getString("chandrastama2", "9.99") ?: "9.99"
        set(value) {
            prefs.edit().putString("chandrastama2", value).apply()
        }


    //Profiles =======================================================
    var profile_5: String
        get() = prefs.getString("Profile_5", "29.99") ?: "29.99"
        set(value) {
            // The stored key is "Profile_5" with a capital P, while profile_5_micros uses a
            // lowercase key. Direct prefs access must use these exact spellings, and the same
            // holds for Profile_10 and Profile_20.
            prefs.edit().putString("Profile_5", value).apply()
        }



    var profile_5_micros: String
        get() = prefs.getString("profile_5_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("profile_5_micros", value).apply()
        }

    var profile_10_micros: String
        get() = prefs.getString("profile_10_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("profile_10_micros", value).apply()
        }

    var profile_20_micros: String
        get() = prefs.getString("profile_20_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("profile_20_micros", value).apply()
        }

    var profile_10: String
        get() = prefs.getString("Profile_10", "49.99") ?: "49.99"
        set(value) {
            prefs.edit().putString("Profile_10", value).apply()
        }


    var profile_20: String
        get() = prefs.getString("Profile_20", "99.99") ?: "99.99"
        set(value) {
            prefs.edit().putString("Profile_20", value).apply()
        }


    /**
     * All three aq_ price strings share the fallback "99.99". Before any write they read the same,
     * whatever the question count.
     */
    var aq_1_question: String
        get() = prefs.getString("aq_1_question", "99.99") ?: "99.99"
        set(value) {
            prefs.edit().putString("aq_1_question", value).apply()
        }

    var aq_5_questions: String
        get() = prefs.getString("aq_5_questions", "99.99") ?: "99.99"
        set(value) {
            prefs.edit().putString("aq_5_questions", value).apply()
        }

    var aq_10_questions: String
        get() = prefs.getString("aq_10_questions", "99.99") ?: "99.99"
        set(value) {
            prefs.edit().putString("aq_10_questions", value).apply()
        }

    /**
     * All three aq_ micros keys use the singular "question", unlike the plural aq_5_questions and
     * aq_10_questions price keys.
     */
    var aq_1_question_micros: String
        get() = prefs.getString("aq_1_question_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("aq_1_question_micros", value).apply()
        }
    var aq_5_question_micros: String
        get() = prefs.getString("aq_5_question_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("aq_5_question_micros", value).apply()
        }
    var aq_10_question_micros: String
        get() = prefs.getString("aq_10_question_micros", "0") ?: "0"
        set(value) {
            prefs.edit().putString("aq_10_question_micros", value).apply()
        }

}
