/*
 * Describes one export item awaiting approval: ApprovalExportConnectionConfigV1 finds it by name,
 * replaces its properties when they differ, and reads its approved flag.
 */
package com.telderix.link.sdk.export;

import java.beans.ConstructorProperties;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "approved", "properties"})))
public class ExportDefinitionV1 {
    private String name;

    // Starts false when addNewOrChangedToConfig creates the definition, and a later property
    // change leaves it as it was.
    private boolean approved;

    private HashMap<String, Object> properties = new HashMap<>();
}
