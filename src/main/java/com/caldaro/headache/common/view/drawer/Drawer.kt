/*
 * Manages a navigation drawer's menu list and its action-bar toggle. configure must run before
 * anything else. It stores the views, builds an adapter that maps each SlideMenuItem subtype to a
 * renderer, and attaches that adapter to the RecyclerView with a vertical layout. It also
 * registers the toggle as a drawer listener. After that, update passes in new items, while
 * invalidate and the two notification flags rebind every row, and the lifecycle methods forward to
 * the toggle.
 */
package com.caldaro.headache.common.view.drawer

import android.app.Activity
import android.content.res.Configuration
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.main.view.renderer.MenuDestinationRenderer
import com.caldaro.headache.main.view.renderer.MenuDropdownRenderer
import com.caldaro.headache.main.view.renderer.MenuProfileRenderer
import com.caldaro.headache.main.view.renderer.MenuSectionRenderer
import com.caldaro.headache.main.view.renderer.MenuSubItemRenderer
import com.caldaro.headache.main.view.renderer.SlideMenuItem
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class Drawer {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var leftDrawer: ViewGroup
    private lateinit var drawerList: RecyclerView
    private lateinit var menuItemAdapter: RVRendererAdapter<SlideMenuItem>

    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Setting this flag before configure throws UninitializedPropertyAccessException, because
     * menuItemAdapter is lateinit. The same holds for the next flag.
     */
    var showNotificationOnMedication: Boolean = false
        set(value) {
            field = value
            menuItemAdapter.notifyDataSetChanged()
        }

    var showTipNotificationOnMedication: Boolean = false
        set(value) {
            field = value
            menuItemAdapter.notifyDataSetChanged()
        }

    /**
     * Seven entries, DAILY_DIARY through PERSONAL_REPORT, are marked as top-level destinations,
     * and all the others are not.
     */
    enum class Content(val isTopLevelDestination: Boolean) {
        PROFILE(false),
        DAILY_DIARY(true),
        OPTIONAL_FACTORS(true),
        CUSTOM_FACTORS(true),
        TREATMENTS(true),
        MAPS(true),
        MY_DATA(true),
        PERSONAL_REPORT(true),
        HEADACHE_CODE(false),
        PREMIUM(false),
        INSTRUCTIONS(false),
        COMPANY_POLICIES(false),
        TERMS_CONDITIONS(false),
        PRIVACY_POLICY(false),
        LEGAL_NOTICE(false),
        THIRD_PARTY(false),
        CONTACT(false)
    }

    fun configure(
        listener: DrawerListener,
        drawerLayout: DrawerLayout,
        leftDrawer: ViewGroup,
        drawerList: RecyclerView,
        activity: Activity
    ) {
        this.drawerLayout = drawerLayout
        this.drawerList = drawerList
        this.leftDrawer = leftDrawer

        // Every renderer except the section one receives the listener, so taps on those rows reach
        // the DrawerListener.
        val menuItemBuilder = RendererBuilder<SlideMenuItem>()
            .bind<SlideMenuItem.Destination>(MenuDestinationRenderer(listener))
            .bind<SlideMenuItem.Section>(MenuSectionRenderer())
            .bind<SlideMenuItem.Profile>(MenuProfileRenderer(listener))
            .bind<SlideMenuItem.Dropdown>(MenuDropdownRenderer(listener))
            .bind<SlideMenuItem.SubItem>(MenuSubItemRenderer(listener))
        menuItemAdapter = RVRendererAdapter(menuItemBuilder)

        drawerList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        drawerList.adapter = menuItemAdapter

        drawerToggle = ActionBarDrawerToggle(
                activity, drawerLayout, R.string.drawer_open, R.string.drawer_close
        )
        // The !! cannot fail here, because drawerToggle was assigned on the line above.
        drawerLayout.addDrawerListener(drawerToggle!!)
    }

    fun update(menuItems: List<SlideMenuItem>) {
        // Hands the whole new list to the diff extension. invalidate, by contrast, keeps the list
        // and rebinds every row.
        menuItemAdapter.diff(menuItems)
    }

    fun invalidate() {
        menuItemAdapter.notifyDataSetChanged()
    }

    /**
     * The toggle is null until configure runs, so this call and the other toggle forwards do
     * nothing before that.
     */
    fun onPostCreate() {
        drawerToggle?.syncState()
    }

    fun close() {
        // This throws if called before configure, because drawerLayout and leftDrawer are
        // lateinit.
        drawerLayout.closeDrawer(leftDrawer)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false when there is no toggle yet, which leaves the item for the caller to
        // handle.
        return drawerToggle?.onOptionsItemSelected(item) ?: false
    }

}
