// Stand-in for the REST client library's ApiResponse: the data of an answer with its headers.
package com.telderix;

import lombok.Value;

import java.util.List;
import java.util.Map;

@Value
public class ApiResponse<T> {
    Map<String, List<String>> headers;
    T data;
}
