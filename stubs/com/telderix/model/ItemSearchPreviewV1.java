// Stand-in for the REST client library's model ItemSearchPreviewV1: one search result.
package com.telderix.model;

import lombok.Data;

@Data
public class ItemSearchPreviewV1 {
    private String id;
    private String type;
    private String description;
}
