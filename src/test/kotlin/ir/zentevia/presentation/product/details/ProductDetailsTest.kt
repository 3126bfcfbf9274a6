package ir.zentevia.presentation.product.details

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Job 7: a product opened from a list shows its name, price and description. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ProductDetailsTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun detailsShowTheSeededItem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.push(ProductDetailsFragment.newInstance(1001))
        val texts = AppServer.waitFor("the product details") {
            AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Phone X 128GB") } }
        }
        assertTrue(texts.any { it.contains("12500000 Toman") })
        assertTrue(texts.any { it.contains("6.1 inch screen") })
    }
}
