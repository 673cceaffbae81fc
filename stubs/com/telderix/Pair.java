// Stand-in for the REST client library's Pair: one query parameter of ApiClient.invokeAPI. The
// project only passes an empty list of them, so it holds nothing.
package com.telderix;

public class Pair {
}
