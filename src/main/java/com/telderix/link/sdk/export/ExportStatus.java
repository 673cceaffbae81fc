package com.telderix.link.sdk.export;

import com.telderix.api.ItemsApi;
import com.telderix.link.sdk.utilities.ApiRequestHelper;
import com.telderix.link.sdk.utilities.RequestTimings;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.ScalarPropertyV1;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The export state of one item, kept on the item itself as its "Export - ..." properties (the
 * field name with spaces for underscores): "Export - Last Write Time" (ISO-8601), "Export - Cursor"
 * (the key of the last sample written, ISO-8601 UTC to the nanosecond), "Export - Status",
 * "Export - Message" and "Export - Toll". A field is null while its property is absent.
 */
public class ExportStatus {
    static final String LAST_WRITE_TIME_PROPERTY = "Export - Last Write Time";
    static final String CURSOR_PROPERTY = "Export - Cursor";
    static final String STATUS_PROPERTY = "Export - Status";
    static final String MESSAGE_PROPERTY = "Export - Message";
    static final String TOLL_PROPERTY = "Export - Toll";

    public ZonedDateTime Last_Write_Time;

    public TimeInstant Cursor;

    public String Status;

    public String Message;

    /**
     * Seconds the server spends per second of exported data, from the last request's timings;
     * null until a request reported any.
     */
    public Double Toll;

    /**
     * Reads the item's export properties; never null.
     */
    public static ExportStatus read(ItemsApi itemsApi, String itemId) {
        ExportStatus status = new ExportStatus();
        // Each field is its own server call, five per read.
        status.Last_Write_Time = readProperty(itemsApi, itemId, LAST_WRITE_TIME_PROPERTY, ZonedDateTime::parse);
        status.Cursor = readProperty(itemsApi, itemId, CURSOR_PROPERTY, TimeInstant::parseIso);
        status.Status = readProperty(itemsApi, itemId, STATUS_PROPERTY, Function.identity());
        status.Message = readProperty(itemsApi, itemId, MESSAGE_PROPERTY, Function.identity());
        status.Toll = readProperty(itemsApi, itemId, TOLL_PROPERTY, Double::valueOf);
        return status;
    }

    /**
     * Writes the fields that are set to the item's export properties.
     */
    public void write(ItemsApi itemsApi, String itemId) {
        // Null fields are left out, so a write never clears a property already on the item. All
        // are sent in one call.
        List<ScalarPropertyV1> properties = new ArrayList<>();
        addProperty(properties, LAST_WRITE_TIME_PROPERTY,
                Last_Write_Time != null ? Last_Write_Time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null);
        // This is written with toString. Reading it back needs that form to be what
        // TimeInstant.parseIso accepts.
        addProperty(properties, CURSOR_PROPERTY, Cursor);
        addProperty(properties, STATUS_PROPERTY, Status);
        addProperty(properties, MESSAGE_PROPERTY, Message);
        addProperty(properties, TOLL_PROPERTY, Toll);
        itemsApi.setProperties(itemId, properties);
    }

    /**
     * Sets the toll from the server time a request for the range start..end took. Timings without
     * a server time, or an empty range, leave it as it was.
     */
    public void calculateAndSetToll(RequestTimings timings, TimeInstant start, TimeInstant end) {
        long rangeNanos = end.getTimestamp() - start.getTimestamp();
        // Example: 2 s of server time for a one-hour range gives 2e9 / 3.6e12, about 0.000556.
        long serverNanos = timings.getServerDuration().toNanos();
        // An empty or reversed range, or no server time, keeps the previous toll and avoids a
        // division by zero.
        if (rangeNanos > 0 && serverNanos > 0) {
            Toll = (double) serverNanos / rangeNanos;
        }
    }

    /**
     * The seconds an export of start..end is expected to take at the current toll; 0 while the toll
     * is not known.
     */
    public double calculateExpectedDuration(TimeInstant start, TimeInstant end) {
        if (Toll == null) {
            return 0;
        }
        // At that toll of 2/3600, a one-day range gives 0.000556 × 86400 = 48 seconds.
        return Toll * (end.getTimestamp() - start.getTimestamp()) / 1e9;
    }

    private static <T> T readProperty(ItemsApi itemsApi, String itemId, String name, Function<String, T> parse) {
        var property = ApiRequestHelper.callNotFoundSafe(() -> itemsApi.getProperty(itemId, name));
        if (property == null || property.getValue() == null) {
            return null;
        }
        // A value that does not parse throws here, for example DateTimeParseException or
        // NumberFormatException.
        return parse.apply(property.getValue());
    }

    private static void addProperty(List<ScalarPropertyV1> properties, String name, Object value) {
        if (value != null) {
            ScalarPropertyV1 property = new ScalarPropertyV1();
            property.setName(name);
            property.setValue(value.toString());
            properties.add(property);
        }
    }
}
