/*
 * Holds a product summary whose body properties are a fixed remainTime and a creation timestamp.
 */
package ir.zentevia.app.model.response

data class ProductResponse(
    val id : Int = 0,
    val title : String = "",
    val price : Int = 0,
    val imageURL : String = ""
) {
    val remainTime : Long = 25313L
    val fetchTime : Long = System.currentTimeMillis()
}
