// Stand-in for the Dailymotion player SDK (not the SDK's code): base of the events the player sends.
package events

open class PlayerEvent
