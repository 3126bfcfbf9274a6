/*
 * Six basket actions or states, from quantity changes to opening the basket.
 */
package ir.zentevia.core.enums

enum class Basket {
    MINUS, PLUS, ZERO, ADD_TO_BASKET, OPEN_BASKET, NONE
}
