/*
 * Checks that a CapsulePropertyDefinition whose value uses ${columnResult} is rejected until a
 * column is set, and that a blank name or a missing value fails validation.
 */
package com.telderix.link.sdk.basenosql

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class CapsulePropertyDefinitionTest {
    @Test
    fun validateRejectsWhatItsCommentSays() {
        // ${'$'} writes a literal dollar, so the value holds ${columnResult} twice; once the
        // column is set, "7" fills both places.
        val column = CapsulePropertyDefinition().setName("Batch").setValue("${'$'}{columnResult} of ${'$'}{columnResult}")
        assertEquals("Capsule property 'Batch' must have a column defined if ${'$'}{columnResult} is part of value.",
            assertThrows(IllegalArgumentException::class.java) { column.validate() }.message)
        column.setColumn("batch_id").validate()
        assertEquals("7 of 7", column.createCapsuleProperty("7").value)

        assertThrows(IllegalArgumentException::class.java) { CapsulePropertyDefinition().setName(" ").setValue(1).validate() }
        assertThrows(NullPointerException::class.java) { CapsulePropertyDefinition().setName("Grade").validate() }
    }
}
