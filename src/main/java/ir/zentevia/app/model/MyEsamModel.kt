/*
 * A mutable holder of title, count and icon ints, plus an animateCounter flag that defaults to
 * true.
 */
package ir.zentevia.app.model

data class MyEsamModel(var title: Int,var count: Int, var icon: Int,var animateCounter:Boolean=true)
