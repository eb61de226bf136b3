/*
 * Holds a first word, the remaining words (empty by default) and a single-word flag.
 */
package pro.maximus.sunrise.data

data class SingleProdHeader(val isSingleWord: Boolean, val firstWord: String, val otherWords: String = "")
