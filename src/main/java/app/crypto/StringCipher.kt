package app.crypto

import codec.StringDecoder

/** The same undecoding stand-in as [StringDecoder], under the name the network code calls. */
object StringCipher {
    /**
     * JvmStatic lets Java call StringCipher.decrypt without INSTANCE.
     */
    @JvmStatic
    fun decrypt(data: ByteArray, key: String): String = StringDecoder.decode(data, key)
}
