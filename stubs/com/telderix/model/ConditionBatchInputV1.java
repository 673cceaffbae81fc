// Stand-in for the REST client library's model ConditionBatchInputV1: a batch of conditions.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class ConditionBatchInputV1 {
    private List<ConditionUpdateInputV1> conditions;
}
