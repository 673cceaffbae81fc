// Stand-in for the REST client library's model ItemSearchPreviewPaginatedListV1: a page of search results.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ItemSearchPreviewPaginatedListV1 {
    private List<ItemSearchPreviewV1> items = new ArrayList<>();
}
