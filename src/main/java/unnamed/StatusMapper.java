/*
 * Maps a pair of ints to an encoding constant: codes 1 and 65534 defer to ExoPlayer's
 * getPcmEncoding, code 3 yields 4 only for 32, else 0.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class StatusMapper {

    public static int mapStatus(int networkType, int amplitude) {
        switch (networkType) {
            case 1:
            case 65534:
                return Util.getPcmEncoding(amplitude);

            case 3:
                return amplitude == 32 ? 4 : 0;

            default:
                return 0;
        }
    }
}
