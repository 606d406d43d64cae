/*
 * Rewrites raw command-line tokens for a commons-cli parser so that values attached to options
 * become separate tokens. flatten walks the arguments once and checks each dash token against the
 * Options. Known names pass through, and the "name=value" and short-option-plus-value forms are
 * split in two. After "--", or after an unknown dash token when stopAtNonOption is set, the rest
 * is copied untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.Options;
import org.apache.commons.cli.Parser;

public class ArgumentSplitter extends Parser {
    @Override
    public String[] flatten(final Options options, final String[] arguments, final boolean stopAtNonOption) {
        final ArrayList list = new ArrayList<>();
        boolean copyRemaining = false;
        for (int i = 0; i < arguments.length; ++i) {
            final String s = arguments[i];
            if ("--".equals(s)) {
                list.add("--");
                copyRemaining = true;
            } else if ("-".equals(s)) {
                list.add("-");
            } else if (s.startsWith("-")) {
                final String stripped = s.startsWith("--") ? s.substring(2) : s.substring(1);
                if (options.hasOption(stripped)) {
                    // The whole token, with its leading dashes stripped, is an option name, so it
                    // stays as one token.
                    list.add(s);
                } else if (stripped.indexOf(61) != -1 && options.hasOption(stripped.substring(0, stripped.indexOf(61)))) {
                    // "-name=value": split at '='
                    list.add(s.substring(0, s.indexOf(61)));
                    // For "--level=3" with an option "level", the name token "--level" is added
                    // above and "3" is added here.
                    list.add(s.substring(s.indexOf(61) + 1));
                } else if (options.hasOption(s.substring(0, 2))) {
                    // "-xvalue": split after the short option
                    list.add(s.substring(0, 2));
                    list.add(s.substring(2));
                } else {
                    list.add(s);
                    // An unknown dash token is kept as it is; with stopAtNonOption set, nothing
                    // after it is split.
                    if (stopAtNonOption) {
                        copyRemaining = true;
                    }
                }
            } else {
                list.add(s);
            }
            // Copies every remaining argument verbatim; the advanced index also ends the outer
            // loop.
            if (copyRemaining) {
                while (++i < arguments.length) {
                    list.add(arguments[i]);
                }
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }
}
