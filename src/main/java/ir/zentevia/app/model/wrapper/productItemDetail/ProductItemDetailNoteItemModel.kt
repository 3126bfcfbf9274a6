/*
 * Note-section row, tagged NOTE, holding a title, string items, a condition, an id, a visit count
 * and a remaining time that defaults to -100.
 */
package ir.zentevia.app.model.wrapper.productItemDetail

class ProductItemDetailNoteItemModel : ProductItemDetailBaseItemModel() {
    override var type: Int = NOTE
    var title: String = ""
    var items: List<String> = listOf()
    var condition: String = ""
    var remainTime: Long = -100
    var id: Long = 0
    var visitCount: Int = 0

}
