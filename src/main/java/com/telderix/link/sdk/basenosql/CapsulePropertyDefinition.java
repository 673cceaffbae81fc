package com.telderix.link.sdk.basenosql;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Preconditions;
import com.telderix.link.sdk.utilities.Capsule;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
public class CapsulePropertyDefinition {
    private String name;

    /**
     * The value of the capsule property; may contain {@link #COLUMN_VAR}, which is replaced by the SQL result.
     */
    private Object value;

    /**
     * The result column to read; must be set if the value contains {@link #COLUMN_VAR}.
     */
    private String column;

    /**
     * Optional unit of measure of the capsule property.
     */
    private String uom;

    public static final String COLUMN_VAR = "${columnResult}";

    /**
     * Fails fast with IllegalArgumentException for a blank name or column, and
     * NullPointerException for a null value, before any property is built.
     */
    public void validate() {
        Preconditions.checkArgument(getName() != null && !getName().trim().isEmpty(),
                "Capsule properties must have a name.");
        Preconditions.checkNotNull(getValue(), "A value must be defined for capsule property '" + getName() + "'. ");

        // Non-string values are checked by their toString() form, the same text later used for
        // replacement.
        if (getValue().toString().contains(COLUMN_VAR)) {
            Preconditions.checkArgument(getColumn() != null && !getColumn().trim().isEmpty(),
                    "Capsule property '" + getName() + "' must have a column defined if " + COLUMN_VAR + " is part of value.");
        }
    }

    public Capsule.Property createCapsuleProperty() {
        return new Capsule.Property(getName(), getValue().toString(), getUom());
    }

    public Capsule.Property createCapsuleProperty(String valueFromSql) {
        // Every occurrence of COLUMN_VAR is replaced, so "${columnResult} of ${columnResult}" with
        // "5" gives "5 of 5". Assumes validate() has passed, since a null value throws here.
        final String value = this.value.toString().replace(COLUMN_VAR, valueFromSql);
        return new Capsule.Property(getName(), value, getUom());
    }

    /**
     * Derived from value, so it is kept out of JSON output.
     */
    @JsonIgnore
    public boolean isValueSqlResponse() {
        return getValue().toString().contains(COLUMN_VAR);
    }
}
