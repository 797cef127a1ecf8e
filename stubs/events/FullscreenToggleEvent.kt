// Stand-in for the Dailymotion player SDK (not the SDK's code): the player's fullscreen button was pressed.
package events

class FullscreenToggleEvent : PlayerEvent()
