/*
 * Checks that resources resolve under the app theme. Three ids must keep fixed numeric values, a
 * layout must inflate with its synthetic view access, and a formatted string, array, drawable and
 * font must all load.
 */
package ir.zentevia.app

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.fragment_slider.view.rclProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * The AppTheme wrapper lets themed attributes in the inflated layout resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun sharedResourcesResolve() {
        // the three ids that the code compares as numbers
        assertEquals(2131427814, R.id.edtMessage)
        assertEquals(2131428768, R.id.timer)
        assertEquals(2131428890, R.id.txtPrice)

        // Inflated with no parent, so only the layout's own tree is checked.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_slider, null)
        assertEquals(R.id.rclProduct, root.rclProduct.id)

        // The format argument is substituted into the string: "shoes" yields "Remove product:
        // shoes?".
        assertEquals("Remove product: shoes?", context.getString(R.string.remove_product_question, "shoes"))
        assertEquals(2, context.resources.getStringArray(R.array.sell_method).size)
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.ic_home))
        assertNotNull(context.resources.getFont(R.font.iran_yekan_regular))
    }
}
