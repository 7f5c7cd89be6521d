package codec

/**
 * Stand-in for the app's string decoder: hidden strings stay hidden, so it hands back its bytes as
 * text, undecoded (the key is not used).
 */
object StringDecoder {
    /**
     * Returns the bytes read as UTF-8 text; key is ignored.
     */
    @JvmStatic
    fun decode(data: ByteArray, key: String): String = String(data, Charsets.UTF_8)
}
