/*
 * Tracks whether an AudioTrack's timestamp can be used, through a state number b that e advances
 * on each poll. Below SDK 19 no inner poller exists, the state is set straight to 3, and b and c
 * return fixed fallback values. Each state sets its own minimum poll interval d in microseconds:
 * 10 ms in states 0 and 1, 10 s in states 2 and 3, and 0.5 s in state 4. A fresh timestamp whose
 * frame position moves takes the state from 0 through 1 to 2, a failed read in state 1 or 2 resets
 * it to 0, and f forces state 4 until a calls g.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import com.google.android.exoplayer2.util.Util;

public final class sr0 {
  public int b;
  public long c;
  public long d;
  public long e;
  public long f;
  public final a a;

  public sr0(AudioTrack audioTrack) {
    if (Util.SDK_INT >= 19) {
      a = new a(audioTrack);
      g();
    } else {
      a = null;
      h(3);
    }
  }

  public void a() {
    if (b == 4) {
      g();
    }
  }

  @TargetApi(19)
  public long b() {
    a poller = a;
    return poller != null ? poller.a() : -1L;
  }

  @TargetApi(19)
  public long c() {
    a poller = a;
    // With no poller this returns Long.MIN_VALUE + 1 instead of a time.
    return poller != null ? poller.b() : -9223372036854775807L;
  }

  public boolean d() {
    return b == 2;
  }

  // Polls the track timestamp no more often than the interval of the current state.
  @TargetApi(19)
  public boolean e(long systemTimeUs) {
    a poller = a;
    if (poller == null || systemTimeUs - this.e < d) {
      return false;
    }
    this.e = systemTimeUs;
    boolean updated = poller.c();
    switch (b) {
      case 0:
        if (updated) {
          // A timestamp taken before the reset time c is stale, so e returns false even though the
          // read succeeded and the state does not change.
          if (a.b() < this.c) {
            return false;
          }
          f = a.a();
          h(1);
        } else if (systemTimeUs - this.c > 500000L) {
          h(3);
        }
        break;
      case 1:
        if (updated) {
          // The frame position must move past the one recorded on entering state 1 before the
          // state becomes 2; an equal position leaves the state at 1.
          if (a.a() > f) {
            h(2);
          }
        } else {
          g();
        }
        break;
      case 2:
        if (!updated) {
          g();
        }
        break;
      case 3:
        if (updated) {
          g();
        }
        break;
      case 4:
        break;
      default:
        throw new IllegalStateException();
    }
    return updated;
  }

  public void f() {
    h(4);
  }

  public void g() {
    if (a != null) {
      h(0);
    }
  }

  public final void h(int state) {
    this.b = state;
    switch (state) {
      case 0:
        e = 0L;
        f = -1L;
        // The reset time is taken from System.nanoTime in microseconds, the same unit as
        // systemTimeUs and the poller's b().
        c = System.nanoTime() / 1000L;
        d = 10000L;
        break;
      case 1:
        d = 10000L;
        break;
      case 2:
      case 3:
        d = 10000000L;
        break;
      case 4:
        d = 500000L;
        break;
      default:
        throw new IllegalStateException();
    }
  }

  public static final class a {
    public long c;
    public long d;
    public long e;
    public final AudioTrack a;
    public final AudioTimestamp b;

    public a(AudioTrack audioTrack) {
      a = audioTrack;
      b = new AudioTimestamp();
    }

    public long a() {
      return e;
    }

    public long b() {
      return b.nanoTime / 1000L;
    }

    public boolean c() {
      boolean updated = a.getTimestamp(b);
      if (updated) {
        long rawPositionFrames = b.framePosition;
        if (d > rawPositionFrames) {
          // The 32-bit frame position wrapped around.
          c += 1L;
        }
        d = rawPositionFrames;
        // Each wrap adds 2^32 frames; after one wrap, a raw position of 10 gives 4294967296 + 10 =
        // 4294967306.
        e = rawPositionFrames + (c << 32);
      }
      return updated;
    }
  }
}
