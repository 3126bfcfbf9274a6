// Replaces the Metrix SDK ir.dorravo.j0.EventStore (outside code, not served): the events recorded in this process.
package ir.dorravo.j0

class EventStore {
    fun getEvents(): List<String> = events

    companion object {
        private val events = mutableListOf<String>()

        fun record(event: String) {
            events.add(event)
        }
    }
}
