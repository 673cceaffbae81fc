package com.telderix.link.sdk.export;

import com.telderix.api.ItemsApi;
import com.telderix.model.PropertyInputV1;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;

public final class ExportDirectives {
    /**
     * Server-side filter on Description for any text containing "[EXPORT"; matches still have to
     * be parsed and checked for connection name on the client.
     */
    static final ArrayList<String> SEARCH_FILTER = new ArrayList<>(Collections.singletonList(String.format("%s==/.*\\[EXPORT.*/", "Description")));

    /**
     * Only stored and calculated signals are searched; other item types carrying a directive are
     * never returned.
     */
    static final ArrayList<String> ALLOWED_TYPES = new ArrayList<>(Arrays.asList("StoredSignal", "CalculatedSignal"));

    private ExportDirectives() {
    }

    /**
     * Returns an iterable of ExportDirective items that are associated with the given connectionName
     *
     * NOTE: Though iterating over this interface is the suggested way to consume export directives, this
     * doesn't create a long-lived iterable. After the iterator reports that we've reached the end, there may
     * have since been new directives added to the Seeq Server. So though more efficient than re-calling
     * read() each time through the loop, it's not really suitable for polling loops.
     *
     * @param connectionName Get export directives for this specific connection name
     * @param itemsApi Endpoint to use when communicating with Seeq Server
     * @param minimumLatency The most aggressive latency we're willing to tolerate for this connection
     * @return Iterable collection of ExportDirectives against this connection name
     */
    public static Iterable<ExportDirective> read(
            String connectionName,
            ItemsApi itemsApi,
            Duration minimumLatency
    ) {
        // Every call to iterator() starts a new search from offset 0, so iterating again re-reads
        // current server state.
        class ExportDirectiveReadIterable implements Iterable<ExportDirective>
        {
            final String connectionName;
            final ItemsApi itemsApi;
            final Duration minimumLatency;

            public ExportDirectiveReadIterable(
                    String connectionName,
                    ItemsApi itemsApi,
                    Duration minimumLatency
            ) {
                this.connectionName = connectionName;
                this.itemsApi = itemsApi;
                this.minimumLatency = minimumLatency;
            }

            @NotNull
            @Override
            public Iterator<ExportDirective> iterator() {
                return new ExportDirectiveReadIterator(connectionName, itemsApi, minimumLatency);
            }
        }

        return new ExportDirectiveReadIterable(connectionName, itemsApi, minimumLatency);
    }

    /**
     * Writes the given export directive to Seeq Server
     *
     * @param directive ExportDirective to write; we'll call SetProperty to overwrite the existing description
     * @param itemsApi You guessed it - our Items API endpoint
     */
    public static void write(ExportDirective directive, ItemsApi itemsApi) {
        String oldDescription = itemsApi.getProperty(
                directive.getSeeqItemID(), "Description").getValue();

        // If we weren't provided with a description already (rare) then so be it; the directive becomes the description
        String newDescription = oldDescription != null
                ? oldDescription.replaceAll("\\[EXPORT.*]\\s*$", Matcher.quoteReplacement(directive.toString()))
                : directive.toString();

        PropertyInputV1 descriptionProperty = new PropertyInputV1();
        descriptionProperty.setValue(newDescription);

        itemsApi.setProperty(directive.getSeeqItemID(), "Description", descriptionProperty);
    }
}
