package net.torlevo.android.player.business.scene.auxiliary.listener.event

/**
 * Joins values into one text, each in its string form.
 */
class MessageBuilder private constructor(start: Any?) {

    private val builder = StringBuilder(start.toString())

    fun append(value: Any?): MessageBuilder {
        builder.append(value)
        return this
    }

    override fun toString(): String = builder.toString()

    companion object {
        @JvmStatic
        fun create(start: Any?): MessageBuilder = MessageBuilder(start)
    }
}
