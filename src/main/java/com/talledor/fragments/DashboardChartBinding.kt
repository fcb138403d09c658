package com.talledor.fragments

/**
 * The dashboard's timeline chart row: the adapter that binds it and its view holder, handed
 * together to the timeline chart helpers.
 */
class DashboardChartBinding(
    val adapter: HomeNewFragment.DashboardAdapter,
    val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderChart
)
