/*
 * Lets Gson read and write Num values. The factory answers only when Num is asked for, and then
 * hands back one shared stateless adapter. That adapter accepts JSON numbers, numeric strings,
 * booleans and null, and skips anything else.
 */
package com.evneren.togel4d.common.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson support for [Num]: reads a JSON number or a numeric string (an empty or non-numeric string
 * gives null) and writes a JSON number.
 */
class NumAdapter : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for any other type lets Gson go on to its next factory.
        if (type.rawType != Num::class.java) return null
        return NumTypeAdapter as TypeAdapter<T>
    }

    private object NumTypeAdapter : TypeAdapter<Num>() {
        override fun write(out: JsonWriter, value: Num?) {
            if (value == null) out.nullValue() else out.value(value)
        }

        override fun read(reader: JsonReader): Num? {
            return when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                JsonToken.NUMBER -> Num(reader.nextDouble())
                // For example, " 12.5 " trims to 12.5, while "" or "abc" gives null after the
                // string is consumed.
                JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull()?.let { Num(it) }
                // true reads as 1, and false reads as 0.
                JsonToken.BOOLEAN -> Num(if (reader.nextBoolean()) 1 else 0)
                else -> {
                    // Skipping consumes the whole array or object, so the reader is left at the
                    // next value.
                    reader.skipValue()
                    null
                }
            }
        }
    }
}
