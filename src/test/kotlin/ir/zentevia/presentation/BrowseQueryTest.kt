/*
 * Tests the product-list query contract without any screen. FilterEntity and
 * ProductListQueryBuilder turn a filter into query parameters, and get sends them with OkHttp to a
 * StubServer started for each test. get appends every pair as an encoded query parameter to the
 * server's base URL and parses the body as a JSON object. prices reads data.items[].price from the
 * first page, so every check compares only what page 1 returns.
 */
package ir.zentevia.presentation

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.presentation.product.list.entity.ProductListQueryBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * The product-list rules: the filter and sort a user picks become the items/query
 * parameters (FilterEntity + ProductListQueryBuilder), and what the server answers follows them.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseQueryTest {

    private lateinit var server: StubServer
    /**
     * JUnit makes a new instance for each test method, so each test gets its own client.
     */
    private val http = OkHttpClient()

    @Before
    fun start() { server = StubServer(0).start() }

    @After
    fun stop() { server.stop() }

    /**
     * execute blocks until the answer arrives; a body that is not a JSON object makes parseString
     * or asJsonObject throw and fails the test.
     */
    private fun get(path: String, query: Map<String, String> = emptyMap()): JsonObject {
        val url = (server.baseUrl() + path).toHttpUrl().newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v) }
        val body = http.newCall(Request.Builder().url(url.build()).build()).execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject
    }

    /**
     * Only page 1 is fetched, so the sort checks need the first page to hold the same items
     * whatever the sort.
     */
    private fun prices(filter: FilterEntity) =
        get("items/query", ProductListQueryBuilder.build(filter, page = 1))
            .getAsJsonObject("data").getAsJsonArray("items").map { it.asJsonObject.get("price").asLong }

    @Test
    fun sortByPriceOrdersAndPriceFilterNarrows() {
        // The unsorted default list is the reference. For example, all = [5, 1, 3] must come back
        // [1, 3, 5] cheapest-first and [5, 3, 1] dearest-first.
        val all = prices(FilterEntity())
        val cheapest = prices(FilterEntity().apply { sort = FilterEntity.SORT_CHIPPER })
        assertEquals(all.sorted(), cheapest)
        val dearest = prices(FilterEntity().apply { sort = FilterEntity.SORT_THE_MOST_EXPENSIVE })
        assertEquals(all.sortedDescending(), dearest)

        // Both bounds are inclusive in the check below: a price of exactly 13,000,000 still counts
        // as inside.
        val narrowed = prices(FilterEntity().apply { minPrice = 1_000_000; maxPrice = 13_000_000 })
        // A non-empty result that is strictly smaller than the full list proves the price filter
        // both kept and dropped items.
        assertTrue(narrowed.isNotEmpty() && narrowed.size < all.size)
        assertTrue(narrowed.all { it in 1_000_000..13_000_000 })
    }

    @Test
    fun suggestionOpensMatchingResults() {
        // The phrase goes in the path, not the query, and the answer's data is a JSON array of
        // suggestions.
        val suggestions = get("items/SearchRecommendation/phone").getAsJsonArray("data")
        assertTrue(suggestions.size() > 0)
        // A tapped suggestion's url becomes the filter of the result list (SearchResultFragment).
        val url = suggestions[0].asJsonObject.get("mobileformaturl").asString
        val filter = FilterEntity().apply { populateFromQueryString(url) }
        // The phrase is lowercased before the comparison, so a suggestion that only changes its
        // case still passes.
        assertEquals("phone", filter.searchPhrase.lowercase())
        val names = get("items/query", ProductListQueryBuilder.build(filter, page = 1))
            .getAsJsonObject("data").getAsJsonArray("items").map { it.asJsonObject.get("item_name").asString }
        // Every returned name must contain the phrase in any case; an empty result fails too, so
        // an ignored phrase cannot pass.
        assertTrue(names.isNotEmpty() && names.all { it.lowercase().contains("phone") })
    }
}
