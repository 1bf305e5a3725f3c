package app.codec

/** Hexadecimal text to bytes and back. */
object HexCodec {
    /** Two hex digits per byte, either case; an odd length or a non-hex digit throws IllegalArgumentException. */
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Expected a string of even length" }
        return ByteArray(hex.length / 2) { i ->
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high != -1 && low != -1) { "Illegal hex digit" }
            ((high shl 4) or low).toByte()
        }
    }

    @JvmStatic
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
