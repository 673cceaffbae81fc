/*
 * Converts between configuration objects and JSON using Jackson, with property names whose first
 * letter is upper-cased. toConfigObjectWrapper tries the class of each supplied default in order
 * and keeps the first parsed object whose version equals that default's version. With no JSON or
 * no match, it uses the first default, and it wraps the result with the given modification time.
 * toJson writes indented JSON that ends with the platform line separator; both providers use it
 * when saving.
 */
package com.telderix.link.sdk.services;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;

import java.io.IOException;
import java.util.Objects;
import java.util.stream.Collectors;

public class JsonConfigObjectMapper {
    private final ObjectMapper objectMapper = new ObjectMapper()
            .setPropertyNamingStrategy(new PascalCaseNamingStrategy())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static ConfigObjectWrapper toConfigObjectWrapper(String jsonString, ConfigObject[] defaultConfigObjects, String parseErrorMessage, Long lastModified) throws IOException {
        // Unknown properties are ignored, so JSON for one version can still be read into another
        // version's class and is then rejected by the version check below.
        ObjectMapper objectMapper = new ObjectMapper()
                .setPropertyNamingStrategy(new PascalCaseNamingStrategy())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // Check if we find a version match
        ConfigObject configObject = null;
        if (jsonString != null) {
            // Defaults are tried in array order and the first version match wins; e.g. with
            // defaults [v2, v1] and JSON carrying v1, parsing as v2's class gives v1 ≠ v2, then
            // parsing as v1's class matches and the loop stops.
            for (ConfigObject defaultConfigObject : defaultConfigObjects) {
                try {
                    // A parse error with any class ends the whole load with an IOException rather
                    // than trying the remaining classes.
                    configObject = objectMapper.readValue(jsonString, defaultConfigObject.getClass());
                } catch (JsonProcessingException e) {
                    // Builds the message as the caller's prefix, then line and column, then the
                    // parser's detail, then for mismatched input the slash-joined field path such
                    // as "Connection/Port"; array indices have no field name and are left out.
                    String msg = parseErrorMessage;
                    if (e.getLocation() != null) {
                        msg += String.format(" at line %d, column %d. ", e.getLocation().getLineNr(), e.getLocation().getColumnNr());
                    }
                    if (e.getOriginalMessage() != null) {
                        msg += "Details: " + e.getOriginalMessage() + ". ";
                    }
                    if (e instanceof MismatchedInputException) {
                        MismatchedInputException mismatchedException = (MismatchedInputException) e;

                        String path = mismatchedException.getPath().stream()
                                .map(reference -> reference.getFieldName())
                                .filter(Objects::nonNull)
                                .collect(Collectors.joining("/"));

                        msg += "Path: " + path;
                    }

                    throw new IOException(msg);
                }

                // equals is called on the parsed object's version, so that value must be non-null.
                if (configObject.getVersion().equals(defaultConfigObject.getVersion())) {
                    break;
                }

                // Reset so that a mismatch on the last class leaves null and triggers the fallback
                // below.
                configObject = null;
            }
        }

        if (configObject == null) {
            // defaultConfigObjects needs at least one element; an empty array throws
            // ArrayIndexOutOfBoundsException here.
            configObject = defaultConfigObjects[0];
        }

        // lastModified passes through unchanged and may be null.
        return new ConfigObjectWrapper(configObject, lastModified);
    }

    public static String toJson(Object configObject) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setPropertyNamingStrategy(new PascalCaseNamingStrategy());
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
        // Disabling FAIL_ON_EMPTY_BEANS lets an object with no properties serialize as {} instead
        // of throwing.
        objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

        String newJson = objectMapper.writeValueAsString(configObject);

        // The trailing separator keeps output in the same form on every save, which the file
        // provider relies on when it compares new JSON with the file's text.
        if (!newJson.endsWith(System.getProperty("line.separator"))) {
            newJson += System.getProperty("line.separator");
        }
        return newJson;
    }

    /**
     * Upper-cases only the first character of Jackson's default names for fields, getters and
     * setters, so reading and writing both use, for example, "Port" for a property "port".
     */
    private static class PascalCaseNamingStrategy extends PropertyNamingStrategy {
        private static final long serialVersionUID = -522841738265888214L;

        @Override
        public String nameForField(MapperConfig<?> config, AnnotatedField field, String defaultName) {
            return convert(defaultName);
        }

        @Override
        public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
            return convert(defaultName);
        }

        @Override
        public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, String defaultName) {
            return convert(defaultName);
        }

        /**
         * For example, "maxRetries" becomes "MaxRetries"; an empty name, or one whose first
         * character is not a lower-case letter, is returned unchanged.
         */
        public String convert(String defaultName) {
            char[] arr = defaultName.toCharArray();
            if (arr.length != 0 && Character.isLowerCase(arr[0])) {
                arr[0] = Character.toUpperCase(arr[0]);
            }

            return String.valueOf(arr);
        }
    }

}
