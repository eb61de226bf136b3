/*
 * Moshi adapter writing an Error as its toString text and reading strings through Error's
 * constructor.
 */
package pro.maximus.trofim.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ErrorJsonAdapter {

    @ToJson
    fun toJson(error: Error) = error.toString()

    @FromJson
    fun fromJson(error: String) = Error(error)
}
