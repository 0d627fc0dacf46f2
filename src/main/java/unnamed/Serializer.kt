package unnamed

/** Turns the text of a saved file (circuit, misc, scopes) into what is written to disk. */
interface Serializer {
    fun encode(text: String): String
}

/** Reads back what a [Serializer] wrote. */
interface Dispatcher {
    fun decode(text: String): String
}

/** The saved files as plain JSON text, both ways (bound for both qualifiers). */
class TextCodec : Serializer, Dispatcher {
    override fun encode(text: String): String = text

    override fun decode(text: String): String = text
}
