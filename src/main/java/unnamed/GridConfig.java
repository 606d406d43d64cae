/*
 * Fixed grid settings for the base config. There are at most ten items, one icon resource for
 * indices up to 8 and another for higher indices.
 */
package unnamed;

public final class GridConfig extends BaseGridConfig {

	@Override
	public int getIconResource(int index) {
		int result;
		if (index <= 8) {
			result = 156;
		} else {
			result = 155;
		}

		return result;
	}

	@Override
	public int getMaxItems() {
		return 10;
	}

	public GridConfig() {
		super(false, 1558, 620, 22, 22, 36, -1, 62);
	}
}
