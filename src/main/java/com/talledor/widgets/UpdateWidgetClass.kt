/*
 * All public methods funnel into update with one provider class. updataeAllWidgets walks twelve
 * providers one after another, while refreshHora, refreshNow and refreshPanchapakshi each touch a
 * single provider. A provider with no placed widgets is skipped, so calling these with none on
 * screen sends nothing.
 */
package com.talledor.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Asks the home-screen widgets placed by the user to redraw, by sending each provider the
 * standard update broadcast with its widget ids.
 */
class UpdateWidgetClass(private val context: Context) {

    fun updataeAllWidgets() {
        update(AppAffirmationWidgets::class.java)
        update(AppAffirmationBigWidgets::class.java)
        update(AppDayAtGlanceWidgets::class.java)
        update(AppDayAtGlanceBigWidgets::class.java)
        update(AppHoraWidgets::class.java)
        update(AppMoonPhaseWidgets::class.java)
        update(AppMoonPhaseBigWidgets::class.java)
        update(AppNowWidgets::class.java)
        update(AppPanchapakshiWidgets::class.java)
        update(AppRitualsWidgets::class.java)
        update(AppTimeLineGraphWidget::class.java)
        update(AppUpcomingDaysWidget::class.java)
    }

    fun refreshHora() {
        update(AppHoraWidgets::class.java)
    }

    fun refreshNow() {
        update(AppNowWidgets::class.java)
    }

    fun refreshPanchapakshi() {
        update(AppPanchapakshiWidgets::class.java)
    }

    private fun update(provider: Class<*>) {
        // The ComponentName pairs this package with the provider class, so only that provider's
        // widget ids come back.
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider))
        if (ids.isEmpty()) return
        // The explicit class means only this provider's receiver gets the broadcast, and the ids
        // extra tells it which widgets to redraw.
        val intent = Intent(context, provider)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
