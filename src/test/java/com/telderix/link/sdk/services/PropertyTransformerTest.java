/*
 * Tests PropertyTransformer.transform, which applies specs made of named input patterns and output
 * templates to item inputs. A table of Kind records lets one check run the same spec over scalars,
 * signals, user groups, conditions and assets. For each type it confirms that the returned object
 * has a rewritten name and a new Capacity property, while the original is left as it was. Other
 * tests cover units turning numeric text into numbers, disabled specs, optional regex groups that
 * did not match, and inputs that compare by equality or name a missing property.
 */
package com.telderix.link.sdk.services;

import com.telderix.link.sdk.services.PropertyTransformer.Input;
import com.telderix.link.sdk.services.PropertyTransformer.Output;
import com.telderix.link.sdk.services.PropertyTransformer.Spec;
import com.telderix.model.AssetInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class PropertyTransformerTest {
    /**
     * Matches the tankSpec pattern with n = 12 and u = gal.
     */
    private static final String NAME = "Tank 12 gal";

    /**
     * One input type: how to make one named NAME, transform it, and read its name and custom
     * properties (null for user groups, which have none).
     */
    private record Kind<T>(Supplier<T> create, BiFunction<T, List<Spec>, T> transform,
                           Function<T, String> name, Function<T, List<ScalarPropertyV1>> properties) {
    }

    /**
     * Each entry builds an item of one type with NAME and its own data id. The group entry passes
     * null for properties, so check skips the Capacity assertions for it.
     */
    private static final List<Kind<?>> KINDS = List.of(
            new Kind<ScalarInputV1>(() -> {
                ScalarInputV1 item = new ScalarInputV1();
                item.setName(NAME);
                item.setDataId("scalar");
                return item;
            }, PropertyTransformer::transform, ScalarInputV1::getName, ScalarInputV1::getProperties),
            new Kind<SignalWithIdInputV1>(() -> {
                SignalWithIdInputV1 item = new SignalWithIdInputV1();
                item.setName(NAME);
                item.setDataId("signal");
                return item;
            }, PropertyTransformer::transform, SignalWithIdInputV1::getName, SignalWithIdInputV1::getAdditionalProperties),
            new Kind<UserGroupWithIdInputV1>(() -> {
                UserGroupWithIdInputV1 item = new UserGroupWithIdInputV1();
                item.setName(NAME);
                item.setDataId("group");
                return item;
            }, PropertyTransformer::transform, UserGroupWithIdInputV1::getName, null),
            new Kind<ConditionUpdateInputV1>(() -> {
                ConditionUpdateInputV1 item = new ConditionUpdateInputV1();
                item.setName(NAME);
                item.setDataId("condition");
                return item;
            }, PropertyTransformer::transform, ConditionUpdateInputV1::getName, ConditionUpdateInputV1::getProperties),
            new Kind<AssetInputV1>(() -> {
                AssetInputV1 item = new AssetInputV1();
                item.setName(NAME);
                item.setDataId("asset");
                return item;
            }, PropertyTransformer::transform, AssetInputV1::getName, AssetInputV1::getProperties));

    /**
     * Name must be Tank, a number and a word. The groups n and u fill the outputs, so NAME gives
     * Name "Vessel 12" and Capacity "12" with unit gal.
     */
    private static Spec tankSpec() {
        return new Spec()
                .setInputs(List.of(new Input("Name", "Tank (?<n>\\d+) (?<u>\\w+)")))
                .setOutputs(List.of(new Output("Name", "Vessel ${n}"), new Output("Capacity", "${n}", "${u}")));
    }

    /**
     * An item whose property list is null yields null instead of failing.
     */
    private static ScalarPropertyV1 find(List<ScalarPropertyV1> properties, String name) {
        return properties == null ? null : properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    @Test
    void oneSpecTransformsEachInputTypeOnACopy() {
        for (Kind<?> kind : KINDS) {
            check(kind);
        }
    }

    /**
     * A generic helper, so each Kind<?> is captured as one T and its functions apply to their own
     * type.
     */
    private static <T> void check(Kind<T> kind) {
        T original = kind.create().get();
        T result = kind.transform().apply(original, List.of(tankSpec()));

        assertEquals("Vessel 12", kind.name().apply(result));
        if (kind.properties() != null) {
            // the captured number with the captured units becomes a number
            ScalarPropertyV1 capacity = find(kind.properties().apply(result), "Capacity");
            assertNotNull(capacity, original.getClass().getSimpleName());
            // Numeric text with a unit becomes a number; a whole number comes back as the Long 12.
            assertEquals(12L, capacity.getValue());
            assertEquals("gal", capacity.getUnitOfMeasure());
            // Neither the property list nor the name of the original changes.
            assertNull(find(kind.properties().apply(original), "Capacity"));
        }
        assertEquals(NAME, kind.name().apply(original));
    }

    @Test
    void unitsMakeNumbersOfNumericTextOnlyAndADisabledSpecChangesNothing() {
        ScalarInputV1 item = new ScalarInputV1();
        item.setName(NAME);
        item.setDataId("scalar");
        // Keeps tankSpec's Name input so that n and u are still captured, but replaces its
        // outputs.
        Spec spec = tankSpec().setOutputs(List.of(
                new Output("Fraction", "1.5", "m"),
                new Output("Label", "about ${n}", "${u}")));

        ScalarInputV1 result = PropertyTransformer.transform(item, List.of(spec));
        // "1.5" with unit m becomes the Double 1.5 and keeps its unit.
        assertEquals(1.5, find(result.getProperties(), "Fraction").getValue());
        assertEquals("m", find(result.getProperties(), "Fraction").getUnitOfMeasure());
        // "about 12" is not numeric, so it stays text and the captured unit is dropped.
        assertEquals("about 12", find(result.getProperties(), "Label").getValue());
        assertNull(find(result.getProperties(), "Label").getUnitOfMeasure());

        // setEnabled(false) leaves the result with the input's name and without Capacity.
        ScalarInputV1 untouched = PropertyTransformer.transform(item, List.of(tankSpec().setEnabled(false)));
        assertEquals(NAME, untouched.getName());
        assertNull(find(untouched.getProperties(), "Capacity"));
    }

    @Test
    void aGroupThatTookNoPartGivesEmptyText() {
        SignalWithIdInputV1 item = new SignalWithIdInputV1();
        item.setName("tank");
        item.setDataId("signal");
        // The optional prefix group needs capital letters and an underscore; "tank" has neither,
        // so prefix takes no part and rest is "tank".
        Spec spec = new Spec()
                .setInputs(List.of(new Input("Name", "(?<prefix>[A-Z]+_)?(?<rest>.+)")))
                .setOutputs(List.of(new Output("Name", "${prefix}${rest}"), new Output("Area", "North")));

        // ${prefix} becomes empty text, so Name is rest alone; Area is a fixed output.
        SignalWithIdInputV1 result = PropertyTransformer.transform(item, List.of(spec));
        assertEquals("tank", result.getName());
        assertEquals("North", find(result.getAdditionalProperties(), "Area").getValue());
    }

    @Test
    void nonStringInputsMatchOnlyByEqualityAndPatternsNeedAProperty() {
        // A Boolean input value is compared for equality with the property's value, not used as a
        // pattern.
        Spec onFlag = new Spec()
                .setInputs(List.of(new Input("Flag", Boolean.TRUE)))
                .setOutputs(List.of(new Output("Name", "Flagged")));
        // The pattern .* on a property the item does not have.
        Spec onAnything = new Spec()
                .setInputs(List.of(new Input("Missing", ".*")))
                .setOutputs(List.of(new Output("Name", "Matched")));

        assertEquals("Flagged", PropertyTransformer.transform(conditionWithFlag(true), List.of(onFlag)).getName());
        // The text "true" is not equal to Boolean.TRUE, so the spec does not apply.
        assertEquals(NAME, PropertyTransformer.transform(conditionWithFlag("true"), List.of(onFlag)).getName());
        // Even .* does not match a missing property, so the name stays as it was.
        assertEquals(NAME, PropertyTransformer.transform(conditionWithFlag(true), List.of(onAnything)).getName());
    }

    /**
     * A condition with NAME and a single Flag property holding whatever value is passed.
     */
    private static ConditionUpdateInputV1 conditionWithFlag(Object flag) {
        ConditionUpdateInputV1 item = new ConditionUpdateInputV1();
        item.setName(NAME);
        item.setDataId("condition");
        ScalarPropertyV1 property = new ScalarPropertyV1();
        property.setName("Flag");
        property.setValue(flag);
        item.addPropertiesItem(property);
        return item;
    }
}
