/*
 * Wraps a list of hu items and, in one pass at construction, builds two parallel lists of the same
 * size: at index i, a holds items[i].b().a() and b holds items[i].c().a(). The getters hand back
 * these lists themselves, so callers share them; getter b() returns field c and getter c() returns
 * field b.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ss {
    public final List<hu> c;
    public final List<ms<mu, Path>> a;
    public final List<ms<Integer, Integer>> b;

    public ss(List<hu> items) {
        this.c = items;
        a = new ArrayList<>(items.size());
        b = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            a.add(items.get(i).b().a());
            b.add(items.get(i).c().a());
        }
    }

    public List<ms<mu, Path>> a() {
        return a;
    }

    public List<hu> b() {
        return c;
    }

    public List<ms<Integer, Integer>> c() {
        return b;
    }
}
