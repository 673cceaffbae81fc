// Stand-in for the REST client library's model PutUserGroupsInputV1: a batch of user groups.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class PutUserGroupsInputV1 {
    private List<UserGroupWithIdInputV1> userGroups;
}
