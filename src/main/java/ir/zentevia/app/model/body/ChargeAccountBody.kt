/*
 * Holds only an amount; with no SerializedName, Gson writes it under the key amount.
 */
package ir.zentevia.app.model.body

class ChargeAccountBody(val amount: Int)
