/*
 * Lazily walks the Seeq item search for signals whose description contains an EXPORT directive,
 * one page of `limit` items at a time, and yields the parsed directives for a single connection.
 * `hasNext` does all the searching and parsing, parking the found directive in `nextDirective`;
 * `next` only hands it out and clears it. Items whose directive fails to parse get "Export -
 * Status" and "Export - Message" properties written back through the same `ItemsApi`. Paging state
 * lives in `offset`, `itemSearch` and `itemSearchIndex`, shared between calls.
 */
package com.telderix.link.sdk.export;

import com.telderix.api.ItemsApi;
import com.telderix.model.ItemSearchPreviewPaginatedListV1;
import com.telderix.model.ItemSearchPreviewV1;
import com.telderix.model.ScalarPropertyV1;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

class ExportDirectiveReadIterator implements Iterator<ExportDirective> {
    final String connectionName;
    final ItemsApi itemsApi;
    final Duration minimumLatency;

    /**
     * A directive found by hasNext but not yet returned by next; while it is non-null, repeated
     * hasNext calls return true without searching.
     */
    ExportDirective nextDirective = null;
    static final int limit = 1000;
    int offset = 0;
    ItemSearchPreviewPaginatedListV1 itemSearch = null;
    /**
     * Position of the next unexamined item within the current page; reset to 0 whenever a page is
     * fetched.
     */
    int itemSearchIndex;

    public ExportDirectiveReadIterator(
            String connectionName,
            ItemsApi itemsApi,
            Duration minimumLatency
    ) {
        this.connectionName = connectionName;
        this.itemsApi = itemsApi;
        this.minimumLatency = minimumLatency;
    }

    @Override
    public boolean hasNext() {
        if (nextDirective != null) {
            return true;
        }

        while (true) {
            // Read the next page of items if it hasn't already been retrieved
            if (itemSearch == null) {
                itemSearch = itemsApi.searchItems(
                        ExportDirectives.SEARCH_FILTER,
                        /* scopedTo: */ null,
                        /* datasources: */ null,
                        ExportDirectives.ALLOWED_TYPES,
                        offset,
                        limit,
                        new ArrayList<>(Collections.singletonList("ID")));
                itemSearchIndex = 0;
            }

            // If we've reached the end of the current page...
            if (itemSearch != null && itemSearchIndex >= itemSearch.getItems().size()) {
                // If this is not a full page then we've hit the end of the items entirely; we're done
                if (itemSearch.getItems().size() < limit) {
                    return false;
                }

                // If this was a full page, then clear out the current search and move onto the next page
                itemSearch = null;
                // For example, a full page of 1000 items at offset 0 moves the next request to
                // offset 1000; if that page comes back empty, its size is below limit and
                // iteration ends.
                offset += limit;
            }

            // Loop back so the top of the loop fetches the page at the new offset.
            if (itemSearch == null) {
                continue;
            }

            ItemSearchPreviewV1 itemPreview = itemSearch.getItems().get(itemSearchIndex);

            try {
                ExportDirective directive;
                try {
                    directive = ExportDirective.parse(itemPreview.getDescription(), minimumLatency);
                } catch (Exception e) {
                    // We had issues; let's set the Export-Status/Export-Message properties and bail for this item
                    ScalarPropertyV1 statusProperty = new ScalarPropertyV1();
                    statusProperty.setName("Export - Status");
                    statusProperty.setValue("FAILED");

                    ScalarPropertyV1 messageProperty = new ScalarPropertyV1();
                    messageProperty.setName("Export - Message");
                    messageProperty.setValue(e.getMessage());

                    // The failure is recorded on the item itself; the continue below still runs
                    // the finally block, so the bad item is not retried.
                    itemsApi.setProperties(
                            itemPreview.getId(),
                            new ArrayList<>(Arrays.asList(
                                statusProperty,
                                messageProperty)));

                    continue;
                }

                // Directives aimed at other connections are skipped without any status being
                // written.
                if (!connectionName.equals(directive.getConnectionName())) {
                    continue;
                }
                directive.setSeeqItemID(itemPreview.getId());
                directive.setSeeqItemType(itemPreview.getType());

                nextDirective = directive;
                return true;
            } finally {
                // Runs on every path, including the return, so an item already handed out is never
                // examined again.
                itemSearchIndex++;
            }
        }
    }

    @Override
    public ExportDirective next()
    {
        // Lets callers use next without calling hasNext first.
        if (nextDirective == null && !hasNext()) {
            throw new NoSuchElementException("No more export directives");
        }

        ExportDirective returnedDirective = nextDirective;
        // Clearing the slot makes the next hasNext call resume searching from itemSearchIndex.
        nextDirective = null;
        return returnedDirective;
    }
}
