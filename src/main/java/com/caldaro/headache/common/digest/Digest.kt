/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the digest as lowercase hex. Each byte
 * becomes two characters, high nibble first.
 */
package com.caldaro.headache.common.digest

import java.security.MessageDigest

private const val HASHING_ALGORITHM = "MD5"
private const val OCTET_HALF_BYTES = 4
private const val LOW_OCTET_MASK = 0x0F
private const val HIGH_OCTET_MASK = 0xF0
private const val HEX_CHARS = "0123456789abcdef"

fun String.getMd5(): String {
        val bytes = MessageDigest.getInstance(HASHING_ALGORITHM).digest(this.toByteArray())
        return bytes.toHex()
    }

fun ByteArray.toHex(): String =
    fold(StringBuffer()) { buffer, byte ->
        buffer.apply {
            // Masking after toInt drops the sign. For example, byte 0xAB (-85) masks to 0xA0 and
            // shifts to 10, giving 'a'; its low nibble, 11, gives 'b'.
            append(HEX_CHARS[(byte.toInt() and HIGH_OCTET_MASK) ushr OCTET_HALF_BYTES])
            append(HEX_CHARS[byte.toInt() and LOW_OCTET_MASK])
        }
    }.toString()
