/*
 * Performs one encoding step for the default character mode. It reads the message at the context
 * position, writes one or two output chars, advances the position or switches the context to
 * another mode, and returns. Digit pairs are packed into one char. Other modes are entered by
 * writing a fixed marker char.
 */
package unnamed;

public final class DataMatrixEncoder
  implements ModeEncoder
{
  public DataMatrixEncoder()
  {
  }

  /**
   * Packs two digits into one char with the value tens times 10 plus units plus 130. For example,
   * '4' and '2' give 42 + 130 = 172.
   */
  public static char encodeDigitPair(char digit1, char digit2)
  {
    if (!PdfEncoder.isDigit(digit1) || !PdfEncoder.isDigit(digit2)) {
      throw new IllegalArgumentException("not digits: " + digit1 + digit2);
    }
    return (char)((digit1 - 48) * 10 + (digit2 - 48) + 130);
  }

  @Override
  public void encode(EncodingState context)
  {
    // At least two digits ahead are always packed as a pair before any mode choice is made.
    if (PdfEncoder.countLeadingDigits(context.getMessage(), context.pos) >= 2) {
      context.writeChar(encodeDigitPair(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
      context.pos += 2;
    } else {
      int currentChar = context.getCurrentChar();
      // A mode switch only writes its marker and changes the mode; the position stays the same, so
      // the next step encodes the same char in the new mode.
      switch (PdfEncoder.chooseMode(context.getMessage(), context.pos, getEncodingMode())) {
      case 1:
        context.writeChar('\u00e6');
        context.setEncodingMode(1);
        break;
      case 2:
        context.writeChar('\u00ef');
        context.setEncodingMode(2);
        return;
      case 3:
        context.writeChar('\u00ee');
        context.setEncodingMode(3);
        return;
      case 4:
        context.writeChar('\u00f0');
        context.setEncodingMode(4);
        return;
      case 5:
        context.writeChar('\u00e7');
        context.setEncodingMode(5);
        return;
      // the current mode (getEncodingMode() returns 0) stays active
      case 0:
        // A char of 128 or more becomes the marker followed by code minus 127; for example, 200
        // gives 73. A plain char is written as code plus one; for example, 'A' (65) gives 66.
        if (PdfEncoder.isExtendedAscii((char)currentChar)) {
          context.writeChar('\u00eb');
          context.writeChar((char)(currentChar - 128 + 1));
          context.pos++;
        }else {
          context.writeChar((char)(currentChar + 1));
          context.pos++;
        }
        break;
      default:
        throw new IllegalStateException("Illegal mode: " + PdfEncoder.chooseMode(context.getMessage(), context.pos, getEncodingMode()));
      }
    }
  }

  public int getEncodingMode()
  {
    return 0;
  }
}
