package stubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class FragNavControllerTest {
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
    }

    @Test
    fun tabsKeepTheirOwnStacksInTheContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val roots = listOf(Page(), Page())
        val controller = FragNavController(activity.supportFragmentManager, container.id)
        controller.rootFragmentListener = object : FragNavController.RootFragmentListener {
            override val numberOfRootFragments = 2
            override fun getRootFragment(index: Int) = roots[index]
        }
        controller.navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) = controller.switchTab(index, transactionOptions)
        })
        controller.createEager = true
        controller.initialize(0, null)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertSame(roots[0], controller.currentFrag)
        assertTrue(roots[0].isVisible)
        assertTrue(roots[1].isDetached)

        val pushed = Page()
        controller.pushFragment(pushed)
        idle()
        assertEquals(2, controller.currentStackSize)
        assertTrue(roots[0].isDetached)
        assertSame(container, pushed.requireView().parent)

        controller.switchTab(1, FragNavTransactionOptions.newBuilder().allowStateLoss(true).build())
        idle()
        assertSame(roots[1], controller.currentFrag)
        assertTrue(pushed.isDetached)

        assertTrue(controller.popFragment())
        idle()
        assertSame(pushed, controller.currentFrag)
        assertTrue(controller.popFragment())
        idle()
        assertSame(roots[0], controller.currentFrag)
        assertTrue(roots[0].isVisible)
        assertFalse(controller.popFragment())
    }
}
