/*
 * Runs the enterprise workspace dashboard: a side drawer with the user's workspaces and personal
 * links, and a bottom navigation that swaps fragments into frameContainer. onCreate reads the
 * selected workspace from the "jsonString" extra into the companion's shared epListDetailModel,
 * fills the header, shows a first fragment, and then calls epMenuList to fetch the workspace list.
 * The list observer rebuilds the drawer adapter and refreshes the header from the entry whose
 * token matches selectedMasterToken. It also re-runs the home choice when the home tab is showing.
 * Tapping another workspace writes the companion fields and then finishes and relaunches this
 * activity, so the companion state is what carries the new selection into the next onCreate.
 */
package com.talledor.enterprise.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.GuideActivity
import com.talledor.activities.PersonalSettingsActivity
import com.talledor.activities.WebPageActivity
import com.talledor.databinding.ActivityEnterpriseDashboard2Binding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet
import com.talledor.enterprise.findates.ui.fragment.EnterpriseFindatesFragment
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.listener.EPMenuListCommunicator
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.home.ui.activity.EnterpriseNotificationActivity
import com.talledor.enterprise.home.ui.fragment.EnterpriseAddMembersFragment
import com.talledor.enterprise.home.ui.fragment.EnterpriseHomeFragment
import com.talledor.enterprise.home.ui.fragment.EnterpriseMembersFragment
import com.talledor.enterprise.home.ui.fragment.EnterpriseMomentsFragment
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.OnNotificationUIListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.planner.ui.fragment.EnterprisePlannerFragment
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.home.DashboardNewActivity
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.prefs
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.visible
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class EnterpriseDashboardActivity : BaseActivity(), EPMenuListCommunicator,
    OnNotificationUIListener, NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityEnterpriseDashboard2Binding

    /**
     * Built on first use through ViewModelProvider, so it is scoped to this activity. It is only
     * used for the owner dialog's workspace-details request in showConfirmationDialog.
     */
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    /**
     * JSON of the selected workspace item. It goes to the fragments as "jsonString", and
     * epMenuList rewrites it from each fresh list response.
     */
    var ep_det_item: String = ""
    var isEdit: String = ""
    /**
     * JSON of the add-member details, passed to the planner, find-dates and members fragments.
     */
    var addDetailString: String = ""
    /**
     * Records the tab last chosen. The epMenuList observer only re-runs selectHome while this is
     * "HOME", so a list refresh on another tab leaves that tab's fragment in place.
     */
    var selectedPage: String = "HOME"
    /**
     * Date handed to the moments fragment. momentsSelectTa sets it before it switches tabs.
     */
    var s_date: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseDashboard2Binding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)
        // Stays hidden until the list response's addWorkspaceHideFlag decides whether the
        // add-workspace row shows.
        gone(binding.layAddWorkspace)
        // Turned on at each create so that onUpdateUI shows the notification badge whenever
        // notifiCount is above zero.
        prefs.epNotificationCountShow = true
        binding.includeLayout.epOrgImage.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        ep_det_item = intent.getStringExtra("jsonString") ?: ""
        isEdit = intent.getStringExtra("isEdit") ?: ""
        addDetailString = intent.getStringExtra("addDetailString") ?: ""
        // A missing join flag defaults to "N", so only an explicit "Y" counts as arriving from a
        // join.
        val fromJoinSuccess = intent.getStringExtra("fromJoinSuccess") ?: "N"
        // With no add-detail extra, the add-member model that epMenuList saved to prefs (the first
        // addMemberDetails entry) is serialised instead.
        if (addDetailString?.length == 0) {
            var addMemberModel: EnterpriseListDetailModel.DetailsModel.AddMemberDetail? =
                prefs.getAddMemberModel()
            addDetailString = Gson().toJson(addMemberModel)
        }
        println("enterprise detail item ==> $ep_det_item")
        println("enterprise add detail item ==> $addDetailString")
        var gson = Gson()
        // Parsed only when the extra is non-empty. Otherwise the companion's epListDetailModel
        // keeps its current value, which is the workspace a drawer row click just assigned or a
        // default Item.
        if (ep_det_item!!.length > 0) {
            epListDetailModel = gson.fromJson(
                ep_det_item,
                EnterpriseListDetailModel.DetailsModel.Item::class.java
            )
        }
        // An empty masterToken, as in a default Item, skips the token, the counts and the
        // role-based menu trimming. The counts go through toInt, so a non-numeric count throws
        // NumberFormatException.
        if (epListDetailModel.masterToken.length > 0) {

            selectedMasterToken = epListDetailModel.masterToken
            selectedWorkspaceName = epListDetailModel.organisationName
            if (epListDetailModel.maxProfileCount.length > 0) {
                // For example, a maxProfileCount of "25" makes maxCount 25. An empty string leaves
                // the previous companion value.
                maxCount = epListDetailModel.maxProfileCount.toInt()
            }
            if (epListDetailModel.userProfileCount.length > 0) {
                userCount = epListDetailModel.userProfileCount.toInt()
            }
            println("maxCount ==> $maxCount")
            // The token is logged only as "***" or empty, never in full.
            println("enterprise selected MasterToken==> ${if (selectedMasterToken.isEmpty()) "" else "***"}")
            println("enterprise selected OrganisationRole==> ${epListDetailModel.organisationRole}")
            // The role test ignores case. A join-success launch trims the menu for any role.
            if (epListDetailModel.organisationRole.equals("USER", true) ||
                epListDetailModel.organisationRole.equals("MEMBER", true) ||
                fromJoinSuccess.equals("Y", true)
            ) {
                // hide find dates, members and notifications
                binding.includeLayout.bottomNavigation.menu.removeItem(R.id.ep_find_dates)
                binding.includeLayout.bottomNavigation.menu.removeItem(R.id.ep_members)
                gone(binding.includeLayout.layNotification)

            }
        }

        // The personal avatar in the drawer opens notifications scoped to the selected workspace's
        // token, the same screen as the header bell below.
        binding.imgPersonal.setOnClickListener { view ->


            gotoActivity(
                EnterpriseNotificationActivity::class,
                extras = mapOf("MasterToken" to epListDetailModel.masterToken)
            )
        }
        binding.includeLayout.layNotification.setOnClickListener {
            gotoActivity(EnterpriseNotificationActivity::class,
                extras = mapOf("MasterToken" to epListDetailModel.masterToken))
        }
        // The FAQ row opens the in-app web page at the URL stored in prefs.
        binding.layFaq.setOnClickListener {
            gotoActivity(
                WebPageActivity::class, mapOf("URL" to prefs.alignFaq)
            )
        }
        // The info sheet gets Type "ALL" through its arguments bundle.
        binding.includeLayout.imgInfo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "ALL")

            var fragobj = EnterpriseModuleInfoSheet()
            fragobj.arguments = bundle
            fragobj.show(supportFragmentManager, fragobj.tag)
        }

        // Settings gets the workspace token and the join flag, so it can apply the same
        // join-success handling.
        binding.includeLayout.imgSettings.setOnClickListener {
            println("OrganisationRole from dash  ==>" + epListDetailModel.organisationRole)
            gotoActivity(
                EnterpriseSettingsActivity::class,
                extras = mapOf(
                    "MasterToken" to epListDetailModel.masterToken,
                    "fromJoinSuccess" to fromJoinSuccess
                )
            )
        }
        if (epListDetailModel != null) {
            println("view changes ==> setText Started")
            // With a profile image, the initial letter is hidden and the image is loaded as a
            // circle. Without one, a white circle shows behind the initial.
            if (epListDetailModel.organisationProfileImage.length > 0) {
                gone(binding.includeLayout.enterpriseInitial)
                loadCircleCache(
                    binding.includeLayout.epOrgImage,
                    epListDetailModel.organisationProfileImage
                )
            } else {
                binding.includeLayout.epOrgImage.setImageResource(R.drawable.white_circle_);
                visible(binding.includeLayout.enterpriseInitial)
                // Names longer than two characters show only their first character. For example,
                // "Acme" gives "A", while "AB" shows "AB" whole.
                if (epListDetailModel.organisationName.length > 2) {
                    binding.includeLayout.enterpriseInitial.text =
                        epListDetailModel.organisationName.substring(0, 1)
                } else {
                    binding.includeLayout.enterpriseInitial.text = epListDetailModel.organisationName
                }
            }
            binding.includeLayout.enterpriseName.text = epListDetailModel.organisationName
            println("epListDetailModel.UserProfileCount ==> ${epListDetailModel.userProfileCount}")
            // A count of "3" reads "3 members" and "1" reads "1 member". An empty count skips
            // toInt through the short-circuit and reads " member".
            if (epListDetailModel.userProfileCount.length > 0 && epListDetailModel.userProfileCount.toInt() > 1) {
                binding.includeLayout.enterpriseMembers.text =
                    epListDetailModel.userProfileCount + " members"
            } else {
                binding.includeLayout.enterpriseMembers.text =
                    epListDetailModel.userProfileCount + " member"

            }
            println("view changes ==> setText Done")

        }
        // Clears the cached local notifications first. If that throws, the error is only logged
        // and logout still goes ahead, then StartupActivity opens through gotoActivityClearAll.
        binding.layLogout.setOnClickListener(View.OnClickListener {
            try {
                prefs.localNotificationLastUpdateTimeStamp = 0
                prefs.localNotificationModel = null
            } catch (e: Exception) {
                Timber.d(e)
            }
            NativeUtils.logout(this@EnterpriseDashboardActivity)
            gotoActivityClearAll(StartupActivity::class)
        })

        binding.laySettings.setOnClickListener(View.OnClickListener {
            gotoActivity(
                PersonalSettingsActivity::class,
                extras = mapOf("type" to "settings")
            )
        })

        // Each tab records selectedPage and replaces whatever fragment is in frameContainer.
        // Returning true marks the item selected, and false for an unknown id leaves the selection
        // as it was.
        binding.includeLayout.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.ep_home -> {
                    visible(binding.includeLayout.layEnterpriseDetails)
                    System.out.println(":// clickreceived in home")
                    selectedPage = "HOME"
                    var bundle: Bundle = Bundle()
                    bundle.putString("jsonString", ep_det_item)
                    if (epListDetailModel != null) {
                        // && binds tighter than ||, so home shows when there are at least 2
                        // members or the join flag is exactly "Y" (case-sensitive here). For
                        // example, userCount 1 with flag "N" shows add-members, and userCount 3
                        // shows home.
                        if (userCount > 0 && userCount >= 2 || fromJoinSuccess.equals("Y")) {
                            var homeFragment = EnterpriseHomeFragment()
                            homeFragment.arguments = bundle;
                            supportFragmentManager.beginTransaction().replace(
                                R.id.frameContainer,
                                homeFragment
                            ).commit()

                        } else {
                            // The shared purchased flag is reset before each new add-members
                            // fragment is created.
                            EnterpriseAddMembersFragment.purchased = false
                            var membersFragment = EnterpriseAddMembersFragment()
                            membersFragment.arguments = bundle
                            supportFragmentManager.beginTransaction().replace(
                                R.id.frameContainer,
                                membersFragment
                            ).commit()
                        }
                    }


                    true
                }

                R.id.ep_planner -> {
                    selectedPage = "PLANNER"
                    var bundle: Bundle = Bundle()
                    bundle.putString("jsonString", ep_det_item)
                    bundle.putString("addDetailString", addDetailString)
                    var membersFragment = EnterprisePlannerFragment()
                    membersFragment.arguments = bundle
                    // Planner is the only tab that hides the workspace header. Every other tab
                    // makes it visible again.
                    gone(binding.includeLayout.layEnterpriseDetails)
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        membersFragment
                    ).commit()

                    true
                }

                R.id.ep_moments -> {
                    selectedPage = "MOMENTS"
                    visible(binding.includeLayout.layEnterpriseDetails)
                    var bundle: Bundle = Bundle()
                    // Moments receives only the date, not the workspace JSON.
                    bundle.putString("s_date", s_date)
                    var momentsFragment = EnterpriseMomentsFragment()
                    momentsFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        momentsFragment
                    ).commit()
                    true
                }

                R.id.ep_find_dates -> {
                    selectedPage = "FINDDATES"
                    visible(binding.includeLayout.layEnterpriseDetails)
                    var bundle: Bundle = Bundle()
                    bundle.putString("jsonString", ep_det_item)
                    bundle.putString("addDetailString", addDetailString)
                    var membersFragment = EnterpriseFindatesFragment()
                    membersFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        membersFragment
                    ).commit()
                    true
                }

                R.id.ep_members -> {
                    selectedPage = "MEMBERS"
                    visible(binding.includeLayout.layEnterpriseDetails)
                    var bundle: Bundle = Bundle()
                    bundle.putString("jsonString", ep_det_item)
                    bundle.putString("addDetailString", addDetailString)
                    // The shared refresh flag of the members fragment is cleared before a new
                    // instance is shown.
                    EnterpriseMembersFragment.refresh = false;
                    var membersFragment = EnterpriseMembersFragment()
                    membersFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        membersFragment
                    ).commit()
                    true
                }

                else -> false
            }
        }

        // Opens the personal dashboard on top of this one. The layPersonal row further down first
        // clears the task's activities with finishAffinity.
        binding.tvPersonal.setOnClickListener {
            startActivity(Intent(this, DashboardNewActivity::class.java))
        }
        binding.tvEnterprise.setOnClickListener {
        }

        // Loads the avatar without cache here, then again with cache below when an image is set.
        loadCircleNoCache(binding.imgPersonal, prefs.masterProfileImage)

        // The name falls back to profileName, but the initial uses masterProfileName only, so an
        // empty master name shows an empty initial.
        if (prefs.masterProfileName.length > 0) {
            binding.tvName.text = prefs.masterProfileName
        } else {
            binding.tvName.text = prefs.profileName
        }
        if (prefs.masterProfileImage.length > 0) {
            gone(binding.personalInitial)
            loadCircleCache(binding.imgPersonal, prefs.masterProfileImage)
        } else {
            visible(binding.personalInitial)
            if (prefs.masterProfileName.length > 2) {
                binding.personalInitial.text = prefs.masterProfileName.substring(0, 1)
            } else {
                binding.personalInitial.text = prefs.masterProfileName
            }

        }
        // First fragment on create. Unlike the tab listener, this reads userProfileCount straight
        // from the model, with the same threshold of 2 or join flag "Y".
        var bundle: Bundle = Bundle()
        bundle.putString("jsonString", ep_det_item)
        bundle.putString("addDetailString", addDetailString)
        if (epListDetailModel != null) {
            if (epListDetailModel.userProfileCount.length > 0 &&
                epListDetailModel.userProfileCount.toInt() >= 2 || fromJoinSuccess.equals("Y")
            ) {

                var membersFragment = EnterpriseHomeFragment()
                membersFragment.arguments = bundle;
                supportFragmentManager.beginTransaction().replace(
                    R.id.frameContainer,
                    membersFragment
                ).commit()
            } else {
                EnterpriseAddMembersFragment.purchased = false
                var membersFragment = EnterpriseAddMembersFragment()
                membersFragment.arguments = bundle;
                supportFragmentManager.beginTransaction().replace(
                    R.id.frameContainer,
                    membersFragment
                ).commit()
            }
        }
        // Starts the workspace list request. Its observer later refreshes the header, the drawer
        // list and, on the home tab, the fragment.
        epMenuList()

        binding.layPersonal.setOnClickListener {
            finishAffinity()
            startActivity(Intent(this, DashboardNewActivity::class.java))
        }

    }

    /**
     * Every drawer menu item just closes the drawer and reports itself as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Back closes an open drawer first and only leaves the screen when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Whatever tabName is, this selects the moments tab. Setting the selected id runs the bottom
     * navigation listener, which replaces the fragment.
     */
    public fun selectTab(tabName: String) {
        System.out.println(":// selectTab ${tabName}")
        binding.includeLayout.bottomNavigation.setSelectedItemId(R.id.ep_moments)


    }
    public fun momentsSelectTa(tabName: String, sel_date: String) {
        System.out.println(":// selectTab ${tabName}")
        System.out.println(":// select Date ${s_date}")
        // s_date must be set before the tab switch, because the moments branch of the listener
        // copies it into the fragment bundle. The log line above still prints the previous date.
        s_date = sel_date
        binding.includeLayout.bottomNavigation.setSelectedItemId(R.id.ep_moments)


    }

    /**
     * Clears refresh so onResume does not reload again until something sets it. The view model
     * is stored on DashboardNewActivity, so both screens share it.
     */
    private fun epMenuList() {
        refresh = false
        // ViewModelProvider returns the same EnterpriseViewModel for this activity on repeated
        // calls. Storing it on DashboardNewActivity exposes it statically.
        DashboardNewActivity.epViewModel =
            ViewModelProvider(this)[EnterpriseViewModel::class.java]
        val params = HashMap<String, String>()
        params["UserToken"] = prefs.userToken
        // Both flags are sent as "Y" on every request, alongside the user's token from prefs.
        params["NonEnterpriseTriggerFlag"] = "Y"
        params["UpdatedVersionFlag"] = "Y"
        DashboardNewActivity.epViewModel.epMenuList(params)
        // Existing observers are removed first so that repeated calls from onResume or
        // updateMenuList do not stack observers. LiveData also hands its latest value to the new
        // observer, so cached data renders at once.
        DashboardNewActivity.epViewModel.listLiveData.removeObservers(this)
        DashboardNewActivity.epViewModel.listLiveData.observe(this) {
            println("ep List data ==> ${it}")
            // Stored in the companion so the add-workspace click and the token search below read
            // the latest response.
            epListDetail = it.details

            // Only an exact "Y" hides the add-workspace row. Any other value shows it.
            if (it.details.addWorkspaceHideFlag.equals("Y")) {
                gone(binding.layAddWorkspace)
            } else {
                visible(binding.layAddWorkspace)
            }
            // The add-workspace row has three routes. With an available token and purchase flag
            // "Y" it creates an organisation with that token. Otherwise, if the user already has
            // at least one workspace, it opens subscriptions with instantBack "Y". Otherwise it
            // opens the plain get-start screen.
            binding.layAddWorkspace.setOnClickListener { _ ->
                println("AvailableMasterToken  ==> " + if (it.details.availableMasterToken.isNullOrEmpty()) "" else "***")
                if (!it.details.availableMasterToken.isNullOrEmpty() &&
                    it.details.workspacePurchaseAvailable.equals("Y", true)
                ) {
                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "CREATEORG")
                            .putExtra("master_token", it.details.availableMasterToken)
                    )
                } else if (epListDetail.items.size >= 1) {
                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "SUBS").putExtra("instantBack", "Y")
                    )
                } else {
                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                    )
                }
            }
            binding.layGuide.setOnClickListener {
                event("guide_menu")
                System.out.println(":// event click  guide_menu ")
                gotoActivity(
                    GuideActivity::class
                )

            }

            // Expects at least one addMemberDetails entry, since get(0) on an empty list throws.
            // The saved model is what onCreate falls back to when there is no add-detail extra.
            prefs.setAddMemberModel(
                it.details.addMemberDetails.get(0))

            // The drawer shows the workspace list when there are items, and the create-workspace
            // prompt when there are none.
            if (it.details.items.size > 0) {
                visible(binding.recyclerWorkspaces)
                gone(binding.layEpCreate)

                binding.recyclerWorkspaces.setHasFixedSize(true)
                binding.recyclerWorkspaces.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                // Each emission builds a new adapter over the whole response, so rows always match
                // the latest list.
                binding.recyclerWorkspaces.adapter = WorkspaceAdapter(it)
            } else {
                gone(binding.recyclerWorkspaces)
                visible(binding.layEpCreate)
            }

            // Finds the selected workspace by exact token match. It refreshes the counts and
            // ep_det_item, so later tab switches pass up-to-date JSON, and it stops at the first
            // match.
            for (i in 0 until epListDetail.items.size) {
                if (epListDetail.items.get(i).masterToken.equals(selectedMasterToken)) {
                    var epselectListModelUpdated =
                        epListDetail.items.get(i)
                    println("epselectListModelUpdated ==> ${epselectListModelUpdated}")
                    if (epselectListModelUpdated.maxProfileCount.length > 0) {
                        maxCount = epselectListModelUpdated.maxProfileCount.toInt()
                    }
                    if (epselectListModelUpdated.userProfileCount.length > 0) {
                        userCount = epselectListModelUpdated.userProfileCount.toInt()
                    }
                    ep_det_item = Gson().toJson(epselectListModelUpdated)
                    // Starts at 1 so that an empty count gets the singular label.
                    var userCount_ = 1
                    if (epselectListModelUpdated.userProfileCount.length > 0) {
                        userCount_ = epselectListModelUpdated.userProfileCount.toInt()
                    }
                    // The header views are looked up by id here instead of through
                    // binding.includeLayout, and they are filled by the same image and initial
                    // rules as in onCreate.
                    var tvName = findViewById<AppCompatTextView>(R.id.enterprise_name);
                    var tvMembers = findViewById<AppCompatTextView>(R.id.enterprise_members);
                    var tvInitial = findViewById<AppCompatTextView>(R.id.enterprise_initial);
                    var ivImage = findViewById<AppCompatImageView>(R.id.ep_org_image);
                    tvName.text = epselectListModelUpdated.organisationName
                    if (userCount_ > 1) {
                        tvMembers.text = epselectListModelUpdated.userProfileCount + " members"
                    } else {
                        tvMembers.text = epselectListModelUpdated.userProfileCount + " member"

                    }
                    if (epselectListModelUpdated.organisationProfileImage.length > 0) {
                        gone(tvInitial)
                        loadCircleCache(
                            ivImage,
                            epselectListModelUpdated.organisationProfileImage
                        )
                    } else {
                        visible(tvInitial)
                        ivImage.setImageResource(R.drawable.white_circle_);
                        if (epselectListModelUpdated.organisationName.length > 2) {
                            tvInitial.text =
                                epselectListModelUpdated.organisationName.substring(0, 1)
                        } else {
                            tvInitial.text = epselectListModelUpdated.organisationName
                        }

                    }
                    // Re-running the home choice picks up the refreshed userCount. For example,
                    // growing from 1 to 2 members swaps add-members for home.
                    if (selectedPage.equals("HOME", true)) {
                        selectHome()
                    }
                    break
                }
            }
        }
    }

    /**
     * Same choice as the home tab: home needs at least 2 members, or a join with fromJoinSuccess
     * "Y". Any exception is printed and swallowed.
     */
    private fun selectHome() {


        try {
            visible(binding.includeLayout.layEnterpriseDetails)
            System.out.println(":// clickreceived in home")

            selectedPage = "HOME"
            var bundle: Bundle = Bundle()
            bundle.putString("jsonString", ep_det_item)
            if (epListDetailModel != null) {

                // Reads the join flag from the intent again. A missing extra compares false.
                if (userCount > 0 && userCount >= 2 || intent.getStringExtra("fromJoinSuccess").equals("Y")) {
                    var homeFragment = EnterpriseHomeFragment()
                    homeFragment.arguments = bundle;
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        homeFragment
                    ).commit()

                } else {
                    EnterpriseAddMembersFragment.purchased = false
                    var membersFragment = EnterpriseAddMembersFragment()
                    membersFragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(
                        R.id.frameContainer,
                        membersFragment
                    ).commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Static state shared by every instance and by other screens. It survives the
     * finish-and-relaunch that a workspace click performs, which is how the new selection reaches
     * the next onCreate.
     */
    companion object {
        var maxCount: Int = 0
        var userCount: Int = 0
        var selectedMasterToken: String = ""
        var selectedWorkspaceName: String = ""
        var epListDetailModel: EnterpriseListDetailModel.DetailsModel.Item =
            EnterpriseListDetailModel.DetailsModel.Item()
        var epListDetail: EnterpriseListDetailModel.DetailsModel =
            EnterpriseListDetailModel.DetailsModel()
        /**
         * Set elsewhere to ask for a reload. onResume reloads the list only while it is true, and
         * epMenuList clears it.
         */
        var refresh: Boolean = false;
        /**
         * The count that onUpdateUI shows in the header badge.
         */
        var notifiCount = 0

    }

    /**
     * Binds one drawer row per workspace from a full list response. It keeps the whole response
     * because the click handler needs addMemberDetails and the error messages from it.
     */
    inner class WorkspaceAdapter(enterpriselistDetailModel: EnterpriseListDetailModel) :
        RecyclerView.Adapter<WorkspaceAdapter.ViewHolder>() {

        var enterpriseListDetail = enterpriselistDetailModel
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent.inflate(R.layout.item_enterprise_list)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val workspace = enterpriseListDetail.details.items[position]
            holder.tvEnterpriseName.text = workspace.organisationName
            // The raw count is set first and the label is added only when the count is non-empty,
            // so an empty count leaves the text empty.
            holder.tvEnterpriseMembers.text = workspace.userProfileCount
            if (workspace.userProfileCount.length > 0) {
                if (workspace.userProfileCount.toInt() > 1) {
                    holder.tvEnterpriseMembers.text =
                        workspace.userProfileCount + " members"
                } else {
                    holder.tvEnterpriseMembers.text =
                        workspace.userProfileCount + " member"

                }
            }

            if (workspace.organisationProfileImage.length > 0) {
                gone(holder.tvEnterpriseInitial)
                loadCircleCache(holder.enterprise_image, workspace.organisationProfileImage)
            } else {
                visible(holder.tvEnterpriseInitial)
                if (workspace.organisationName.length > 2) {
                    holder.tvEnterpriseInitial.text = workspace.organisationName.substring(0, 1)
                } else {
                    holder.tvEnterpriseInitial.text = workspace.organisationName
                }

            }
            // Only OWNER shows a role badge, shown in lowercase as "owner". USER and MEMBER hide
            // it, and other non-empty roles change neither its text nor its visibility.
            if (workspace.organisationRole != null && workspace.organisationRole.length != 0) {
                if (workspace.organisationRole.equals("OWNER", true)) {
                    holder.txtuserRole.text = workspace.organisationRole.lowercase()
                    visible(holder.txtuserRole)
                } else if (workspace.organisationRole.equals("USER", true)
                    || workspace.organisationRole.equals("MEMBER", true)
                ) {
                    gone(holder.txtuserRole)
                }

            } else {
                gone(holder.txtuserRole)
            }

            // The shared selection, token and name are assigned before branching, so even the
            // dialog path changes the companion's selected workspace.
            holder.itemView.setOnClickListener {
                var addmemberDetail =
                    enterpriseListDetail.details.addMemberDetails.get(0)
                var json = Gson().toJson(addmemberDetail)
                selectedMasterToken = workspace.masterToken
                selectedWorkspaceName = workspace.organisationName
                epListDetailModel = workspace
                prefs.epNotificationCountShow = true

                // An unsubscribed workspace gets a dialog. OWNER sees ownerErrorMessage and
                // MANAGER or USER see userErrorMessage, with these role checks case-sensitive. Any
                // other role gets no dialog.
                if (workspace.subscriptionFlag.equals("N", true)) {
                    if (workspace.organisationRole.equals("OWNER")) {
                        showConfirmationDialog(
                            this.enterpriseListDetail.details.ownerErrorMessage,
                            workspace.organisationRole, workspace.organisationName,
                            workspace.masterToken
                        )

                    } else if (workspace.organisationRole.equals("MANAGER")
                        || workspace.organisationRole.equals("USER")
                    ) {
                        showConfirmationDialog(
                            this.enterpriseListDetail.details.userErrorMessage,
                            workspace.organisationRole, workspace.organisationName,
                            workspace.masterToken
                        )
                    }

                } else if (workspace.createFlag.equals("Y", true)) {
                    // A workspace still flagged for creation goes to the create-organisation flow
                    // with its token instead of opening.
                    startActivity(
                        Intent(this@EnterpriseDashboardActivity, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "CREATEORG")
                            .putExtra("master_token", workspace.masterToken)
                    )
                } else {
                    // Relaunches the dashboard carrying only addDetailString. The new onCreate
                    // finds no jsonString and uses the epListDetailModel just assigned above.
                    finish()
                    val intent =
                        Intent(
                            this@EnterpriseDashboardActivity,
                            EnterpriseDashboardActivity::class.java
                        )
                    intent.putExtra("addDetailString", json)
                    startActivity(intent)
                }

            }
        }

        override fun getItemCount(): Int {
            return enterpriseListDetail.details.items.size
        }

        /**
         * Looks up each row's views once per holder so that binding does not search the view tree
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEnterpriseName: AppCompatTextView =
                v.findViewById(R.id.enterprise_name) as AppCompatTextView
            val tvEnterpriseMembers: AppCompatTextView =
                v.findViewById(R.id.enterprise_members) as AppCompatTextView
            val tvEnterpriseInitial: AppCompatTextView =
                v.findViewById(R.id.enterprise_initial) as AppCompatTextView
            val enterprise_image: AppCompatImageView =
                v.findViewById(R.id.enterprise_image) as AppCompatImageView
            val txtuserRole: AppCompatTextView =
                v.findViewById(R.id.txtuserRole) as AppCompatTextView
        }
    }
    /**
     * Lets fragments ask for the workspace list to be fetched again through the listener
     * interface.
     */
    override fun updateMenuList() {
        epMenuList()
    }

    /**
     * The badge shows only when notifiCount is above zero and epNotificationCountShow is true. For
     * example, 4 with the flag on shows "4", and 4 with it off hides the badge.
     */
    override fun onUpdateUI() {
        println("OnupdateUI ==>")
        if (notifiCount > 0) {
            println("notifiCount ==>" + notifiCount)
            println("NotificationCountShow ==>" + prefs.epNotificationCountShow)
            val layNotifyCount =
                findViewById<RelativeLayout>(R.id.lay_notify_count)
            val tvNotificattionCountt =
                findViewById<TextView>(R.id.tv_notficattion_countt)
            if (prefs.epNotificationCountShow) {
                visible(layNotifyCount)
                tvNotificattionCountt.text = notifiCount.toString()
            } else {
                gone(layNotifyCount)
            }

        } else {
            val layNotifyCount =
                findViewById<RelativeLayout>(R.id.lay_notify_count)
            gone(layNotifyCount)
        }
    }


    /**
     * Shows a dialog that cannot be cancelled by back or by an outside touch, so only the close
     * icon or the positive button dismiss it. Its positive action depends on role.
     */
    private fun showConfirmationDialog(
        message: String,
        role: String,
        organisationName: String,
        masterToken: String
    ) {
        try {
            val view = layoutInflater.inflate(R.layout.ep_cutom_simple_alert, null)
            val builder = AlertDialog.Builder(this)
            val txtDes = view.findViewById<TextView>(R.id.txtDes)
            val img_close = view.findViewById<AppCompatImageView>(R.id.img_close)
            println("masterToken ==> ${if (masterToken.isEmpty()) "" else "***"}")

            // For example, "Renew ##TEAMNAME##" with organisationName "Acme" becomes "Renew Acme".
            // A message without the placeholder is shown unchanged.
            var edtDes = if (message.contains("##TEAMNAME##")) {
                message.replace("##TEAMNAME##", "$organisationName")
            } else {
                message
            }
            txtDes.text = edtDes
            val txtPositive = view.findViewById<TextView>(R.id.txtPositive)
            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // Non-owner dialogs relabel the button to OK. Owners keep the label from the layout.
            if (!role.equals("OWNER", true)) {
                txtPositive.text = getString(R.string.str_ok)
            }
            img_close.setOnClickListener { v -> dialog.dismiss() }
            txtPositive.setOnClickListener { v ->
                try {
                    // USER and MANAGER run no action, so the button only dismisses the dialog.
                    if (role.equals("USER", true) || role.equals("MANAGER", true)) {

                    } else if (role.equals("OWNER", true)) {
                        val params = HashMap<String, String>()
                        // Uses the companion token, which the row click set to this workspace just
                        // before it opened the dialog.
                        params["MasterToken"] = selectedMasterToken

                        // a manager of the selected workspace leaves the dialog open
                        if (epListDetailModel.organisationRole.equals("MANAGER")) {
                            return@setOnClickListener
                        }
                        viewModel.getWorkspaceDetailsLiveData.removeObservers(this)
                        // If the LiveData already holds a value, a new observer receives it
                        // straight away. This flag drops that first replay so that only the
                        // response to this request opens settings.
                        var skipCached = viewModel.getWorkspaceDetailsLiveData.value != null
                        viewModel.getWorkspaceDetails(params)
                        // The progress indicator stays up until the observer handles the fresh
                        // response.
                        ProgressHUD.show(this)
                        viewModel.getWorkspaceDetailsLiveData.observe(this) { workspaceDetails: EnterpriseWorkspaceDetailsModel ->
                            if (skipCached) {
                                skipCached = false
                                return@observe
                            }
                            ProgressHUD.hide()
                            val intent =
                                Intent(
                                    this,
                                    EnterpriseSettingsActivity::class.java
                                )
                            intent.putExtra("MasterToken", masterToken)
                            startActivity(intent)
                        }

                    }
                    // Runs right after the owner's request is sent and does not wait for the
                    // response. The observer is tied to the activity, so settings still opens
                    // after the dialog is gone.
                    dialog.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            // Any failure while building the dialog is only logged, and no dialog appears.
            Timber.d(e)
        }
    }
    /**
     * Reloads the workspace list only when refresh was set while this screen was away.
     */
    override fun onResume() {
        // Runs after every return to this screen, including after settings or get-start close.
        super.onResume()
        if (refresh) {
            epMenuList()
        }
    }
}
