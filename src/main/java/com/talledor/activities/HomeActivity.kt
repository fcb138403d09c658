package com.talledor.activities

/**
 * The home screen that HomeNewFragment restarts after a profile switch is the dashboard.
 */
typealias HomeActivity = com.talledor.home.DashboardNewActivity
