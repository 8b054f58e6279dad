/*
 * Builds the single ObjectMapper the app shares, with a Kotlin module and a module that writes and
 * reads the four ThreeTen date-time types as ISO text. The private add helper registers one
 * serializer and one deserializer per type, formatting output with the given formatter and reading
 * input through the type's parse method.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/** The JSON mapper of the API: Kotlin classes, ThreeTen dates as ISO text, unknown fields skipped. */
@dagger.Module
public class JsonModule {

    @Provides
    @Singleton
    static ObjectMapper provideObjectMapper() {
        SimpleModule dates = new SimpleModule("ThreeTen");
        // ZonedDateTime is written with the offset formatter, so a zone region ID is dropped and
        // only the offset survives; ZonedDateTime.parse accepts that offset-only text when reading
        // it back.
        add(dates, ZonedDateTime.class, DateTimeFormatter.ISO_OFFSET_DATE_TIME, ZonedDateTime::parse);
        add(dates, LocalDateTime.class, DateTimeFormatter.ISO_LOCAL_DATE_TIME, LocalDateTime::parse);
        add(dates, LocalDate.class, DateTimeFormatter.ISO_LOCAL_DATE, LocalDate::parse);
        add(dates, LocalTime.class, DateTimeFormatter.ISO_LOCAL_TIME, LocalTime::parse);
        // Unknown JSON fields are skipped, unknown enum names fall back to the enum's
        // @JsonEnumDefaultValue constant, and objects with no serializable properties are written
        // as {} instead of failing.
        return new ObjectMapper()
                .registerModule(new KotlinModule.Builder().build())
                .registerModule(dates)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    }

    /**
     * Matches the static parse(CharSequence) methods of the ThreeTen types, so they can be passed
     * as method references.
     */
    private interface Parser<T> {
        T parse(CharSequence text);
    }

    private static <T extends org.threeten.bp.temporal.TemporalAccessor> void add(
            SimpleModule module, Class<T> type, DateTimeFormatter format, Parser<T> parser) {
        module.addSerializer(type, new JsonSerializer<T>() {
            @Override
            public void serialize(T value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
                gen.writeString(format.format(value));
            }
        });
        module.addDeserializer(type, new JsonDeserializer<T>() {
            @Override
            public T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
                String text = p.getValueAsString();
                // Null or empty text reads as null rather than failing; any other text that is not
                // valid ISO makes parse throw a DateTimeParseException.
                return text == null || text.isEmpty() ? null : parser.parse(text);
            }
        });
    }
}
