// Stand-in for the REST client library's Pair: one query parameter of ApiClient.invokeAPI.
package com.telderix;

import lombok.Value;

@Value
public class Pair {
    String name;
    String value;
}
