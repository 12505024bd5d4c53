package tech.galvatix.player.common.presentation.presenter

/**
 * Holds commands given before the player's components are ready and runs them once they are.
 * After [runCommands] a command runs at once; [clear] drops the waiting ones and waits again.
 */
internal class CommandHolder {

    private val commands = mutableListOf<() -> Unit>()
    private var ready = false

    fun saveCommandRun(command: () -> Unit) {
        if (ready) command() else commands.add(command)
    }

    fun runCommands() {
        ready = true
        val waiting = commands.toList()
        commands.clear()
        waiting.forEach { it() }
    }

    fun clear() {
        ready = false
        commands.clear()
    }
}
