// Stand-in for the REST client library's model ItemPreviewV1: the short form of an item in an item update.
package com.telderix.model;

import lombok.Data;

@Data
public class ItemPreviewV1 {
    private String id;
    private String name;
}
