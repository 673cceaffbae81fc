package com.telderix.link.sdk.services;

import com.google.code.regexp.Matcher;
import com.google.code.regexp.Pattern;
import com.telderix.model.AssetInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

// Performs regex-based input-to-output transformations based on an ordered (prioritized) list of Specs.
@Slf4j
@UtilityClass
public class PropertyTransformer {
    /**
     * Holds an input item in a capturing regex-based transformation.
     */
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Input {
        /** The name of the property for this Input or Output */
        private String property;
        /** For Input, will contain the capturing regex used to match.  For Output, will contain the value to substitute.
         * Variables from Input captures can be used in an Output value.
         */
        private Object value;
    }

    /**
     * Sets the Output value with optional unit of measure
     */
    @Data
    @Accessors(chain = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Output {
        /** The name of the property for this Input or Output */
        private String property;
        /** For Input, will contain the capturing regex used to match.  For Output, will contain the value to substitute.
         * Variables from Input captures can be used in an Output value.
         */
        private Object value;
        /** The unit of measure (optional) */
        private String unitOfMeasure;

        public Output(String property, Object value) {
            this(property, value, null);
        }
    }

    /**
     * Represents a match input list and output value.
     */
    @Data
    @Accessors(chain = true)
    public static class Spec {
        /** The ordered list of Inputs defines (for each property) a regular expression that can contain named capture
         * groups, a.k.a. 'variables'. Regular expression syntax is based on that defined in `java.util.regex.Pattern`.
         * The inputs will be tested and, if matched, will substitute any captured ${variables} in the Outputs.
         * Non-string (e.g. Boolean) Inputs are matched explicitly without regexes and do not support captures. */
        private List<Input> inputs = new ArrayList<>();
        /** The outputs that the rule will set.  String-type outputs can use any variables captured by the Inputs */
        private List<Output> outputs = new ArrayList<>();
        /** When true, Outputs are applied. By setting this value to false, you can examine the substitution
         * results in the log output. */
        private boolean enabled = true;
        /** When true, transforms will be logged at the debug level */
        private boolean log = false;
    }

    /**
     * Applies a list of rule transformations to a ScalarInputV1
     * @param input ScalarInputV1 to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed input object
     */
    public static ScalarInputV1 transform(ScalarInputV1 input, List<Spec> transforms) {
        return (ScalarInputV1) transform(new TransformableScalar(input), transforms).getInputObject();
    }

    /**
     * Applies a list of rule transformations to a SignalWithIdInputV1
     * @param input SignalWithIdInputV1 to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed input object
     */
    public static SignalWithIdInputV1 transform(SignalWithIdInputV1 input, List<Spec> transforms) {
        return (SignalWithIdInputV1) transform(new TransformableSignal(input), transforms).getInputObject();
    }

    /**
     * Applies a list of rule transformations to a UserGroupWithIdInputV1
     * @param input UserGroupWithIdInputV1 to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed input object
     */
    public static UserGroupWithIdInputV1 transform(UserGroupWithIdInputV1 input, List<Spec> transforms) {
        return (UserGroupWithIdInputV1) transform(new TransformableUserGroup(input), transforms).getInputObject();
    }

    /**
     * Applies a list of rule transformations to an ConditionUpdateInputV1
     * @param input ConditionUpdateInputV1 to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed input object
     */
    public static ConditionUpdateInputV1 transform(ConditionUpdateInputV1 input, List<Spec> transforms) {
        return (ConditionUpdateInputV1) transform(new TransformableCondition(input), transforms).getInputObject();
    }

    /**
     * Applies a list of rule transformations to an AssetInputV1
     * @param input AssetInputV1 to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed input object
     */
    public static AssetInputV1 transform(AssetInputV1 input, List<Spec> transforms) {
        return (AssetInputV1) transform(new TransformableAsset(input), transforms).getInputObject();
    }

    /**
     * Applies a list of rule transformations to a Transformable object
     * @param input Transformable object (e.g. Scalar, Signal, Condition, Asset or UserGroup) to be transformed
     * @param transforms list of Spec objects that should be applied in order to result of the previous
     * @return transformed Transformable wrapper object
     */
    public static <T> Transformable<T> transform(Transformable<T> input, List<Spec> transforms) {
        // Work on a copy, so the caller's object is left untouched even when a Spec matches; each
        // Spec then sees the output of the ones before it, so list order sets priority.
        Transformable<T> output = input.copy();
        // for each transform, see if it matches any inputs
        for (Spec transform : transforms) {
            // Captures start empty for each Spec and never carry over to the next one.
            Map<String, String> variables = new HashMap<>();
            boolean isMatch = true;
            // Every Input must match for the Spec to apply. A Spec with no Inputs always matches
            // and applies its Outputs unconditionally.
            for (Input transformInput : transform.getInputs()) {
                Object inputValueObject = transformInput.getValue();
                Object propertyValueObject = output.getProperty(transformInput.getProperty());
                // Non-string Inputs are compared with equals, so a null Input value matches only a
                // missing or null property.
                if (!(inputValueObject instanceof String)) {
                    // non-String inputs must match exactly
                    if (!Objects.equals(inputValueObject, propertyValueObject)) {
                        isMatch = false;
                        break;
                    }
                    continue;
                }

                String propertyValueString = toStr(propertyValueObject);
                // A string pattern never matches a missing property, not even a pattern such as
                // ".*".
                if (propertyValueString == null) {
                    // only Strings support regex
                    isMatch = false;
                    break;
                }

                String inputValueString = (String) inputValueObject;
                // The pattern is compiled again for every Spec and every object. matches()
                // requires the whole value to match, so "Area (?<n>\d+)" does not match "Area 12
                // North".
                Pattern regex = Pattern.compile(inputValueString);
                Matcher match = regex.matcher(propertyValueString);
                if (!match.matches()) {
                    isMatch = false;
                    break;
                }

                // Group "0" is the whole match and is skipped. A named group that took no part in
                // the match is stored as empty text, as an empty capture is.
                for (String groupName : regex.groupNames()) {
                    if (groupName.equals("0")) {
                        continue;
                    }
                    String group = match.group(groupName);
                    // When two Inputs use the same group name, the later Input's capture wins.
                    variables.put(groupName, group == null ? "" : group);
                }
            }

            if (isMatch) {
                for (Output transformOutput : transform.getOutputs()) {
                    Object outputValueObject = transformOutput.getValue();
                    Object newPropertyObject = outputValueObject;
                    String newPropertyUnits = transformOutput.getUnitOfMeasure();
                    // perform any substitutions based on captured ${variables}
                    if (outputValueObject instanceof String) {
                        String newPropertyString = (String) outputValueObject;
                        // Each ${name} is replaced literally, with no regex meaning. With n=12,
                        // "Tank ${n}" becomes "Tank 12".
                        for (Map.Entry<String, String> variable : variables.entrySet()) {
                            newPropertyString = newPropertyString.replace("${" + variable.getKey() + "}", variable.getValue());
                            if (newPropertyUnits != null) {
                                // The units string takes the same substitutions, so units can also
                                // come from a capture.
                                newPropertyUnits = newPropertyUnits.replace("${" + variable.getKey() + "}", variable.getValue());
                            }
                        }
                        if (transform.isLog()) {
                            // Any ${...} still left over means the name was not a capture group;
                            // it is only reported when logging is on.
                            if (Pattern.compile("\\$\\{[^\\}]+\\}").matcher(newPropertyString).find()) {
                                LOG.error("Variable(s) in output were not found in capture groups: {}", newPropertyString);
                            }
                            LOG.debug("Transforming: '{}' Property: '{}' Transform: '{}' --> '{}{}' {}",
                                    input,
                                    transformOutput.getProperty(),
                                    output.getProperty(transformOutput.getProperty()),
                                    newPropertyString,
                                    newPropertyUnits == null ? "" : newPropertyUnits,
                                    transform.isEnabled() ? "" : "<<DISABLED>>");
                        }
                        newPropertyObject = newPropertyString;
                    }

                    // With units given, a string value is parsed as a number: "12" becomes Long
                    // 12, "1.5" becomes Double 1.5, and "abc" stays a string while its units are
                    // dropped. Non-string values keep their units without parsing.
                    if (newPropertyUnits != null && newPropertyObject instanceof String) {
                        // attempt to determine the numeric type
                        try {
                            newPropertyObject = Long.parseLong((String) newPropertyObject);
                        } catch (NumberFormatException e) {
                            try {
                                newPropertyObject = Double.parseDouble((String) newPropertyObject);
                            } catch (NumberFormatException e2) {
                                if (transform.isLog()) {
                                    LOG.warn("Unable to parse {} as numeric; units {} will be ignored", newPropertyObject, newPropertyUnits);
                                }
                                newPropertyUnits = null;
                            }
                        }
                    }

                    // set the output property
                    if (transform.isEnabled()) {
                        output.setProperty(transformOutput.getProperty(), newPropertyObject, newPropertyUnits);
                    }
                }
            }
        }

        return output;
    }

    /**
     * Does simple null-safe toString
     * @param s object to handle
     * @return String version of the object, or null if the object is null
     */
    public static String toStr(Object s) {
        return s == null ? null : s.toString();
    }
}
