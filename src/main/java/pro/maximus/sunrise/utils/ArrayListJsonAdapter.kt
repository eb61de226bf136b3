/*
 * Moshi adapter factory that reads and writes JSON arrays as ArrayList. FACTORY claims only
 * unannotated types whose raw type is ArrayList, resolves the element type, asks Moshi for that
 * element's adapter and wraps the resulting collection adapter with nullSafe. Each array item is
 * then delegated to the element adapter in order, filling a fresh list from newCollection.
 */
package pro.maximus.sunrise.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class ArrayListJsonAdapter<C : MutableCollection<T>, T> private constructor(
    private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {

    override fun fromJson(reader: JsonReader): C? {
        val collection = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            collection?.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return collection
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        value!!.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    abstract fun newCollection(): C

    override fun toString(): String = "$elementAdapter.collection()"

    companion object {
        // Handles only unannotated ArrayList types; everything else is left to other factories.
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            when {
                annotations.isNotEmpty() -> null
                // nullSafe maps a JSON null to a null list and back, so toJson's non-null
                // assertion only ever sees real lists.
                rawType == ArrayList::class.java -> newArrayListAdapter<Any?>(type, moshi).nullSafe()
                else -> null
            }
        }

        private fun <T> newArrayListAdapter(
            type: Type,
            moshi: Moshi
        ): JsonAdapter<MutableCollection<T>> {
            // For ArrayList<String> this yields String, so Moshi's String adapter handles every
            // item.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter = moshi.adapter<T>(elementType)
            return object : ArrayListJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
                override fun newCollection(): MutableCollection<T> = ArrayList()
            }
        }
    }
}
