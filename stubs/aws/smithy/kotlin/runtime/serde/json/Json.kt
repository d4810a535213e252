// Stand-in for the smithy-kotlin runtime's JSON serde: writes and reads JSON through jackson-core's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)
    override fun mapEntry(key: String, descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(key)
        block()
        generator.writeEndObject()
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

// One parser walks the payload; a value token that was looked at but not yet read stays pending.
public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator, EntryIterator, PrimitiveDeserializer {
    private val parser = factory.createParser(payload)
    private var pending = false

    private fun next(): JsonToken? = if (pending) parser.currentToken().also { pending = false } else parser.nextToken()

    private fun peek(): JsonToken? = parser.nextToken().also { pending = true }

    private fun expect(token: JsonToken): JsonToken? = next().also {
        if (it != token) throw DeserializationException("expected $token but found $it")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun hasNextElement(): Boolean {
        pending = false
        if (peek() != JsonToken.END_ARRAY) return true
        pending = false
        return false
    }

    override fun hasNextEntry(): Boolean {
        pending = false
        return parser.nextToken() == JsonToken.FIELD_NAME
    }

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean = (if (pending) parser.currentToken() else peek()) != JsonToken.VALUE_NULL

    override fun deserializeString(): String = when (next()) {
        JsonToken.VALUE_STRING -> parser.text
        else -> throw DeserializationException("expected a string but found ${parser.currentToken()}")
    }

    override fun deserializeLong(): Long = when (next()) {
        JsonToken.VALUE_NUMBER_INT -> parser.longValue
        else -> throw DeserializationException("expected an integer but found ${parser.currentToken()}")
    }

    /**
     * Here the format only appears in the error text: any JSON number is read as epoch seconds and
     * a string always fails, whereas smithy-kotlin's reader parses by the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (next()?.isNumeric) {
        true -> Instant.fromEpochSeconds(parser.decimalValue)
        else -> throw DeserializationException("expected a $format timestamp but found ${parser.currentToken()}")
    }

    private fun skipValue() {
        if (next()?.isStructStart == true) parser.skipChildren()
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = next()
                if (token != JsonToken.FIELD_NAME) return null
                val name = parser.currentName()
                if (peek() == JsonToken.VALUE_NULL) {
                    pending = false
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
            }
        }

        override fun skipValue(): Unit = this@JsonDeserializer.skipValue()
    }
}
