/*
 * Inflates the app's navigation graphs with a NavHostController on the application context, where
 * RecordingNavigator takes the place of the fragment and dialog navigators so destinations need no
 * activity. The first test finds each named graph inside the graph that includes it by the root
 * android:id read from its XML, then pairs every action in the file with its enclosing element and
 * resolves it from there. The second test sets the main graph, follows generated directions and
 * checks the entry name of each destination reached.
 */
package com.evdano.mobile.pos.navigation

import android.app.Application
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.content.Context
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import com.evdano.mobile.pos.MainNavigationDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

// Each navigation graph inflates, and every action in it leads to a destination reachable from where it is declared
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {

    /**
     * Named activity, but it is the application context; resources, package name and the
     * controller all come from it.
     */
    private val activity = ApplicationProvider.getApplicationContext<Context>()

    // Stands for the fragment and dialog navigators: records the destination without creating its fragment
    private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        // Inflation needs a destination object for each element, here a plain NavDestination
        // tagged with the navigator's name.
        override fun createDestination() = NavDestination(name)
    }

    private val controller = NavHostController(activity).apply {
        // Registering under the element names fragment and dialog lets those graph elements
        // inflate through these navigators.
        navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
    }

    // aapt1 has no navigation type: the graphs are built as xml resources
    private fun graphId(name: String): Int =
        activity.resources.getIdentifier(name, "navigation", activity.packageName).takeIf { it != 0 }
            ?: activity.resources.getIdentifier(name, "xml", activity.packageName)

    @Test
    fun everyGraphInflatesWithEachActionResolving() {
        val unresolved = mutableListOf<String>()
        // The nested graphs are found inside the main graph; the catalog graph is inflated on its
        // own and is its own top.
        val main = controller.navInflater.inflate(graphId("main_navigation"))
        val catalog = controller.navInflater.inflate(graphId("navigation_catalog"))
        // The nested graphs are checked where they stand, inside the main graph
        for ((name, top) in listOf("main_navigation", "navigation_help", "navigation_orders", "navigation_storybook",
            "navigation_position_edit", "navigation_rate").map { it to main } + ("navigation_catalog" to catalog)) {
            // A graph is its top when the file's root id matches, else it is found by depth-first
            // search; if it is missing, the cast of null fails the test.
            val graph = graphId(name).let { id -> if (top.id == nodeIdOf(id)) top else top.findDestination(nodeIdOf(id)) as NavGraph }
            // The start destination must be a node of this graph.
            assertNotNull("$name: start destination", graph.findNode(graph.startDestinationId))
            actionsIn(graphId(name)).forEach { (ownerId, actionId) ->
                val owner = if (ownerId == graph.id) graph else top.findDestination(ownerId)
                // An owner that is not found leaves action null, and the action is reported
                // unresolved.
                val action = owner?.getAction(actionId)
                // An action on a graph resolves from that graph, one on a screen from the graph
                // holding it; findNode also searches enclosing graphs, so an action may lead
                // outward but not to screens inside another nested graph.
                val scope = owner as? NavGraph ?: owner?.parent
                if (action == null || scope?.findNode(action.destinationId) == null)
                    unresolved += "$name: ${activity.resources.getResourceEntryName(actionId)}"
            }
        }
        assertTrue(unresolved.joinToString("\n"), unresolved.isEmpty())
    }

    @Test
    fun saleStartsAndGlobalActionsReachTheirScreens() {
        // setGraph also navigates to the start destination, so the current destination is the
        // start screen.
        controller.setGraph(graphId("main_navigation"))
        assertEquals("nav_sale", entry(controller.currentDestination!!))
        // The directions carry the position argument, read back from the back stack entry below.
        controller.navigate(MainNavigationDirections.actionToPositionEditor("index-1", 2))
        assertEquals("nav_edit_assortment", entry(controller.currentDestination!!))
        assertEquals(2, controller.currentBackStackEntry!!.arguments!!.getInt("position"))
        controller.navigate(MainNavigationDirections.actionOpenCheck())
        assertEquals("nav_check", entry(controller.currentDestination!!))
        // The help feature is opened by its graph id from any screen
        controller.navigate(nodeIdOf(graphId("navigation_help")), Bundle())
        assertEquals("nav_help", entry(controller.currentDestination!!))
    }

    /** The android:id of a graph file's root element */
    private fun nodeIdOf(resId: Int): Int {
        // Advances to the first start tag, the root element, and returns its android:id, or 0 when
        // it has none.
        val parser = activity.resources.getXml(resId)
        while (parser.next() != XmlPullParser.START_TAG) Unit
        return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
    }

    /**
     * Checks compare the XML ids' entry names, not labels.
     */
    private fun entry(destination: NavDestination) = activity.resources.getResourceEntryName(destination.id)

    /**
     * Each node is compared before descending into it, so a nested graph with the id is returned
     * itself, and the first match in iteration order wins.
     */
    private fun NavGraph.findDestination(id: Int): NavDestination? {
        for (node in this) {
            if (node.id == id) return node
            if (node is NavGraph) node.findDestination(id)?.let { return it }
        }
        return null
    }

    /** (owner id, action id) for each <action> in the graph file, the owner being the element around it */
    private fun actionsIn(resId: Int): List<Pair<Int, Int>> {
        val parser: XmlResourceParser = activity.resources.getXml(resId)
        // The ids of the open elements; an element without android:id pushes 0, so pushes and pops
        // stay paired.
        val ids = ArrayDeque<Int>()
        val result = mutableListOf<Pair<Int, Int>>()
        val androidNs = "http://schemas.android.com/apk/res/android"
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    val id = parser.getAttributeResourceValue(androidNs, "id", 0)
                    // The owner is the element on top before this one is pushed: for navigation A
                    // holding fragment F holding action X, the pair is (F, X).
                    if (parser.name == "action") result += ids.last() to id
                    ids.addLast(id)
                }
                // Pops on every end tag, the action's own included, so a following sibling sees
                // the same owner.
                XmlPullParser.END_TAG -> ids.removeLast()
            }
        }
        return result
    }
}
