/*
 * Holds a column's name and data type, both nullable and mutable.
 */
package com.telderix.link.sdk.basenosql

class ColumnSchema(var name: String?, var dataType: String?)
