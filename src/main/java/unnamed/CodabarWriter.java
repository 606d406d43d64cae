/*
 * Turns a string into a Codabar bar/space pattern, one boolean per module, with true for a bar.
 * encodeContents first makes sure both ends carry guards from the same set, adding 'A' on both
 * sides when there are none. It then sums the module widths of the body characters to size the
 * array, and writes each character's seven elements from the CodabarUtils tables, with a single
 * narrow space between characters.
 */
package unnamed;

public final class CodabarWriter extends BarcodeWriterBase {
    /**
     * The two ends must not mix this set with the TN set below; each TN guard is encoded as the A
     * guard at the same index, so T becomes A, N becomes B, * becomes C and E becomes D.
     */
    public static final char[] startEndGuardsA = {'A', 'B', 'C', 'D'};
    public static final char[] startEndGuardsTN = {'T', 'N', '*', 'E'};
    public static final char[] specialChars = {'/', ':', '+', '.'};
    public static final char defaultGuard = startEndGuardsA[0];

    @Override
    public boolean[] encodeContents(String str) {
        int encoding;
        // Strings shorter than two characters are wrapped without any guard check, so "7" becomes
        // "A7A".
        if (str.length() < 2) {
            char guard = defaultGuard;
            str = guard + str + guard;
        } else {
            char firstChar = Character.toUpperCase(str.charAt(0));
            char lastChar = Character.toUpperCase(str.charAt(str.length() - 1));
            char[] guardsA = startEndGuardsA;
            boolean startsWithA = CodabarUtils.contains(guardsA, firstChar);
            boolean endsWithA = CodabarUtils.contains(guardsA, lastChar);
            char[] guardsTN = startEndGuardsTN;
            boolean startsWithTN = CodabarUtils.contains(guardsTN, firstChar);
            boolean endsWithTN = CodabarUtils.contains(guardsTN, lastChar);
            if (startsWithA) {
                if (!endsWithA) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (startsWithTN) {
                if (!endsWithTN) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (endsWithA || endsWithTN) {
                throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
            } else {
                char guard = defaultGuard;
                str = guard + str + guard;
            }
        }
        // The two guards account for the starting 20 modules, and each body character adds 9 or
        // 10. The array also gets one gap module per neighbouring pair, so "A1B" needs 20 + 9 = 29
        // modules plus 2 gaps, which is 31 booleans.
        int width = 20;
        for (int index = 1; index < str.length() - 1; index++) {
            if (Character.isDigit(str.charAt(index)) || str.charAt(index) == '-' || str.charAt(index) == '$') {
                width += 9;
            } else if (CodabarUtils.contains(specialChars, str.charAt(index))) {
                width += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + str.charAt(index) + "'");
            }
        }
        boolean[] result = new boolean[(str.length() - 1) + width];
        int position = 0;
        for (int index = 0; index < str.length(); index++) {
            char current = Character.toUpperCase(str.charAt(index));
            if (index == 0 || index == str.length() - 1) {
                if (current == '*') {
                    current = 'C';
                } else if (current == 'E') {
                    current = 'D';
                } else if (current == 'N') {
                    current = 'B';
                } else if (current == 'T') {
                    current = 'A';
                }
            }
            // Linear search of CodabarUtils.CHARACTERS; a character that is not found gets pattern
            // 0, which draws all seven elements narrow.
            int lookup = 0;
            while (true) {
                char[] characters = CodabarUtils.CHARACTERS;
                if (lookup >= characters.length) {
                    encoding = 0;
                    break;
                } else if (current == characters[lookup]) {
                    encoding = CodabarUtils.ENCODINGS[lookup];
                    break;
                } else {
                    lookup++;
                }
            }
            int element = 0;
            boolean color = true;
            int wideCount = 0;
            // A set bit in the pattern makes the current bar or space one module wider.
            while (element < 7) {
                result[position] = color;
                position++;
                if (((encoding >> (6 - element)) & 1) == 0 || wideCount == 1) {
                    color = !color;
                    element++;
                    wideCount = 0;
                } else {
                    wideCount++;
                }
            }
            // A narrow space follows every character except the last, which matches the gap count
            // used to size the array.
            if (index < str.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
