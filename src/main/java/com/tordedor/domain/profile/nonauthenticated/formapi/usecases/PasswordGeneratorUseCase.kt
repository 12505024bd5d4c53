/*
 * Builds an 8-character password from a SecureRandom source. It takes four required characters
 * (one special, one digit, and one letter in both upper and lower case) and adds four more drawn
 * from uppercase letters and digits, then shuffles them all. Each call builds fresh pools.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases

import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * This is the length of each random pool, and rand indexes into these pools, so it must stay below
 * this value.
 */
private const val PASSWORD_RANDOM_SYMBOLS_COUNT = 8

class PasswordGeneratorUseCase @Inject constructor() {

    // Passwords are secrets, so they are drawn from a cryptographically strong source
    private val random: Random = SecureRandom().asKotlinRandom()

    operator fun invoke(): String {

        fun generateRandomString(from: String, randomStringLength: Int): String {
            // Each character is drawn on its own with replacement, so repeats can occur.
            // Uppercasing changes only letters and leaves digits and specials as they are.
            return (1..randomStringLength)
                .map { _ -> random.nextInt(0, from.length) }
                .map(from::get)
                .fold(StringBuilder(), StringBuilder::append)
                .toString()
                .uppercase()
        }

        // The upper bound 7 is exclusive, which gives 0..6, always a valid index into the
        // 8-character pools.
        val rand = random.nextInt(0, 7)
        val alphabet =
            generateRandomString(
                "abcdefghijklmnopqrstuvwxyz",
                randomStringLength = PASSWORD_RANDOM_SYMBOLS_COUNT
            )
        val digits =
            generateRandomString(
                "1234567890",
                randomStringLength = PASSWORD_RANDOM_SYMBOLS_COUNT
            )
        val special =
            generateRandomString(
                "!#\$%()*+,-./:;=?@_{}[]^_",
                randomStringLength = PASSWORD_RANDOM_SYMBOLS_COUNT
            )
        val requiredSet = StringBuilder().apply {
            append(special[rand])
            append(digits[rand])
            append(alphabet[rand].uppercaseChar())
            append(alphabet[rand].lowercaseChar())
        }.toList().shuffled(random)
        val chars = (alphabet + digits).toList()
        // The four required characters plus four taken from the 16 letters and digits give a
        // length of 8.
        val password = (requiredSet + chars.shuffled(random).take(4))
        return password.shuffled(random).joinToString("")
    }
}
