/*
 * Subclass of is1 whose a() calls beginAdUnitExposure with the stored ad unit id m and the
 * inherited field j.
 */
package unnamed;

public final class sr1 extends is1 {

  public final ss1 n;
  public final String m;

  public sr1(ss1 owner, String adUnitId) {
    super(owner, true);
    this.n = owner;
    this.m = adUnitId;
  }

  @Override
  public final void a() {
    ss1.m(n).beginAdUnitExposure(m, j);
  }
}
