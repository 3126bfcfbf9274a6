// Replaces FragNav com.ncapdevi.fragnav.FragNavLogger (not served).
package com.ncapdevi.fragnav

interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
