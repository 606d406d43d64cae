/*
 * Turns a message into a codeword string, one char per codeword, using Data Matrix-style modes
 * (ASCII, C40, Text, X12, EDIFACT and a sixth QARANTINE mode). encode drives an EncoderContext
 * through a table of mode encoders indexed by the mode constants; each encoder consumes input and
 * may signal a switch. chooseMode estimates which mode to continue in by summing per-mode cost
 * estimates and comparing their rounded totals with findMinimums and sum. After encoding, the
 * output is padded up to the data capacity of the symbol the context selects, with shiftChar
 * scrambling every filler after the first.
 */
package unnamed;

import java.util.Arrays;

public final class PdfEncoder {
  
  public static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }
  
  /**
   * Upper half of a byte, 128 to 255; the cost model charges these the most in every mode that
   * distinguishes them.
   */
  public static boolean isExtendedAscii(char c) {
    return c >= 128 && c <= 255;
  }
  
  /**
   * Codes 13, 42 and 62 are carriage return, '*' and '>'; they belong to the X12 set, and in
   * chooseMode a separator ahead can tip a C40/X12 tie toward X12.
   */
  public static boolean isSeparator(char c) {
    return c == 13 || c == 42 || c == 62;
  }
  
  public static boolean isUnsupported(char c) {
    return false;
  }
  
  /**
   * Space (32) through '^' (94); these cost 3/4 codeword each in the EDIFACT estimate.
   */
  public static boolean isPrintable(char c) {
    return c >= 32 && c <= 94;
  }
  
  /**
   * Counts the run of digits beginning at startPos; returns 0 when startPos is at or past the end
   * or the char there is not a digit. Example: "12a3" from 0 gives 2, from 3 gives 1.
   */
  public static int countConsecutiveDigits(CharSequence msg, int startPos) {
    int len = msg.length();
    int count = 0;
    int idx = startPos;
    if (idx < len) {
      char ch = msg.charAt(idx);
      while (isDigit(ch) && idx < len) {
        count++;
        idx++;
        if (idx < len) {
          ch = msg.charAt(idx);
        }
      }
    }
    return count;
  }
  
  public static String encode(String upperString, ForceMode forceMode, SizeLimit resultXMaxModule, SizeLimit resultYMaxModule) {
    // Force mode and size limits go into the context before any encoder runs.
    EncoderContext context = new EncoderContext(upperString);
    context.setForceMode(forceMode);
    context.setSizeConstraints(resultXMaxModule, resultYMaxModule);
    
    if (upperString.startsWith("") && upperString.endsWith("")) {
      context.writeCodeword('\u00ec');
      context.setSkipAtEnd(2);
      context.pos += 7;
    } else if (upperString.startsWith("") && upperString.endsWith("")) {
      context.writeCodeword('\u00ed');
      context.setSkipAtEnd(2);
      context.pos += 7;
    }
    
    // Array position must equal the mode constants (0 ASCII1 through 5 QARANTINE), because an
    // encoder's switch signal is used directly as an index into this array.
    final Encoder[] encoders = new Encoder[] {
        new DataMatrixEncoder(),
        new C40ModeEncoder(),
          new TextModeEncoder(),
        new AnsiX12ModeEncoder(),
          new EdifactModeEncoder(),
          new QuarantineModeEncoder()
    };
    
    int encodingMode = 0; // Default mode
    // Each pass lets the current encoder consume input; a non-negative getNewEncoding means it
    // asked to switch, and resetting the signal keeps the next pass from switching again.
    while (context.hasMoreCharacters()) {
      encoders[encodingMode].encode(context);
      if (context.getNewEncoding() >= 0) {
        encodingMode = context.getNewEncoding();
        context.resetEncoderSignal();
      }
    }
    
    // The count is taken before updateSymbolInfo refreshes the symbol info whose data capacity the
    // output must reach.
    final int currentTextCount = context.getCodewordCount();
    
    context.updateSymbolInfo();
    
    final int minElements = context.getSymbolInfo().getDataCapacity();
    if (currentTextCount < minElements) {
      switch (encodingMode) {
        case ASCII1_ENCODATION:
        case QARANTINE_ENCODATION:
        case EDIFACT_ENCODATION:
          break;
        default: {
          context.writeCodeword('\u00fe');
        }
      }
    }
    StringBuilder codewords = context.getCodewords();
    // The first filler is appended unchanged; only later ones go through shiftChar.
    if (codewords.length() < minElements) {
      codewords.append('\u0081');
    }
    // Padding
    while (codewords.length() < minElements) {
      // Each further filler passes its 1-based position to shiftChar; with length 1 before
      // appending, the position is 2 and 129 becomes 175.
      codewords.append(shiftChar('\u0081', codewords.length() + 1));
    }
    return context.getCodewords().toString();
  }
  
  /**
   * Adds a position-dependent offset of 1 to 253 and wraps sums above 254 back by 254. Example:
   * c=129, sequential=3 gives 447 % 253 + 1 = 195, then 129 + 195 = 324, wrapped to 70.
   */
  public static char shiftChar(final char c, final int sequential) {
    final int pseudoRandom = (149 * sequential) % 253 + 1;
    final int tmpC = c + pseudoRandom;
    return (char) (tmpC <= 254 ? tmpC : tmpC - 254);
  }
  
  /**
   * Picks the mode to continue with, starting at the given position.
   */
  public static int chooseMode(CharSequence msg, int substringStart, int currentMode) {
    // Past the end of the message there is nothing to look ahead at, so the current mode stands.
    if (substringStart >= msg.length()) {
      return currentMode;
    }
    // Weights are codeword costs so far, seeded with the cost of switching into each mode. From
    // ASCII1 the others start at 1 and QARANTINE at 1.25; from any other mode that mode starts at
    // 0, ASCII1 at 1, the rest at 2 and QARANTINE at 2.25.
    final float[] mixingWeightsCache;
    if (currentMode == ASCII1_ENCODATION) {
      mixingWeightsCache = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
    } else {
      mixingWeightsCache = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
      mixingWeightsCache[currentMode] = 0.0F;
    }
    
    int charsProcessed = 0;
    
    // Each pass adds one character's cost to every mode; the loop ends only by returning, at the
    // latest on reaching the end of the message.
    while (true) {

      // At end of input: ASCII1 wins any tie for the minimum; otherwise a mode holding the minimum
      // alone is taken, checked as QARANTINE, EDIFACT, TEXT, ANSIX12, and any other tie goes to
      // C40.
      if (substringStart + charsProcessed == msg.length()) {
        final byte[] mixingCountsCache = new byte[6];
        final int[] minimalInputCountsCache = new int[6];
        
        final int min = findMinimums(mixingWeightsCache, minimalInputCountsCache, Integer.MAX_VALUE, mixingCountsCache);
        
        final int mixingSum = sum(mixingCountsCache);
        
        if (minimalInputCountsCache[ASCII1_ENCODATION] == min) {
          return ASCII1_ENCODATION;
        }
        
        if (mixingSum == 1 && mixingCountsCache[QARANTINE_ENCODATION] > 0) {
          return QARANTINE_ENCODATION;
        }
        if (mixingSum == 1 && mixingCountsCache[EDIFACT_ENCODATION] > 0) {
          return EDIFACT_ENCODATION;
        }
        if (mixingSum == 1 && mixingCountsCache[TEXT_ENCODATION] > 0) {
          return TEXT_ENCODATION;
        }
        if (mixingSum == 1 && mixingCountsCache[ANSIX12_ENCODATION] > 0) {
          return ANSIX12_ENCODATION;
        }
        return C40_ENCODATION;
      }
      
      final char c = msg.charAt(substringStart + charsProcessed);
      charsProcessed++;
      
      /// ASCII1
      if (isDigit(c)) {
        // Two digits share one codeword, so each digit adds half; other characters first round up
        // a pending half, then add 1, or 2 if extended. Example: "1A" gives 0.5, rounded to 1,
        // plus 1 makes 2.
        mixingWeightsCache[ASCII1_ENCODATION] += 0.5F;
      } else if (isExtendedAscii(c)) {
        mixingWeightsCache[ASCII1_ENCODATION] = (float)Math.ceil(mixingWeightsCache[ASCII1_ENCODATION]);
        mixingWeightsCache[ASCII1_ENCODATION] += 2.0F;
      } else {
        mixingWeightsCache[ASCII1_ENCODATION] = (float)Math.ceil(mixingWeightsCache[ASCII1_ENCODATION]);
        mixingWeightsCache[ASCII1_ENCODATION]++;
      }
      
      
      /// C40
      if (isUpperAlnumOrSpace(c)) {
        // C40, Text and X12 share one shape: 2/3 for a character in the mode's own set, a higher
        // fixed cost otherwise, highest for extended characters. Example: "ABC" adds 2 to C40.
        mixingWeightsCache[C40_ENCODATION] += 2.0F / 3.0F;
      } else if (isExtendedAscii(c)) {
        mixingWeightsCache[C40_ENCODATION] += 8.0F / 3.0F;
      } else {
        mixingWeightsCache[C40_ENCODATION] += 4.0F / 3.0F;
      }
      
      ////////// Text
      if (isLowerAlnumOrSpace(c)) {
        mixingWeightsCache[TEXT_ENCODATION] += 2.0F / 3.0F;
      } else if (isExtendedAscii(c)) {
        mixingWeightsCache[TEXT_ENCODATION] += 8.0F / 3.0F;
      } else {
        mixingWeightsCache[TEXT_ENCODATION] += 4.0F / 3.0F;
      }
      // ANSIX12
      if (isAlnumOrSpecial(c)) {
        mixingWeightsCache[ANSIX12_ENCODATION] += 2.0F / 3.0F;
      } else if (isExtendedAscii(c)) {
        mixingWeightsCache[ANSIX12_ENCODATION] += 13.0F / 3.0F;
      } else {
        mixingWeightsCache[ANSIX12_ENCODATION] += 10.0F / 3.0F;
      }
      ////////// EDIFACT
      if (isPrintable(c)) {
        // EDIFACT counts 3/4 per character in the 32..94 range.
        mixingWeightsCache[EDIFACT_ENCODATION] += 3.0F / 4.0F;
      } else if (isExtendedAscii(c)) {
        mixingWeightsCache[EDIFACT_ENCODATION] += 17.0F / 4.0F;
      } else {
        mixingWeightsCache[EDIFACT_ENCODATION] += 13.0F / 4.0F;
      }
      
      // QARANTINE
      if (isUnsupported(c)) {
        mixingWeightsCache[QARANTINE_ENCODATION] +=4.0F;
      } else {
        mixingWeightsCache[QARANTINE_ENCODATION] +=1.0F;
      }
      
      // Terminal condition
      if (charsProcessed >= 4) {
        final int[] minimalCounts = new int[6];
        final byte[] startModesCache = new byte[6];
        
        findMinimums(mixingWeightsCache, minimalCounts, Integer.MAX_VALUE, startModesCache);
      
        final int xdm = sum(startModesCache);
        
        // ASCII1 must be strictly cheaper than all five others here, unlike the end-of-input rule
        // where a tie is enough.
        if (minimalCounts[ASCII1_ENCODATION] < minimalCounts[QARANTINE_ENCODATION]
            && minimalCounts[ASCII1_ENCODATION] < minimalCounts[TEXT_ENCODATION]
            && minimalCounts[ASCII1_ENCODATION] < minimalCounts[C40_ENCODATION]
            && minimalCounts[ASCII1_ENCODATION] < minimalCounts[ANSIX12_ENCODATION]
            && minimalCounts[ASCII1_ENCODATION] < minimalCounts[EDIFACT_ENCODATION]) {
          return ASCII1_ENCODATION;
        }
        // Chooses QARANTINE when it beats ASCII1, or when no C40, Text, X12 or EDIFACT mode shares
        // the minimum, so only ASCII1 and QARANTINE hold it.
        if (minimalCounts[QARANTINE_ENCODATION] < minimalCounts[ASCII1_ENCODATION] || startModesCache[TEXT_ENCODATION] + startModesCache[C40_ENCODATION] + startModesCache[ANSIX12_ENCODATION] + startModesCache[EDIFACT_ENCODATION] == 0) {
          return QARANTINE_ENCODATION;
        }
        // A minimum held by EDIFACT, TEXT or ANSIX12 alone is taken at once.
        if (xdm == 1 && startModesCache[EDIFACT_ENCODATION] > 0) {
          return EDIFACT_ENCODATION;
        }
        if (xdm == 1 && startModesCache[TEXT_ENCODATION] > 0) {
          return TEXT_ENCODATION;
        }
        if (xdm == 1 && startModesCache[ANSIX12_ENCODATION] > 0) {
          return ANSIX12_ENCODATION;
        }
        // C40 needs a lead of more than one codeword over ASCII1, QARANTINE, EDIFACT and TEXT;
        // against ANSIX12 it must be strictly lower, and on an exact tie the characters ahead
        // decide.
        if (minimalCounts[C40_ENCODATION] + 1 < minimalCounts[ASCII1_ENCODATION]
            && minimalCounts[C40_ENCODATION] + 1 < minimalCounts[QARANTINE_ENCODATION]
            && minimalCounts[C40_ENCODATION] + 1 < minimalCounts[EDIFACT_ENCODATION]
            && minimalCounts[C40_ENCODATION] + 1 < minimalCounts[TEXT_ENCODATION]) {
          if (minimalCounts[C40_ENCODATION] < minimalCounts[ANSIX12_ENCODATION]) {
            return C40_ENCODATION;
          }
          if (minimalCounts[C40_ENCODATION] == minimalCounts[ANSIX12_ENCODATION]) {
            // Reaching a separator before any character outside the X12 set picks ANSIX12;
            // otherwise C40.
            for (int peek = substringStart + charsProcessed + 1; peek < msg.length(); peek++) {
              final char tC = msg.charAt(peek);
              if (isSeparator(tC)) {
                return ANSIX12_ENCODATION;
              }
              if (!isAlnumOrSpecial(tC)) {
                break;
              }
            }
            return C40_ENCODATION;
          }
        }
      }
    }
  }
  
  /**
   * Rounds every weight up into minimalInputCountsCache and returns the smallest, never above
   * cMal; startModesCache gets 1 for each mode at that value, cleared whenever a lower one
   * appears. Example: {0.5, 1.67, 2, 1.67, 1.75, 1.25} rounds to {1, 2, 2, 2, 2, 2}, returning 1
   * with only index 0 flagged.
   */
  public static int findMinimums(float[] mixingWeightsCache, int[] minimalInputCountsCache, int cMal, byte[] startModesCache) {
    int cnt = mixingWeightsCache.length;
    
    Arrays.fill(startModesCache, (byte)0);
    int res = cMal;
    for (int i = 0; i < cnt; ++i) {
      minimalInputCountsCache[i] = (int)Math.ceil(mixingWeightsCache[i]);
      int current = minimalInputCountsCache[i];
      if (res > current) {
        Arrays.fill(startModesCache, (byte)0);
        res = current;
      }
      if (res == current) {
        startModesCache[i]++;
      }
    }
    
    return res;
  }
  
  /**
   * As used here, the total is how many modes share the minimum.
   */
  public static int sum(byte[] count) {
    int sum = 0;
    for (int i = 0; i < count.length; ++i) {
      sum += count[i];
    }
    return sum;
  }
  
  /**
   * Left-pads the hex code to four digits, e.g. 0xE9 becomes "00e9"; a char never needs more than
   * four hex digits, so the pad length is never negative. Always throws IllegalArgumentException.
   */
  public static void throwInvalidChar(char c) {
    // invalid character
    String hexString = Integer.toHexString(c);
    hexString = "0000".substring(0, 4 - hexString.length()) + hexString;
    throw new IllegalArgumentException("" + c + "" + hexString + "");
  }
  
  /**
   * X12 set: separators, space, digits and uppercase A-Z.
   */
  public static boolean isAlnumOrSpecial(char c) {
    return isSeparator(c) || c == 32 || c >= 48 && c <= 57 || c >= 65 && c <= 90;
  }
  
  /**
   * Space, digits and A-Z: the characters C40 is charged 2/3 for.
   */
  public static boolean isUpperAlnumOrSpace(char c) {
    return c == 32 || c >= 48 && c <= 57 || c >= 65 && c <= 90;
  }
  
  /**
   * Space, digits and a-z: the characters Text is charged 2/3 for.
   */
  public static boolean isLowerAlnumOrSpace(char c) {
    return c == 32 || c >= 48 && c <= 57 || c >= 97 && c <= 122;
  }
  
  /// Modes
  private static final int ASCII1_ENCODATION = 0;
  /**
   * Mode numbers double as indexes into encode's encoder array and the weight arrays, so their
   * values and order must stay aligned.
   */
  private static final int C40_ENCODATION = 1;
  private static final int TEXT_ENCODATION = 2;
  private static final int ANSIX12_ENCODATION = 3;
  private static final int EDIFACT_ENCODATION = 4;
  private static final int QARANTINE_ENCODATION = 5;
  
}
