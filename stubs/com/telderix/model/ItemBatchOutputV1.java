// Stand-in for the REST client library's model ItemBatchOutputV1: the result of a put or batch call: one update per input.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ItemBatchOutputV1 {
    private List<ItemUpdateOutputV1> itemUpdates = new ArrayList<>();
}
