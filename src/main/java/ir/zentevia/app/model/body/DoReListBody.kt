package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Wraps the items in an object instead of sending a bare list.
 */
class DoReListBody(
    @c("items")
    val items: List<DoReListBodyItem>
)
