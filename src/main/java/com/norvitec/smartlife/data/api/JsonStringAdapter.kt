/*
 * Gson adapter for String values that turns a few non-string JSON tokens into text when reading.
 * write hands the value straight to JsonWriter, and read delegates to readString.
 */
package com.norvitec.smartlife.data.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class JsonStringAdapter : TypeAdapter<String>() {

  @Throws(IOException::class)
  override fun write(writer: JsonWriter, value: String?) {
    writeString(writer, value)
  }

  @Throws(IOException::class)
  override fun read(reader: JsonReader): String {
    return readString(reader)
  }

  @Throws(IOException::class)
  fun writeString(writer: JsonWriter, value: String?) {
    writer.value(value)
  }

  @Throws(IOException::class)
  fun readString(reader: JsonReader): String {
    val token = reader.peek()
    when (token) {
      // JSON null is consumed and becomes "", so read never returns null.
      JsonToken.NULL -> {
        reader.nextNull()
        return ""
      }
      // A boolean becomes "true" or "false".
      JsonToken.BOOLEAN -> {
        return reader.nextBoolean().toString()
      }
      // do others
      else -> {
        // Gson's nextString also returns numbers as their text, but it throws
        // IllegalStateException on an array or object.
        return reader.nextString()
      }
    }
  }
}
