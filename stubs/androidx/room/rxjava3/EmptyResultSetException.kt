// Replaces androidx.room:room-rxjava3 EmptyResultSetException (not served).
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)
