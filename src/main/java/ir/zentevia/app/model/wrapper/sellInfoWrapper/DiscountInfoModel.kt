/*
 * Describes one discount condition as a title, a message, a target amount and a remaining amount.
 * The two var flags can change after construction, and they default to currency conversion on and
 * a fixed message prefix.
 */
package ir.zentevia.app.model.wrapper.sellInfoWrapper

data class DiscountInfoModel(

    val title: String,
    val message: String,
    val targetAmount: Double,
    val remainAmount: Double,
    var convertToCurrency: Boolean = true,
    var messagePrefix: String = "شما باید",
    val remainDecimal: Boolean = false
)
