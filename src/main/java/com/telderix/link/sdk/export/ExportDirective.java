package com.telderix.link.sdk.export;

import com.google.code.regexp.Matcher;
import com.google.code.regexp.Pattern;
import com.telderix.api.ItemsApi;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.link.sdk.utilities.TimeInterval;
import com.telderix.model.ItemOutputV1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.apache.commons.lang3.StringUtils;

/**
 * Instruction to export an item to the connector agent
 *
 * An example would be:
 *
 * [EXPORT TO "Export to Canary" AS "My Plottable Chamber Pressure" EVERY "00:01:00" BACKFILL TO "1860-01-04T00:00:00Z"]
 */
@EqualsAndHashCode
@NoArgsConstructor
@Accessors(chain = true)
public class ExportDirective {
    @Getter @Setter
    private String seeqItemID;

    @Getter @Setter
    private String seeqItemType;

    @Getter @Setter
    private String connectionName;

    @Getter @Setter
    private String itemName;

    @Getter @Setter
    private Duration latency;

    @Getter @Setter
    private TimeInstant backfillDate;

    @Getter @Setter
    private boolean clean;

    /**
     * Returns the Latency if it was set; otherwise, returns the provided default
     * @param defaultLatency Latency to return if a latency wasn't defined here
     */
    public Duration getLatencyOrDefault(Duration defaultLatency) { return latency != null ? latency : defaultLatency; }

    /**
     * Returns the Backfill date if one was set, or a default (5 hours in the past) if not
     * @return Backfill date
     */
    public TimeInstant getBackfillDateOrDefault() {
        // The default is recomputed on every call, so two calls return slightly different
        // instants; it is always five hours before the current UTC time.
        final ZonedDateTime reasonableDefaultBackfill = ZonedDateTime.now(ZoneId.of("UTC")).minusHours(5);
        return backfillDate != null ? backfillDate : new TimeInstant(reasonableDefaultBackfill);
    }

    @EqualsAndHashCode
    @AllArgsConstructor
    @Data
    @Accessors(chain = true)
    private static class TokenDefinition {
        private TokenType tokenType;
        private String syntax;
    }

    private static TokenDefinition token(TokenType t, String r) {
        return new TokenDefinition(t, r);
    }

    /**
     * Order matters twice: parse tries these patterns in this order against the start of the
     * remaining text, and toString emits fragments in this order.
     */
    private static ArrayList<TokenDefinition> TokenDefinitions = new ArrayList<>(Arrays.asList(
            token(TokenType.To, "TO \"<ConnectionName>\""),
            token(TokenType.As, "AS \"<ItemName>\""),
            token(TokenType.Every, "EVERY \"<Latency>\""),
            token(TokenType.BackfillDate, "BACKFILL TO \"<BackfillDate>\""),
            token(TokenType.Clean, "CLEAN")));

    private enum TokenType {
        To,
        As,
        Every,
        BackfillDate,
        Clean
    }

    private static String getPossibleDirectives() {
        return TokenDefinitions.stream()
                .map(TokenDefinition::getSyntax)
                .collect(Collectors.joining(String.format("%n")));
    }

    /**
     * Provides a human-readable description of our expected syntax
     */
    public static String getSyntax() {
        return String.format("[EXPORT %s]", getPossibleDirectives());
    }

    /**
     * Parses an input string to find an EXPORT directive
     * @param input String that should contain something like "[EXPORT TO "Export to Canary" AS "My Plottable Chamber Pressure" EVERY "00:01:00" BACKFILL TO "1860-01-04T00:00:00Z"]"
     * @param minimumLatency The minimum latency that will be tolerated by THIS connector; if it's any lower than that, we'll fail
     * @return An ExportDirective object that represents the given EXPORT directive
     */
    public static ExportDirective parse(String input, Duration minimumLatency) {
        // The pattern must match the whole input; with MULTILINE, ^ and $ also match at line
        // breaks, so a directive ending one line of a longer description can match.
        Pattern pattern = Pattern.compile("^.*\\[\\s*EXPORT (.*)\\]\\s*$", java.util.regex.Pattern.MULTILINE);
        Matcher wholeDirectiveMatch = pattern.matcher(input);
        if (!wholeDirectiveMatch.matches()) {
            throw new IllegalArgumentException(String.format("Input '%s' not recognized as a valid export directive%n" +
                    "Export syntax:%n" +
                    "%s", input, getSyntax()));
        }

        ExportDirective exportDirective = new ExportDirective();
        // Setters are looked up by name from the placeholder in each syntax string, so a
        // placeholder such as <ItemName> must have a matching public setItemName.
        Method[] methods = exportDirective.getClass().getMethods();
        String remaining = wholeDirectiveMatch.group(1);
        // Each pass consumes exactly one fragment from the front; a fragment that matches nothing
        // aborts the whole parse rather than being skipped.
        while (remaining.trim().length() > 0) {
            boolean recognized = false;

            // The first definition whose pattern matches wins, and a repeated fragment simply
            // overwrites the earlier value.
            for (TokenDefinition tokenDefinition : TokenDefinitions) {
                // Let's build a regular expression that will detect the current token we're interested in;
                // whitespace before it is passed over
                String regexString = "^\\s*" + tokenDefinition.getSyntax();

                // "TO "<ConnectionName>" --> "TO "(?<ConnectionName>[^"]+)"
                regexString = regexString.replace("\"<", "\"(?<");
                // Each quoted placeholder becomes a named group of one or more non-quote
                // characters, so an empty value or one containing a quote mark fails to match.
                regexString = regexString.replace(">\"", ">[^\"]+)\"");
                // Any run of whitespace is accepted between words, so "BACKFILL   TO" matches as
                // well as "BACKFILL TO".
                regexString = regexString.replace(" ", "\\s+");

                Pattern regex = Pattern.compile(regexString);
                Matcher match = regex.matcher(remaining);
                if (match.find()) {
                    // CLEAN has no placeholder and therefore no named groups, so it is set here
                    // rather than by the setter loop.
                    if (tokenDefinition.getTokenType() == TokenType.Clean) {
                        exportDirective.setClean(true);
                    }

                    // We detected a valid export directive token/property provided by the user; let's try and
                    // dynamically call the appropriate setter for this directive-fragment (if it's not just a plain
                    // token - no properties)
                    try {
                        for (String groupName : regex.groupNames()) {
                            // Group "0" is the whole match, not a property, so it must not be
                            // turned into a setter call.
                            if (groupName.equals("0")) {
                                continue;
                            }

                            String group = match.group(groupName);

                            // Try to detect the appropriate setter on this ExportDirective instance
                            String methodName = "set" + groupName;
                            Method method = Stream.of(methods)
                                    .filter(m -> m.getName().equals(methodName))
                                    .findFirst()
                                    .orElseThrow(() -> new NoSuchMethodException("No method on ExportDirective found that matches syntax: " + methodName));

                            // Only String, TimeInstant and Duration setters are converted; a
                            // setter with any other parameter type is silently not called.
                            if (method.getParameterTypes()[0] == String.class) {
                                method.invoke(exportDirective, group);
                            } else if (method.getParameterTypes()[0] == TimeInstant.class) {
                                ZonedDateTime dateTime;
                                try {
                                    try {
                                        // The strict parse needs a full zoned timestamp such as
                                        // 2020-04-21T14:34:52Z; a bare date such as 2020-04-21
                                        // falls through to the next parser, which supplies
                                        // midnight UTC.
                                        dateTime = ZonedDateTime.parse(group);
                                    } catch (DateTimeParseException e) {
                                        // We couldn't parse it; let's pre-parse it and treat it as an ISO_8601 date;
                                        // this will provide input-format tolerance
                                        dateTime = ZonedDateTime
                                                .parse(group,
                                                    new DateTimeFormatterBuilder()
                                                        .append(DateTimeFormatter.ISO_DATE)
                                                        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
                                                        .parseDefaulting(ChronoField.HOUR_OF_AMPM, 0)
                                                        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
                                                        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
                                                        .toFormatter()
                                                        .withZone(ZoneId.of("UTC"))
                                                        .withResolverStyle(ResolverStyle.LENIENT));
                                    }
                                } catch (Exception e) {
                                    // Both parse failures collapse into this message, which the
                                    // outer catch wraps as an IllegalArgumentException naming the
                                    // fragment.
                                    throw new Exception(String.format("Error parsing date/time \"%s\". Format should be \"2020-04-21T14:34:52Z\"", group));
                                }

                                method.invoke(exportDirective, new TimeInstant(dateTime));
                            } else if (method.getParameterTypes()[0] == Duration.class) {
                                // Dynamically call the setter with the appropriate value (as an actual duration)
                                method.invoke(exportDirective, TimeInterval.parseFriendlyDuration(group));
                            }
                        }
                    } catch (Exception e) {
                        throw new IllegalArgumentException(String.format("Error parsing directive fragment '%s': %s", match.group(), e.getMessage()), e);
                    }

                    // We've successfully detected the EXPORT directive; we can go ahead and move onto the next token
                    // (but remove the one we just processed from the remaining input)
                    recognized = true;
                    // One extra character after the match is dropped as the assumed separator; if
                    // the match ends at or one before the end of the text, nothing remains.
                    remaining = match.end() < remaining.length() - 1
                            ? remaining.substring(match.end() + 1)
                            : "";
                    break;
                }
            }

            // If we couldn't recognize this token - throw an exception
            if (!recognized) {
                throw new IllegalArgumentException(String.format(
                        "Unrecognized export directive fragment:%n" +
                        "%s%n%n" +
                        "Export syntax:%n" +
                        "%s", remaining, getSyntax()));
            }
        }

        // Verify that all mandatory fields are set
        ArrayList<String> problems = new ArrayList<>();
        if (StringUtils.isBlank(exportDirective.getConnectionName())) {
            problems.add("Export directive must specify valid ConnectionName");
        }
        if (StringUtils.isBlank(exportDirective.getItemName())) {
            problems.add("Export directive must specify valid ItemName");
        }
        // Latency is optional, but when given it must not be below minimumLatency; equal is
        // accepted.
        if (exportDirective.getLatency() != null && exportDirective.getLatency().compareTo(minimumLatency) < 0) {
            problems.add(String.format("Export directive Latency %s is less than the MinimumLatency %s specified by your Seeq administrator",
                    TimeInterval.toFriendlyStringMatchDotNetTimeSpan(exportDirective.getLatency()),
                    TimeInterval.toFriendlyStringMatchDotNetTimeSpan(minimumLatency)));
        }

        // All validation problems are reported together in one exception instead of failing on the
        // first.
        if (problems.size() > 0) {
            throw new IllegalArgumentException(String.format("Encountered the following issues:%n" +
                    "%s%n" +
                    "Export syntax:%n" +
                    "%s", String.join("\n", problems), getSyntax()));
        }

        return exportDirective;
    }

    /**
     * Produces a "Named '<ItemName>' ..." string describing where the given item lives on the Seeq Server
     *
     * @param itemID ID of the "source" item (i.e. the Seeq item that contains the EXPORT directive)
     * @param connectionService Hosted connection service
     */
    public static String getExtendedDescriptor(String itemID, DatasourceConnectionServiceV2 connectionService) {
        ItemsApi itemsApi = connectionService.getAgentService().getApiProvider().createItemsApi();
        ItemOutputV1 itemOutput = itemsApi.getItemAndAllProperties(itemID);

        // We need to cleanse the name in case it contains quote marks
        String cleansedItemName = itemOutput.getName().replace("\"", "");

        // Items without a scope are global; otherwise the scope ID is placed into a workbook path
        // on the server URL.
        if(itemOutput.getScopedTo() == null) {
            return String.format("Named '%s' at global scope on %s",
                    cleansedItemName,
                    connectionService.getAgentService().getSeeqServerURL());
        } else {
            return String.format("Named '%s' within %s/workbook/%s",
                    cleansedItemName,
                    connectionService.getAgentService().getSeeqServerURL(),
                    itemOutput.getScopedTo());
        }
    }

    /**
     * Returns a syntax-friendly string representation of this export directive
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[EXPORT");
        for (TokenDefinition definition : TokenDefinitions) {
            final String token = definition.getSyntax();
            // CLEAN is written only when set; when false it falls to the placeholder branch, finds
            // no placeholder and writes nothing.
            if (definition.getTokenType() == TokenType.Clean && isClean()) {
                builder.append(" ").append(token);
            } else {
                Matcher match = Pattern.compile("<([^>]+)>").matcher(token);
                while (match.find()) {
                    try {
                        // Getters are found by placeholder name; null values are omitted, so unset
                        // optional properties do not appear in the output.
                        Object valObj = getClass().getMethod("get" + match.group(1)).invoke(this);
                        if (valObj != null) {
                            final String valString;
                            if (valObj instanceof Duration) {
                                // Durations need the friendly form so the output parses again
                                // through parseFriendlyDuration.
                                valString = TimeInterval.toFriendlyString((Duration)valObj);
                            } else {
                                valString = valObj.toString();
                            }

                            builder.append(" ").append(token.replace(match.group(0), valString));
                        }
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignore) {
                        // Shouldn't happen, but we may as well be resilient if someone adds a new token and forgets to
                        // add an associated property to this class
                    }
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
