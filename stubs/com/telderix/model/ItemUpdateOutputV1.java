// Stand-in for the REST client library's model ItemUpdateOutputV1: the outcome for one input of a put or batch call.
package com.telderix.model;

import lombok.Data;

@Data
public class ItemUpdateOutputV1 {
    private String dataId;
    private String errorMessage;
    private ItemPreviewV1 item;
}
